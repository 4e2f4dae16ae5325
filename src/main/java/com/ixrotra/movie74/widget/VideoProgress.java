/*
 * Playback bar for a VideoView that the caller supplies. It has a play/pause button, current and
 * total times, and a seek bar in milliseconds. The view reschedules itself on its handler every
 * 500 ms between attach and detach. Each tick copies the video's duration, position and playing
 * state into the bar. User drags on the bar seek the video directly.
 */
package com.ixrotra.movie74.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.ixrotra.movie74.databinding.VbvVideoProgressBinding;
import com.lhzzbl.zbktp.R;

import java.util.Locale;

// Play/pause, times and seek bar for a VideoView, refreshed every 500 ms while attached.
public class VideoProgress extends FrameLayout implements Runnable {
    /**
     * Inflated into this layout as its child when the view is constructed.
     */
    private final VbvVideoProgressBinding binding;
    /**
     * Set through setVideoView. The play button and the seek listener both use it without a check,
     * so it must be set before the user can tap them.
     */
    private VideoView videoView;

    public VideoProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vbv_video_progress, this, true);
        binding.ivPlay.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            // Refreshes at once, so the icon and times change without waiting for the next tick.
            update();
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. Progress set by update arrives with fromUser false,
                // so the periodic refresh never seeks the video.
                if (fromUser) {
                    videoView.seekTo(progress);
                    binding.tvCurrent.setText(format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    private static String format(int ms) {
        // Negative input is shown as 00:00. Minutes are not wrapped into hours, so 3,700,000 ms
        // shows as 61:40.
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private void update() {
        // Clamps the duration to zero, so the bar never gets a negative maximum. The seek bar's
        // unit is the millisecond, so the max equals the duration.
        int duration = Math.max(videoView.getDuration(), 0);
        binding.seekBar.setMax(duration);
        binding.seekBar.setProgress(videoView.getCurrentPosition());
        binding.tvCurrent.setText(format(videoView.getCurrentPosition()));
        binding.tvDuration.setText(format(duration));
        binding.ivPlay.setImageResource(videoView.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void run() {
        if (videoView != null) {
            update();
        }
        // Reschedules itself even when no VideoView is set yet, so the refresh starts once one is
        // attached.
        postDelayed(this, 500);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the 500 ms loop when the view joins a window.
        post(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes pending ticks before detaching, so run no longer fires for this view after
        // detach.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
