/*
 * Abstract binding that exposes six views of a layout: two images, three texts and a
 * ConstraintLayout root. It also holds a FolderModel field that subclasses must fill through the
 * abstract setFolder.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.model.FolderModel;

public abstract class FolderBinding extends ViewDataBinding {
    public final AppCompatImageView logoImage;
    public final AppCompatImageView menuButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView pathText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView titleText;
    /**
     * Not final and not set by the constructor, so it stays null until setFolder assigns it.
     */
    public FolderModel folder;

    /**
     * Parameter order differs from field order, with menuButton before logoImage, so subclasses
     * must pass their views in this constructor order.
     */
    public FolderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView menuButton, AppCompatImageView logoImage, ConstraintLayout rootLayout, AppCompatTextView pathText, AppCompatTextView sizeText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.pathText = pathText;
        this.sizeText = sizeText;
        this.titleText = titleText;
    }

    public abstract void setFolder(FolderModel model);
}
