/*
 * Abstract binding for the activity_privacy_policy layout. It keeps fifteen view references and an
 * OnboardItemModel variable, and inflates the layout into its concrete subclass. Subclasses pass
 * the views positionally to the constructor. MainMenuBinding implements setViewState to store
 * viewState and schedule a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import app.res.LayoutIds;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import app.model.OnboardItemModel;

public abstract class PrivacyPolicyBinding extends ViewDataBinding {

    public final AppCompatImageView iconEight;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconNine;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconSeven;
    public final AppCompatImageView iconSix;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final StatusView statusView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final View dividerView;
    /**
     * The only mutable field; it stays null until setViewState runs, and MainMenuBinding's click
     * handler reads it at click time.
     */
    public OnboardItemModel viewState;

    /**
     * Arguments map to fields out of order. The first text view is titleText and the second is
     * subtitleText. The nine image views fill iconOne, then iconThree to iconNine, with iconTwo
     * last. The last two text views become labelOne and labelTwo.
     */
    public PrivacyPolicyBinding(Object obj, View view, int i, AppCompatTextView appcompattextview, AppCompatTextView appcompattextview1, AppCompatImageView appcompatimageview, AppCompatImageView appcompatimageview1, AppCompatImageView appcompatimageview2, AppCompatImageView appcompatimageview3, AppCompatImageView appcompatimageview4, AppCompatImageView appcompatimageview5, AppCompatImageView appcompatimageview6, AppCompatImageView appcompatimageview7, AppCompatImageView appcompatimageview8, StatusView statusview, AppCompatTextView appcompattextview2, AppCompatTextView appcompattextview3, View view2) {
        super(obj, view, i);

        this.iconEight = appcompatimageview6;
        this.iconFive = appcompatimageview3;
        this.iconFour = appcompatimageview2;
        this.iconNine = appcompatimageview7;
        this.iconOne = appcompatimageview;
        this.iconSeven = appcompatimageview5;
        this.iconSix = appcompatimageview4;
        this.iconThree = appcompatimageview1;
        this.iconTwo = appcompatimageview8;
        this.labelOne = appcompattextview2;
        this.labelTwo = appcompattextview3;
        this.statusView = statusview;
        this.subtitleText = appcompattextview1;
        this.titleText = appcompattextview;
        this.dividerView = view2;

    }

    public static PrivacyPolicyBinding inflate(LayoutInflater layoutinflater) {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivacyPolicyBinding inflate(LayoutInflater layoutinflater, Object obj) {
        // Inflates without a parent and unattached. The result is cast to this type, which throws
        // if the layout maps to a different binding.
        return (PrivacyPolicyBinding) ViewDataBinding.inflateInternal(layoutinflater, LayoutIds.activity_privacy_policy, null, false, obj);
    }

    /**
     * MainMenuBinding calls this from setVariable for variable id 10.
     */
    public abstract void setViewState(OnboardItemModel onboarditemmodel);
}
