/*
 * Abstract binding for a playback progress row: a play image, current-time and duration labels and
 * a SeekBar, all supplied by the subclass and fixed after construction.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VbvVideoProgressBinding extends ViewDataBinding {
    public final ImageView ivPlay;
    public final TextView tvCurrent;
    public final SeekBar seekBar;
    public final TextView tvDuration;

    /**
     * Views arrive in the same order as the subclass's slots 1 to 4.
     */
    protected VbvVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPlay, TextView tvCurrent, SeekBar seekBar, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.tvCurrent = tvCurrent;
        this.seekBar = seekBar;
        this.tvDuration = tvDuration;
    }
}
