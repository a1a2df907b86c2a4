package app.model;

/**
 * What a menu row does when tapped.
 */
public enum MenuAction {
    PLAY_GO,
    LIKE,
    ADD_TO_PLAYLIST,
    SLEEP_TIME,
    REMOVE,
    REMOVE_FROM_LIB,
    REMOVE_TO_PLAYLIST,
    SHARE,
    OPEN_EQUALIZER,
    SET_AS_RINGTONE,
    EDIT_THUMB,
    PLAY_NEXT,
    PLAY_ALL_PLAYLIST,
    RENAME_PLAYLIST,
    ADD_SONG_PLAYLIST,
    DELETE_PLAYLIST
}
