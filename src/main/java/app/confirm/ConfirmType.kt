package app.confirm

import app.res.StringResources

/**
 * What a confirm dialog asks to delete; gives the question shown above the item's name.
 */
enum class ConfirmType(val messageRes: Int) {
    NONE(StringResources.tv_confirm_delete),
    DELETE_SONG(StringResources.tv_confirm_delete_file),
    DELETE_PLAYLIST(StringResources.tv_confirm_delete_playlist),
    DELETE_ALBUMS(StringResources.tv_confirm_delete_albums),
    DELETE_ARTISTS(StringResources.tv_confirm_delete_artists),
    DELETE_FOLDERS(StringResources.tv_confirm_delete_folders),
}
