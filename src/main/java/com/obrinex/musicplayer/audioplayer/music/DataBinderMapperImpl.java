/*
 * Maps layout resources to the data-binding classes that wrap their inflated views, in the shape
 * androidx.databinding's DataBinderMapper expects. A static SparseIntArray turns each app resource
 * id into a dense local number. getDataBinder(View) uses that number twice: first to pick one of
 * three creation methods, then, inside it, to pick the case that checks the root view's tag and
 * builds the binding. getDataBinder(View[]) serves the few layouts that are built from several
 * roots. getLayoutId works the other way, from a tag string to a resource id, through a map held
 * in a nested class.
 */
package com.obrinex.musicplayer.audioplayer.music;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ActivityMainBinding;
import app.databinding.ActivityOnboardingBindingImpl;
import app.databinding.ActivityPaywallsBindingImpl;
import app.databinding.AdsDialogBindingImpl;
import app.databinding.AlbumItemBindingImpl;
import app.databinding.AlbumListBinding;
import app.databinding.ArtistItemBindingImpl;
import app.databinding.ArtistListBinding;
import app.databinding.ArtistSongsBinding;
import app.databinding.BackgroundViewBinding;
import app.databinding.BaseLayoutBindingImpl;
import app.databinding.CardImageBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.CropBinding2;
import app.databinding.DescriptionSectionBinding;
import app.databinding.DialogAdFullScreenBindingImpl;
import app.databinding.DialogLoadingFullScreenBindingImpl;
import app.databinding.DiscPlayerBinding;
import app.databinding.EditDialogBindingImpl;
import app.databinding.EmptyContentBindingImpl;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.EqualizerBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.FirstLaunchBinding;
import app.databinding.FolderBindingImpl;
import app.databinding.FolderListBinding;
import app.databinding.ItemGalleryBindingImpl;
import app.databinding.ItemMenuBindingImpl;
import app.databinding.ItemOnboard2BindingImpl;
import app.databinding.ItemOptionBindingImpl;
import app.databinding.ItemPlaylistBindingImpl;
import app.databinding.ItemSongBindingImpl;
import app.databinding.LinearLayoutsBinding;
import app.databinding.LinearPanelsBinding;
import app.databinding.LoadingBinding2;
import app.databinding.LoadingScreenBinding;
import app.databinding.LockThemeBinding;
import app.databinding.LyricFragmentBinding;
import app.databinding.MainMenuBinding;
import app.databinding.MessageDialogBindingImpl;
import app.databinding.MiniPlayerBinding;
import app.databinding.MiniPlayerBindingImpl;
import app.databinding.NavigationBindingImpl;
import app.databinding.NowPlayingBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.Paywall3BindingImpl;
import app.databinding.PaywallBinding2;
import app.databinding.PaywallBinding5;
import app.databinding.PaywallBinding7;
import app.databinding.PaywallBindingImpl;
import app.databinding.PaywallBindingImpl2;
import app.databinding.PaywallPlansBindingImpl;
import app.databinding.PaywallPopupBindingImpl;
import app.databinding.PaywallPopupBindingImpl2;
import app.databinding.PaywallPopupLegacyBindingImpl;
import app.databinding.PaywallPremiumBindingImpl;
import app.databinding.PaywallScreenBinding;
import app.databinding.PaywallSixBindingImpl;
import app.databinding.PaywallsPopupBindingImpl;
import app.databinding.PermissionBindingImpl;
import app.databinding.PermissionDialogBindingImpl;
import app.databinding.PlayerBinding2;
import app.databinding.PlayerBinding4;
import app.databinding.PlayerBinding5;
import app.databinding.PlayerBindingImpl;
import app.databinding.PlayerBindingImpl2;
import app.databinding.PlayerLayoutBindingImpl;
import app.databinding.PlaylistFragmentBindingImpl;
import app.databinding.PlaylistLoadingBinding;
import app.databinding.PlaylistMenuBindingImpl;
import app.databinding.PlaylistScreenBinding;
import app.databinding.PlaylistsBindingImpl;
import app.databinding.PremiumBinding;
import app.databinding.RateFeedbackBindingImpl;
import app.databinding.RecentBinding;
import app.databinding.SaleBannerBindingImpl;
import app.databinding.ScanBinding;
import app.databinding.SectionsBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SleepTimerBinding;
import app.databinding.SongItemBindingImpl;
import app.databinding.SongItemLegacyBindingImpl;
import app.databinding.SongListBindingImpl;
import app.databinding.SongListFilterBinding;
import app.databinding.SongMenuBinding;
import app.databinding.SongSearchBinding;
import app.databinding.SongSelectItemBinding;
import app.databinding.SortOptionsBinding;
import app.databinding.SplashBinding2;
import app.databinding.SplashIconsBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.StyleFirstOpenBindingImpl;
import app.databinding.StyleItemBindingImpl;
import app.databinding.SubscriptionBindingImpl;
import app.databinding.ThemeBinding;
import app.databinding.ThemeItemBinding;
import app.databinding.ThemeItemBindingImpl;
import app.databinding.ThemeLockBindingImpl;
import app.databinding.ThemesFirstOpenBindingImpl;
import app.databinding.ThumbnailEditBindingImpl;
import app.databinding.ToolbarRecyclerBinding;


