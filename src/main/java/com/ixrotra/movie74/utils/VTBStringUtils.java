/*
 * Static helpers for the video tools. They split paths into name and extension, strip characters
 * that are illegal in file names, fill an ffmpeg argument template, format durations and read a
 * local file's duration. insert stores a finished output in the record table, with the file name
 * and current time taken from the path.
 */
package com.ixrotra.movie74.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.ixrotra.movie74.dao.DatabaseManager;
import com.ixrotra.movie74.entitys.VbvRecordVideoEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Locale;

public class VTBStringUtils {
    public static String getFileExtension(String path) {
        // The extension counts only when its dot comes after the last slash. For /a.b/clip the dot
        // is at 2 and the slash at 4, so the result is empty.
        int i = path.lastIndexOf('.');
        return i > path.lastIndexOf('/') ? path.substring(i + 1) : "";
    }

    public static String getFilenameWithoutExtension(String path) {
        String name = new File(path).getName();
        int i = name.lastIndexOf('.');
        // A dot at index 0 (a name like .mp4) is treated as part of the name, not as an extension.
        // For my.clip.mp4 only the last dot splits, which gives my.clip.
        return i > 0 ? name.substring(0, i) : name;
    }

    public static String getSaveFileName(String name) {
        // Removes backslash, slash, colon, star, question mark, double quote, angle brackets and
        // pipe, then trims spaces at the ends.
        return name.replaceAll("[\\\\/:*?\"<>|]", "").trim();
    }

    public static boolean isPathExist(String path) {
        return new File(path).exists();
    }

    /**
     * Splits the template on single spaces and replaces each bare %s token, left to right, with
     * the next argument. Each argument stays one element even if it contains spaces, so "/i/a
     * b.mp4" fills one slot. If there are fewer arguments than %s tokens, this throws
     * ArrayIndexOutOfBoundsException. Extra arguments are ignored.
     */
    public static String[] getFFmpegCmd(String template, String... args) {
        String[] cmd = template.split(" ");
        for (int i = 0, j = 0; i < cmd.length; i++) if (cmd[i].equals("%s")) cmd[i] = args[j++];
        return cmd;
    }

    public static void insert(Context context, String key, String path) {
        VbvRecordVideoEntity entity = new VbvRecordVideoEntity();
        entity.name = getFilenameWithoutExtension(path);
        entity.path = path;
        entity.key = key;
        // The record is stamped with the wall-clock time in milliseconds at insert.
        entity.time = System.currentTimeMillis();
        DatabaseManager.getInstance(context).getRecordVideoDao().insert(entity);
    }

    public static String getPersmissionsPrompt(Context context) {
        return "需要存储权限才能选择和保存视频";
    }

    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        // Uses the real path when the media has one. An empty or null real path falls back to the
        // available path.
        return TextUtils.isEmpty(media.getRealPath()) ? media.getAvailablePath() : media.getRealPath();
    }

    public static String getFileDurationStr(long ms) {
        long s = ms / 1000;
        // Hours appear only from one hour up: 3,725,000 ms gives 3725 s, shown as 01:02:05, while
        // 65,000 ms gives 01:05. Fractions of a second are dropped.
        return s >= 3600 ? String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // extractMetadata gives the duration in milliseconds as text.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            // Any failure gives 0. That includes an unreadable source and missing duration
            // metadata, which makes parseLong fail.
            return 0;
        } finally {
            // The retriever is released on every path, and an error from release itself is
            // swallowed so that it cannot replace the return value.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
