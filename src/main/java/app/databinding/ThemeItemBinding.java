/*
 * Concrete binding for a theme list item that shows a ThemeModel's background and title and
 * forwards clicks on the root to a ThemeClickListener. Dirty bits are 1 for the theme, 2 for the
 * listener and 4 for a full invalidation. executeBindings rebinds the background and title under
 * bit 1 or 4. It attaches the click callback only under bit 4, which the constructor sets through
 * invalidateAll. Clicks pass through the generated OnClickListener into _internalCallbackOnClick,
 * which reads the theme and listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2;

import app.databinding.adapters.BackgroundBindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;
import app.theme.ThemeClickListener;
import app.theme.ThemeModel;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class ThemeItemBinding extends ItemBottomThemeBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final BackgroundView2 background;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView title;
    public final View.OnClickListener clickListener;

    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from this id table. The root in slot 0 and the background and title in
        // slots 1 and 2 are found by binding tag.
        sViewsWithIds.put(ViewIds.crPreview, 3);
        sViewsWithIds.put(ViewIds.imgVip, 4);
        sViewsWithIds.put(ViewIds.viewSelected, 5);
        sViewsWithIds.put(ViewIds.imgTagNew, 6);
    }

    public ThemeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments for ItemBottomThemeBinding: slot 3 becomes cardView, slot 6
        // previewImage, slot 4 vipImage and slot 5 selectedView.
        super(bindingComponent, root, 0, (CardView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (View) bindings[5]);
        this.dirtyFlags = -1L;
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        BackgroundView2 background = (BackgroundView2) bindings[1];
        this.background = background;
        background.setTag(null);
        AppCompatTextView title = (AppCompatTextView) bindings[2];
        this.title = title;
        title.setTag(null);
        setRootTag(root);
        // One callback object is created per binding, with this binding as its listener and source
        // id 1, and it is reused for every click.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(ThemeClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // No view is rebound for this bit, because the click callback reads the listener field
            // when a click happens, not during binding.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTheme(ThemeModel Theme) {
        this.theme = Theme;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ThemeModel theme = this.theme;
        ThemeClickListener listener = this.listener;
        // A click before setListener is ignored. The theme passed on may be null if setTheme was
        // never called.
        if (listener != null) {
            listener.onThemeClick(callbackArg_0, theme);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String titleText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeModel theme = this.theme;
        // Mask 5 matches bit 1 (setTheme) or bit 4 (invalidateAll). Example: after setTheme alone,
        // dirtyFlags is 1. Since 1 & 5 = 1, the title and background refresh, while 1 & 4 = 0
        // leaves the click listener as it was.
        if ((dirtyFlags & 5) != 0 && theme != null) {
            titleText = theme.getTitle();
        } else {
            titleText = null;
        }
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            BackgroundBindingAdapters.bindBackground(background, theme);
            TextViewBindingAdapter.setText(title, titleText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (10 == variableId) {
            setListener((ThemeClickListener) variable);
        } else if (16 == variableId) {
            setTheme((ThemeModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
