/*
 * Wires the main screen's views, which mapBindings finds in the inflated hierarchy, into the
 * fields of MainBaseBinding, and keeps one included first-launch binding in step with this one.
 * The first constructor maps 26 slots: the root at 0, the include at 1 and the views found by id
 * at 2 to 25. The second constructor casts those slots into the superclass constructor. Dirty bits
 * live in dirtyFlags under the object's lock: invalidateAll and changes reported by the include
 * set bits, hasPendingBindings reads them together with the include's own state, and
 * executeBindings clears them and runs the include. setVariable accepts no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.main.MainViewModel;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView;
import com.obrinex.musicplayer.audioplayer.music.views.BottomPlayingView;
import com.obrinex.musicplayer.audioplayer.music.views.CustomSwipeToRefresh;
import com.obrinex.musicplayer.audioplayer.music.views.NavigationBackgroundView;
import com.obrinex.musicplayer.audioplayer.music.views.SafeDrawerLayout;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.ToastView;
import com.obrinex.musicplayer.audioplayer.music.views.details.DetailView;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;
import com.google.android.material.tabs.TabLayout;

public class ActivityMainBinding extends MainBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 26 view slots. setIncludes records that the view in slot 0 contains one
    // include, layout_first_launch, whose binding goes into slot 1 and is inflated from
    // LayoutIds.layout_first_launch.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, new String[] {"layout_first_launch"}, new int[] {1}, new int[] {LayoutIds.layout_first_launch});
    // Maps each view id to its slot in the array that mapBindings fills. The second constructor
    // reads slots 2 to 25 back by these same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.drawerLayout, 2);
    sViewsWithIds.put(ViewIds.viewBackground, 3);
    sViewsWithIds.put(ViewIds.csLayoutAll, 4);
    sViewsWithIds.put(ViewIds.viewTop, 5);
    sViewsWithIds.put(ViewIds.csLayoutHome, 6);
    sViewsWithIds.put(ViewIds.toolBar, 7);
    sViewsWithIds.put(ViewIds.btNavigation, 8);
    sViewsWithIds.put(ViewIds.btSearch, 9);
    sViewsWithIds.put(ViewIds.btTheme, 10);
    sViewsWithIds.put(ViewIds.ivVip, 11);
    sViewsWithIds.put(ViewIds.titleGood, 12);
    sViewsWithIds.put(ViewIds.tabLayoutContainer, 13);
    sViewsWithIds.put(ViewIds.tabLayout, 14);
    sViewsWithIds.put(ViewIds.lottieAnimationView, 15);
    sViewsWithIds.put(ViewIds.swipeRefreshLayout, 16);
    sViewsWithIds.put(ViewIds.viewPager, 17);
    sViewsWithIds.put(ViewIds.detailsView, 18);
    sViewsWithIds.put(ViewIds.bottomPlayerView, 19);
    sViewsWithIds.put(ViewIds.songListView, 20);
    sViewsWithIds.put(ViewIds.toastView, 21);
    sViewsWithIds.put(ViewIds.lock_view, 22);
    sViewsWithIds.put(ViewIds.frameBannerAds2, 23);
    sViewsWithIds.put(ViewIds.navigationView, 24);
    sViewsWithIds.put(ViewIds.img_bottom_navigation, 25);
  }

  public final RelativeLayout rootLayout;

  // bit 0: included first-launch layout changed, bit 2: full rebind requested
  public long dirtyFlags = -1L;

  public ActivityMainBinding(DataBindingComponent component, View root) {
    // Passing 26 gives one array slot per entry: 0 for the root, 1 for the include and 2 to 25
    // from sViewsWithIds.
    this(component, root, mapBindings(component, root, 26, sIncludes, sViewsWithIds));
  }

  public ActivityMainBinding(DataBindingComponent component, View root, Object[] views) {
    // Local field count 1 reserves field id 0 for the included binding, which onFieldChange
    // handles. Each cast must match its slot in sViewsWithIds; for example, views[19] is the
    // bottom player because bottomPlayerView maps to 19.
    super(component, root, 1, (BottomPlayingView)views[19], (AppCompatImageView)views[8], (AppCompatImageView)views[9], (AppCompatImageView)views[10], (ConstraintLayout)views[4], (LinearLayoutCompat)views[6], (DetailView)views[18], (SafeDrawerLayout)views[2], (FrameLayout)views[23], (AppCompatImageView)views[25], (AppCompatImageView)views[11], (FirstLaunchBaseBinding)views[1], (View)views[22], (LottieAnimationView)views[15], (NavigationBackgroundView)views[24], (SongListView)views[20], (CustomSwipeToRefresh)views[16], (TabLayout)views[14], (FrameLayout)views[13], (AppCompatTextView)views[12], (ToastView)views[21], (RelativeLayout)views[7], (BackgroundView)views[3], (ViewPager2)views[17], (StatusView)views[5]);
    // Makes this binding the container of the included one, so a rebind that the include requests
    // is routed through this binding.
    setContainedBinding(this.layoutFirstLaunch);
    this.rootLayout = (RelativeLayout)views[0];
    // Clears the binding tag left on the root layout once mapBindings has located it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, the included first-launch binding, is the only one tracked; any other id
    // reports no change.
    switch (localFieldId) {
      case 0:
        return onLayoutFirstLaunchChanged((FirstLaunchBaseBinding)object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super .setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes the same lifecycle as this one.
    this.layoutFirstLaunch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(MainViewModel viewModel) {
    // Only stores the reference: it sets no dirty bit and requests no rebind, so no binding pass
    // follows from it.
    this.mViewModel = viewModel;
  }

  public final boolean onLayoutFirstLaunchChanged(FirstLaunchBaseBinding layoutFirstLaunch,
      int fieldId) {
    // Only fieldId 0 counts as a change: it sets bit 0 and returns true. Any other field id
    // returns false and leaves dirtyFlags untouched.
    if (fieldId == 0) {
      synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every bit before running the include, since this binding has no expressions of its
      // own. A change reported during the include's pass then sets a fresh bit.
      this.dirtyFlags = 0L;
    }
    // Runs the included binding's pending bindings, if it has any, as part of this pass.
    executeBindingsOn(this.layoutFirstLaunch);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is set; otherwise it asks the include, so pending work in
      // either binding counts.
      if (this.dirtyFlags != 0L)
        return true;
    }
    if (this.layoutFirstLaunch.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with bit 2, discarding the -1 start value or any earlier bits.
      this.dirtyFlags = 4L;
    }
    // Invalidated before requestRebind so that the include also has pending work when
    // executeBindings forwards to it.
    this.layoutFirstLaunch.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable, including the view model, can be set through
        // the generic setter.
        return false;
    }
}
