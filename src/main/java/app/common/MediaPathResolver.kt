package app.common

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Turns an audio Uri (file, MediaStore content or document Uri) into its file path, and a file
 * path into its MediaStore audio id.
 */
object MediaPathResolver {
    /**
     * The file path of the Uri, or null when no path is known for it.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            val parts = docId.split(":", limit = 2)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    if (parts.size == 2 && "primary".equals(parts[0], ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + parts[1]
                    }
                    return null
                }
                "com.android.providers.downloads.documents" -> {
                    if (parts.size == 2 && "raw".equals(parts[0], ignoreCase = true)) return parts[1]
                    val id = docId.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                    return queryData(context, contentUri, null, null)
                }
                "com.android.providers.media.documents" -> {
                    if (parts.size != 2) return null
                    val contentUri = when (parts[0]) {
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }
                    return queryData(context, contentUri, MediaStore.MediaColumns._ID + "=?", arrayOf(parts[1]))
                }
            }
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) return queryData(context, uri, null, null)
        return null
    }

    /**
     * The MediaStore _ID of the audio file at this path, or -1 when MediaStore does not list it.
     */
    fun getIdFromPath(context: Context, workingPath: String?): Long {
        if (workingPath.isNullOrEmpty()) return -1L
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media._ID),
            MediaStore.MediaColumns.DATA + "=?",
            arrayOf(workingPath),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        return -1L
    }

    private fun queryData(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0) return cursor.getString(index)
            }
        }
        return null
    }
}
