/*
 * Holds four views of a list item: two images and two text labels for duration and name, assigned
 * once by a subclass constructor.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLocalVideoBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final ImageView ivSe;
    public final TextView tvDuration;
    public final TextView tvName;

    /**
     * Parameters follow field order; the subclass passes slot 4 as the duration and slot 3 as the
     * name.
     */
    protected ItemLocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivSe, TextView tvDuration, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivSe = ivSe;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }
}
