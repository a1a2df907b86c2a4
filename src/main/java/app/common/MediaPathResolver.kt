package app.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Turns an audio Uri (file, MediaStore or document provider) into its file path, and a file path
 * into the id of its row in MediaStore's audio table.
 */
object MediaPathResolver {

    /** The file path behind [uri], or null when no provider gives one. */
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            val parts = docId.split(":", limit = 2)
            when (uri.authority) {
                // "primary:Music/a.mp3" lies on the shared storage root.
                "com.android.externalstorage.documents" ->
                    return if (parts.size == 2 && "primary".equals(parts[0], ignoreCase = true)) {
                        Environment.getExternalStorageDirectory().path + "/" + parts[1]
                    } else null
                // "audio:42" is row 42 of the audio table.
                "com.android.providers.media.documents" ->
                    return if (parts.size == 2) {
                        queryData(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "${MediaStore.MediaColumns._ID}=?", arrayOf(parts[1]))
                    } else null
                // Downloads hands out "raw:/storage/..." ids for plain files.
                "com.android.providers.downloads.documents" ->
                    return if (docId.startsWith("raw:")) docId.removePrefix("raw:") else queryData(context, uri, null, null)
            }
        }
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) return queryData(context, uri, null, null)
        return null
    }

    /** The MediaStore audio id of the file at [workingPath], or -1 when it is not indexed. */
    fun getIdFromPath(context: Context, workingPath: String?): Long {
        if (workingPath.isNullOrEmpty()) return -1L
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.MediaColumns._ID),
            "${MediaStore.MediaColumns.DATA}=?",
            arrayOf(workingPath),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        return -1L
    }

    @Suppress("DEPRECATION")
    private fun queryData(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
