/*
 * Abstract binding for a layout whose only bound view is an image, kept in a final field set by
 * the subclass.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class RecMovieImgBinding extends ViewDataBinding {
    public final ImageView ivImg;

    protected RecMovieImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
    }
}
