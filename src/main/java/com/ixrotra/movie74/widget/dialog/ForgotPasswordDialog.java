/*
 * Dialog for resetting a password. It inflates a question label, an answer field and two password
 * fields, plus confirm and cancel buttons. It only exposes these views, and the caller wires the
 * checks and click handling.
 */
package com.ixrotra.movie74.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixrotra.movie74.databinding.WjpwdDialogBinding;
import com.lhzzbl.zbktp.R;

public class ForgotPasswordDialog extends Dialog {
    private final WjpwdDialogBinding binding;

    public ForgotPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Inflated with no parent and then set as the content view, so the dialog window holds the
        // root and its layout parameters come from the dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wjpwd_dialog, null, false);
        setContentView(binding.getRoot());
    }

    public TextView questionTextView() {
        // A TextView, so the caller can show the stored question in it.
        return binding.tvQuestion;
    }

    public EditText answerEdit() {
        return binding.etAnswer;
    }

    public EditText newPasswordEdit() {
        return binding.etPwd;
    }

    public EditText confirmPasswordEdit() {
        // The second password field, which the caller can compare with newPasswordEdit.
        return binding.etPwd2;
    }

    public View confirmButton() {
        return binding.tvConfirm;
    }

    public View cancelButton() {
        return binding.tvCancel;
    }
}
