/*
 * Maps names to fixed int identifiers through public static fields, with no methods or logic;
 * callers read a field by name to get its number. The fields are not final, so they are not
 * compile-time constants: each read fetches the current value, and none can serve as a switch case
 * label. Names appear in ASCII order and the values rise strictly with them, with gaps, so every
 * value in the class is distinct.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed; with no declared constructor the compiler still
 * supplies a public no-argument one, though every member is static and needs no instance.
 */
public final class LayoutIds {
  /**
   * Smallest value in the class; the next three fields follow it one apart, 2131558428 through
   * 2131558431.
   */
  public static int activity_crop = 2131558428;

  public static int activity_equalizer = 2131558429;

  public static int activity_feedback = 2131558430;

  public static int activity_gallery = 2131558431;

  /**
   * Values skip here: activity_gallery is 2131558431 and this field is 2131558433, so no field
   * holds 2131558432; neighbouring names need not differ by one.
   */
  public static int activity_lyric = 2131558433;

  public static int activity_main = 2131558434;

  public static int activity_music_play = 2131558436;

  public static int activity_new_splash = 2131558437;

  public static int activity_no_songs_found = 2131558438;

  public static int activity_onboarding = 2131558439;

  public static int activity_paywalls = 2131558441;

  public static int activity_paywalls_popup = 2131558442;

  public static int activity_privacy_policy = 2131558443;

  public static int activity_scan = 2131558446;

  public static int activity_search = 2131558447;

  public static int activity_song_select = 2131558448;

  public static int activity_splash = 2131558449;

  public static int activity_style = 2131558450;

  public static int activity_style_first_open = 2131558451;

  public static int activity_themes = 2131558452;

  public static int activity_themes_first_open = 2131558453;

  public static int bottom_player_layout = 2131558457;

  public static int crop_image_activity = 2131558461;

  public static int crop_image_view = 2131558462;

  /**
   * A wider gap sits before this field, from crop_image_view at 2131558462 to 2131558479, leaving
   * sixteen unused numbers in between.
   */
  public static int detail_layout = 2131558479;

  public static int dialog_ad_full_screen = 2131558480;

  public static int dialog_confirm_delete = 2131558481;

  public static int dialog_create_or_update_play_list = 2131558482;

  public static int dialog_custom_sleep_timer = 2131558483;

  public static int dialog_exit_scan = 2131558484;

  public static int dialog_loading_full_screen = 2131558486;

  public static int dialog_menu_folder = 2131558487;

  public static int dialog_menu_song = 2131558488;

  public static int dialog_permission_layout = 2131558490;

  public static int dialog_play_list_view = 2131558491;

  public static int dialog_rate = 2131558492;

  public static int dialog_read_media_permission = 2131558493;

  public static int dialog_rewarded = 2131558494;

  public static int dialog_sale = 2131558495;

  public static int dialog_sleep_timer = 2131558496;

  public static int dialog_theme = 2131558497;

  public static int equalizer_band = 2131558499;

  public static int ex_ad_view = 2131558500;

  public static int feature_layout = 2131558511;

  public static int fragment_album = 2131558512;

  public static int fragment_artists = 2131558513;

  public static int fragment_folder = 2131558514;

  public static int fragment_playlist = 2131558515;

  public static int fragment_songs = 2131558516;

  public static int images_layout = 2131558517;

  public static int item_album_layout = 2131558520;

  public static int item_artist_layout = 2131558521;

  public static int item_bottom_theme = 2131558522;

  public static int item_folder_layout = 2131558523;

  public static int item_gallery = 2131558524;

  public static int item_main_theme = 2131558526;

  public static int item_menu = 2131558527;

  public static int item_onboard1 = 2131558528;

  public static int item_onboard2 = 2131558529;

  public static int item_playlist_layout = 2131558530;

  public static int item_skill_theme = 2131558531;

  public static int item_slideshow_song_layout = 2131558532;

  /**
   * This field and item_song_layout2 are adjacent, 2131558533 and 2131558534, and
   * item_song_layout_sample follows at 2131558535, because the digit 2 sorts before the
   * underscore.
   */
  public static int item_song_layout = 2131558533;

  public static int item_song_layout2 = 2131558534;

  public static int item_song_layout_sample = 2131558535;

  public static int item_song_recent_layout = 2131558536;

  public static int item_song_select_layout = 2131558537;

  public static int item_style_layout = 2131558538;

  public static int item_theme_layout = 2131558539;

  public static int layout_charcoal_disc = 2131558542;

  public static int layout_first_launch = 2131558545;

  public static int layout_list_image_pw15 = 2131558548;

  public static int layout_paywall10 = 2131558549;

  public static int layout_paywall10_features = 2131558550;

  public static int layout_paywall13 = 2131558551;

  public static int layout_paywall13_features = 2131558552;

  public static int layout_paywall14 = 2131558553;

  public static int layout_paywall14_feature = 2131558554;

  public static int layout_paywall15 = 2131558555;

  /**
   * The paywall fields follow ASCII order rather than the numeric order of their suffixes: digits
   * sort before the underscore, so layout_paywall15 at 2131558555 precedes this field at
   * 2131558556, and layout_paywall9_features precedes layout_paywall_1.
   */
  public static int layout_paywall1_features = 2131558556;

  public static int layout_paywall6 = 2131558557;

  public static int layout_paywall6_features = 2131558558;

  public static int layout_paywall9 = 2131558559;

  public static int layout_paywall9_features = 2131558560;

  public static int layout_paywall_1 = 2131558561;

  public static int layout_paywall_2 = 2131558562;

  public static int layout_paywall_3 = 2131558563;

  public static int layout_paywall_4 = 2131558564;

  public static int layout_paywall_7 = 2131558565;

  public static int layout_paywall_8 = 2131558566;

  public static int layout_paywall_dialog12 = 2131558567;

  public static int layout_paywall_popup11 = 2131558568;

  public static int layout_paywall_popup5 = 2131558569;

  public static int layout_permission_denied = 2131558570;

  public static int layout_reason_item = 2131558572;

  public static int main_navigation_layout = 2131558578;

  public static int main_top_layout = 2131558579;

  /**
   * Values jump from main_top_layout at 2131558579 to 2131558594 here, and again to 2131558627 at
   * nav_header_main, so gaps grow toward the end of the list.
   */
  public static int menu_sleep_timer = 2131558594;

  public static int nav_header_main = 2131558627;

  public static int popup_sort = 2131558644;

  public static int song_list_view = 2131558649;

  /**
   * The seven style_ fields take consecutive values 2131558650 through 2131558656, one per name in
   * alphabetical order.
   */
  public static int style_cd_classic = 2131558650;

  public static int style_default = 2131558651;

  public static int style_eclipse = 2131558652;

  public static int style_equator = 2131558653;

  public static int style_slideshow = 2131558654;

  public static int style_sunrise = 2131558655;

  public static int style_twilight = 2131558656;

  public static int toast_view = 2131558658;

  public static int view_ads_layout = 2131558659;

  public static int view_load_layout = 2131558662;

  /**
   * Largest value in the class; view_load_layout at 2131558662 sits one below it, after a gap from
   * view_ads_layout at 2131558659.
   */
  public static int view_rate = 2131558663;
}
