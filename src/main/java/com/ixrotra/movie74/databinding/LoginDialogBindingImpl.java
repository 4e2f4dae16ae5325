/*
 * Locates the dialog's four views by resource id. It declares no variables, so every rebinding
 * hook is empty or returns false, and callers work with the fields directly.
 */
package com.ixrotra.movie74.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lhzzbl.zbktp.R;

public class LoginDialogBindingImpl extends LoginDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow this map rather than field order: et_pwd is 1, tv_forgot 2, tv_cancel 3 and
        // tv_confirm 4.
        sViewsWithIds.put(R.id.et_pwd, 1);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.tv_forgot, 2);
    }

    public LoginDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast here, such as a view at et_pwd that is not an
        // EditText, throws ClassCastException.
        super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no flag or variable exists that could become dirty.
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
