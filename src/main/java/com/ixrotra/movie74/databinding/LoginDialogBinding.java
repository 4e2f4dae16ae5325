/*
 * Holds an EditText and three TextViews for a dialog layout. A subclass constructor assigns them
 * once, and they are exposed as final fields so callers can attach behaviour themselves.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginDialogBinding extends ViewDataBinding {
    public final EditText etPwd;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvForgot;

    protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPwd, TextView tvCancel, TextView tvConfirm, TextView tvForgot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvForgot = tvForgot;
    }
}
