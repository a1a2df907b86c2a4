/*
 * Builds the fixed row lists for each menu sheet as MenuItemModel values. Labels are resolved
 * through context.getString on every call, so each call builds a new list in the context's current
 * language. Every row keeps showIcon at its default of true. The playlist-song menu is derived
 * from the song-list menu instead of repeating it, so a row added to popularMenuItems also appears
 * there. In each list, the rows come in the order they are written.
 */
package app.menuitem

import android.content.Context
import app.model.MenuAction
import app.model.MenuItemModel
import app.res.DrawableResources
import app.res.StringResources

/**
 * The rows of each menu sheet, with labels from the resources.
 */
object MenuItemFactory {

    /**
     * Turns a string resource id into its text now. The drawable id is passed through unchanged.
     */
    private fun item(context: Context, action: MenuAction, title: Int, icon: Int) =
        MenuItemModel(action, context.getString(title), icon)

    /** Album / artist / folder options. */
    @JvmStatic
    fun create(context: Context): List<MenuItemModel> = listOf(
        item(context, MenuAction.PLAY_NEXT, StringResources.tv_play_next, DrawableResources.all_ic_queue_play_next),
        item(context, MenuAction.ADD_TO_PLAYLIST, StringResources.tv_add_to_playlist, DrawableResources.all_ic_add_playlist),
        item(context, MenuAction.REMOVE, StringResources.tv_remove, DrawableResources.all_ic_delete),
    )

    /** Playlist options. */
    @JvmStatic
    fun getMenuItems(context: Context): List<MenuItemModel> = listOf(
        item(context, MenuAction.PLAY_ALL_PLAYLIST, StringResources.tv_play, DrawableResources.all_ic_playlist_play),
        item(context, MenuAction.ADD_SONG_PLAYLIST, StringResources.tv_add_song, DrawableResources.all_ic_add),
        item(context, MenuAction.ADD_TO_PLAYLIST, StringResources.tv_add_to_playlist, DrawableResources.all_ic_add_playlist),
        item(context, MenuAction.RENAME_PLAYLIST, StringResources.tv_edit_name_play_list, DrawableResources.all_ic_edit),
        item(context, MenuAction.SHARE, StringResources.tv_share, DrawableResources.all_ic_share),
        item(context, MenuAction.DELETE_PLAYLIST, StringResources.tv_delete, DrawableResources.all_ic_delete),
    )

    /** Song menu opened from the player screen. */
    @JvmStatic
    fun playerMenuItems(context: Context): List<MenuItemModel> = listOf(
        item(context, MenuAction.ADD_TO_PLAYLIST, StringResources.tv_add_to_playlist, DrawableResources.all_ic_add_playlist),
        item(context, MenuAction.SLEEP_TIME, StringResources.tv_sleep_timer, DrawableResources.all_ic_timer),
        item(context, MenuAction.OPEN_EQUALIZER, StringResources.tv_equalizer, DrawableResources.all_ic_equalizer),
        item(context, MenuAction.SET_AS_RINGTONE, StringResources.tv_set_as_ringtone, DrawableResources.ic_policy_ringtone),
        item(context, MenuAction.EDIT_THUMB, StringResources.tv_edit_thumb, DrawableResources.all_ic_edit),
        item(context, MenuAction.SHARE, StringResources.tv_share, DrawableResources.all_ic_share),
        item(context, MenuAction.REMOVE_FROM_LIB, StringResources.tv_remove_fromlib, DrawableResources.all_ic_delete),
    )

    /** Song menu opened from a song list (songs tab, search, album / artist / folder). */
    @JvmStatic
    fun popularMenuItems(context: Context): List<MenuItemModel> = listOf(
        item(context, MenuAction.PLAY_NEXT, StringResources.tv_play_next, DrawableResources.all_ic_queue_play_next),
        item(context, MenuAction.ADD_TO_PLAYLIST, StringResources.tv_add_to_playlist, DrawableResources.all_ic_add_playlist),
        item(context, MenuAction.OPEN_EQUALIZER, StringResources.tv_equalizer, DrawableResources.all_ic_equalizer),
        item(context, MenuAction.SET_AS_RINGTONE, StringResources.tv_set_as_ringtone, DrawableResources.ic_policy_ringtone),
        item(context, MenuAction.EDIT_THUMB, StringResources.tv_edit_thumb, DrawableResources.all_ic_edit),
        item(context, MenuAction.SHARE, StringResources.tv_share, DrawableResources.all_ic_share),
        item(context, MenuAction.REMOVE_FROM_LIB, StringResources.tv_remove_fromlib, DrawableResources.all_ic_delete),
    )

    /** Song menu opened from a user playlist: also removes the song from that playlist. */
    @JvmStatic
    fun playlistFolderMenuItems(context: Context): List<MenuItemModel> =
        popularMenuItems(context).toMutableList().apply {
            // The insert goes before the last row. The song-list menu has 7 rows, so index 6 puts
            // REMOVE_TO_PLAYLIST just above REMOVE_FROM_LIB, for 8 rows in all. toMutableList
            // gives a new list, so the list from popularMenuItems is left as it was.
            add(size - 1, item(context, MenuAction.REMOVE_TO_PLAYLIST, StringResources.tv_remove_to_playlist, DrawableResources.all_ic_playlist_remove))
        }
}
