/*
 * Concrete binding for the layout PrivacyPolicyBinding describes; it routes clicks on four views
 * to an OnboardItemModel. The constructor maps sixteen view slots, hands them to
 * PrivacyPolicyBinding, builds one OnClickListener per clickable view and calls invalidateAll, so
 * the first executeBindings attaches them. Each click reaches _internalCallbackOnClick with its
 * listener id and calls whatever model viewState holds at that moment. mDirtyFlags, guarded by
 * synchronized(this), uses bit 0 for a changed viewState and bit 1 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import app.model.OnboardItemModel;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class MainMenuBinding extends PrivacyPolicyBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(ViewIds.statusView, 5);
        sViewsWithIds.put(ViewIds.bgTop, 6);
        sViewsWithIds.put(ViewIds.ivIcon, 7);
        sViewsWithIds.put(ViewIds.appCompatTextView, 8);
        sViewsWithIds.put(ViewIds.ivAudioAccess, 9);
        sViewsWithIds.put(ViewIds.ivForegroundService, 10);
        sViewsWithIds.put(ViewIds.ivModifySetting, 11);
        sViewsWithIds.put(ViewIds.ivReadMedia, 12);
        sViewsWithIds.put(ViewIds.ivRingtone, 13);
        sViewsWithIds.put(ViewIds.ivAnalytics, 14);
        sViewsWithIds.put(ViewIds.viewBottom, 15);
    }

    public final ConstraintLayout rootLayout;
    
    public final View.OnClickListener subtitleClickListener;
    public final View.OnClickListener iconFiveClickListener;
    public final View.OnClickListener labelOneClickListener;
    public final View.OnClickListener labelTwoClickListener;
    
    public long mDirtyFlags = -1L;

    public MainMenuBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root layout, and slots 1 to 4 are the clickable views, which are not in
        // the id table. Slots 5 to 15 are filled from the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    public MainMenuBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Positions follow PrivacyPolicyBinding's constructor, not slot order: for example, slot 8
        // becomes titleText, slot 2 becomes iconFive and slot 1 becomes labelTwo.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[4], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[14], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[12], (AppCompatImageView) objArr[13], (StatusView) objArr[5], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1], (View) objArr[15]);

        // Clears the tags of the views that were located by tag rather than by id, leaving those
        // tags empty after mapping.
        this.subtitleText.setTag(null);
        this.iconFive.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);

        setRootTag(view);
        // Each listener id equals the slot index of the view it goes on: labelTwo 1, iconFive 2,
        // labelOne 3 and subtitleText 4. _internalCallbackOnClick switches on these ids.
        this.subtitleClickListener = new OnClickListener(this, 4);
        this.iconFiveClickListener = new OnClickListener(this, 2);
        this.labelOneClickListener = new OnClickListener(this, 3);
        this.labelTwoClickListener = new OnClickListener(this, 1);
        // Must run after the listeners are assigned, because the full-rebind bit it sets makes executeBindings()
        // attach them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves a nonzero value.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites a pending state bit, which executeBindings() ignores anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewState(OnboardItemModel onboarditemmodel) {
        this.viewState = onboarditemmodel;
        synchronized (this) {
            // executeBindings() does not read this bit. handleClick reads viewState on every click, so no
            // rewiring is needed.
            this.mDirtyFlags |= 1L;
        }
        // Notifies registered property callbacks, then schedules a rebind pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets under the lock, so a flag set while bindings run is kept for the
            // next pass. Example: after construction the value is 2, so the listeners attach;
            // after only setViewState it is 1, and nothing is reattached.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Click listeners are attached only on a full rebind (bit 1)
        if ((dirtyFlags & 2L) != 0) {
            this.subtitleText.setOnClickListener(this.subtitleClickListener);
            this.iconFive.setOnClickListener(this.iconFiveClickListener);
            this.labelOne.setOnClickListener(this.labelOneClickListener);
            this.labelTwo.setOnClickListener(this.labelTwoClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Each case copies viewState into a local before the null check. With no model set, every
        // click does nothing, and an unknown id is ignored.
        switch (i) {
            case 1:
                OnboardItemModel model = this.viewState;
                if (model != null) {
                    model.onPolicyAccepted();
                    return;
                }
                return;
            case 2:
                OnboardItemModel model2 = this.viewState;
                if (model2 != null) {
                    model2.closeScreen();
                    return;
                }
                return;
            case 3:
                OnboardItemModel model3 = this.viewState;
                if (model3 != null) {
                    model3.onNotSupported();
                    return;
                }
                return;
            case 4:
                OnboardItemModel model4 = this.viewState;
                if (model4 != null) {
                    model4.openPrivacyPolicy();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (10 == variableId) {
            // The cast throws ClassCastException for a value that is not an OnboardItemModel. Null
            // is accepted: it clears viewState and still returns true.
            setViewState((OnboardItemModel) variable);
        } else {
            // Any other id is not a variable of this layout, so the caller learns the value was
            // not applied.
            return false;
        }
        return true;
    }
}
