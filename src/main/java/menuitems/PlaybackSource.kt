package menuitems

/**
 * Where a song list (and its song menu) was opened from; picks the song-menu items.
 */
enum class PlaybackSource {
    OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER,
    OPEN_FROM_MUSIC_LIST_POPULAR,
    OPEN_FROM_MUSIC_LIST_WITH_PLAYLIST_FOLDER,
}
