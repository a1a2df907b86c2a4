/*
 * Declares the main screen's views, one included FirstLaunchBaseBinding and a MainViewModel
 * reference as public fields, which subclasses such as ActivityMainBinding fill. The constructor
 * passes the component, root and local field count to ViewDataBinding, then copies each argument
 * into the field of the same name. How the view model is used is left to the abstract
 * setViewModel, so all binding logic lives in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.main.MainViewModel;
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

public abstract class MainBaseBinding extends ViewDataBinding {
  public final BottomPlayingView bottomPlayerView;

  public final AppCompatImageView btNavigation;

  public final AppCompatImageView btSearch;

  public final AppCompatImageView btTheme;

  public final ConstraintLayout csLayoutAll;

  public final LinearLayoutCompat csLayoutHome;

  public final DetailView detailsView;

  public final SafeDrawerLayout drawerLayout;

  /**
   * In ActivityMainBinding this holds the view registered under ViewIds.frameBannerAds2.
   */
  public final FrameLayout frameBannerAds;

  public final AppCompatImageView imgBottomNavigation;

  public final AppCompatImageView ivVip;

  /**
   * A nested binding rather than a view. ActivityMainBinding links it with setContainedBinding and
   * forwards the lifecycle owner, invalidation, pending checks and binding passes to it.
   */
  public final FirstLaunchBaseBinding layoutFirstLaunch;

  public final View lockView;

  public final LottieAnimationView lottieAnimationView;

  public final NavigationBackgroundView navigationView;

  public final SongListView songListView;

  public final CustomSwipeToRefresh swipeRefreshLayout;

  public final TabLayout tabLayout;

  public final FrameLayout tabLayoutContainer;

  public final AppCompatTextView titleGood;

  public final ToastView toastView;

  public final RelativeLayout toolBar;

  public final BackgroundView viewBackground;

  public final ViewPager2 viewPager;

  public final StatusView viewTop;

  /**
   * Neither final nor set by the constructor; it stays null until a subclass's setViewModel
   * assigns it.
   */
  public MainViewModel mViewModel;

  /**
   * Every argument is stored exactly as passed, so a subclass must cast each mapped view to its
   * parameter's type in this exact order. A wrong slot shows up as a ClassCastException in the
   * subclass constructor, before any field here is set.
   */
  public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomPlayingView bottomPlayerView, AppCompatImageView btNavigation,
      AppCompatImageView btSearch, AppCompatImageView btTheme, ConstraintLayout csLayoutAll,
      LinearLayoutCompat csLayoutHome, DetailView detailsView, SafeDrawerLayout drawerLayout,
      FrameLayout frameBannerAds, AppCompatImageView imgBottomNavigation, AppCompatImageView ivVip,
      FirstLaunchBaseBinding layoutFirstLaunch, View lockView,
      LottieAnimationView lottieAnimationView, NavigationBackgroundView navigationView,
      SongListView songListView, CustomSwipeToRefresh swipeRefreshLayout, TabLayout tabLayout,
      FrameLayout tabLayoutContainer, AppCompatTextView titleGood, ToastView toastView,
      RelativeLayout toolBar, BackgroundView viewBackground, ViewPager2 viewPager, StatusView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPlayerView = bottomPlayerView;
    this.btNavigation = btNavigation;
    this.btSearch = btSearch;
    this.btTheme = btTheme;
    this.csLayoutAll = csLayoutAll;
    this.csLayoutHome = csLayoutHome;
    this.detailsView = detailsView;
    this.drawerLayout = drawerLayout;
    this.frameBannerAds = frameBannerAds;
    this.imgBottomNavigation = imgBottomNavigation;
    this.ivVip = ivVip;
    this.layoutFirstLaunch = layoutFirstLaunch;
    this.lockView = lockView;
    this.lottieAnimationView = lottieAnimationView;
    this.navigationView = navigationView;
    this.songListView = songListView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.titleGood = titleGood;
    this.toastView = toastView;
    this.toolBar = toolBar;
    this.viewBackground = viewBackground;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  /**
   * ActivityMainBinding's version only stores the model in mViewModel, without marking anything
   * dirty or scheduling a rebind.
   */
  public abstract void setViewModel(MainViewModel viewModel);
}
