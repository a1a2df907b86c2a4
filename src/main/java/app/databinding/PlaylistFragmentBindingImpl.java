/*
 * Concrete binding for the playlist fragment layout that wires the back button to
 * PlaylistPresenter.onBackClick. The constructor maps views into a 7-slot array, passes them to
 * PlaylistFragmentBinding, and creates one OnClickListener callback with source id 1.
 * executeBindings attaches that callback to btBack whenever bit 0x2 is dirty, and invalidateAll
 * sets that bit. The callback reads the presenter at click time, so setPresenter can run before or
 * after binding without reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import presentation.PlaylistPresenter;
import app.res.ViewIds;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class PlaylistFragmentBindingImpl extends PlaylistFragmentBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btBack is not listed because, like the root in slot 0, it is found by tag in slot 1;
        // both tags are cleared in the constructor. ViewIds.toolBar at slot 3 becomes the cardView
        // field.
        sViewsWithIds.put(ViewIds.statusView, 2);
        sViewsWithIds.put(ViewIds.toolBar, 3);
        sViewsWithIds.put(ViewIds.recyclerView, 4);
        sViewsWithIds.put(ViewIds.layoutEmpty, 5);
        sViewsWithIds.put(ViewIds.progressBar, 6);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat llRoot;
    // listeners
    public final android.view.View.OnClickListener callback;

    public PlaylistFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PlaylistFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.btBack.setTag(null);
        this.llRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and resets the flags under the lock, then works from the copy, so flags set
            // during this pass remain for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit 0x2 attaches the listener. A presenter change (0x1) needs no
        // view work because the callback reads the presenter when the button is clicked. Example:
        // calling setPresenter after the first bind leaves the flags at 0x1, so this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btBack.setOnClickListener(this.callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(PlaylistPresenter presenter) {
        // Stores the presenter, marks bit 0x1, reports variable id 10 as changed to observers, and
        // schedules a rebind.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PlaylistPresenter presenter = this.presenter;
        boolean presenterJavaLangObjectNull;
        // A null presenter turns the click into a no-op. sourceId is not checked because only one
        // callback exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onBackClick();
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (10 == variableId) {
            // A value that is not a PlaylistPresenter throws ClassCastException on this cast. A
            // null value is stored and disables back clicks.
            setPresenter((PlaylistPresenter) variable);
        } else {
            // Unknown ids return false, telling the caller that the variable was not accepted.
            return false;
        }
        return true;
    }
}
