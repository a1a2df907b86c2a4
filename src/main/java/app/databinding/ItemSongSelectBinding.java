/*
 * Abstract binding for the song selection row that holds four views as final fields plus two
 * variables, song and listener, which concrete subclasses handle through the abstract setters. The
 * two inflate overloads differ only in the component object, and both end in
 * ViewDataBinding.inflateInternal with the item_song_select_layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import listener.SongSelectListener;
import app.res.LayoutIds;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSongSelectBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final RoundedImageView albumImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView artistText;

    /**
     * Mutable, unlike the view fields, and null until assigned.
     */
    public  SongModel song;
    public  SongSelectListener listener;

    public ItemSongSelectBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imageView, RoundedImageView albumImage,
                                 AppCompatTextView nameText, AppCompatTextView artistText) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.albumImage = albumImage;
        this.nameText = nameText;
        this.artistText = artistText;
    }

    /**
     * root and attachToRoot pass through unchanged to the overload below, together with
     * androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static ItemSongSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSongSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        // The binding created for item_song_select_layout is cast to this type, so any other
        // binding type makes the cast throw.
        return (ItemSongSelectBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_song_select_layout, root, attachToRoot, obj);
    }

    public abstract void setSong(SongModel item);

    public abstract void setListener(SongSelectListener item);
}
