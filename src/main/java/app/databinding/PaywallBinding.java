/*
 * Declares the view-holder type for the paywall screen. It keeps one final reference per view that
 * the layout exposes, plus the loading group, the status view and the divider. The generated
 * subclass finds these views while inflating the layout and passes them to the constructor, which
 * stores each one in a field. The static inflate methods are the entry point: they inflate the
 * paywall layout detached from any parent and return the typed binding. Nothing here holds data or
 * listeners, so screen code reads and writes the views directly through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.max.LinearLayoutMaxWidth;

public abstract class PaywallBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView btBuyNow;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Group grLoading;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView ivCenterImage;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final ConstraintLayout layoutItem0;

    @NonNull
    public final ConstraintLayout layoutItem1;

    @NonNull
    public final ConstraintLayout layoutThree;

    @NonNull
    public final LinearLayoutCompat layoutTryAgain;

    @NonNull
    public final LinearLayoutMaxWidth maxWidthLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final AppCompatTextView tvBilled0;

    @NonNull
    public final AppCompatTextView tvBilled1;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView tvPopular0;

    @NonNull
    public final AppCompatTextView tvPrice0;

    @NonNull
    public final AppCompatTextView tvPrice1;

    @NonNull
    public final AppCompatTextView tvPriceMessage;

    @NonNull
    public final AppCompatTextView textEight;

    @NonNull
    public final AppCompatTextView tvTimeFreq0;

    @NonNull
    public final AppCompatTextView tvTimeFreq1;

    @NonNull
    public final AppCompatTextView textEleven;

    @NonNull
    public final View divider;

    /**
     * The parameters arrive in the order the layout mapper builds them, and their names do not
     * match the fields they fill. Each assignment below decides which field gets which view, so
     * reordering the parameters or the assignments silently swaps views between fields.
     */
    public PaywallBinding(Object bindingComponent, View root, int localFieldId
            , AppCompatTextView title
            , AppCompatTextView subtitle
            , FrameLayout frameLayout
            , Group group
            , AppCompatImageView imageOne
            , AppCompatImageView imageTwo
            , AppCompatImageView imageThree
            , ConstraintLayout layoutOne
            , ConstraintLayout layoutTwo
            , ConstraintLayout layoutThree
            , LinearLayoutCompat linearLayout
            , LinearLayoutMaxWidth maxWidthLayout
            , NestedScrollView scrollView
            , StatusView statusView
            , AppCompatTextView textOne
            , AppCompatTextView textTwo
            , AppCompatTextView textThree
            , AppCompatTextView textFour
            , AppCompatTextView textFive
            , AppCompatTextView textSix
            , AppCompatTextView textSeven
            , AppCompatTextView textEight
            , AppCompatTextView textNine
            , AppCompatTextView textTen
            , AppCompatTextView textEleven
            , View divider
    ) {
        super(bindingComponent, root, localFieldId);
        this.title = title;
        // The second text view, passed as the parameter called subtitle, is the one stored as the
        // buy-now button.
        this.btBuyNow = subtitle;
        this.frameLayout = frameLayout;
        // The constraint-layout Group is stored as the loading group, so changing its visibility
        // shows or hides all the views it references together.
        this.grLoading = group;
        this.imageOne = imageOne;
        this.ivCenterImage = imageTwo;
        this.imageThree = imageThree;
        this.layoutItem0 = layoutOne;
        this.layoutItem1 = layoutTwo;
        this.layoutThree = layoutThree;
        // The LinearLayoutCompat parameter is the container stored as the try-again layout.
        this.layoutTryAgain = linearLayout;
        this.maxWidthLayout = maxWidthLayout;
        this.scrollView = scrollView;
        this.statusView = statusView;
        // The eleven text-view parameters land in fields with mixed naming: textOne and textTwo
        // become the two billed labels, textFour to textSeven become the popular label, the two
        // prices and the price message, and textNine and textTen become the two time-frequency
        // labels.
        this.tvBilled0 = textOne;
        this.tvBilled1 = textTwo;
        this.textThree = textThree;
        this.tvPopular0 = textFour;
        this.tvPrice0 = textFive;
        this.tvPrice1 = textSix;
        this.tvPriceMessage = textSeven;
        this.textEight = textEight;
        this.tvTimeFreq0 = textNine;
        this.tvTimeFreq1 = textTen;
        this.textEleven = textEleven;
        this.divider = divider;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil, so most callers only
     * need a LayoutInflater.
     */
    @NonNull
    public static PaywallBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The binding component to use for this binding.
     */
    @Deprecated
    @NonNull
    public static PaywallBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Passing a null parent with attachToParent false returns a detached root that the caller
        // must add to a window or container itself. The cast assumes the layout maps to a
        // PaywallBinding subclass, and a different mapping throws ClassCastException here.
        return (PaywallBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall10, null, false, component);
    }
}
