// Stand-in for the maker's log helper (com.viterbi.common.utils).
package com.viterbi.common.utils;

import android.util.Log;

public final class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
