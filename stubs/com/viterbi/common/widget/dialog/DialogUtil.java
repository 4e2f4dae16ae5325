// Stand-in for the maker's dialog helper (com.viterbi.common.widget.dialog).
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogUtil {
    public static void showConfirmDialog(Context context, String title, String message, ConfirmDialog.OnConfirmListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("确定", (d, w) -> listener.confirm())
                .setNegativeButton("取消", (d, w) -> listener.cancel())
                .show();
    }
}
