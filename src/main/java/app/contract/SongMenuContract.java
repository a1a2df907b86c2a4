package app.contract;

import android.view.View;

/**
 * Actions of the song menu (DialogMenuSong), started from its item list.
 */
public interface SongMenuContract {
    void onAddToPlaylistClicked();

    void onSleepTimerClicked(View view);

    /** Removes the song from the library (deletes the file after confirmation). */
    void onRemoveClicked();

    /** Removes the song from the playlist it was opened from. */
    void onDeleteClicked();

    void onShareClicked();

    void onEqualizerClicked();

    void onSetRingtoneClicked();

    void onChangeCoverClicked();

    void onAddToQueueClicked();
}
