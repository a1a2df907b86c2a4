package com.obrinex.musicplayer.audioplayer.music.screens.player

import androidx.lifecycle.ViewModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * The song the player screen works on across the cover pick and crop round trip.
 */
class SharedPlayerViewModel : ViewModel() {
    var song: SongModel? = null
}
