package menusong

import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * An activity that can pick and crop a picture: a playlist cover (pickImage) or a song cover
 * (openCoverPicker).
 */
interface PhotoPickerHost {
    /** Picks and crops a picture; [onPicked] gets its saved path. */
    fun pickImage(onPicked: (String) -> Unit)

    /** Picks and crops a picture and stores it as the cover of [song]. */
    fun openCoverPicker(song: SongModel)
}
