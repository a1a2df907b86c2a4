package com.obrinex.musicplayer.audioplayer.music.data.photo;

import Q8.n_2;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import f9.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads image ids and file paths from external MediaStore images. stopScanPhoto sets a flag that
 * is checked once, before the loop.
 */
public final class ScanPhoto {

    private final Context context;
    private boolean isDestroy;

    public ScanPhoto(Context context) {
        m_2.f(context, "context");
        this.context = context;
    }

    @SuppressLint("Range")
    public final List<PhotoModel> startScanPhoto() {
        Object idResult;
        Object pathResult;
        Uri externalContentUri = MediaStore.Images.Media.getContentUri("external");
        m_2.e(externalContentUri, "getContentUri(...)");
        ContentResolver contentResolver = this.context.getContentResolver();
        m_2.e(contentResolver, "getContentResolver(...)");
        String[] projection = {"_id", "_data"};
        // date_modified DESC puts the most recently modified images first in the result.
        Cursor cursor = contentResolver.query(externalContentUri, projection, null, null, "date_modified DESC");
        ArrayList<PhotoModel> arrayList = new ArrayList<>();
        // A null or empty cursor, or a scan already stopped, returns an empty list. Stopping
        // during the loop does not end it early.
        if (cursor != null && cursor.getCount() > 0 && !this.isDestroy) {
            while (cursor.moveToNext()) {
                try {
                    Q8.m_2.a_2 companion = Q8.m_2.e;
                    idResult = Q8.m_2.a(Long.valueOf(cursor.getLong(cursor.getColumnIndex(projection[0]))));
                } catch (Throwable e) {
                    Q8.m_2.a_2 companion2 = Q8.m_2.e;
                    idResult = Q8.m_2.a(n_2.a(e));
                }
                // A non-null Q8.m_2.b result turns the id into -1, and that row is dropped below.
                if (Q8.m_2.b(idResult) != null) {
                    idResult = -1L;
                }
                long longValue = ((Number) idResult).longValue();
                try {
                    pathResult = Q8.m_2.a(cursor.getString(cursor.getColumnIndex(projection[1])));
                } catch (Throwable e) {
                    Q8.m_2.a_2 companion4 = Q8.m_2.e;
                    pathResult = Q8.m_2.a(n_2.a(e));
                }
                // The path falls back to an empty string here and when the column is null. A row
                // with a valid id is kept even without a path.
                if (Q8.m_2.b(pathResult) != null) {
                    pathResult = "";
                }
                String path = (String) pathResult;
                if (path == null) {
                    path = "";
                }
                if (longValue != -1) {
                    arrayList.add(new PhotoModel(longValue, path));
                }
            }
        }
        // The cursor is closed whether or not any rows were read.
        if (cursor != null) {
            cursor.close();
        }
        return arrayList;
    }

    public final void stopScanPhoto() {
        this.isDestroy = true;
    }
}
