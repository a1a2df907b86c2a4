package app.playlist.dialog

/**
 * Whether the playlist dialog creates a new playlist or renames an existing one.
 */
enum class PlaylistEditType {
    ADD_PLAYLIST,
    EDIT_PLAYLIST,
}
