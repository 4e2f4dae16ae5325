/*
 * Abstract binding for the local video screen holding its list, image, text and container views
 * plus a click listener that the implementation applies.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocalVideoBinding extends ViewDataBinding {
    public final RecyclerView recyclerLocal;
    public final ImageView box1;
    public final TextView zwtxt;
    public final FrameLayout container;

    /**
     * Latest listener passed to setOnClickListener; the implementation writes it onto the tagged
     * click view during executeBindings.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityLocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerLocal, ImageView box1, TextView zwtxt, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerLocal = recyclerLocal;
        this.box1 = box1;
        this.zwtxt = zwtxt;
        this.container = container;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
