/*
 * Holds two TextView references, tvNum and tvState, for an item layout; a subclass passes them
 * once in its constructor.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomsBinding extends ViewDataBinding {
    public final TextView tvNum;
    public final TextView tvState;

    protected ItemCustomsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNum, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNum = tvNum;
        this.tvState = tvState;
    }
}
