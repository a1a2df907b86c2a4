/*
 * Abstract base binding for a layout with a frame and an overlay view, plus a song variable read
 * through getSong and set by subclasses through setSong.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

public abstract class SongFrameBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public final View overlay;

    /**
     * Public and non-final, so it can also change without going through setSong.
     */
    public SongModel song;

    public SongFrameBinding(Object component, View root, int localFieldCount, FrameLayout frm, View ovrlay) {
        super(component, root, localFieldCount);
        this.frame = frm;
        this.overlay = ovrlay;
    }

    public SongModel getSong() {
        return this.song;
    }

    public abstract void setSong(SongModel songModel);
}
