/*
 * Each file's id here is its place in the sorted folder listing, audio files first and then
 * images, so ids shift when files are added or removed, unlike the platform provider, whose ids
 * come from its database.
 */
package com.android.providers.media;

// Stand-in for the phone's media provider (authority "media"), for runs on the Robolectric host, which has none.
// It serves the audio and image files of one folder as MediaStore.Audio.Media and MediaStore.Images.Media rows,
// with the tags and lengths read from the files (jaudiotagger), and opens the files for reading.

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    private static final String[] AUDIO_COLUMNS = {
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.IS_MUSIC};
    private static final String[] IMAGE_COLUMNS = {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED};

    private final File folder;

    public MediaProvider(File folder) {
        this.folder = folder;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The folder's audio files, in name order; a file's id is its place in that order, from 1 (images follow them). */
    public List<File> audioFiles() {
        return files("mp3", "wav", "ogg", "m4a", "flac", "aac");
    }

    public List<File> imageFiles() {
        return files("png", "jpg", "jpeg", "webp");
    }

    private List<File> files(String... extensions) {
        List<File> out = new ArrayList<>();
        File[] all = folder.listFiles();
        if (all == null) return out;
        Arrays.sort(all);
        for (File f : all) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            for (String ext : extensions) {
                if (f.isFile() && name.endsWith("." + ext)) out.add(f);
            }
        }
        return out;
    }

    /** Length in milliseconds read from the file's header; 0 when it cannot be read. */
    public static long durationMs(File file) {
        try {
            return Math.round(AudioFileIO.read(file).getAudioHeader().getPreciseTrackLength() * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String tag(Tag tag, FieldKey key, String fallback) {
        String value = tag == null ? null : tag.getFirst(key);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static String mime(File f, String kind) {
        String name = f.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (ext.equals("mp3")) ext = "mpeg";
        if (ext.equals("jpg")) ext = "jpeg";
        return kind + "/" + ext;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean images = uri.getPath() != null && uri.getPath().contains("/images/");
        String[] columns = images ? IMAGE_COLUMNS : AUDIO_COLUMNS;
        List<Object[]> rows = new ArrayList<>();
        List<File> files = images ? imageFiles() : audioFiles();
        // Only a trailing numeric id and the exact selection "_data=?" narrow the rows; any other
        // selection and its arguments are ignored and every file is returned, whereas the platform
        // provider filters by the SQL clause.
        long only = uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : -1;
        for (int i = 0; i < files.size(); i++) {
            long id = (images ? audioFiles().size() : 0) + i + 1;
            if (only != -1 && only != id) continue;
            File f = files.get(i);
            // A lookup by path ("_data=?") answers with that file's row only.
            if ("_data=?".equals(selection) && !f.getAbsolutePath().equals(selectionArgs[0])) continue;
            long added = f.lastModified() / 1000;
            if (images) {
                rows.add(new Object[]{id, f.getAbsolutePath(), f.getName(), f.length(), mime(f, "image"), added, added});
                continue;
            }
            String base = f.getName().substring(0, f.getName().lastIndexOf('.'));
            Tag tag = null;
            try {
                AudioFile audio = AudioFileIO.read(f);
                tag = audio.getTag();
            } catch (Exception ignored) {
                // untagged or unreadable: the file name stands for the title
            }
            String artist = tag(tag, FieldKey.ARTIST, "<unknown>");
            String album = tag(tag, FieldKey.ALBUM, folder.getName());
            // Artist and album ids are hashes of the tag text here, not database row ids as on the
            // platform.
            rows.add(new Object[]{id, f.getAbsolutePath(), f.getName(), tag(tag, FieldKey.TITLE, base), artist, album,
                    (long) (artist.hashCode() & 0x7fffffff), (long) (album.hashCode() & 0x7fffffff), durationMs(f),
                    f.length(), mime(f, "audio"), added, added, 1});
        }
        sort(rows, columns, sortOrder);
        String[] wanted = projection == null ? columns : projection;
        MatrixCursor cursor = new MatrixCursor(wanted);
        for (Object[] row : rows) {
            Object[] out = new Object[wanted.length];
            for (int c = 0; c < wanted.length; c++) {
                int at = Arrays.asList(columns).indexOf(wanted[c]);
                out[c] = at < 0 ? null : row[at];
            }
            cursor.addRow(out);
        }
        return cursor;
    }

    /** Orders by the first column of an "a ASC|DESC" clause; anything else keeps the id order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void sort(List<Object[]> rows, String[] columns, String sortOrder) {
        if (sortOrder == null || sortOrder.trim().isEmpty()) return;
        String[] parts = sortOrder.split(",")[0].trim().split("\\s+");
        int at = Arrays.asList(columns).indexOf(parts[0]);
        if (at < 0) return;
        Comparator<Object[]> byColumn = (a, b) -> {
            Object x = a[at], y = b[at];
            if (x instanceof String) return ((String) x).compareToIgnoreCase((String) y);
            return ((Comparable) x).compareTo(y);
        };
        rows.sort(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // One id space for all files, as in the files table: the audio files first, then the images.
        List<File> files = new ArrayList<>(audioFiles());
        files.addAll(imageFiles());
        int index = (int) ContentUris.parseId(uri) - 1;
        if (index < 0 || index >= files.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files.get(index), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPath() != null && uri.getPath().contains("/images/") ? "image/*" : "audio/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Insert, delete and update change nothing here and report null or 0, whereas the platform
        // provider writes its database.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
