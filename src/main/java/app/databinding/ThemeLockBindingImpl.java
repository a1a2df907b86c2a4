/*
 * Binding for a theme lock layout built on SongFrameBinding. mapBindings fills three slots: slot 0
 * is the root FrameLayout, and slots 1 and 2, found by id, are passed on as the frame and the
 * overlay. The superclass has a song variable, but setVariable accepts no id and executeBindings
 * only clears the flags, so no view reacts to a song. invalidateAll sets the flags to 2, and
 * hasPendingBindings stays true until a pass zeroes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import app.res.ViewIds;

public class ThemeLockBindingImpl extends SongFrameBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // frameTheme in slot 1 becomes frame, and lock_view in slot 2 becomes overlay.
        viewsWithIds.put(ViewIds.frameTheme, 1);
        viewsWithIds.put(ViewIds.lock_view, 2);
    }

    /**
     * Root FrameLayout from slot 0, a separate object from the frame field inherited from
     * SongFrameBinding.
     */
    public final FrameLayout frame2;

    public long dirtyFlags;

    public ThemeLockBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includes, viewsWithIds));
    }

    public ThemeLockBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (FrameLayout) objects[1], (View) objects[2]);
        this.dirtyFlags = -1L;
        this.frame2 = (FrameLayout) objects[0];
        // Clears the root's binding tag once mapBindings has placed it.
        this.frame2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to run, so only the flags are reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int sourceId) {
        return false;
    }

    @Override
    public void setSong(SongModel song) {
        // Only stores the field. executeBindings() reads no variables, so nothing is scheduled and getSong
        // simply returns this value.
        this.song = song;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, so setSong is never reached through setVariable.
        return false;
    }
}
