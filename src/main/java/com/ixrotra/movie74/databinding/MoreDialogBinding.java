/*
 * Abstract view-binding base for a dialog layout with three text inputs, a question label and
 * cancel and confirm labels; a subclass finds the views and passes them to the constructor.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MoreDialogBinding extends ViewDataBinding {
    public final EditText etAnswer;
    public final EditText etPwd;
    public final EditText etPwd2;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvQuestion;

    /**
     * Each view is stored once here and never reassigned; the concrete subclass decides which
     * inflated view goes into which field.
     */
    protected MoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAnswer, EditText etPwd, EditText etPwd2, TextView tvCancel, TextView tvConfirm, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAnswer = etAnswer;
        this.etPwd = etPwd;
        this.etPwd2 = etPwd2;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvQuestion = tvQuestion;
    }
}
