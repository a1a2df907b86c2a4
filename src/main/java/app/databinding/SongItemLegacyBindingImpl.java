/*
 * Uses the same row-binding pattern as SongItemBindingImpl, but on SongItem2Binding's fields and
 * variable. setModel stores mModel, sets bit 2, notifies property 5 and requests a rebind, while
 * invalidateAll sets bit 4. When either bit is set, executeBindings reads artist, name and player
 * state from mModel, or keeps null and 0 if it is null. It then pushes them to lottieAnimation,
 * ivMore, tvTitle and tvArtist. The map has eight slots: three found by id and five by binding
 * tags, one of which is the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.RoundedView;

import app.res.ViewIds;
import app.adapter.SongViewBinder;

public class SongItemLegacyBindingImpl extends SongItem2Binding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 5 to 7 are found by id. Slots 0 to 4 are the views that executeBindings() writes to, and their
        // tags are cleared below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.btDrag, 5);
        viewsWithIds.put(ViewIds.roundedView, 6);
        viewsWithIds.put(ViewIds.btMenu, 7);
    }

    public long dirtyFlags;

    public SongItemLegacyBindingImpl(DataBindingComponent component, View view) {
        // 8 is one past the highest slot, 7.
        this(component, view, mapBindings(component, view, 8, includes, viewsWithIds));
    }

    public SongItemLegacyBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Slot 5 (btDrag) is the first view argument and slot 7 (btMenu) the second. Each cast
        // must match the view's real class.
        super(component, root, 0, (AppCompatImageView) objects[5], (AppCompatImageView) objects[7], (LottieAnimationView) objects[4], (AppCompatImageView) objects[1], (RelativeLayout) objects[0], (RoundedView) objects[6], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2]);
        // Starts with every bit dirty. invalidateAll() below replaces this with 4.
        this.dirtyFlags = -1L;
        this.lottieAnimation.setTag(null);
        this.ivMore.setTag(null);
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvArtist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the lock is released, so the pass uses the latest model.
        SongModel songModel = this.mModel;
        String artist = null;
        int isPlayerState = 0;
        String name = null;
        // Bit 2 is set by setModel, bit 4 by a full invalidate
        if ((j & 6L) != 0 && songModel != null) {
            artist = songModel.getArtist();
            name = songModel.getName();
            isPlayerState = songModel.isPlayerState();
        }
        // Separate from the null check so a null model still clears the texts and resets the
        // animation state.
        if ((j & 6L) != 0) {
            SongViewBinder.bindAnimationState(this.lottieAnimation, isPlayerState);
            SongViewBinder.bindSampleCover(this.ivMore, songModel);
            // tvTitle receives the artist and tvArtist the name, the same pairing as in
            // SongItemBindingImpl.
            TextViewBindingAdapter.setText(this.tvTitle, artist);
            TextViewBindingAdapter.setText(this.tvArtist, name);
            // Text color follows the same player state that was passed to the animation.
            SongViewBinder.bindTextColor(this.tvArtist, isPlayerState);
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
            // Assigned rather than OR-ed, so a pending bit 2 is replaced. Bit 4 alone still passes
            // the 6 mask, so the model is rebound anyway.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int sourceId) {
        return false;
    }

    @Override
    public void setModel(SongModel model) {
        this.mModel = model;
        synchronized (this) {
            // OR keeps bit 4 if a full invalidate is still pending.
            this.dirtyFlags |= 2L;
        }
        // 5 is the id that setVariable accepts below.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (5 == variableId) {
            // Unchecked cast, so a value of another class throws ClassCastException.
            setModel((SongModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
