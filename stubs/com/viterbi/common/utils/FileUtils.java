// Stand-in for the maker's file helpers (com.viterbi.common.utils).
package com.viterbi.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

public final class FileUtils {
    public static String getSaveDirPath(Context context, String dir) {
        File base = context.getExternalFilesDir(null);
        File d = new File(base != null ? base : context.getFilesDir(), dir);
        d.mkdirs();
        return d.getAbsolutePath();
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