/**
 * Holds no instance state. Every table is static and is filled once, when the class is initialized
 * or, for the tag map, when the nested class is. The creation methods only read those tables, so
 * all instances share them. Each lookup costs one SparseIntArray binary search, one switch and one
 * string comparison.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 101 with no gaps and no repeats, in lexical order of the
   * layout names. 0 is never used because SparseIntArray returns 0 for a missing key, and getDataBinder(View) and
   * getDataBinder(View[]) read 0 as "not one of these layouts". The number also picks the creation method that holds
   * its case: (n - 1) / 50 gives 0 for 1..50, 1 for 51..100 and 2 for 101. Inserting a layout in
   * the middle shifts every later number. Any case that then lands in another group must be moved
   * with it, or getDataBinder(View) sends it to a method with no matching case and gets null.
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_ACTIVITYEQUALIZER = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYGALLERY = 4;

  private static final int LAYOUT_ACTIVITYLYRIC = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMUSICPLAY = 7;

  private static final int LAYOUT_ACTIVITYNEWSPLASH = 8;

  private static final int LAYOUT_ACTIVITYNOSONGSFOUND = 9;

  private static final int LAYOUT_ACTIVITYONBOARDING = 10;

  private static final int LAYOUT_ACTIVITYPAYWALLS = 11;

  private static final int LAYOUT_ACTIVITYPAYWALLSPOPUP = 12;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 13;

  private static final int LAYOUT_ACTIVITYSCAN = 14;

  private static final int LAYOUT_ACTIVITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYSONGSELECT = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSTYLE = 18;

  private static final int LAYOUT_ACTIVITYSTYLEFIRSTOPEN = 19;

  private static final int LAYOUT_ACTIVITYTHEMES = 20;

  private static final int LAYOUT_ACTIVITYTHEMESFIRSTOPEN = 21;

  /**
   * The 21 activity_* names fill 1 to 21. After them come bottom_player_layout at 22,
   * detail_layout at 23 and the dialog_* names from 24 to 39, each block kept in the alphabetical
   * order the numbering depends on.
   */
  private static final int LAYOUT_BOTTOMPLAYERLAYOUT = 22;

  private static final int LAYOUT_DETAILLAYOUT = 23;

  private static final int LAYOUT_DIALOGADFULLSCREEN = 24;

  private static final int LAYOUT_DIALOGCONFIRMDELETE = 25;

  private static final int LAYOUT_DIALOGCREATEORUPDATEPLAYLIST = 26;

  private static final int LAYOUT_DIALOGCUSTOMSLEEPTIMER = 27;

  private static final int LAYOUT_DIALOGEXITSCAN = 28;

  private static final int LAYOUT_DIALOGLOADINGFULLSCREEN = 29;

  private static final int LAYOUT_DIALOGMENUFOLDER = 30;

  private static final int LAYOUT_DIALOGMENUSONG = 31;

  private static final int LAYOUT_DIALOGPERMISSIONLAYOUT = 32;

  private static final int LAYOUT_DIALOGPLAYLISTVIEW = 33;

  private static final int LAYOUT_DIALOGRATE = 34;

  private static final int LAYOUT_DIALOGREADMEDIAPERMISSION = 35;

  private static final int LAYOUT_DIALOGREWARDED = 36;

  private static final int LAYOUT_DIALOGSALE = 37;

  private static final int LAYOUT_DIALOGSLEEPTIMER = 38;

  private static final int LAYOUT_DIALOGTHEME = 39;

  /**
   * Number 40 is one of seven layouts that also have a case in the several-view switch of
   * getDataBinder(View[]). Both switches use this constant by name, so a new value carries over to
   * both. The group rule still decides which creation method must hold its single-view case.
   */
  private static final int LAYOUT_FEATURELAYOUT = 40;

  private static final int LAYOUT_FRAGMENTALBUM = 41;

  private static final int LAYOUT_FRAGMENTARTISTS = 42;

  private static final int LAYOUT_FRAGMENTFOLDER = 43;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 44;

  private static final int LAYOUT_FRAGMENTSONGS = 45;

  private static final int LAYOUT_IMAGESLAYOUT = 46;

  private static final int LAYOUT_ITEMALBUMLAYOUT = 47;

  private static final int LAYOUT_ITEMARTISTLAYOUT = 48;

  private static final int LAYOUT_ITEMBOTTOMTHEME = 49;

  /**
   * 50 is the last number that (n - 1) / 50 sends to createBindingsFirstGroup: (50 - 1) / 50 = 0
   * in integer division, while 51 gives 1. Adding one layout that sorts before item_folder_layout
   * pushes this one to 51, so its case would have to move into createBindingsSecondGroup.
   */
  private static final int LAYOUT_ITEMFOLDERLAYOUT = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1. item_gallery sorts after item_folder_layout
   * because 'g' follows 'f', so the group boundary falls between them.
   */
  private static final int LAYOUT_ITEMGALLERY = 51;

  private static final int LAYOUT_ITEMMAINTHEME = 52;

  private static final int LAYOUT_ITEMMENU = 53;

  private static final int LAYOUT_ITEMONBOARD1 = 54;

  private static final int LAYOUT_ITEMONBOARD2 = 55;

  private static final int LAYOUT_ITEMPLAYLISTLAYOUT = 56;

  private static final int LAYOUT_ITEMSLIDESHOWSONGLAYOUT = 57;

  private static final int LAYOUT_ITEMSONGLAYOUT = 58;

  private static final int LAYOUT_ITEMSONGLAYOUT2 = 59;

  private static final int LAYOUT_ITEMSONGLAYOUTSAMPLE = 60;

  private static final int LAYOUT_ITEMSONGRECENTLAYOUT = 61;

  private static final int LAYOUT_ITEMSONGSELECTLAYOUT = 62;

  private static final int LAYOUT_ITEMSTYLELAYOUT = 63;

  /**
   * Like feature_layout, 64 has a several-view case in getDataBinder(View[]) and a single-view
   * case in createBindingsSecondGroup that wraps the view in an array.
   */
  private static final int LAYOUT_ITEMTHEMELAYOUT = 64;

  private static final int LAYOUT_LAYOUTCHARCOALDISC = 65;

  private static final int LAYOUT_LAYOUTFIRSTLAUNCH = 66;

  /**
   * A name with a digit straight after layout_paywall, such as layout_paywall10 here, sorts before
   * one with an underscore there, such as layout_paywall_1 at 78, because the character '1' comes
   * before '_'. That is why 67 to 77 hold the digit-suffixed names and 78 to 83 the underscored
   * ones.
   */
  private static final int LAYOUT_LAYOUTPAYWALL10 = 67;

  private static final int LAYOUT_LAYOUTPAYWALL10FEATURES = 68;

  private static final int LAYOUT_LAYOUTPAYWALL13 = 69;

  private static final int LAYOUT_LAYOUTPAYWALL14 = 70;

  /**
   * layout_paywall14 at 70 comes before layout_paywall14_feature at 71 because a name that is a
   * prefix of another sorts first.
   */
  private static final int LAYOUT_LAYOUTPAYWALL14FEATURE = 71;

  private static final int LAYOUT_LAYOUTPAYWALL15 = 72;

  /**
   * layout_paywall1_features follows layout_paywall15 at 72. Both start with layout_paywall1, and
   * after that '5' sorts before '_'.
   */
  private static final int LAYOUT_LAYOUTPAYWALL1FEATURES = 73;

  private static final int LAYOUT_LAYOUTPAYWALL6 = 74;

  private static final int LAYOUT_LAYOUTPAYWALL6FEATURES = 75;

  private static final int LAYOUT_LAYOUTPAYWALL9 = 76;

  private static final int LAYOUT_LAYOUTPAYWALL9FEATURES = 77;

  private static final int LAYOUT_LAYOUTPAYWALL1 = 78;

  private static final int LAYOUT_LAYOUTPAYWALL2 = 79;

  private static final int LAYOUT_LAYOUTPAYWALL3 = 80;

  private static final int LAYOUT_LAYOUTPAYWALL4 = 81;

  private static final int LAYOUT_LAYOUTPAYWALL7 = 82;

  private static final int LAYOUT_LAYOUTPAYWALL8 = 83;

  private static final int LAYOUT_LAYOUTPAYWALLDIALOG12 = 84;

  private static final int LAYOUT_LAYOUTPAYWALLPOPUP11 = 85;

  private static final int LAYOUT_LAYOUTPAYWALLPOPUP5 = 86;

  private static final int LAYOUT_LAYOUTPERMISSIONDENIED = 87;

  private static final int LAYOUT_LAYOUTREASONITEM = 88;

  /**
   * 89 is the highest of the seven several-view layouts. Its single-view case sits in
   * createBindingsSecondGroup because (89 - 1) / 50 = 1.
   */
  private static final int LAYOUT_MAINNAVIGATIONLAYOUT = 89;

  private static final int LAYOUT_POPUPSORT = 90;

  private static final int LAYOUT_SONGLISTVIEW = 91;

  private static final int LAYOUT_STYLECDCLASSIC = 92;

  private static final int LAYOUT_STYLEDEFAULT = 93;

  private static final int LAYOUT_STYLEECLIPSE = 94;

  private static final int LAYOUT_STYLEEQUATOR = 95;

  private static final int LAYOUT_STYLESLIDESHOW = 96;

  private static final int LAYOUT_STYLESUNRISE = 97;

  private static final int LAYOUT_STYLETWILIGHT = 98;

  private static final int LAYOUT_TOASTVIEW = 99;

  /**
   * 100 is the last number of the second group: (100 - 1) / 50 = 1 in integer division, while 101
   * gives 2.
   */
  private static final int LAYOUT_VIEWADSLAYOUT = 100;

  /**
   * This is the only number in the third group: (101 - 1) / 50 = 2. A layout added as 102 would
   * also go there. One numbered 151 would need a fourth method and a fourth branch in getDataBinder(View).
   */
  private static final int LAYOUT_VIEWLOADLAYOUT = 101;

  /** The more-apps screen's layout (its binding, ActivityMoreAppsBinding, came with the screen). */
  private static final int LAYOUT_ACTIVITYMOREAPPS = 102;

  /**
   * Keys are the app's layout resource ids and values are the local numbers above. The argument
   * 101 is only the starting capacity; the 102 puts in the static block below make the array grow
   * as needed. It is public and static, so one table serves every instance and both getDataBinder
   * overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(101);

  static {
    // Every constant above must be put here exactly once. A layout left out makes getDataBinder(View) and getDataBinder(View[])
    // return null for it. Putting the same resource id twice keeps only the last value.
    layoutIds.put(LayoutIds.activity_crop, LAYOUT_ACTIVITYCROP);
    // SparseIntArray keeps its keys sorted and places each put in key order. The order of these
    // lines therefore has no effect on lookups; it only mirrors the order of the constants.
    layoutIds.put(LayoutIds.activity_equalizer, LAYOUT_ACTIVITYEQUALIZER);
    layoutIds.put(LayoutIds.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(LayoutIds.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    layoutIds.put(LayoutIds.activity_lyric, LAYOUT_ACTIVITYLYRIC);
    layoutIds.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(LayoutIds.activity_music_play, LAYOUT_ACTIVITYMUSICPLAY);
    layoutIds.put(LayoutIds.activity_new_splash, LAYOUT_ACTIVITYNEWSPLASH);
    layoutIds.put(LayoutIds.activity_no_songs_found, LAYOUT_ACTIVITYNOSONGSFOUND);
    layoutIds.put(LayoutIds.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIds.put(LayoutIds.activity_paywalls, LAYOUT_ACTIVITYPAYWALLS);
    layoutIds.put(LayoutIds.activity_paywalls_popup, LAYOUT_ACTIVITYPAYWALLSPOPUP);
    layoutIds.put(LayoutIds.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    layoutIds.put(LayoutIds.activity_scan, LAYOUT_ACTIVITYSCAN);
    layoutIds.put(LayoutIds.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(LayoutIds.activity_song_select, LAYOUT_ACTIVITYSONGSELECT);
    layoutIds.put(LayoutIds.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(LayoutIds.activity_style, LAYOUT_ACTIVITYSTYLE);
    layoutIds.put(LayoutIds.activity_style_first_open, LAYOUT_ACTIVITYSTYLEFIRSTOPEN);
    layoutIds.put(LayoutIds.activity_themes, LAYOUT_ACTIVITYTHEMES);
    layoutIds.put(LayoutIds.activity_themes_first_open, LAYOUT_ACTIVITYTHEMESFIRSTOPEN);
    layoutIds.put(LayoutIds.bottom_player_layout, LAYOUT_BOTTOMPLAYERLAYOUT);
    layoutIds.put(LayoutIds.detail_layout, LAYOUT_DETAILLAYOUT);
    layoutIds.put(LayoutIds.dialog_ad_full_screen, LAYOUT_DIALOGADFULLSCREEN);
    layoutIds.put(LayoutIds.dialog_confirm_delete, LAYOUT_DIALOGCONFIRMDELETE);
    layoutIds.put(LayoutIds.dialog_create_or_update_play_list, LAYOUT_DIALOGCREATEORUPDATEPLAYLIST);
    layoutIds.put(LayoutIds.dialog_custom_sleep_timer, LAYOUT_DIALOGCUSTOMSLEEPTIMER);
    layoutIds.put(LayoutIds.dialog_exit_scan, LAYOUT_DIALOGEXITSCAN);
    layoutIds.put(LayoutIds.dialog_loading_full_screen, LAYOUT_DIALOGLOADINGFULLSCREEN);
    layoutIds.put(LayoutIds.dialog_menu_folder, LAYOUT_DIALOGMENUFOLDER);
    layoutIds.put(LayoutIds.dialog_menu_song, LAYOUT_DIALOGMENUSONG);
    layoutIds.put(LayoutIds.dialog_permission_layout, LAYOUT_DIALOGPERMISSIONLAYOUT);
    layoutIds.put(LayoutIds.dialog_play_list_view, LAYOUT_DIALOGPLAYLISTVIEW);
    layoutIds.put(LayoutIds.dialog_rate, LAYOUT_DIALOGRATE);
    layoutIds.put(LayoutIds.dialog_read_media_permission, LAYOUT_DIALOGREADMEDIAPERMISSION);
    layoutIds.put(LayoutIds.dialog_rewarded, LAYOUT_DIALOGREWARDED);
    layoutIds.put(LayoutIds.dialog_sale, LAYOUT_DIALOGSALE);
    layoutIds.put(LayoutIds.dialog_sleep_timer, LAYOUT_DIALOGSLEEPTIMER);
    layoutIds.put(LayoutIds.dialog_theme, LAYOUT_DIALOGTHEME);
    layoutIds.put(LayoutIds.feature_layout, LAYOUT_FEATURELAYOUT);
    layoutIds.put(LayoutIds.fragment_album, LAYOUT_FRAGMENTALBUM);
    layoutIds.put(LayoutIds.fragment_artists, LAYOUT_FRAGMENTARTISTS);
    layoutIds.put(LayoutIds.fragment_folder, LAYOUT_FRAGMENTFOLDER);
    layoutIds.put(LayoutIds.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    layoutIds.put(LayoutIds.fragment_songs, LAYOUT_FRAGMENTSONGS);
    layoutIds.put(LayoutIds.images_layout, LAYOUT_IMAGESLAYOUT);
    layoutIds.put(LayoutIds.item_album_layout, LAYOUT_ITEMALBUMLAYOUT);
    layoutIds.put(LayoutIds.item_artist_layout, LAYOUT_ITEMARTISTLAYOUT);
    layoutIds.put(LayoutIds.item_bottom_theme, LAYOUT_ITEMBOTTOMTHEME);
    layoutIds.put(LayoutIds.item_folder_layout, LAYOUT_ITEMFOLDERLAYOUT);
    layoutIds.put(LayoutIds.item_gallery, LAYOUT_ITEMGALLERY);
    layoutIds.put(LayoutIds.item_main_theme, LAYOUT_ITEMMAINTHEME);
    layoutIds.put(LayoutIds.item_menu, LAYOUT_ITEMMENU);
    layoutIds.put(LayoutIds.item_onboard1, LAYOUT_ITEMONBOARD1);
    layoutIds.put(LayoutIds.item_onboard2, LAYOUT_ITEMONBOARD2);
    layoutIds.put(LayoutIds.item_playlist_layout, LAYOUT_ITEMPLAYLISTLAYOUT);
    layoutIds.put(LayoutIds.item_slideshow_song_layout, LAYOUT_ITEMSLIDESHOWSONGLAYOUT);
    layoutIds.put(LayoutIds.item_song_layout, LAYOUT_ITEMSONGLAYOUT);
    layoutIds.put(LayoutIds.item_song_layout2, LAYOUT_ITEMSONGLAYOUT2);
    layoutIds.put(LayoutIds.item_song_layout_sample, LAYOUT_ITEMSONGLAYOUTSAMPLE);
    layoutIds.put(LayoutIds.item_song_recent_layout, LAYOUT_ITEMSONGRECENTLAYOUT);
    layoutIds.put(LayoutIds.item_song_select_layout, LAYOUT_ITEMSONGSELECTLAYOUT);
    layoutIds.put(LayoutIds.item_style_layout, LAYOUT_ITEMSTYLELAYOUT);
    layoutIds.put(LayoutIds.item_theme_layout, LAYOUT_ITEMTHEMELAYOUT);
    layoutIds.put(LayoutIds.layout_charcoal_disc, LAYOUT_LAYOUTCHARCOALDISC);
    layoutIds.put(LayoutIds.layout_first_launch, LAYOUT_LAYOUTFIRSTLAUNCH);
    layoutIds.put(LayoutIds.layout_paywall10, LAYOUT_LAYOUTPAYWALL10);
    layoutIds.put(LayoutIds.layout_paywall10_features, LAYOUT_LAYOUTPAYWALL10FEATURES);
    layoutIds.put(LayoutIds.layout_paywall13, LAYOUT_LAYOUTPAYWALL13);
    layoutIds.put(LayoutIds.layout_paywall14, LAYOUT_LAYOUTPAYWALL14);
    layoutIds.put(LayoutIds.layout_paywall14_feature, LAYOUT_LAYOUTPAYWALL14FEATURE);
    layoutIds.put(LayoutIds.layout_paywall15, LAYOUT_LAYOUTPAYWALL15);
    layoutIds.put(LayoutIds.layout_paywall1_features, LAYOUT_LAYOUTPAYWALL1FEATURES);
    layoutIds.put(LayoutIds.layout_paywall6, LAYOUT_LAYOUTPAYWALL6);
    layoutIds.put(LayoutIds.layout_paywall6_features, LAYOUT_LAYOUTPAYWALL6FEATURES);
    layoutIds.put(LayoutIds.layout_paywall9, LAYOUT_LAYOUTPAYWALL9);
    layoutIds.put(LayoutIds.layout_paywall9_features, LAYOUT_LAYOUTPAYWALL9FEATURES);
    layoutIds.put(LayoutIds.layout_paywall_1, LAYOUT_LAYOUTPAYWALL1);
    layoutIds.put(LayoutIds.layout_paywall_2, LAYOUT_LAYOUTPAYWALL2);
    layoutIds.put(LayoutIds.layout_paywall_3, LAYOUT_LAYOUTPAYWALL3);
    layoutIds.put(LayoutIds.layout_paywall_4, LAYOUT_LAYOUTPAYWALL4);
    layoutIds.put(LayoutIds.layout_paywall_7, LAYOUT_LAYOUTPAYWALL7);
    layoutIds.put(LayoutIds.layout_paywall_8, LAYOUT_LAYOUTPAYWALL8);
    layoutIds.put(LayoutIds.layout_paywall_dialog12, LAYOUT_LAYOUTPAYWALLDIALOG12);
    layoutIds.put(LayoutIds.layout_paywall_popup11, LAYOUT_LAYOUTPAYWALLPOPUP11);
    layoutIds.put(LayoutIds.layout_paywall_popup5, LAYOUT_LAYOUTPAYWALLPOPUP5);
    layoutIds.put(LayoutIds.layout_permission_denied, LAYOUT_LAYOUTPERMISSIONDENIED);
    layoutIds.put(LayoutIds.layout_reason_item, LAYOUT_LAYOUTREASONITEM);
    layoutIds.put(LayoutIds.main_navigation_layout, LAYOUT_MAINNAVIGATIONLAYOUT);
    layoutIds.put(LayoutIds.popup_sort, LAYOUT_POPUPSORT);
    layoutIds.put(LayoutIds.song_list_view, LAYOUT_SONGLISTVIEW);
    layoutIds.put(LayoutIds.style_cd_classic, LAYOUT_STYLECDCLASSIC);
    layoutIds.put(LayoutIds.style_default, LAYOUT_STYLEDEFAULT);
    layoutIds.put(LayoutIds.style_eclipse, LAYOUT_STYLEECLIPSE);
    layoutIds.put(LayoutIds.style_equator, LAYOUT_STYLEEQUATOR);
    layoutIds.put(LayoutIds.style_slideshow, LAYOUT_STYLESLIDESHOW);
    layoutIds.put(LayoutIds.style_sunrise, LAYOUT_STYLESUNRISE);
    layoutIds.put(LayoutIds.style_twilight, LAYOUT_STYLETWILIGHT);
    layoutIds.put(LayoutIds.toast_view, LAYOUT_TOASTVIEW);
    layoutIds.put(LayoutIds.view_ads_layout, LAYOUT_VIEWADSLAYOUT);
    // view_load_layout maps to 101 and the more-apps layout after it maps to 102. (n - 1) / 50 is
    // 2 for both, so getDataBinder(View) sends both to createBindingsThirdGroup, which holds a
    // case for each.
    layoutIds.put(LayoutIds.view_load_layout, LAYOUT_VIEWLOADLAYOUT);
    // The key is read from R.layout rather than LayoutIds. No R is imported, so the simple name R
    // resolves to the class of that name in this file's package. InnerLayoutIdLookup reads the
    // same R.layout field for the matching tag, so a tag lookup and a view lookup agree on one
    // resource id.
    layoutIds.put(R.layout.activity_more_apps, LAYOUT_ACTIVITYMOREAPPS);
  }

  /**
   * Returns a new list holding new instances of the androidx baseAdapters mapper and of the
   * cross-promotion module's mapper. Both the list and the mappers are created afresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two entries added below: the base adapters and the
    // cross-promotion module, whose layouts this app inflates too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx class is named in full because this class is itself called
    // DataBinderMapperImpl. A single-type import of another type with that simple name would not
    // compile.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second mapper has the same simple name too, so it is also written with its full package
    // name.
    result.add(new com.obrinex.ads.adscross.DataBinderMapperImpl());
    return result;
  }

  /**
   * Finds the local number for layoutId and, if the layout is one of this mapper's, passes the
   * view's tag to the creation method for its group. An unknown id returns null without touching
   * the view. A known id either yields a binding or throws: RuntimeException for a null tag,
   * IllegalArgumentException for a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: for LayoutIds.item_gallery the table gives 51, and for an id it does not hold it
    // gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The test is greater than zero, so only positive local numbers go on; every stored number is
    // between 1 and 102.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this mapper's, so a view of any other
      // layout is left untouched and null is returned.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before the group is chosen, so a creation method reached from here never
        // receives a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one creation method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local 34 (dialog_rate) gives (34 - 1) / 50 = 0 and reaches the first
      // group. 90 (popup_sort) gives 89 / 50 = 1, and 102 gives 101 / 50 = 2.
      if(methodIndex == 0) {
        return createBindingsFirstGroup(bindingComponent, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return createBindingsSecondGroup(bindingComponent, view, localizedLayoutId, tag);
      }
      // Index 2 is the largest any stored number produces, since the top number 102 gives 2. A
      // number of 151 or more would pass none of the three tests and fall through to the null
      // return.
      if(methodIndex == 2) {
        return createBindingsThirdGroup(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Null here means the id is not in layoutIds, or its group index matched none of the three
    // branches. Neither case throws.
    return null;
  }

  /**
   * Builds a binding over several root views inflated from one layout. Only the seven layouts in
   * the switch below are handled. For every other known layout this returns null even when the tag
   * is right, so those must go through getDataBinder(View).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views[1] onward are not looked at. A null tag raises
      // the same RuntimeException as in getDataBinder(View).
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are matched directly by local number, so no (n - 1) / 50 step is needed here. 40 and
      // 64 sit in different groups of getDataBinder(View) yet share this one switch.
      switch(localizedLayoutId) {
        case  LAYOUT_FEATURELAYOUT: {
          // Each case uses the same tag string and binding class as the single-view case for that
          // layout, but hands the binding the whole array instead of a one-element one.
          if ("layout/feature_layout_0".equals(tag)) {
            return new RecentBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for feature_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMELAYOUT: {
          if ("layout/item_theme_layout_0".equals(tag)) {
            return new BackgroundViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_theme_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL10FEATURES: {
          if ("layout/layout_paywall10_features_0".equals(tag)) {
            return new SectionsBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_paywall10_features is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL1FEATURES: {
          if ("layout/layout_paywall1_features_0".equals(tag)) {
            return new LinearPanelsBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_paywall1_features is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL6FEATURES: {
          if ("layout/layout_paywall6_features_0".equals(tag)) {
            return new BaseLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_paywall6_features is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYWALL9FEATURES: {
          if ("layout/layout_paywall9_features_0".equals(tag)) {
            return new LinearLayoutsBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_paywall9_features is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNAVIGATIONLAYOUT: {
          if ("layout/main_navigation_layout_0".equals(tag)) {
            return new NavigationBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for main_navigation_layout is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for a known layout with no case here, such as local 34 (dialog_rate). Its tag
    // is still checked for null first, so a null tag throws, while any non-null tag ends in null.
    return null;
  }

  /**
   * Holds the cases for local numbers 1 to 50. getDataBinder(View) calls this only when (id - 1) / 50 is 0, so a
   * case here for a number outside 1..50 is never reached from getDataBinder(View). An id with no case returns
   * null. For a matched id, any tag other than the expected string throws IllegalArgumentException
   * with the received tag in the message.
   */
  public final ViewDataBinding createBindingsFirstGroup(DataBindingComponent bindingComponent,
      View view, int id, Object tag) {
    // The id is the local number from layoutIds, not the resource id. Each case calls equals on
    // the string literal, so a tag of another type or a different string fails the test without a
    // ClassCastException and leads to the throw.
    switch (id) {
      case LAYOUT_ACTIVITYCROP: {
        // Tags take the form layout/<name>_0, the same strings InnerLayoutIdLookup maps back to
        // resource ids.
        if ("layout/activity_crop_0".equals(tag)) {
          return new CropBinding2(bindingComponent, view);
        }
        // The message concatenates the tag, which calls its toString(). Reached through
        // getDataBinder(View), tag is never null here, because that method rejects a null tag
        // before dispatching.
        throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEQUALIZER: {
        if ("layout/activity_equalizer_0".equals(tag)) {
          return new EqualizerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_equalizer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new PlaylistFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLYRIC: {
        if ("layout/activity_lyric_0".equals(tag)) {
          return new LyricFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lyric is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMUSICPLAY: {
        if ("layout/activity_music_play_0".equals(tag)) {
          return new ThemeLockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_play is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWSPLASH: {
        if ("layout/activity_new_splash_0".equals(tag)) {
          return new SplashBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOSONGSFOUND: {
        if ("layout/activity_no_songs_found_0".equals(tag)) {
          return new PermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_songs_found is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYWALLS: {
        if ("layout/activity_paywalls_0".equals(tag)) {
          return new ActivityPaywallsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paywalls is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYWALLSPOPUP: {
        if ("layout/activity_paywalls_popup_0".equals(tag)) {
          return new PaywallsPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paywalls_popup is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new MainMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ScanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SongSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSONGSELECT: {
        if ("layout/activity_song_select_0".equals(tag)) {
          return new SongListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_song_select is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTYLE: {
        if ("layout/activity_style_0".equals(tag)) {
          return new LockThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_style is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTYLEFIRSTOPEN: {
        if ("layout/activity_style_first_open_0".equals(tag)) {
          return new StyleFirstOpenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_style_first_open is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTHEMES: {
        if ("layout/activity_themes_0".equals(tag)) {
          return new ThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_themes is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTHEMESFIRSTOPEN: {
        if ("layout/activity_themes_first_open_0".equals(tag)) {
          return new ThemesFirstOpenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_themes_first_open is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMPLAYERLAYOUT: {
        if ("layout/bottom_player_layout_0".equals(tag)) {
          return new MiniPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_player_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DETAILLAYOUT: {
        if ("layout/detail_layout_0".equals(tag)) {
          return new PlaylistScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGADFULLSCREEN: {
        if ("layout/dialog_ad_full_screen_0".equals(tag)) {
          return new DialogAdFullScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_full_screen is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCONFIRMDELETE: {
        if ("layout/dialog_confirm_delete_0".equals(tag)) {
          return new MessageDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCREATEORUPDATEPLAYLIST: {
        if ("layout/dialog_create_or_update_play_list_0".equals(tag)) {
          return new ThumbnailEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_or_update_play_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCUSTOMSLEEPTIMER: {
        if ("layout/dialog_custom_sleep_timer_0".equals(tag)) {
          return new EditDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_sleep_timer is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEXITSCAN: {
        if ("layout/dialog_exit_scan_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_scan is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOADINGFULLSCREEN: {
        if ("layout/dialog_loading_full_screen_0".equals(tag)) {
          return new DialogLoadingFullScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_full_screen is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMENUFOLDER: {
        if ("layout/dialog_menu_folder_0".equals(tag)) {
          return new PlaylistMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_folder is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMENUSONG: {
        if ("layout/dialog_menu_song_0".equals(tag)) {
          return new SongMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_song is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPERMISSIONLAYOUT: {
        if ("layout/dialog_permission_layout_0".equals(tag)) {
          return new PermissionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPLAYLISTVIEW: {
        if ("layout/dialog_play_list_view_0".equals(tag)) {
          return new PlaylistsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_list_view is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRATE: {
        if ("layout/dialog_rate_0".equals(tag)) {
          return new RateFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREADMEDIAPERMISSION: {
        if ("layout/dialog_read_media_permission_0".equals(tag)) {
          return new ItemOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_read_media_permission is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREWARDED: {
        if ("layout/dialog_rewarded_0".equals(tag)) {
          return new AdsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rewarded is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSALE: {
        if ("layout/dialog_sale_0".equals(tag)) {
          return new SaleBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sale is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSLEEPTIMER: {
        if ("layout/dialog_sleep_timer_0".equals(tag)) {
          return new SleepTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sleep_timer is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTHEME: {
        if ("layout/dialog_theme_0".equals(tag)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme is invalid. Received: " + tag);
      }
      // This one is built through the View[] constructor with a one-element array, the same
      // constructor getDataBinder(View[]) uses for this layout.
      case LAYOUT_FEATURELAYOUT: {
        // Only this one view's tag is checked. The array passed on holds just this view.
        if ("layout/feature_layout_0".equals(tag)) {
          return new RecentBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for feature_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTALBUM: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new AlbumListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTARTISTS: {
        if ("layout/fragment_artists_0".equals(tag)) {
          return new ArtistListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artists is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFOLDER: {
        if ("layout/fragment_folder_0".equals(tag)) {
          return new FolderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLIST: {
        if ("layout/fragment_playlist_0".equals(tag)) {
          return new PlaylistLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSONGS: {
        if ("layout/fragment_songs_0".equals(tag)) {
          return new SongListFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_songs is invalid. Received: " + tag);
      }
      case LAYOUT_IMAGESLAYOUT: {
        if ("layout/images_layout_0".equals(tag)) {
          return new SplashIconsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for images_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMALBUMLAYOUT: {
        if ("layout/item_album_layout_0".equals(tag)) {
          return new AlbumItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMARTISTLAYOUT: {
        if ("layout/item_artist_layout_0".equals(tag)) {
          return new ArtistItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOTTOMTHEME: {
        if ("layout/item_bottom_theme_0".equals(tag)) {
          return new ThemeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_theme is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFOLDERLAYOUT: {
        if ("layout/item_folder_layout_0".equals(tag)) {
          return new FolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_layout is invalid. Received: " + tag);
      }
    }
    // Null comes back only for an id outside 1 to 50. Every number in that range has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Holds the cases for local numbers 51 to 100, reached from getDataBinder(View) when (id - 1) / 50 is 1. It uses
   * the same tag rule and the same null return as the first group.
   */
  public final ViewDataBinding createBindingsSecondGroup(DataBindingComponent bindingComponent,
      View view, int id, Object tag) {
    // Every local number from 51 to 100 has exactly one case below, so for those ids this method
    // returns a binding or throws, and never reaches its null return.
    switch (id) {
      // (51 - 1) / 50 = 1, so this first case holds the lowest number getDataBinder(View) can
      // route here.
      case LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAINTHEME: {
        if ("layout/item_main_theme_0".equals(tag)) {
          return new ThemeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_theme is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMONBOARD1: {
        if ("layout/item_onboard1_0".equals(tag)) {
          return new OnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_onboard1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMONBOARD2: {
        if ("layout/item_onboard2_0".equals(tag)) {
          return new ItemOnboard2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_onboard2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLAYLISTLAYOUT: {
        if ("layout/item_playlist_layout_0".equals(tag)) {
          return new ItemPlaylistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSLIDESHOWSONGLAYOUT: {
        if ("layout/item_slideshow_song_layout_0".equals(tag)) {
          return new CardImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_slideshow_song_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSONGLAYOUT: {
        if ("layout/item_song_layout_0".equals(tag)) {
          return new SongItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_song_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSONGLAYOUT2: {
        if ("layout/item_song_layout2_0".equals(tag)) {
          return new SongItemLegacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_song_layout2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSONGLAYOUTSAMPLE: {
        if ("layout/item_song_layout_sample_0".equals(tag)) {
          return new MiniPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_song_layout_sample is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSONGRECENTLAYOUT: {
        if ("layout/item_song_recent_layout_0".equals(tag)) {
          return new ItemSongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_song_recent_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSONGSELECTLAYOUT: {
        if ("layout/item_song_select_layout_0".equals(tag)) {
          return new SongSelectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_song_select_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTYLELAYOUT: {
        if ("layout/item_style_layout_0".equals(tag)) {
          return new StyleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_style_layout is invalid. Received: " + tag);
      }
      // The single view is wrapped in a one-element array, as for feature_layout. getDataBinder(View[]) has the
      // several-view path for this layout.
      case LAYOUT_ITEMTHEMELAYOUT: {
        if ("layout/item_theme_layout_0".equals(tag)) {
          return new BackgroundViewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_theme_layout is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHARCOALDISC: {
        if ("layout/layout_charcoal_disc_0".equals(tag)) {
          return new DiscPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_charcoal_disc is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTFIRSTLAUNCH: {
        if ("layout/layout_first_launch_0".equals(tag)) {
          return new FirstLaunchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_first_launch is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL10: {
        if ("layout/layout_paywall10_0".equals(tag)) {
          return new PaywallBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall10 is invalid. Received: " + tag);
      }
      // This is the same one-element array wrapping, matching the LAYOUT_LAYOUTPAYWALL10FEATURES
      // case in getDataBinder(View[]).
      case LAYOUT_LAYOUTPAYWALL10FEATURES: {
        if ("layout/layout_paywall10_features_0".equals(tag)) {
          return new SectionsBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_paywall10_features is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL13: {
        if ("layout/layout_paywall13_0".equals(tag)) {
          return new PremiumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall13 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL14: {
        if ("layout/layout_paywall14_0".equals(tag)) {
          return new PaywallBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall14 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL14FEATURE: {
        if ("layout/layout_paywall14_feature_0".equals(tag)) {
          return new EmptyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall14_feature is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL15: {
        if ("layout/layout_paywall15_0".equals(tag)) {
          return new PaywallBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall15 is invalid. Received: " + tag);
      }
      // The single root is wrapped in an array here as well. getDataBinder(View[]) holds the case
      // for 73 when there are several roots.
      case LAYOUT_LAYOUTPAYWALL1FEATURES: {
        if ("layout/layout_paywall1_features_0".equals(tag)) {
          return new LinearPanelsBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_paywall1_features is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL6: {
        if ("layout/layout_paywall6_0".equals(tag)) {
          return new PaywallSixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall6 is invalid. Received: " + tag);
      }
      // 75 is handled the same way: one root wrapped here, several roots taken by the matching
      // case in getDataBinder(View[]).
      case LAYOUT_LAYOUTPAYWALL6FEATURES: {
        if ("layout/layout_paywall6_features_0".equals(tag)) {
          return new BaseLayoutBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_paywall6_features is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL9: {
        if ("layout/layout_paywall9_0".equals(tag)) {
          return new PaywallBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall9 is invalid. Received: " + tag);
      }
      // 77 follows the same pattern, with the array constructor used both here and in
      // getDataBinder(View[]).
      case LAYOUT_LAYOUTPAYWALL9FEATURES: {
        if ("layout/layout_paywall9_features_0".equals(tag)) {
          return new LinearLayoutsBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_paywall9_features is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL1: {
        if ("layout/layout_paywall_1_0".equals(tag)) {
          return new PaywallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_1 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL2: {
        if ("layout/layout_paywall_2_0".equals(tag)) {
          return new PaywallScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL3: {
        if ("layout/layout_paywall_3_0".equals(tag)) {
          return new Paywall3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_3 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL4: {
        if ("layout/layout_paywall_4_0".equals(tag)) {
          return new PaywallPlansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_4 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL7: {
        if ("layout/layout_paywall_7_0".equals(tag)) {
          return new SubscriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_7 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALL8: {
        if ("layout/layout_paywall_8_0".equals(tag)) {
          return new PaywallPremiumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_8 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALLDIALOG12: {
        if ("layout/layout_paywall_dialog12_0".equals(tag)) {
          return new PaywallPopupLegacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_dialog12 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALLPOPUP11: {
        if ("layout/layout_paywall_popup11_0".equals(tag)) {
          return new PaywallPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_popup11 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYWALLPOPUP5: {
        if ("layout/layout_paywall_popup5_0".equals(tag)) {
          return new PaywallPopupBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paywall_popup5 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPERMISSIONDENIED: {
        if ("layout/layout_permission_denied_0".equals(tag)) {
          return new EmptyStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_permission_denied is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREASONITEM: {
        if ("layout/layout_reason_item_0".equals(tag)) {
          return new DescriptionSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reason_item is invalid. Received: " + tag);
      }
      // This is the same one-element array wrapping, matching the LAYOUT_MAINNAVIGATIONLAYOUT case
      // in getDataBinder(View[]).
      case LAYOUT_MAINNAVIGATIONLAYOUT: {
        if ("layout/main_navigation_layout_0".equals(tag)) {
          return new NavigationBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for main_navigation_layout is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPSORT: {
        if ("layout/popup_sort_0".equals(tag)) {
          return new SortOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_sort is invalid. Received: " + tag);
      }
      case LAYOUT_SONGLISTVIEW: {
        if ("layout/song_list_view_0".equals(tag)) {
          return new ArtistSongsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for song_list_view is invalid. Received: " + tag);
      }
      case LAYOUT_STYLECDCLASSIC: {
        if ("layout/style_cd_classic_0".equals(tag)) {
          return new PlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for style_cd_classic is invalid. Received: " + tag);
      }
      case LAYOUT_STYLEDEFAULT: {
        if ("layout/style_default_0".equals(tag)) {
          return new PlayerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for style_default is invalid. Received: " + tag);
      }
      case LAYOUT_STYLEECLIPSE: {
        if ("layout/style_eclipse_0".equals(tag)) {
          return new PlayerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for style_eclipse is invalid. Received: " + tag);
      }
      case LAYOUT_STYLEEQUATOR: {
        if ("layout/style_equator_0".equals(tag)) {
          return new PlayerBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for style_equator is invalid. Received: " + tag);
      }
      case LAYOUT_STYLESLIDESHOW: {
        if ("layout/style_slideshow_0".equals(tag)) {
          return new PlayerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for style_slideshow is invalid. Received: " + tag);
      }
      case LAYOUT_STYLESUNRISE: {
        if ("layout/style_sunrise_0".equals(tag)) {
          return new NowPlayingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for style_sunrise is invalid. Received: " + tag);
      }
      case LAYOUT_STYLETWILIGHT: {
        if ("layout/style_twilight_0".equals(tag)) {
          return new PlayerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for style_twilight is invalid. Received: " + tag);
      }
      case LAYOUT_TOASTVIEW: {
        if ("layout/toast_view_0".equals(tag)) {
          return new SingleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
      }
      // 100 is the highest number this method serves. view_load_layout at 101 comes next in name
      // order but falls in the third group.
      case LAYOUT_VIEWADSLAYOUT: {
        if ("layout/view_ads_layout_0".equals(tag)) {
          return new LoadingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ads_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when an id outside 51 to 100 is passed in directly.
    return null;
  }

  /**
   * Holds the cases for local numbers 101 and 102, the only stored numbers for which (n - 1) / 50
   * is 2: 100 / 50 = 2 and 101 / 50 = 2. It uses the same tag rule as the other groups, and any
   * other id returns null. A layout numbered up to 150 would also belong here.
   */
  public final ViewDataBinding createBindingsThirdGroup(DataBindingComponent bindingComponent,
      View view, int id, Object tag) {
    switch (id) {
      case LAYOUT_VIEWLOADLAYOUT: {
        if ("layout/view_load_layout_0".equals(tag)) {
          return new LoadingScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_load_layout is invalid. Received: " + tag);
      }
      // 102 lands here because (102 - 1) / 50 = 2. Its case must stay in this method as long as
      // its number lies between 101 and 150.
      case LAYOUT_ACTIVITYMOREAPPS: {
        if ("layout/activity_more_apps_0".equals(tag)) {
          // The binding class is written with its full package name because it is not among the
          // imports at the top of the file. The name places it in the same app.databinding package
          // as the others.
          return new app.databinding.ActivityMoreAppsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_apps is invalid. Received: " + tag);
      }
    }
    return null;
  }
  /**
   * Maps a tag such as layout/dialog_rate_0 to LayoutIds.dialog_rate, the resource id that
   * getDataBinder then turns into local number 34. A null tag returns 0 without touching the map,
   * and so does a tag that is not a key, so 0 means the tag is not one of this mapper's.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects. The null check before returning keeps a missing key from
    // unboxing null and throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The argument is ignored, and every call returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The bindings pass their variable ids as plain numbers; no BR table names them.
    return null;
  }

  /**
   * Kept in a nested class so that sKeys is filled when InnerLayoutIdLookup is first used rather
   * than when the outer class loads. In this file that is the first getLayoutId call with a
   * non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are resource ids. The 101 is only an initial capacity; the
     * map grows to hold the 102 entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Each key must match, character for character, the literal that the creation method
      // compares for that layout. If they differ, getLayoutId still returns an id, but
      // getDataBinder then throws IllegalArgumentException for a view carrying that tag.
      sKeys.put("layout/activity_crop_0", LayoutIds.activity_crop);
      sKeys.put("layout/activity_equalizer_0", LayoutIds.activity_equalizer);
      sKeys.put("layout/activity_feedback_0", LayoutIds.activity_feedback);
      sKeys.put("layout/activity_gallery_0", LayoutIds.activity_gallery);
      sKeys.put("layout/activity_lyric_0", LayoutIds.activity_lyric);
      sKeys.put("layout/activity_main_0", LayoutIds.activity_main);
      sKeys.put("layout/activity_music_play_0", LayoutIds.activity_music_play);
      sKeys.put("layout/activity_new_splash_0", LayoutIds.activity_new_splash);
      sKeys.put("layout/activity_no_songs_found_0", LayoutIds.activity_no_songs_found);
      sKeys.put("layout/activity_onboarding_0", LayoutIds.activity_onboarding);
      sKeys.put("layout/activity_paywalls_0", LayoutIds.activity_paywalls);
      sKeys.put("layout/activity_paywalls_popup_0", LayoutIds.activity_paywalls_popup);
      sKeys.put("layout/activity_privacy_policy_0", LayoutIds.activity_privacy_policy);
      sKeys.put("layout/activity_scan_0", LayoutIds.activity_scan);
      sKeys.put("layout/activity_search_0", LayoutIds.activity_search);
      sKeys.put("layout/activity_song_select_0", LayoutIds.activity_song_select);
      sKeys.put("layout/activity_splash_0", LayoutIds.activity_splash);
      sKeys.put("layout/activity_style_0", LayoutIds.activity_style);
      sKeys.put("layout/activity_style_first_open_0", LayoutIds.activity_style_first_open);
      sKeys.put("layout/activity_themes_0", LayoutIds.activity_themes);
      sKeys.put("layout/activity_themes_first_open_0", LayoutIds.activity_themes_first_open);
      sKeys.put("layout/bottom_player_layout_0", LayoutIds.bottom_player_layout);
      sKeys.put("layout/detail_layout_0", LayoutIds.detail_layout);
      sKeys.put("layout/dialog_ad_full_screen_0", LayoutIds.dialog_ad_full_screen);
      sKeys.put("layout/dialog_confirm_delete_0", LayoutIds.dialog_confirm_delete);
      sKeys.put("layout/dialog_create_or_update_play_list_0", LayoutIds.dialog_create_or_update_play_list);
      sKeys.put("layout/dialog_custom_sleep_timer_0", LayoutIds.dialog_custom_sleep_timer);
      sKeys.put("layout/dialog_exit_scan_0", LayoutIds.dialog_exit_scan);
      sKeys.put("layout/dialog_loading_full_screen_0", LayoutIds.dialog_loading_full_screen);
      sKeys.put("layout/dialog_menu_folder_0", LayoutIds.dialog_menu_folder);
      sKeys.put("layout/dialog_menu_song_0", LayoutIds.dialog_menu_song);
      sKeys.put("layout/dialog_permission_layout_0", LayoutIds.dialog_permission_layout);
      sKeys.put("layout/dialog_play_list_view_0", LayoutIds.dialog_play_list_view);
      sKeys.put("layout/dialog_rate_0", LayoutIds.dialog_rate);
      sKeys.put("layout/dialog_read_media_permission_0", LayoutIds.dialog_read_media_permission);
      sKeys.put("layout/dialog_rewarded_0", LayoutIds.dialog_rewarded);
      sKeys.put("layout/dialog_sale_0", LayoutIds.dialog_sale);
      sKeys.put("layout/dialog_sleep_timer_0", LayoutIds.dialog_sleep_timer);
      sKeys.put("layout/dialog_theme_0", LayoutIds.dialog_theme);
      // A several-view layout still has a single entry, keyed by the tag that
      // getDataBinder(View[]) checks on views[0].
      sKeys.put("layout/feature_layout_0", LayoutIds.feature_layout);
      sKeys.put("layout/fragment_album_0", LayoutIds.fragment_album);
      sKeys.put("layout/fragment_artists_0", LayoutIds.fragment_artists);
      sKeys.put("layout/fragment_folder_0", LayoutIds.fragment_folder);
      sKeys.put("layout/fragment_playlist_0", LayoutIds.fragment_playlist);
      sKeys.put("layout/fragment_songs_0", LayoutIds.fragment_songs);
      sKeys.put("layout/images_layout_0", LayoutIds.images_layout);
      sKeys.put("layout/item_album_layout_0", LayoutIds.item_album_layout);
      sKeys.put("layout/item_artist_layout_0", LayoutIds.item_artist_layout);
      sKeys.put("layout/item_bottom_theme_0", LayoutIds.item_bottom_theme);
      sKeys.put("layout/item_folder_layout_0", LayoutIds.item_folder_layout);
      sKeys.put("layout/item_gallery_0", LayoutIds.item_gallery);
      sKeys.put("layout/item_main_theme_0", LayoutIds.item_main_theme);
      sKeys.put("layout/item_menu_0", LayoutIds.item_menu);
      sKeys.put("layout/item_onboard1_0", LayoutIds.item_onboard1);
      sKeys.put("layout/item_onboard2_0", LayoutIds.item_onboard2);
      sKeys.put("layout/item_playlist_layout_0", LayoutIds.item_playlist_layout);
      sKeys.put("layout/item_slideshow_song_layout_0", LayoutIds.item_slideshow_song_layout);
      sKeys.put("layout/item_song_layout_0", LayoutIds.item_song_layout);
      sKeys.put("layout/item_song_layout2_0", LayoutIds.item_song_layout2);
      sKeys.put("layout/item_song_layout_sample_0", LayoutIds.item_song_layout_sample);
      sKeys.put("layout/item_song_recent_layout_0", LayoutIds.item_song_recent_layout);
      sKeys.put("layout/item_song_select_layout_0", LayoutIds.item_song_select_layout);
      sKeys.put("layout/item_style_layout_0", LayoutIds.item_style_layout);
      sKeys.put("layout/item_theme_layout_0", LayoutIds.item_theme_layout);
      sKeys.put("layout/layout_charcoal_disc_0", LayoutIds.layout_charcoal_disc);
      sKeys.put("layout/layout_first_launch_0", LayoutIds.layout_first_launch);
      sKeys.put("layout/layout_paywall10_0", LayoutIds.layout_paywall10);
      sKeys.put("layout/layout_paywall10_features_0", LayoutIds.layout_paywall10_features);
      sKeys.put("layout/layout_paywall13_0", LayoutIds.layout_paywall13);
      sKeys.put("layout/layout_paywall14_0", LayoutIds.layout_paywall14);
      sKeys.put("layout/layout_paywall14_feature_0", LayoutIds.layout_paywall14_feature);
      sKeys.put("layout/layout_paywall15_0", LayoutIds.layout_paywall15);
      sKeys.put("layout/layout_paywall1_features_0", LayoutIds.layout_paywall1_features);
      sKeys.put("layout/layout_paywall6_0", LayoutIds.layout_paywall6);
      sKeys.put("layout/layout_paywall6_features_0", LayoutIds.layout_paywall6_features);
      sKeys.put("layout/layout_paywall9_0", LayoutIds.layout_paywall9);
      sKeys.put("layout/layout_paywall9_features_0", LayoutIds.layout_paywall9_features);
      sKeys.put("layout/layout_paywall_1_0", LayoutIds.layout_paywall_1);
      sKeys.put("layout/layout_paywall_2_0", LayoutIds.layout_paywall_2);
      sKeys.put("layout/layout_paywall_3_0", LayoutIds.layout_paywall_3);
      sKeys.put("layout/layout_paywall_4_0", LayoutIds.layout_paywall_4);
      sKeys.put("layout/layout_paywall_7_0", LayoutIds.layout_paywall_7);
      sKeys.put("layout/layout_paywall_8_0", LayoutIds.layout_paywall_8);
      sKeys.put("layout/layout_paywall_dialog12_0", LayoutIds.layout_paywall_dialog12);
      sKeys.put("layout/layout_paywall_popup11_0", LayoutIds.layout_paywall_popup11);
      sKeys.put("layout/layout_paywall_popup5_0", LayoutIds.layout_paywall_popup5);
      sKeys.put("layout/layout_permission_denied_0", LayoutIds.layout_permission_denied);
      sKeys.put("layout/layout_reason_item_0", LayoutIds.layout_reason_item);
      sKeys.put("layout/main_navigation_layout_0", LayoutIds.main_navigation_layout);
      sKeys.put("layout/popup_sort_0", LayoutIds.popup_sort);
      sKeys.put("layout/song_list_view_0", LayoutIds.song_list_view);
      sKeys.put("layout/style_cd_classic_0", LayoutIds.style_cd_classic);
      sKeys.put("layout/style_default_0", LayoutIds.style_default);
      sKeys.put("layout/style_eclipse_0", LayoutIds.style_eclipse);
      sKeys.put("layout/style_equator_0", LayoutIds.style_equator);
      sKeys.put("layout/style_slideshow_0", LayoutIds.style_slideshow);
      sKeys.put("layout/style_sunrise_0", LayoutIds.style_sunrise);
      sKeys.put("layout/style_twilight_0", LayoutIds.style_twilight);
      sKeys.put("layout/toast_view_0", LayoutIds.toast_view);
      sKeys.put("layout/view_ads_layout_0", LayoutIds.view_ads_layout);
      // A HashMap keeps no order, so where an entry sits in this block affects no lookup.
      sKeys.put("layout/view_load_layout_0", LayoutIds.view_load_layout);
      // Reads R.layout like the matching layoutIds entry, so this tag and that table's key name
      // the same resource id.
      sKeys.put("layout/activity_more_apps_0", R.layout.activity_more_apps);
    }
  }
}
