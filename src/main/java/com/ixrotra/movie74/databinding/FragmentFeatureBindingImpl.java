/*
 * Wraps a layout whose root is itself the RecyclerView. It declares no variables, so every
 * rebinding hook does nothing and reports false.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentFeatureBindingImpl extends FragmentFeatureBinding {
    public FragmentFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the only view found is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the layout's root must be a RecyclerView or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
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
