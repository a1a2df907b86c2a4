package app.contract;

/**
 * Actions of the playlist options sheet (PlaylistOptionsDialog).
 */
public interface PlaylistMenuContract {
    void onAddToPlaylistClicked();

    void onDeleteClicked();

    void onPlayClicked();

    void onRenameClicked();

    void onAddSongClicked();

    void onShareClicked();
}
