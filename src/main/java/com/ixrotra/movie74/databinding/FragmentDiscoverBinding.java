/*
 * Declares the contract for a screen with one image and a RecyclerView, plus a click listener kept
 * in mOnClickListener for subclasses to apply.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    /**
     * In the subclass, this image is also the only clickable view, so it both appears here and
     * receives the listener.
     */
    public final ImageView ivTwoImg;
    public final RecyclerView recyclerViewDiscover;

    protected View.OnClickListener mOnClickListener;

    protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTwoImg, RecyclerView recyclerViewDiscover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTwoImg = ivTwoImg;
        this.recyclerViewDiscover = recyclerViewDiscover;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
