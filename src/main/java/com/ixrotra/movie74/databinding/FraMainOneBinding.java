/*
 * Declares the contract for a screen built from a ConstraintLayout, a FrameLayout, a TextView, a
 * NestedScrollView and a RecyclerView, plus one click listener. Subclasses supply the views
 * through the constructor and keep the listener in mOnClickListener for their clickable views.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainOneBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayoutYincan;
    public final FrameLayout container5;
    public final TextView pingFangBoldFontView;
    public final NestedScrollView restedView;
    public final RecyclerView rvOne;

    /**
     * Shared with the subclass, which reads it during its binding pass; it may be null.
     */
    protected View.OnClickListener mOnClickListener;

    /**
     * Arguments are assigned in parameter order, so a subclass must pass views in this order, not
     * in the order of its binding slots.
     */
    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayoutYincan, FrameLayout container5, TextView pingFangBoldFontView, NestedScrollView restedView, RecyclerView rvOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutYincan = constraintLayoutYincan;
        this.container5 = container5;
        this.pingFangBoldFontView = pingFangBoldFontView;
        this.restedView = restedView;
        this.rvOne = rvOne;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
