// Stand-in for the maker's toast helper (com.viterbi.common.utils).
package com.viterbi.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtils {
    public static void show(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
