/*
 * Thin wrapper over one MediaPlayer created with the object. It exposes start or pause through a
 * single flag, plus seeking, a playing check and release. getPlayer returns the same player for
 * the caller to set up.
 */
package com.ixrotra.movie74.utils;

import android.media.MediaPlayer;

public class VideoPlayer {
    private final MediaPlayer player = new MediaPlayer();

    public MediaPlayer getPlayer() {
        return player;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void play(boolean play) {
        if (play) {
            player.start();
        } else {
            player.pause();
        }
    }

    public void seekTo(int ms) {
        player.seekTo(ms);
    }

    public void release() {
        // After release the wrapped MediaPlayer can no longer be used, and this wrapper never
        // makes a new one.
        player.release();
    }
}
