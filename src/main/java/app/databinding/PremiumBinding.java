/*
 * Binds the premium purchase screen's layout without any variables or observed data, only
 * resolving 31 views into fields. An id table built in the static block maps 29 view ids to
 * binding slots 2 to 30, while slots 0 and 1 are found through binding tags. The superclass
 * receives the slots in its own parameter order, not in slot order. Since nothing is bound,
 * executeBindings only clears the dirty flags and setVariable turns down every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class PremiumBinding extends PaywallBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Filled from slot 1, which the id table does not list, so this view is found through its
     * binding tag.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x1; either value keeps
     * hasPendingBindings true until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    public PremiumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indexes 0 to 30, and 30 is the highest slot the id table assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31,
            sIncludes, sViewsWithIds));
    }

    public PremiumBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of 0 means this binding registers no observables, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.AppCompatTextView) bindings[25],
            (android.widget.FrameLayout) bindings[26],
            (androidx.constraintlayout.widget.Group) bindings[5],
            (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (androidx.appcompat.widget.AppCompatImageView) bindings[7],
            (androidx.appcompat.widget.AppCompatImageView) bindings[10],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[27],
            (android.view.View) bindings[2],
            (androidx.core.widget.NestedScrollView) bindings[4],
            (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[6],
            (androidx.appcompat.widget.AppCompatTextView) bindings[9],
            (androidx.appcompat.widget.AppCompatTextView) bindings[15],
            (androidx.appcompat.widget.AppCompatTextView) bindings[21],
            (androidx.appcompat.widget.AppCompatTextView) bindings[29],
            (androidx.appcompat.widget.AppCompatImageView) bindings[8],
            (androidx.appcompat.widget.AppCompatTextView) bindings[14],
            (androidx.appcompat.widget.AppCompatTextView) bindings[18],
            (androidx.appcompat.widget.AppCompatTextView) bindings[16],
            (androidx.appcompat.widget.AppCompatTextView) bindings[22],
            (androidx.appcompat.widget.AppCompatTextView) bindings[23],
            (androidx.appcompat.widget.AppCompatTextView) bindings[17],
            (androidx.appcompat.widget.AppCompatTextView) bindings[30],
            (androidx.appcompat.widget.AppCompatTextView) bindings[13],
            (androidx.appcompat.widget.AppCompatTextView) bindings[20],
            (androidx.appcompat.widget.AppCompatTextView) bindings[11],
            (androidx.appcompat.widget.AppCompatTextView) bindings[28],
            (android.widget.ProgressBar) bindings[24]
        );
        // Only lyricsLayout and rootLayout have their binding tags cleared here before setRootTag
        // stores this binding on the root.
        this.lyricsLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every notification returns false and never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock so hasPendingBindings turns false; there are
        // no views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this class uses, and it just marks that a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        // Static initialization finishes before the first constructor call, so the table is ready
        // when the delegating constructor hands it to mapBindings, although this block sits after
        // the methods. Each put keys a layout view id to the slot that view fills, and every slot
        // from 2 to 30 is used exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.linearLayoutMaxWidth, 2);
        sViewsWithIds.put(ViewIds.ivBackground, 3);
        sViewsWithIds.put(ViewIds.nestedScroll, 4);
        sViewsWithIds.put(ViewIds.grLoading, 5);
        sViewsWithIds.put(ViewIds.statusView, 6);
        sViewsWithIds.put(ViewIds.ivClose, 7);
        sViewsWithIds.put(ViewIds.tvLogo, 8);
        sViewsWithIds.put(ViewIds.tvAppName, 9);
        sViewsWithIds.put(ViewIds.ivPro, 10);
        sViewsWithIds.put(ViewIds.tvTitle, 11);
        sViewsWithIds.put(ViewIds.layoutItem0, 12);
        sViewsWithIds.put(ViewIds.tvTimeFreq0, 13);
        sViewsWithIds.put(ViewIds.tvPercent, 14);
        sViewsWithIds.put(ViewIds.tvBilled0, 15);
        sViewsWithIds.put(ViewIds.tvPrice0, 16);
        sViewsWithIds.put(ViewIds.tvPriceSub0, 17);
        sViewsWithIds.put(ViewIds.tvPopular0, 18);
        sViewsWithIds.put(ViewIds.layoutItem1, 19);
        sViewsWithIds.put(ViewIds.tvTimeFreq1, 20);
        sViewsWithIds.put(ViewIds.tvBilled1, 21);
        sViewsWithIds.put(ViewIds.tvPrice1, 22);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 23);
        sViewsWithIds.put(ViewIds.view4, 24);
        sViewsWithIds.put(ViewIds.btBuyNow, 25);
        sViewsWithIds.put(ViewIds.frLoading, 26);
        sViewsWithIds.put(ViewIds.layoutTryAgain, 27);
        sViewsWithIds.put(ViewIds.tvTryAgain, 28);
        sViewsWithIds.put(ViewIds.tvDescription, 29);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 30);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id returns false.
        return false;
    }
}
