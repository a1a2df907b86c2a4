/*
 * Connects an artist row layout to an ArtistModel using the same pattern as the album row.
 * mapBindings gathers six views, and the array constructor assigns them and calls invalidateAll.
 * setArtist sets dirty bit 0x1 before requesting a rebind. executeBindings takes and clears the
 * flags under the lock and, when bit 0x1 or 0x2 is set, writes the title and passes the artist to
 * the stats and image binders.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;

import app.res.ViewIds;

/**
 * Bits of dirtyFlags: 0x1 means the artist changed, 0x2 means a full rebind from invalidateAll().
 */
public class ArtistItemBindingImpl extends ArtistItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Views with ids go to slots 4 and 5, which the array constructor casts to playIcon and
    // moreIcon; slots 1 to 3 hold the avatar, title and name views that have no id entry.
    viewIds.put(ViewIds.appCompatImageView5, 4);
    viewIds.put(ViewIds.btMenu, 5);
  }

  public long dirtyFlags = -1L;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ArtistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setArtist(ArtistModel Artist) {
    this.mArtist = Artist;
    synchronized(this) {
      // executeBindings() tests the mask 0x3, which is this bit combined with the 0x2 rebind bit.
      dirtyFlags |= 0x1L;
    }
    // Id 3 is also the only one setVariable accepts, so a generic setVariable(3, artist) ends up
    // in this method.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.obrinex.musicplayer.audioplayer.music.model.ArtistModel artist = mArtist;
    java.lang.String artistTextString = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null artist leaves the title string null, so setText empties it; bindStats and bindImage
      // are still called and receive the null artist.
      if (artist != null) {
        // read artist.title
        artistTextString = artist.getTitle();
      }
    }
    // Example: a setArtist after a finished pass leaves the flags at 0x1, and 0x1 & 0x3 is
    // nonzero, so all three views are rewritten; the constructor's value 0x2 passes the same test.
    if ((dirtyFlags & 0x3L) != 0) {
      artists.ArtistBindings.bindStats(this.nameText, artist);
      artists.ArtistBindings.bindImage(this.avatarImage, artist);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, artistTextString);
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
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public ArtistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.obrinex.musicplayer.audioplayer.music.views.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.nameText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (3 == variableId) {
            setArtist((ArtistModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
