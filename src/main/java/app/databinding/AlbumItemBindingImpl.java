package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;

import res.ViewIds;

/**
 * Bits of dirtyFlags: 0x2 means the album changed, 0x4 means a full rebind from w().
 */
public class AlbumItemBindingImpl extends AlbumItemBinding {

  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // btMenu sits at index 4. Indices 0 to 3 are the root and tagged views, which gives the count
    // of 5.
    viewIds.put(ViewIds.btMenu, 4);
  }

  public long dirtyFlags = -1L;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AlbumItemBindingImpl(k0.c_2 bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.z(bindingComponent, root, 5, sIncludes, viewIds));
  }

  @Override
  public boolean B(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setAlbum(AlbumModel Album) {
    this.mAlbum = Album;
    synchronized(this) {
      // l() tests the mask 0x6, which is this bit combined with the 0x4 rebind bit.
      dirtyFlags |= 0x2L;
    }
    d(2);
    super.F();
  }

  @Override
  public void l() {
    // Reads and clears the flags under one lock, so a change made during the pass is kept.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String stringValue = null;
    com.obrinex.musicplayer.audioplayer.music.model.AlbumModel album = mAlbum;
    java.lang.String artistTextString = null;

    if ((dirtyFlags & 0x6L) != 0) {



      // With a null album both strings stay null. The same three calls still run with null, rather
      // than being skipped.
      if (album != null) {
        // read album.title
        stringValue = album.getTitle();
        // read album.artist
        artistTextString = album.getArtist();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ui.album.AlbumImageBinder.bindImage(this.coverImage, album);
      l0.a_2.b(this.artistText, artistTextString);
      l0.a_2.b(this.titleText, stringValue);
    }
  }
  @Override
  public boolean u() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void w() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending album bit is dropped. The 0x4 pass rebinds
        // everything anyway.
        dirtyFlags = 0x4L;
    }
    F();
  }

  public AlbumItemBindingImpl(k0.c_2 bindingComponent, View root, Object[] bindings) {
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
    K(root);
    w();
  }
}
