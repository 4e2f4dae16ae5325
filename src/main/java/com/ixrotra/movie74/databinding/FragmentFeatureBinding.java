/*
 * Holds a single RecyclerView reference for a screen whose only bound view is that list; a
 * subclass constructor sets it once.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFeatureBinding extends ViewDataBinding {
    public final RecyclerView recyclerViewFeature;

    protected FragmentFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewFeature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewFeature = recyclerViewFeature;
    }
}
