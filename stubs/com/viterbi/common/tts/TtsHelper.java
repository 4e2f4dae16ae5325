// Stand-in for the maker's speech helper (com.viterbi.common.tts), over android.speech.tts.TextToSpeech.
package com.viterbi.common.tts;

import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.Utils;

public final class TtsHelper {
    private static TextToSpeech tts;
    private static boolean ready;
    private static String pending;

    public static void speak(String text) {
        if (ready) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts");
            return;
        }
        pending = text;
        if (tts == null) {
            tts = new TextToSpeech(Utils.getApp(), status -> {
                ready = status == TextToSpeech.SUCCESS;
                if (ready) tts.speak(pending, TextToSpeech.QUEUE_FLUSH, null, "tts");
            });
        }
    }
}
