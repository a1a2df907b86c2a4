/*
 * Abstract binding for one reason row that holds ten of its views as public final fields, each
 * assigned once from constructor arguments; PermissionBindingImpl stores four of these as included
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ReasonItemBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final LinearLayoutCompat containerOne;
    public final LinearLayoutCompat containerTwo;
    public final LinearLayoutCompat containerThree;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView actionText;
    /**
     * Typed as a plain View, so no widget-specific method is reachable through this field.
     */
    public final View divider;

    /**
     * The parameter names follow the layout ids and are renamed for the fields: tvReason becomes
     * titleText, and tvDescriptionFirst, Second and Three become subtitleText, descriptionText and
     * actionText. imageView1 and imageView4 become leftIcon and rightIcon.
     */
    public ReasonItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imageView1, AppCompatImageView imageView4,
                             LinearLayoutCompat layoutReason, LinearLayoutCompat layoutSecond, LinearLayoutCompat layoutNeed, AppCompatTextView tvReason,
                             AppCompatTextView tvDescriptionFirst, AppCompatTextView tvDescriptionSecond, AppCompatTextView tvDescriptionThree, View viewDivide) {
        super(bindingComponent, view, localFieldCount);
        this.leftIcon = imageView1;
        this.rightIcon = imageView4;
        this.containerOne = layoutReason;
        this.containerTwo = layoutSecond;
        this.containerThree = layoutNeed;
        this.titleText = tvReason;
        this.subtitleText = tvDescriptionFirst;
        this.descriptionText = tvDescriptionSecond;
        this.actionText = tvDescriptionThree;
        this.divider = viewDivide;
    }
}
