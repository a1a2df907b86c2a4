/*
 * Connects an album row layout to an AlbumModel. The two-argument constructor has mapBindings
 * collect five views into an array, and the array constructor hands them to the base fields and
 * calls invalidateAll. Each later setAlbum or invalidateAll sets a bit in dirtyFlags and asks for
 * a rebind. executeBindings takes and clears the flags under the lock and, if either bit is set,
 * writes the title, artist and cover from the current album.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;

import app.res.ViewIds;

/**
 * Bits of dirtyFlags: 0x2 means the album changed, 0x4 means a full rebind from invalidateAll().
 */
public class AlbumItemBindingImpl extends AlbumItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // The menu button is found by its id and lands in slot 4, which the array constructor casts to
    // moreImage; slots 1 to 3 hold the cover, title and artist views that have no id entry.
    viewIds.put(ViewIds.btMenu, 4);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setAlbum(AlbumModel Album) {
    this.mAlbum = Album;
    synchronized(this) {
      // executeBindings() tests the mask 0x6, which is this bit combined with the 0x4 rebind bit.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the lock means a setAlbum that arrives while the views are being written
      // sets a fresh bit and triggers another pass instead of being lost.
      this.dirtyFlags = 0;
    }
    java.lang.String stringValue = null;
    com.obrinex.musicplayer.audioplayer.music.model.AlbumModel album = mAlbum;
    java.lang.String artistTextString = null;

    if ((dirtyFlags & 0x6L) != 0) {



      // With a null album both strings stay null, so setText empties the title and artist, while
      // the cover binder still receives the null album.
      if (album != null) {
        // read album.title
        stringValue = album.getTitle();
        // read album.artist
        artistTextString = album.getArtist();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ui.album.AlbumImageBinder.bindImage(this.coverImage, album);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, artistTextString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValue);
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
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public AlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coverImage.setTag(null);
    this.artistText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (2 == variableId) {
            setAlbum((AlbumModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
