// Stand-in for the device's media store (the "media" authority behind MediaStore) under Robolectric: rows kept in memory over real files.
package example.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Inserted rows carry DATA (a real file) and what a scanner would read from it; DISPLAY_NAME is taken
 * from the file, as the media store does. A URI ending in an id means that row; rows come newest first.
 */
public class MediaStoreProvider extends ContentProvider {
    private final TreeMap<Long, ContentValues> rows = new TreeMap<>(Collections.reverseOrder());

    @Override
    public boolean onCreate() {
        return true;
    }

    private Map<Long, ContentValues> match(Uri uri) {
        String last = uri.getLastPathSegment();
        if (!last.matches("\\d+")) return rows;
        long id = Long.parseLong(last);
        return rows.containsKey(id) ? Map.of(id, rows.get(id)) : Map.of();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        match(uri).forEach((id, v) -> {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                row[i] = MediaStore.MediaColumns._ID.equals(projection[i]) ? id : v.get(projection[i]);
            }
            cursor.addRow(row);
        });
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = rows.isEmpty() ? 1 : rows.firstKey() + 1;
        ContentValues v = new ContentValues(values);
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(v.getAsString(MediaStore.MediaColumns.DATA)).getName());
        rows.put(id, v);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Map<Long, ContentValues> m = match(uri);
        m.values().forEach(v -> v.putAll(values));
        return m.size();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Set<Long> ids = Set.copyOf(match(uri).keySet());
        rows.keySet().removeAll(ids);
        return ids.size();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
