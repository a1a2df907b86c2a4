/*
 * Keeps typed references to the views of a thumbnail editing layout: cancel and save text buttons,
 * a card, an edit field, an image and a title. The constructor stores them from views a subclass
 * has already located.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView saveButton;
    @NonNull
    public final CardView thumbnailCard;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameters are positional, so a subclass must pass views in this order; each is stored
     * unchanged in the field of the same name.
     */
    public ThumbnailEditBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView cancelButton, AppCompatTextView saveButton, CardView thumbnailCard, AppCompatEditText editText, AppCompatImageView thumbnailImage, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.thumbnailCard = thumbnailCard;
        this.editText = editText;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }
}
