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

/**
 * Base binding for the paywall layout. It exposes each view as a public final field.
 */
public abstract class PaywallBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    @NonNull
    public final ConstraintLayout layoutThree;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final LinearLayoutMaxWidth maxWidthLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final AppCompatTextView textSeven;

    @NonNull
    public final AppCompatTextView textEight;

    @NonNull
    public final AppCompatTextView textNine;

    @NonNull
    public final AppCompatTextView textTen;

    @NonNull
    public final AppCompatTextView textEleven;

    @NonNull
    public final View divider;

    /**
     * Views are stored one-to-one in the order listed. Several share a type, so a swapped argument
     * still compiles. localFieldId is passed to ViewDataBinding unchanged.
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
        this.subtitle = subtitle;
        this.frameLayout = frameLayout;
        this.group = group;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.linearLayout = linearLayout;
        this.maxWidthLayout = maxWidthLayout;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.divider = divider;
    }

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
        // Inflates with no parent and attachToRoot false. The returned root is detached, and the
        // caller must add it. The cast holds only if this layout's binding is a PaywallBinding.
        return (PaywallBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall10, null, false, component);
    }
}
