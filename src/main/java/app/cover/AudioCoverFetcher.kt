/*
 * Reads the cover image embedded in a song's audio file and hands it to Glide as an InputStream
 * through loadData. When a picture is found, it is delivered to the callback first; then an IO
 * coroutine saves it as a thumbnail and stores the returned uri in KeyValueStore under the song
 * id.
 */
package app.cover

import app.common.KeyValueStore
import app.ui.saveThumbnail
import app.util.window.AppContext
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import android.media.MediaMetadataRetriever
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioCoverFetcher(private val model: SongModel): DataFetcher<InputStream> {
    /**
     * The IO scope is created lazily, so songs without artwork never build one.
     */
    private val scope = lazy {
        createIoScope()
    }
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(model.path)
            val picture = mediaMetadataRetriever.embeddedPicture
            if (picture != null) {
                callback.onDataReady(ByteArrayInputStream(picture))
                // Store the embedded cover and remember where it was saved for this song
                scope.value.launch {
                    val uri = AppContext.getContext().saveThumbnail(picture, model.id)
                    KeyValueStore.getInstance().putString(model.id.toString(), uri)
                }
                // The return skips the failure callback, but finally still releases the retriever;
                // the launched save uses only the byte array.
                return
            }
            callback.onLoadFailed(Exception())
        } catch (e: Exception) {
            // An unreadable path and a missing picture both reach Glide as a plain Exception with
            // no cause.
            callback.onLoadFailed(Exception())
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }

    override fun cleanup() {

    }

    override fun cancel() {

    }

    private fun createIoScope() = CoroutineScope(Dispatchers.IO)
}
