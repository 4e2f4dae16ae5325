/*
 * Concrete binding that finds the dialog's six views by id in the inflated tree and hands them to
 * MoreDialogBinding; the layout has no variables, so every binding callback does nothing.
 */
package com.ixrotra.movie74.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lhzzbl.zbktp.R;

public class MoreDialogBindingImpl extends MoreDialogBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; the slot numbers, not the
     * field order, decide which array entry each field reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_answer, 4);
        sViewsWithIds.put(R.id.et_pwd, 1);
        sViewsWithIds.put(R.id.et_pwd2, 2);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.tv_question, 3);
    }

    public MoreDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled by slot, e.g. etAnswer reads slot 4 and tvQuestion slot 3, so these
        // casts must agree with the id map above.
        super(bindingComponent, root, 0, (EditText) bindings[4], (EditText) bindings[1], (EditText) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3]);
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
