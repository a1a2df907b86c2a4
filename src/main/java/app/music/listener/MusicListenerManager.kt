/*
 * Sends player events to registered PlayerListener objects. Callers add or remove listeners, then
 * call a suspend post method from a coroutine. Each post method first purges null entries from the
 * shared queue, then invokes the matching callback on each listener in queue order, switching to
 * Dispatchers.Main separately for each one. The queue is a public var, so outside code can also
 * replace or edit it.
 */
package app.music.listener

import listener.PlayerListener
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import androidx.media.MediaBrowserServiceCompat
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicListenerManager {
    /**
     * Entries are nullable, so every method that adds, removes or posts strips nulls first. The
     * queue's iterator is weakly consistent, so adding or removing a listener during a post throws
     * no ConcurrentModificationException.
     */
    var listeners = ConcurrentLinkedQueue<PlayerListener?>()

    /**
     * Every post method uses this same pattern. A callback that throws propagates out of
     * withContext, which ends the loop, so later listeners in the queue get no call for that
     * event.
     */
    suspend fun postValueSongError(mSong: SongModel?) {
        listeners.removeAll { e -> e == null }
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                listener?.onSongError(mSong)
            }
        }
    }

    fun addListener(listener: PlayerListener) {
        listeners.removeAll { e -> e == null }
        // contains compares with equals, so registering the same listener twice leaves a single
        // entry.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    fun register(listener: PlayerListener) = addListener(listener)

    fun unregister(listener: PlayerListener) = removeListener(listener)

    /** Tells the listeners that this song's data (e.g. its cover) changed. */
    suspend fun updateSong(song: SongModel?) = postValueReloadSong(song)

    /**
     * After clearing, every post method does nothing until addListener is called again.
     */
    fun clearListeners() {
        listeners.clear()
    }

    fun removeListener(listener: PlayerListener) {
        listeners.removeAll { e -> e == null }
        // addListener never queues duplicates, so at most one entry matches unless the queue was
        // edited directly.
        if (!listeners.contains(listener)) return
        listeners.remove(listener)
    }

    suspend fun postValueDelete(mSongs: List<SongModel>?) {
        listeners.removeAll { e -> e == null }
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                listener?.onPlaylistUpdated(mSongs)
            }
        }
    }

    suspend fun postValueDurationChange(position: Long, duration: Long, isPlay: Boolean) {
        listeners.removeAll { e -> e == null }
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                listener?.onProgressChanged(position, duration, isPlay)
            }
        }
    }

    /**
     * With isOnlyService true, every non-null listener is called. With it false, only listeners
     * that are not MediaBrowserServiceCompat are called. For example, with a service and an
     * activity registered, false notifies only the activity.
     */
    suspend fun postValuePlayStateChange(isPlay: Boolean, isOnlyService: Boolean) {
        listeners.removeAll { e -> e == null }
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                if (isOnlyService) {
                    listener?.onPlayStateChanged(isPlay)
                } else {
                    // The service itself (MusicService, the app's one MediaBrowserService) is skipped
                    // unless the flag is set
                    if (listener !is MediaBrowserServiceCompat && null != listener) {
                        listener.onPlayStateChanged(isPlay)
                    }
                }
            }
        }
    }

    suspend fun postValueException(exception: Exception?) {
        listeners.removeAll { e -> e == null }
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                listener?.onPlaybackError(exception)
            }
        }
    }

    /**
     * positionStart is passed through to the listeners unchanged, whatever its type.
     */
    suspend fun postValueNextSong(
        mCurSong: SongModel?,
        mStartSong: SongModel?,
        positionStart: Any?
    ) {
        listeners.removeAll { e -> e == null }
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                listener?.onSongChanged(mCurSong, mStartSong, positionStart)
            }
        }
    }

    suspend fun postValueReloadSong(mCurSong: SongModel?) {
        listeners.removeAll { e -> e == null }
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                listener?.onSongUpdated(mCurSong)
            }
        }
    }

    suspend fun postValueSleepTimerChange(timer: String?) {
        listeners.removeAll { e -> e == null }
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                listener?.onSleepTimerChanged(timer)
            }
        }
    }

    /**
     * If i is 1, onPlaylistEmpty is called. Any other value, such as 0 or 2, calls onPlayerReady.
     */
    suspend fun postValueSleepTimerStartOrStop(i: Int) {
        listeners.removeAll { e -> e == null }
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                if (i == 1) {
                    listener?.onPlaylistEmpty()
                } else {
                    listener?.onPlayerReady()
                }
            }
        }
    }

}
