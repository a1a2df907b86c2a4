/*
 * Abstract binding for the sort popup layout, holding twelve image views, four LinearLayoutCompat
 * rows and four text views, and inflating that layout without a parent. The constructor stores
 * each view in the field at the same position. The two-argument inflate does the work, and the
 * one-argument form only supplies the default component. No variables or setters are declared
 * here, so callers work with the popup through these public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class PopupSortBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final AppCompatImageView icon3;
    @NonNull
    public final AppCompatImageView icon4;
    @NonNull
    public final AppCompatImageView icon5;
    @NonNull
    public final AppCompatImageView icon6;
    @NonNull
    public final AppCompatImageView icon7;
    @NonNull
    public final AppCompatImageView icon8;
    @NonNull
    public final AppCompatImageView icon9;
    @NonNull
    public final AppCompatImageView icon10;
    @NonNull
    public final AppCompatImageView icon11;
    @NonNull
    public final AppCompatImageView icon12;
    @NonNull
    public final LinearLayoutCompat layout1;
    @NonNull
    public final LinearLayoutCompat layout2;
    @NonNull
    public final LinearLayoutCompat layout3;
    @NonNull
    public final LinearLayoutCompat layout4;
    @NonNull
    public final AppCompatTextView text1;
    @NonNull
    public final AppCompatTextView text2;
    @NonNull
    public final AppCompatTextView text3;
    @NonNull
    public final AppCompatTextView text4;

    /**
     * Parameters are positional: bitmap and desc fill icon1 and icon2, and every other parameter
     * fills the field of the same name. flag is passed on as ViewDataBinding's local field count.
     */
    public PopupSortBinding(
        Object bindingComponent, View color, int flag, AppCompatImageView bitmap, AppCompatImageView desc, AppCompatImageView icon3, AppCompatImageView icon4,
        AppCompatImageView icon5, AppCompatImageView icon6, AppCompatImageView icon7, AppCompatImageView icon8, AppCompatImageView icon9,
        AppCompatImageView icon10, AppCompatImageView icon11, AppCompatImageView icon12, LinearLayoutCompat layout1, LinearLayoutCompat layout2,
        LinearLayoutCompat layout3, LinearLayoutCompat layout4, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3,
        AppCompatTextView text4
    ) {
        // Only the component, root view and flag go to ViewDataBinding, and the child views are
        // kept only in the final fields below.
        super(bindingComponent, color, flag);
        this.icon1 = bitmap;
        this.icon2 = desc;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @NonNull
    public static PopupSortBinding inflate(
        @NonNull android.view.LayoutInflater inflater
    ) {
        // Same as the two-argument inflate, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component, which inflateInternal receives unchanged.
     */
    @Deprecated
    @NonNull
    public static PopupSortBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        // With a null parent and attachToParent false, LayoutInflater does not apply the layout
        // parameters of the root element, and the caller must attach the root view itself.
        return (PopupSortBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.popup_sort, null, false, component);
    }

}
