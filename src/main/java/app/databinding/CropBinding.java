/*
 * Keeps typed references to the views of a crop layout: the crop image view, two image buttons, a
 * divider, a loading bar, a status view and a card container. A subclass locates the views and
 * passes them in. The constructor hands the binding component, root view and observable field
 * count to ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.cropper.CropImageView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

/**
 * Abstract, so an instance exists only through a subclass that supplies every view.
 */
public abstract class CropBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImage;
    @NonNull
    public final AppCompatImageView imageButtonOne;
    @NonNull
    public final AppCompatImageView imageButtonTwo;
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final CardView cardContainer;

    public CropBinding(Object bindingComponent, View root, int localFieldCount, CropImageView cropImage, AppCompatImageView imageButtonOne, AppCompatImageView imageButtonTwo, View divider, ProgressBar loadingBar, StatusView statusView, CardView cardContainer) {
        super(bindingComponent, root, localFieldCount);
        this.cropImage = cropImage;
        this.imageButtonOne = imageButtonOne;
        this.imageButtonTwo = imageButtonTwo;
        this.divider = divider;
        this.loadingBar = loadingBar;
        this.statusView = statusView;
        this.cardContainer = cardContainer;
    }
}
