package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.model.FolderModel;

public class FolderBindingImpl extends FolderBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * The constructor's invalidateAll() replaces -1 with 2, so the first executeBindings() pass still writes all three texts
     * even if setFolder is never called.
     */
    public long dirtyFlags = -1L;

    static {
        // Values are slot indexes, not ids. Slots 4 and 5 must match the casts for logoImage and
        // menuButton below, and the size 6 passed to z covers slots 0–5.
        viewIdMap.put(ViewIds.rlLogo, 4);
        viewIdMap.put(ViewIds.btMenu, 5);
    }

    public FolderBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, includes, viewIdMap));
    }

    public FolderBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] layoutBindings) {
        // Slot 5 is menuButton and slot 4 is logoImage, matching btMenu and rlLogo above. Slot 0
        // is the root, 1 the title, 2 the path and 3 the size.
        super(bindingComponent, rootView, 0, (AppCompatImageView) layoutBindings[5], (AppCompatImageView) layoutBindings[4], (ConstraintLayout) layoutBindings[0], (AppCompatTextView) layoutBindings[2], (AppCompatTextView) layoutBindings[3], (AppCompatTextView) layoutBindings[1]);

        this.rootLayout.setTag(null);
        this.pathText.setTag(null);
        this.sizeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    protected boolean onFieldChange(int fieldId, Object variable, int handlerId) {
        return false;
    }

    /**
     * Bit 0 is set under the lock so a concurrent executeBindings() cannot clear it unseen. A null folder is
     * accepted and leads to all three texts being set to null.
     */
    public void setFolder(FolderModel value) {
        this.folder = value;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(12);
        super.requestRebind();
    }

    protected void executeBindings() {
        long flagsSnapshot;
        // Reads and clears the flags in one locked step. Bits set while binding runs survive for
        // the next pass instead of being wiped.
        synchronized (this) {
            flagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FolderModel currentFolder = this.folder;

        String pathValue = null;
        String titleValue = null;
        String sizeValue = null;

        // bit 0: folder changed, bit 1: everything invalidated
        long dataMask = flagsSnapshot & 3L;
        // With a null folder the three strings stay null, yet they are still written below,
        // blanking the views.
        if (dataMask != 0L && currentFolder != null) {
            pathValue = currentFolder.getPath();
            titleValue = currentFolder.getTitle();
            sizeValue = currentFolder.getSize();
        }

        // Only bits 0 and 1 cause writes; any other bit leaves the texts untouched.
        if (dataMask != 0L) {
            TextViewBindingAdapter.setText(this.pathText, pathValue);
            TextViewBindingAdapter.setText(this.sizeText, sizeValue);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // 2 is bit 1, the invalidate-all bit caught by the 3L mask in executeBindings().
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (12 == variableId) {
            setFolder((FolderModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
