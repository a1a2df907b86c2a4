/*
 * Abstract binding that holds the SongModel being shown and inflates
 * LayoutIds.item_slideshow_song_layout. CardImageBinding is the concrete subclass: it writes
 * mModel and binds the model's cover.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

public abstract class SlideshowSongItemBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setModel. CardImageBinding reads it in executeBindings, where a null
     * model is passed on to the cover binder unchanged.
     */
    public SongModel mModel;

    public SlideshowSongItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SlideshowSongItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil; root and attachToRoot reach
        // the inflater unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlideshowSongItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the result of inflateInternal, so the layout must produce a
        // SlideshowSongItemBinding subclass or the cast fails.
        return ((SlideshowSongItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_slideshow_song_layout, root, attachToRoot, component));
    }

    public abstract void setModel(SongModel model);
}
