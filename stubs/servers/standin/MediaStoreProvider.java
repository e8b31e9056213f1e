// Stands in for a device's media store, which Local music reads: the audio tables as Local queries
// them, the tracks (Media) and their albums (Albums), with the projection, a "column=?" selection
// and a one-column sort order applied. Tracks are entered with insert, as the media scanner does.
// Registered by the test that uses it (Robolectric.setupContentProvider, MediaStore.AUTHORITY).
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Audio.Albums;
import android.provider.MediaStore.Audio.Media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class MediaStoreProvider extends ContentProvider {
    final List<ContentValues> tracks = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        values.put(Media._ID, tracks.size() + 1);
        tracks.add(values);
        return ContentUris.withAppendedId(uri, tracks.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> rows = tracks;
        if (uri.equals(Albums.EXTERNAL_CONTENT_URI)) {
            rows = tracks.stream().collect(Collectors.toMap(t -> t.getAsString(Media.ALBUM), t -> {
                ContentValues album = new ContentValues();
                album.put(Albums._ID, t.getAsLong(Media._ID));
                album.put(Albums.ALBUM, t.getAsString(Media.ALBUM));
                return album;
            }, (first, other) -> first)).values().stream().collect(Collectors.toList());
        }
        if (selection != null) {
            String column = selection.substring(0, selection.indexOf('='));
            rows = rows.stream().filter(r -> args[0].equals(r.getAsString(column))).collect(Collectors.toList());
        }
        rows = rows.stream().sorted(Comparator.comparing(r -> r.getAsString(sortOrder))).collect(Collectors.toList());
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            cursor.addRow(Arrays.stream(projection).map(row::get).toArray());
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
