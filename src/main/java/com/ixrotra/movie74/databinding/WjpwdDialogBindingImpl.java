/*
 * Concrete binding that finds the dialog's six views by id and passes them up; since no variables
 * or observables exist, every invalidate, change and execute method is a no-op.
 */
package com.ixrotra.movie74.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lhzzbl.zbktp.R;

public class WjpwdDialogBindingImpl extends WjpwdDialogBinding {
    /**
     * Here tv_question takes slot 1 and et_answer slot 2, a different numbering from
     * MoreDialogBindingImpl, so the constructor's slot reads must match this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_answer, 2);
        sViewsWithIds.put(R.id.et_pwd, 3);
        sViewsWithIds.put(R.id.et_pwd2, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.tv_question, 1);
    }

    public WjpwdDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WjpwdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: etAnswer is the first view argument and reads slot 2, tvQuestion is the last
        // and reads slot 1.
        super(bindingComponent, root, 0, (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
