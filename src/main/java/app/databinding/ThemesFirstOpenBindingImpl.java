/*
 * Binds the first-open theme screen and turns taps on two text views into presenter calls. The
 * array constructor creates two OnClickListener objects carrying callback ids 1 and 2, and the
 * first executeBindings pass after invalidateAll attaches them to firstText and titleText. A tap
 * comes back through _internalCallbackOnClick with its id and reads mPresenter at that moment, so
 * setPresenter takes effect without rebinding the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import onboarding.ThemeModel;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

/**
 * Bits of dirtyFlags: 0x1 means the presenter changed, 0x2 means a full rebind requested by invalidateAll().
 * Click ids 1 and 2 route to onNextClick and onBackPress.
 */
public class ThemesFirstOpenBindingImpl extends ThemesFirstOpenBinding implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The id-mapped views fill slots 3 to 10; slots 1 and 2 are the two clickable texts, which
    // have no id entry, and slot 0 is the root.
    sViewsWithIds.put(ViewIds.appCompatTextView31, 3);
    sViewsWithIds.put(ViewIds.appCompatTextView32, 4);
    sViewsWithIds.put(ViewIds.statusView, 5);
    sViewsWithIds.put(ViewIds.cardView, 6);
    sViewsWithIds.put(ViewIds.backgroundView, 7);
    sViewsWithIds.put(ViewIds.ivBg, 8);
    sViewsWithIds.put(ViewIds.rvBottomTheme, 9);
    sViewsWithIds.put(ViewIds.progressBar, 10);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll() call then replaces the value with 0x2.
   */
  public long dirtyFlags = -1L;

  // views
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * Created once in the constructor with callback id 1; a tap on firstText ends in onNextClicked.
   */
  public final android.view.View.OnClickListener firstClickListener;

  /**
   * Carries callback id 2 and is attached to titleText; a tap ends in onSkipClicked.
   */
  public final android.view.View.OnClickListener secondClickListener;

  public ThemesFirstOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPresenter(ThemeModel Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // executeBindings() does nothing for this bit, because the listeners look up mPresenter only when a click
      // happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int callbackId, android.view.View sourceView) {
    // Ids other than 1 or 2 fall through without any call. Each case copies mPresenter into a
    // local first, so the null check and the call use the same reference.
    switch (callbackId) {
    case 1: {
      // Presenter.onNextClicked()
      ThemeModel Presenter = mPresenter;
      // Presenter != null
      boolean PresenterJavaLangObjectNull = false;



      PresenterJavaLangObjectNull = (Presenter) != (null);
      if (PresenterJavaLangObjectNull) {




        Presenter.onNextClicked();
      }
      break;
    }
    case 2: {
      // Presenter.onSkipClicked()
      ThemeModel Presenter = mPresenter;
      // Presenter != null
      boolean PresenterJavaLangObjectNull = false;



      PresenterJavaLangObjectNull = (Presenter) != (null);
      if (PresenterJavaLangObjectNull) {




        Presenter.onSkipClicked();
      }
      break;
    }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only the 0x2 bit attaches listeners. Example: the constructor sets 0x2 and the pass attaches
    // both listeners; a later setPresenter sets 0x1, which fails this test, so that pass writes
    // nothing and the attached listeners stay in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstText.setOnClickListener(this.firstClickListener);
      this.titleText.setOnClickListener(this.secondClickListener);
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

  public ThemesFirstOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[5]
        );
    this.firstText.setTag(null);
    this.rootLayout.setTag(null);
    // titleText is declared only in this class and comes from slot 2, separate from the base
    // class's firstText in slot 1.
    this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.firstClickListener = new OnClickListener(this,1);
    this.secondClickListener = new OnClickListener(this,2);
    // Runs after both listeners are built, so the rebind it requests attaches non-null handlers.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (10 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and makes
            // later taps do nothing.
            setPresenter((ThemeModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
