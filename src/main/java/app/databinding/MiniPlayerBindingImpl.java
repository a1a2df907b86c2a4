/*
 * Binds one SongModel to the views of MiniPlayerBinding2. setSong and invalidateAll set bits in
 * mDirtyFlags and call requestRebind. executeBindings later copies and clears those bits under the
 * object lock. If bit 0x2 (new song) or 0x4 (full refresh) is set, it pushes the song's values
 * into the views through SongViewBinder and TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.SongViewBinder;
import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

public class MiniPlayerBindingImpl extends MiniPlayerBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the RoundedView is found by id, into slot 6; mapBindings fills slots 0 to 5 from view
    // tags, which is why the constructor clears those six tags but not this one.
    sViewsWithIds.put(ViewIds.roundedView, 6);
  }

  public long mDirtyFlags = -1L;

  public MiniPlayerBindingImpl(androidx.databinding.DataBindingComponent br, View root) {
    this(br, root, ViewDataBinding.mapBindings(br, root, 7, sIncludes, sViewsWithIds));
  }

  public MiniPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, so slots jump: the RelativeLayout is slot 0 and
    // the artist text slot 5; each cast must match the view type at that slot or a
    // ClassCastException follows.
    super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.RelativeLayout) bindings[0], (com.obrinex.musicplayer.audioplayer.music.views.RoundedView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    this.animationView.setTag(null);
    this.thumbnailImage.setTag(null);
    this.itemLayout.setTag(null);
    this.artistText.setTag(null);
    this.durationText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;

    }
    requestRebind();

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
  public void setSong(SongModel song) {
    this.song = song;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setSong that lands during this pass sets its
      // bit again and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SongModel song = this.song;
    String artist = null;
    String name = null;
    long duration = 0L;
    int playerState = 0;
    int animationVisibility = 0;
    int durationVisibility = 0;

    if ((dirtyFlags & 0x6L) != 0) {
      // With a null song every value keeps its default: artist and name stay null, duration is 0
      // and playerState is 0, which counts as not playing.
      if (song != null) {
        artist = song.getArtist();
        name = song.getName();
        playerState = song.isPlayerState();
        duration = song.getDuration();
      }
      // Only state 1 counts as playing: state 1 gives animation VISIBLE and duration GONE, while 0
      // or any other value gives the reverse.
      boolean playing = playerState == 1;
      boolean notPlaying = playerState != 1;
      dirtyFlags |= playing ? 0x10L : 0x8L;
      dirtyFlags |= notPlaying ? 0x40L : 0x20L;
      // the animation shows while playing, the duration otherwise
      animationVisibility = playing ? View.VISIBLE : View.GONE;
      durationVisibility = notPlaying ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      SongViewBinder.bindAnimationState(this.animationView, playerState);
      this.animationView.setVisibility(animationVisibility);
      SongViewBinder.bindSampleCover(this.thumbnailImage, song);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, artist);
      SongViewBinder.bindDuration(this.durationText, duration);
      this.durationText.setVisibility(durationVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
      SongViewBinder.bindTextColor(this.nameText, playerState);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (5 == variableId) {
            // A variable that is not a SongModel fails the cast with ClassCastException; null
            // passes and clears the song.
            setSong((SongModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
