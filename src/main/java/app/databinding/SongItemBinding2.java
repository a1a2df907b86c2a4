/*
 * Abstract base binding for a song list item. It holds final references to the drag button, an
 * animation view, a menu button, the root layout, a rounded view and two text views. It also holds
 * a song variable that subclasses fill via setSong. The constructor only stores the arguments, and
 * no binding work happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.RoundedView;

public abstract class SongItemBinding2 extends ViewDataBinding {

    public final AppCompatImageView dragButton;

    public final LottieAnimationView lottieView;

    public final AppCompatImageView menuButton;

    public final RelativeLayout rootLayout;

    public final RoundedView roundedView;

    public final AppCompatTextView nameText;

    public final AppCompatTextView artistText;

    /**
     * Written by setSong in SongItemBindingImpl and read in its executeBindings. Direct writes set
     * no dirty bit.
     */
    public SongModel song;

    /**
     * Views are stored by position, so a subclass must pass them in this order. nameTxt and artTxt
     * share a type, so swapping them still compiles.
     */
    public SongItemBinding2(Object component, View root, int localFieldCount, AppCompatImageView dragBtn,
                               LottieAnimationView lav, AppCompatImageView menuBtn, RelativeLayout layout,
                               RoundedView rView, AppCompatTextView nameTxt, AppCompatTextView artTxt) {
        super(component, root, localFieldCount);
        this.dragButton = dragBtn;
        this.lottieView = lav;
        this.menuButton = menuBtn;
        this.rootLayout = layout;
        this.roundedView = rView;
        this.nameText = nameTxt;
        this.artistText = artTxt;
    }

    /**
     * SongItemBindingImpl sets bit 2 here and calls F, so the next executeBindings() pushes the song to the
     * views.
     */
    public abstract void setSong(SongModel songModel);
}
