/*
 * Abstract binding for a list item layout holding an image and a time label; the subclass supplies
 * both views, which stay fixed for the binding's lifetime.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RecItemImgBinding extends ViewDataBinding {
    public final ImageView ivImg;
    public final TextView tvTime;

    protected RecItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvTime = tvTime;
    }
}
