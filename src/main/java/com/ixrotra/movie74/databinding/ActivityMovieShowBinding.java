/*
 * Abstract binding for the movie detail screen holding an included title bar binding, a rounded
 * cover image, four info text views, another text view, a list and a container.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityMovieShowBinding extends ViewDataBinding {
    public final FrameLayout container5;
    /**
     * Binding of the included title bar rather than a View, so the title bar's own views and
     * listener are reached through it.
     */
    public final LayoutTitleBarBinding include2;
    public final RecyclerView recyclerShow;
    public final RoundedImageView roundedImageView;
    public final TextView textShowBianju;
    public final TextView textShowDaoyan;
    public final TextView textShowType;
    public final TextView textShowZhuyan;
    public final TextView textView17;

    /**
     * The parameter order differs from the implementation's slot order, so the casts in its
     * constructor must be kept in step with this list.
     */
    protected ActivityMovieShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container5, LayoutTitleBarBinding include2, RecyclerView recyclerShow,
            RoundedImageView roundedImageView, TextView textShowBianju, TextView textShowDaoyan,
            TextView textShowType, TextView textShowZhuyan, TextView textView17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.include2 = include2;
        this.recyclerShow = recyclerShow;
        this.roundedImageView = roundedImageView;
        this.textShowBianju = textShowBianju;
        this.textShowDaoyan = textShowDaoyan;
        this.textShowType = textShowType;
        this.textShowZhuyan = textShowZhuyan;
        this.textView17 = textView17;
    }
}
