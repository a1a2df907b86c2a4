/*
 * Abstract binding that exposes three views of a card layout, a background view, the CardView and
 * an icon image. It declares no variables and no inflate method, so instances come only from a
 * concrete subclass that passes the views in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2;

public abstract class BackgroundCardBinding extends ViewDataBinding {
    @NonNull
    public final BackgroundView2 background;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView icon;

    public BackgroundCardBinding(Object bindingComponent, View color, int localFieldCount, BackgroundView2 backgroundView, CardView bitmap, AppCompatImageView desc) {
        super(bindingComponent, color, localFieldCount);
        this.background = backgroundView;
        this.card = bitmap;
        this.icon = desc;
    }

}
