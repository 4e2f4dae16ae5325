/*
 * Binds the main layout by locating four tab views by id into slots 1 to 4, with the root in slot
 * 0. Nothing is bound after construction: there are no variables or dirty flags, and each rebind
 * hook does nothing.
 */
package com.ixrotra.movie74.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lhzzbl.zbktp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tab1, 1);
        sViewsWithIds.put(R.id.tv_tab2, 2);
        sViewsWithIds.put(R.id.tv_tab3, 3);
        sViewsWithIds.put(R.id.tv_tab4, 4);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the layout tag on the root and stores this binding on it, so
        // DataBindingUtil.getBinding on the root returns this object.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
