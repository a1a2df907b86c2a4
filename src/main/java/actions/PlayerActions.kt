package actions

import android.view.View

/** Click targets of the player screen's buttons (bound in the style layouts), served by MusicPlayActivity. */
interface PlayerActions {
    fun onBack(v: View)

    fun onClickPlayOrPause(v: View)

    fun onClickRepeat(v: View)

    fun onClickSkipToNext(v: View)

    fun onClickSkipToPrev(v: View)

    fun onClickSongListShow(v: View)

    fun onFavourite(v: View)

    fun onMenu(v: View)

    fun onSleepTimer(v: View)

    fun onTheme(v: View)

    fun onThumbSong(v: View)
}
