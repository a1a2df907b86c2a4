/*
 * Wraps a PlayerHelper and forwards every call to it, with no state apart from that reference.
 * Several methods call a helper method under a different name, so the helper method decides the
 * behaviour. The coroutine scope and the equalizer object also come from the helper.
 */
package app.music.listener;

import app.music.media.MediaMusicListener;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerFacade {
    public PlayerHelper playerHelper ;

    public PlayerFacade(PlayerHelper playerHelper) {
        Intrinsics.checkNotNullParameter(playerHelper, "playerHelper");
        // The field is public and not final, so the helper can be swapped after construction.
        this.playerHelper = playerHelper;
    }

    public void setMediaListener(MediaMusicListener mediaMusicListener) {
        Intrinsics.checkNotNullParameter(mediaMusicListener, "mediaMusicListener");
        playerHelper.setListener(mediaMusicListener);
    }


    public boolean play(SongModel songModel, boolean resume, boolean autoPlay) {
        Intrinsics.checkNotNullParameter(songModel, "songModel");
        return playerHelper.play(songModel, resume, autoPlay);
    }

    public void setRepeating(boolean enable) {
        // Forwards the flag to pauseCurrent.
        playerHelper.pauseCurrent(enable);
    }

    public void setShuffling(boolean enable) {
        // Forwards the flag to release.
        playerHelper.release(enable);
    }

    public boolean isShuffling() {
        // Result comes from the helper's isPlaying.
        return playerHelper.isPlaying();
    }

    public boolean isPlaying() {
        // Result comes from the helper's hasPlayer.
        return playerHelper.hasPlayer();
    }

    public EqualizerHelper getPlaybackState() {
        // Returns the helper's audio-effect object.
        return playerHelper.getAudioEffect();
    }

    public int getDuration() {
        return playerHelper.getDuration();
    }

    public int getCurrentPosition() {
        return playerHelper.getCurrentPosition();
    }

    public void seekTo(int position) {
        playerHelper.seekTo(position);
    }

    public void stop() {
        // Calls the helper's resumeFromFocus.
        playerHelper.resumeFromFocus();
    }

    public CoroutineScope getScope() {
        return playerHelper.getPlaybackScope();
    }
}
