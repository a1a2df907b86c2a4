/*
 * Binds one theme list item: the title text and preview background come from the item variable,
 * and a click on the root calls the listener variable. Setters store the value, set a dirty bit
 * (0x1 for item, 0x2 for listener) and request a rebind; invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under the lock, then applies only the steps those bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.BackgroundBindingAdapters;
import app.res.ViewIds;
import app.databinding.adapters.TextBindingAdapters;
import app.theme.ThemeClickListener;
import app.theme.ThemeModel;
import androidx.databinding.DataBindingComponent;

import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class ThemeItemBindingImpl extends ThemeItemBinding2 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 6 are in the id table. Slots 0 to 2 (root, preview background and title)
        // are not listed and are read by index in the constructor.
        sViewsWithIds.put(ViewIds.crPreview, 3);
        sViewsWithIds.put(ViewIds.imgVip, 4);
        sViewsWithIds.put(ViewIds.viewSelected, 5);
        sViewsWithIds.put(ViewIds.imgTagNew, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BackgroundView2 previewCardView;
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    @Nullable
    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public ThemeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds));
    }

    public ThemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.cardview.widget.CardView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (android.view.View) bindings[5]);

        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with 0x4.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewCardView = (com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2) bindings[1];
        this.previewCardView.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Created after the super call because it needs this. Source id 1 is passed back to
        // _internalCallbackOnClick, the only click source here.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ThemeModel item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps bits already pending: setItem followed by setListener before a pass
            // leaves 0x3.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ThemeClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone selects every binding step.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock. A setter that runs during the pass
            // sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1: item changed, 0x2: listener changed, 0x4: everything invalidated
        ThemeModel itemValue = this.item;
        String titleText = null;
        // Mask 0x5 is the item bit or the full-refresh bit. After setItem alone the flags are 0x1,
        // and 0x1 & 0x5 = 1, so the title is read. After setListener alone they are 0x2, and
        // nothing is rebound. A null item leaves the title null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemValue != null)
                titleText =  itemValue.getTitle();
        }

        // The listener object never changes, so it is attached only on a full invalidation. A new
        // ThemeClickListener needs no rebind, because the click reads this.listener.
        if ((dirtyFlags & 0x4L) != 0)
            this.rootLayout.setOnClickListener(this.clickListener);

        if ((dirtyFlags & 0x5L) != 0) {
            // The item is passed even when it is null, so the adapter receives that case too.
            BackgroundBindingAdapters.setBackgroundTheme(this.previewCardView, itemValue);
            TextBindingAdapters.setText(this.titleText, titleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View view) {
        // The fields are read at click time. With no listener the click is dropped, and a null
        // item is passed through as is.
        ThemeModel item = this.item;
        ThemeClickListener listener = this.listener;
        if (listener != null)
            listener.onThemeClick(view, item);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (16 == variableId) {
            setItem((ThemeModel) variable);
        } else if (10 == variableId) {
            setListener((ThemeClickListener) variable);
        } else {
            // Ids other than 16 and 10 are not handled, which is signalled by returning false.
            return false;
        }
        return true;
    }
}
