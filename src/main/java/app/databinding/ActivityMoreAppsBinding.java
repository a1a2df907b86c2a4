/*
 * Ties layout activity_more_apps to typed view fields. The public constructor collects the
 * inflated tree into a six-slot array, the private one casts each slot into its field, and
 * invalidateAll then schedules a first pass. That pass only clears the dirty flag. The inflate
 * methods are the way callers get an instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.R;

/**
 * Binding of layout activity_more_apps, the more-apps screen. It has no variables: the views are
 * found by id.
 */
public class ActivityMoreAppsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the view's slot in the bindings array. Slot 0 is the root, which is taken
        // without an id.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.viewPolicy, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.moreAppView, 4);
        sViewsWithIds.put(R.id.flShimmerNative, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewPolicy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    @NonNull
    public final com.obrinex.ads.adscross.moreApp.MoreAppView moreAppView;
    @NonNull
    public final android.widget.FrameLayout flShimmerNative;

    private long mDirtyFlags = -1L;

    public ActivityMoreAppsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMoreAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.viewPolicy = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.ivLogo = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.moreAppView = (com.obrinex.ads.adscross.moreApp.MoreAppView) bindings[4];
        this.flShimmerNative = (android.widget.FrameLayout) bindings[5];
        // Tags the root with this binding so that later lookups on the view find it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until that
        // rebind runs.
        invalidateAll();
    }

    @NonNull
    public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, the view comes back unattached and the caller
        // adds it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_more_apps, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The binding has only one flag bit, because there is only the whole layout to
            // refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
