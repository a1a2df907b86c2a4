/*
 * Holds typed references to the views of the charcoal disc layout and inflates that layout into a
 * concrete binding. A subclass supplies the views through the constructor, and both inflate
 * overloads end in ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import app.res.LayoutIds;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CharcoalDiscBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final RoundedImageView discImage;
    public final View dividerView;

    /**
     * Arguments are positional, and their order differs from the field order: the two guidelines
     * come first, then the disc image, the icon, the root layout and the divider.
     */
    public CharcoalDiscBinding(Object obj, View view, int i, Guideline guidelineStart, Guideline guidelineEnd, RoundedImageView discImage, AppCompatImageView iconView, ConstraintLayout rootLayout, View dividerView) {
        super(obj, view, i);

        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.discImage = discImage;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;

    }

    public static CharcoalDiscBinding inflate(LayoutInflater layoutinflater) {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CharcoalDiscBinding inflate(LayoutInflater layoutinflater, Object obj) {
        // Inflates with no parent and without attaching. The cast throws ClassCastException if the
        // layout maps to a binding of another type.
        return (CharcoalDiscBinding) ViewDataBinding.inflateInternal(layoutinflater, LayoutIds.layout_charcoal_disc, null, false, obj);
    }
}
