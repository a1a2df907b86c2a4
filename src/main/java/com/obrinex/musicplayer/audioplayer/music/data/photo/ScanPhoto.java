/*
 * Reads image ids and file paths from the external MediaStore images collection into PhotoModel
 * objects, most recently modified first. startScanPhoto runs the query synchronously and returns
 * the whole list; stopScanPhoto sets a flag that startScanPhoto reads once, before its row loop,
 * so a stop that comes first yields an empty list.
 */
package com.obrinex.musicplayer.audioplayer.music.data.photo;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ScanPhoto {

    private final Context context;
    /**
     * Set by stopScanPhoto and never cleared, so after a stop every later scan returns an empty
     * list.
     */
    private boolean isDestroy;

    public ScanPhoto(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @SuppressLint("Range")
    public final List<PhotoModel> startScanPhoto() {
        Uri externalContentUri = MediaStore.Images.Media.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(externalContentUri, "getContentUri(...)");
        ContentResolver contentResolver = this.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String[] projection = {"_id", "_data"};
        // The null selection asks for all images; the sort clause puts the latest date_modified
        // first.
        Cursor cursor = contentResolver.query(externalContentUri, projection, null, null, "date_modified DESC");
        ArrayList<PhotoModel> arrayList = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0 && !this.isDestroy) {
            while (cursor.moveToNext()) {
                long longValue;
                try {
                    longValue = cursor.getLong(cursor.getColumnIndex(projection[0]));
                } catch (Throwable e) {
                    // A failed read turns the id into -1, and that row is dropped below.
                    longValue = -1L;
                }
                String path;
                try {
                    // A missing column or failed read gives an empty path; the row is still kept
                    // as long as its id was read.
                    path = cursor.getString(cursor.getColumnIndex(projection[1]));
                } catch (Throwable e) {
                    path = "";
                }
                if (path == null) {
                    path = "";
                }
                if (longValue != -1) {
                    arrayList.add(new PhotoModel(longValue, path));
                }
            }
        }
        // Closed whether or not rows were read, including when the count was zero.
        if (cursor != null) {
            cursor.close();
        }
        return arrayList;
    }

    public final void stopScanPhoto() {
        this.isDestroy = true;
    }
}
