/*
 * Binds a theme screen layout that includes a nested card layout, and wires a back click and a
 * continue click to a ThemeToolbarListener. The included card's binding sits in slot 3 and is kept
 * in step with this one. Invalidation, pending checks, binding passes and the lifecycle owner are
 * all passed down to it. Click listeners are attached once on a full invalidation, and each click
 * reads the current listener, so setTheme changes no view and only raises a pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.blur.RealtimeBlurView;
import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import app.res.LayoutIds;
import app.res.ViewIds;
import toolbar.ThemeToolbarListener;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class ThemeBinding extends MainContentBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // 13 slots, indices 0 to 12. Slots 4 to 12 come from the id table below, slot 3 from the
        // include, and slots 0 to 2 from binding tags.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view in slot 0, and its binding lands in slot 3, which the
        // constructor casts to BackgroundCardBinding.
        includes.setIncludes(0, new String[]{"item_theme_layout"}, new int[]{3},
                new int[]{LayoutIds.item_theme_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.backgroundViewBehind, 4);
        viewsWithIds.put(ViewIds.backgroundViewTop, 5);
        viewsWithIds.put(ViewIds.blurView, 6);
        viewsWithIds.put(ViewIds.statusView, 7);
        viewsWithIds.put(ViewIds.appCompatTextView12, 8);
        viewsWithIds.put(ViewIds.rvBottomTheme, 9);
        viewsWithIds.put(ViewIds.progressBar, 10);
        viewsWithIds.put(ViewIds.layoutAd, 11);
        viewsWithIds.put(ViewIds.lock_view, 12);
    }

    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;

    /**
     * Bits: 0x1 the included card changed, 0x2 theme listener set, 0x4 full invalidation.
     * executeBindings acts only on 0x4.
     */
    public long dirtyFlags = -1L;

    public ThemeBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, includes, viewsWithIds));
    }

    public ThemeBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots, matching the single case in onFieldChange
        // for the included card.
        super(dataBindingComponent, root, 1, (AppCompatTextView) bindings[8], (BackgroundView2) bindings[4], (BackgroundView2) bindings[5], (RealtimeBlurView) bindings[6]
                , (AppCompatButton) bindings[2], (ConstraintLayout) bindings[0],
                (BackgroundCardBinding) bindings[3], (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[11],
                (View) bindings[12], (ProgressBar) bindings[10], (RecyclerView) bindings[9], (StatusView) bindings[7]
        );
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding
        // instead of being scheduled separately.
        setContainedBinding(this.toolbarPanel);
        this.coverImage.setTag(null);
        setRootTag(root);
        // Id 1 reaches the back handler and id 2 the continue handler in _internalCallbackOnClick.
        // firstClickListener goes on coverImage and secondClickListener on actionButton.
        this.secondClickListener = new OnClickListener(this, 2);
        this.firstClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        switch (i) {
            case 0:
                return onChangeToolbarPanel((BackgroundCardBinding) o, i2);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the included binding observe LiveData on the same
        // lifecycle as this one.
        this.toolbarPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTheme(ThemeToolbarListener theme) {
        this.mTheme = theme;
        synchronized (this) {
            // Marks a pass as pending, but no branch of executeBindings reads 0x2. Clicks pick up
            // the new listener through the field instead.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only change id 0 counts. The card's own views are rebound by its own pass, which
     * executeBindings runs below.
     */
    public final boolean onChangeToolbarPanel(BackgroundCardBinding themeItemBinding, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {

        // When the theme listener is null, both clicks do nothing.
        switch (i) {
            case 1: {
                ThemeToolbarListener theme = this.mTheme;
                // theme != null
                boolean themeJavaLangObjectNull;

                themeJavaLangObjectNull = (theme) != (null);
                if (themeJavaLangObjectNull) {
                    theme.onBackClick();
                }
                break;
            }
            case 2: {
                ThemeToolbarListener theme = this.mTheme;
                // theme != null
                boolean themeJavaLangObjectNull;

                themeJavaLangObjectNull = (theme) != (null);
                if (themeJavaLangObjectNull) {
                    theme.onContinueClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, and later passes leave them in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(this.secondClickListener);
            this.coverImage.setOnClickListener(this.firstClickListener);
        }
        // Runs the included binding's pending work in every pass, even when this binding's own
        // flags select nothing.
        ViewDataBinding.executeBindingsOn(this.toolbarPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers that check this binding also see
        // outstanding work in the included card.
        if (this.toolbarPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Invalidating the child as well keeps a full refresh from skipping the included card's
        // views.
        this.toolbarPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (10 == variableId) {
            setTheme((ThemeToolbarListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
