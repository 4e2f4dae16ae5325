/*
 * Declares the contract for a screen with one FrameLayout container and a click listener that
 * subclasses apply to their clickable views.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainThreeBinding extends ViewDataBinding {
    public final FrameLayout container;

    /**
     * Held here for the subclass's binding pass; it may be null.
     */
    protected View.OnClickListener mOnClickListener;

    protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
