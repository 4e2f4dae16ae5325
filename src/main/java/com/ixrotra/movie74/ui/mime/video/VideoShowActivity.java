/*
 * Video screen. onCreate sets the data-binding layout. initView links the VideoProgress overlay to
 * the VideoView, gives the VideoView the path from the intent and starts it. Tapping the back icon
 * closes the screen.
 */
package com.ixrotra.movie74.ui.mime.video;

import android.os.Bundle;
import android.view.View;

import com.ixrotra.movie74.databinding.ActivityVideoShowBinding;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

// Plays the "videourl" extra.
public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    public void initView() {
        // Links the overlay first, so its play button and its periodic refresh have a VideoView to
        // act on. Without this link the refresh skips every update.
        binding.videoProgress.setVideoView(binding.videoView);
        binding.videoView.setVideoPath(getIntent().getStringExtra("videourl"));
        binding.videoView.start();
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back icon is wired to this callback, so any call here simply finishes the
        // activity.
        finish();
    }
}
