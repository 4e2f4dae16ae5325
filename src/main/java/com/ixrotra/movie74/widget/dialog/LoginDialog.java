/*
 * Dialog that asks for a password. It exposes the password field and the confirm, cancel and
 * forgot views, so the caller can read input and attach click handlers. The dialog itself holds no
 * logic.
 */
package com.ixrotra.movie74.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;


import androidx.databinding.DataBindingUtil;

import com.ixrotra.movie74.databinding.LoginDialogBinding;
import com.lhzzbl.zbktp.R;

public class LoginDialog extends Dialog {
    private final LoginDialogBinding binding;

    public LoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Inflated without a parent and set as the content view, as the other dialogs in this
        // package do.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_dialog, null, false);
        setContentView(binding.getRoot());
    }

    public EditText passwordEdit() {
        return binding.etPwd;
    }

    public View confirmButton() {
        return binding.tvConfirm;
    }

    public View cancelButton() {
        return binding.tvCancel;
    }

    public View forgotButton() {
        // A separate view that the caller can use to open another flow, apart from confirm and
        // cancel.
        return binding.tvForgot;
    }
}
