/*
 * Locates the item's two text views by resource id and keeps no variables, so its rebinding hooks
 * are empty and report false.
 */
package com.ixrotra.movie74.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lhzzbl.zbktp.R;

public class ItemCustomsBindingImpl extends ItemCustomsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_num goes to slot 1 and tv_state to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_num, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
    }

    public ItemCustomsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root and the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCustomsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the root's tag, then setRootTag stores this binding on the root.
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
