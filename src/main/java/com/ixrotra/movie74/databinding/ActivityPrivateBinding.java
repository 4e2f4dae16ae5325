/*
 * Abstract binding for the private album screen with a list, an image and a text view, plus a
 * click listener field that the implementation applies to its tagged views.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPrivateBinding extends ViewDataBinding {
    public final RecyclerView ablumRec;
    public final ImageView box1;
    public final TextView zwtxt;

    /**
     * Holds the latest listener; the implementation writes it onto two tagged views.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView ablumRec, ImageView box1, TextView zwtxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablumRec = ablumRec;
        this.box1 = box1;
        this.zwtxt = zwtxt;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
