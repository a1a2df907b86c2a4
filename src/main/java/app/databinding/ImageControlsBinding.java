/*
 * Holds four image views that a subclass supplies through the constructor. The base
 * ViewDataBinding takes care of the root view, the binding component and the observed-field count,
 * while this class keeps the four references as public final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ImageControlsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFirst;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSecond;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageThird;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFourth;

    /**
     * All four image parameters share one type, so callers must pass them in first-to-fourth
     * order; a swap still compiles.
     */
    public ImageControlsBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView imageFirst, androidx.appcompat.widget.AppCompatImageView imageSecond, androidx.appcompat.widget.AppCompatImageView imageThird, androidx.appcompat.widget.AppCompatImageView imageFourth) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
    }
}
