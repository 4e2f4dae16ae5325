/*
 * Dialog for setting a password with a question and answer. It inflates one layout and exposes its
 * password, confirm-password and answer fields and its buttons for the caller to read and wire.
 * The dialog does no checking of its own.
 */
package com.ixrotra.movie74.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixrotra.movie74.databinding.MoreDialogBinding;
import com.lhzzbl.zbktp.R;

public class SetPasswordDialog extends Dialog {
    private final MoreDialogBinding binding;

    public SetPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.more_dialog, null, false);
        setContentView(binding.getRoot());
    }

    public View questionSelector() {
        // Returns the same view as questionTextView, typed as View so the caller can attach a
        // click listener to open a choice.
        return binding.tvQuestion;
    }

    public TextView questionTextView() {
        // The same view typed as TextView, so the chosen question can be written back into it.
        return binding.tvQuestion;
    }

    public EditText passwordEdit() {
        return binding.etPwd;
    }

    public EditText confirmPasswordEdit() {
        // Second entry of the password, for the caller to compare with passwordEdit.
        return binding.etPwd2;
    }

    public EditText answerEdit() {
        return binding.etAnswer;
    }

    public View confirmButton() {
        return binding.tvConfirm;
    }

    public View cancelButton() {
        return binding.tvCancel;
    }
}
