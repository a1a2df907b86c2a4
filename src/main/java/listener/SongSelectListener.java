package listener;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

/**
 * Tap on a song row: the row's binding calls it with the song it shows.
 */
public interface SongSelectListener {

    void onSongSelected(SongModel song);
}
