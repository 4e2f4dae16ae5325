/*
 * Splash screen that waits one second on the main looper, then opens MainActivity through skipAct
 * and finishes itself.
 */
package com.ixrotra.movie74.ui.mime.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixrotra.movie74.databinding.ActivityLauncherBinding;
import com.lhzzbl.zbktp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {
    /**
     * Bound to the main looper explicitly, so the delayed task runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        // The delayed task is removed in onDestroy, so leaving the splash early does not open
        // MainActivity afterwards.
        handler.postDelayed(() -> {
            skipAct(MainActivity.class);
            finish();
        }, 1000);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
