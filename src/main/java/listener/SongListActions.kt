package listener

import android.view.View

/**
 * Click targets that the player style layouts bind to their fragment: the playing-info panel and
 * the lyrics tab. The styles override one of the two names of each; a click on the first name
 * reaches the other as well.
 */
interface SongListActions {
    fun onPlayingInfoClick(view: View) {
        onPlayInfoClick(view)
        onControlClick(view)
    }

    fun onPlayInfoClick(view: View) {
    }

    fun onControlClick(view: View) {
    }

    fun onLyricsClick(view: View) {
        onLyricsClicked(view)
    }

    fun onLyricsClicked(view: View) {
    }
}
