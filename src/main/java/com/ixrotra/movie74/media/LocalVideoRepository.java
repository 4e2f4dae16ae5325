/*
 * Reads, deletes and renames device videos through the Android media store. One shared instance
 * holds a ContentResolver; each method works on a row by its _ID, and delete and rename also touch
 * the file at the row's DATA path so disk and index stay in step.
 */
package com.ixrotra.movie74.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixrotra.movie74.entitys.Video;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocalVideoRepository {
    private static LocalVideoRepository instance;
    private final ContentResolver resolver;

    private LocalVideoRepository(Context context) {
        // The application context keeps the long-lived singleton from holding an Activity.
        resolver = context.getApplicationContext().getContentResolver();
    }

    /**
     * Synchronized so two threads cannot create two instances; the context only matters on the
     * first call.
     */
    public static synchronized LocalVideoRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LocalVideoRepository(context);
        }
        return instance;
    }

    public List<Video> getLocalVideos() {
        List<Video> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        // Newest videos first; column indexes 0 to 3 follow the projection order.
        try (Cursor c = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // A null cursor, which try-with-resources allows, yields an empty list.
            while (c != null && c.moveToNext()) {
                list.add(new Video(c.getInt(0), c.getString(1), c.getString(2), c.getLong(3)));
            }
        }
        return list;
    }

    private Uri uri(int id) {
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
    }

    private String path(int id) {
        try (Cursor c = resolver.query(uri(id), new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void deleteVideo(int id) {
        String path = path(id);
        if (path != null) {
            new File(path).delete();
        }
        // The media row is removed even when no path was found or the file delete returned false.
        resolver.delete(uri(id), null, null);
    }

    public void renameVideo(int id, String newName) throws IOException {
        File file = new File(path(id));
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Keeps the old extension: renaming clip.mp4 to trip gives trip.mp4, while .hidden has its
        // dot at index 0 and gets no extension.
        File target = new File(file.getParent(), newName + (dot > 0 ? name.substring(dot) : ""));
        if (target.exists() || !file.renameTo(target)) { // renameTo would replace another video
            throw new IOException("rename failed: " + file);
        }
        // Only after a successful rename are DATA and DISPLAY_NAME updated, so a failed rename
        // leaves the row unchanged.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, target.getPath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, target.getName());
        resolver.update(uri(id), values, null, null);
    }
}
