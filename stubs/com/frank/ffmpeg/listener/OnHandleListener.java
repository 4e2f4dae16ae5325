// Stand-in for the ffmpeg wrapper's progress listener (com.frank.ffmpeg).
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    void onProgress(int progress, int max);

    void onMsg(String message);

    void onEnd(int result, String message);
}
