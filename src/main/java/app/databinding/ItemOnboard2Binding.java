/*
 * Base binding for one onboarding item layout, with typed fields for its text views, two images
 * and two linear layouts, plus the item model it is bound to. The model is stored in mItem and
 * changed only through the abstract setItem, which the concrete subclass implements to mark the
 * binding dirty and schedule a rebind. The static inflate methods build the binding under a given
 * parent so the item's layout params come from that parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class ItemOnboard2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAudioAccess;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llContent;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Holds the model last passed to setItem and may be null; the concrete subclass reads it when
     * the title is clicked.
     */
    public app.model.OnboardItemModel mItem;

    /**
     * The six views are assigned once here and never change afterward; the subclass passes them in
     * this parameter order, not in their slot order.
     */
    public ItemOnboard2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatImageView ivAudioAccess, androidx.appcompat.widget.AppCompatImageView ivIcon, androidx.appcompat.widget.LinearLayoutCompat llContent, androidx.appcompat.widget.LinearLayoutCompat llGroup, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.ivAudioAccess = ivAudioAccess;
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.llGroup = llGroup;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must update mItem and request a rebind; a null item is allowed.
     */
    public abstract void setItem(@Nullable app.model.OnboardItemModel item);

    public static ItemOnboard2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnboard2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Unlike a parent-less inflate, a non-null root lets the item's XML layout params be
        // resolved against it; with attachToRoot true the root view is also added to that parent.
        return (ItemOnboard2Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_onboard2, root, attachToRoot, _bindingComponent);
    }
}
