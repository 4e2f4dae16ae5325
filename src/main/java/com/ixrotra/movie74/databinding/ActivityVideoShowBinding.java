/*
 * Holds typed references to three views of a video screen: a back image, a VideoProgress widget
 * and a VideoView. A subclass constructor supplies them once, and they are exposed as final
 * fields.
 */
package com.ixrotra.movie74.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.ixrotra.movie74.widget.VideoProgress;

public abstract class ActivityVideoShowBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final VideoProgress videoProgress;
    public final VideoView videoView;

    /**
     * The subclass passes 0 for _localFieldCount because it watches no observable fields.
     */
    protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, VideoProgress videoProgress, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.videoProgress = videoProgress;
        this.videoView = videoView;
    }
}
