/*
 * Maps 452 names to fixed int values, each held in a public static field of one final class, with
 * no methods and no logic beyond field initialization. The values are assigned when the class is
 * initialized, and the language triggers that on the first read of any field, so callers need no
 * setup step. Fields are listed with names in ascending text order, and the values rise with them.
 * The values form contiguous runs broken by gaps, so a value can be found by position within a run
 * or by search over either list. A read returns whatever int the field holds at that moment.
 */
package app.res;

/**
 * The class is final, so it cannot be extended. No constructor is written, so the default one
 * exists, but every member is static, so an instance adds nothing. The fields are not final, so
 * none is a compile-time constant: the language does not inline them into other classes, every
 * read loads the current field, and no field can serve as a switch case label. Any code can also
 * reassign a field, and every later read anywhere sees the new value. Because the fields are plain
 * ints, any int compiles where one of them is expected.
 */
public final class DrawableResources {

    /**
     * The two afs_ values 2131231039 and 2131231040 are adjacent, but the next field jumps to
     * 2131231045. No field here holds 2131231041 through 2131231044, so a reverse lookup from one
     * of those ints to a name finds nothing.
     */
    public static int afs_md2_thumb = 2131231039;

    public static int afs_md2_track = 2131231040;

    /**
     * From all_bg_add_playlist (2131231045) down to appbar_always_elevated (2131231154), the 110
     * fields form one unbroken run, each value one more than the one above. The nth field of the
     * run therefore holds 2131231045 + n - 1. For example, n = 110 gives 2131231154. Inserting a
     * field mid-run without renumbering would shift that arithmetic for every field below it.
     */
    public static int all_bg_add_playlist = 2131231045;

    public static int all_bg_iap = 2131231046;

    public static int all_bg_iap_pro = 2131231047;

    public static int all_bg_purchased_iap = 2131231048;

    public static int all_bg_sale = 2131231049;

    public static int all_bg_theme = 2131231050;

    public static int all_bg_top2 = 2131231051;

    public static int all_bg_unselect_iap = 2131231052;

    public static int all_expand_less_24 = 2131231053;

    public static int all_expand_more_24 = 2131231054;

    public static int all_gradient_bg_fade = 2131231055;

    public static int all_gradient_bg_fade_sunrise = 2131231056;

    public static int all_ic_add = 2131231057;

    public static int all_ic_add_playlist = 2131231058;

    public static int all_ic_advertise = 2131231059;

    public static int all_ic_alarm = 2131231060;

    public static int all_ic_alarm_clock = 2131231061;

    public static int all_ic_back = 2131231062;

    public static int all_ic_baseline_navigate_next_24 = 2131231063;

    public static int all_ic_bookmark = 2131231064;

    public static int all_ic_camera = 2131231065;

    public static int all_ic_check = 2131231066;

    public static int all_ic_check_circle_style = 2131231067;

    public static int all_ic_check_iap = 2131231068;

    public static int all_ic_check_theme = 2131231069;

    public static int all_ic_chevron = 2131231070;

    public static int all_ic_close_x = 2131231071;

    public static int all_ic_date_range = 2131231072;

    public static int all_ic_default_album = 2131231073;

    public static int all_ic_default_artists = 2131231074;

    public static int all_ic_default_folder = 2131231075;

    public static int all_ic_default_music = 2131231076;

    public static int all_ic_default_music_medium = 2131231077;

    public static int all_ic_delete = 2131231078;

    public static int all_ic_disk = 2131231079;

    public static int all_ic_done = 2131231080;

    public static int all_ic_edit = 2131231081;

    public static int all_ic_equalizer = 2131231082;

    public static int all_ic_facebook = 2131231083;

    public static int all_ic_favorite = 2131231084;

    public static int all_ic_favorite_folder = 2131231085;

    public static int all_ic_flash_sale = 2131231086;

    public static int all_ic_folder = 2131231087;

    public static int all_ic_gift = 2131231088;

    public static int all_ic_giftbox = 2131231089;

    public static int all_ic_halloween = 2131231090;

    public static int all_ic_heart = 2131231091;

    public static int all_ic_iap_close = 2131231092;

    public static int all_ic_icon_themes = 2131231093;

    public static int all_ic_insert_photo = 2131231094;

    public static int all_ic_knife = 2131231095;

    public static int all_ic_library_music = 2131231096;

    public static int all_ic_logo_feedback = 2131231097;

    public static int all_ic_mail = 2131231098;

    public static int all_ic_more_horiz = 2131231099;

    public static int all_ic_navigation_menu = 2131231100;

    public static int all_ic_next_iap = 2131231101;

    public static int all_ic_no_check = 2131231102;

    public static int all_ic_no_song = 2131231103;

    public static int all_ic_normal = 2131231104;

    public static int all_ic_not_good = 2131231105;

    public static int all_ic_notification_toast = 2131231106;

    public static int all_ic_painting_palette = 2131231107;

    public static int all_ic_pause = 2131231108;

    public static int all_ic_plate = 2131231109;

    public static int all_ic_play = 2131231110;

    public static int all_ic_playlist_add = 2131231111;

    public static int all_ic_playlist_play = 2131231112;

    public static int all_ic_playlist_remove = 2131231113;

    public static int all_ic_policy = 2131231114;

    public static int all_ic_premium = 2131231115;

    public static int all_ic_queue_play_next = 2131231116;

    public static int all_ic_recent_feature = 2131231117;

    public static int all_ic_repeat_all = 2131231118;

    public static int all_ic_repeat_one = 2131231119;

    public static int all_ic_ring_tone = 2131231120;

    public static int all_ic_sale_back = 2131231121;

    public static int all_ic_sd_card = 2131231122;

    public static int all_ic_search_not = 2131231123;

    public static int all_ic_share = 2131231124;

    public static int all_ic_shuffle = 2131231125;

    public static int all_ic_skip_ads = 2131231126;

    public static int all_ic_skip_next = 2131231127;

    public static int all_ic_skip_prev = 2131231128;

    public static int all_ic_sort = 2131231129;

    public static int all_ic_sound = 2131231130;

    /**
     * all_ic_star_default, all_ic_star_selected and all_ic_star_selector hold 2131231131,
     * 2131231132 and 2131231133. The ic_star_default, ic_star_selected and ic_star_selector trio
     * follows the same +1, +2 pattern at 2131231548 to 2131231550. The two trios sit 417 apart, so
     * moving between matching entries means adding 417, e.g. 2131231132 + 417 = 2131231549 for the
     * selected entry.
     */
    public static int all_ic_star_default = 2131231131;

    public static int all_ic_star_selected = 2131231132;

    public static int all_ic_star_selector = 2131231133;

    public static int all_ic_stars = 2131231134;

    public static int all_ic_tag_new = 2131231135;

    public static int all_ic_text_rotate_up = 2131231136;

    public static int all_ic_text_rotate_vertical = 2131231137;

    public static int all_ic_theme = 2131231138;

    public static int all_ic_theme_feature = 2131231139;

    public static int all_ic_themes_basic = 2131231140;

    public static int all_ic_themes_icon = 2131231141;

    public static int all_ic_timer = 2131231142;

    public static int all_ic_tooltip_rate = 2131231143;

    public static int all_ic_tune = 2131231144;

    public static int all_ic_un_favorite = 2131231145;

    public static int all_ic_uncheck_iap = 2131231146;

    public static int all_ic_view_next = 2131231147;

    public static int all_ic_vip = 2131231148;

    public static int all_shape_edt_rate = 2131231149;

    public static int all_shape_gray_rate = 2131231150;

    public static int all_shape_orange_rate = 2131231151;

    public static int all_shape_oval = 2131231152;

    public static int all_shape_stroke = 2131231153;

    public static int appbar_always_elevated = 2131231154;

    /**
     * After appbar_always_elevated (2131231154), the run breaks: bg_accept_continue starts at
     * 2131231158. The bg_ fields that follow skip single values or short spans, for instance
     * 2131231160, 2131231162, and 2131231165 to 2131231166. Offsets from bg_accept_continue
     * therefore cannot be used to reach later bg_ fields.
     */
    public static int bg_accept_continue = 2131231158;

    public static int bg_billing_button_continue = 2131231159;

    public static int bg_bt_next_onboarding = 2131231161;

    public static int bg_button_blue = 2131231163;

    public static int bg_button_cancel_scan = 2131231164;

    public static int bg_button_go_to_setting = 2131231167;

    public static int bg_button_learn_why = 2131231168;

    public static int bg_button_orange = 2131231170;

    public static int bg_button_premium = 2131231171;

    public static int bg_circle_orange = 2131231173;

    public static int bg_continue_play_theme = 2131231175;

    public static int bg_dialog = 2131231178;

    public static int bg_dialog_sleep_time = 2131231179;

    public static int bg_dialog_theme = 2131231180;

    public static int bg_first_launch = 2131231181;

    public static int bg_first_player_header = 2131231182;

    /**
     * bg_first_player_header (2131231182) is followed by bg_gradient_ob (2131231185), skipping
     * 2131231183 and 2131231184. Further on, the eleven fields from bg_item_iap_selected
     * (2131231191) to bg_no_percentage_pw6 (2131231201) run without a gap.
     */
    public static int bg_gradient_ob = 2131231185;

    public static int bg_gradient_pw_dialog = 2131231186;

    public static int bg_iap = 2131231187;

    public static int bg_iap_top = 2131231188;

    public static int bg_item_iap_selected = 2131231191;

    public static int bg_item_iap_unselected = 2131231192;

    public static int bg_layout_most_popular = 2131231193;

    public static int bg_layout_price_select = 2131231194;

    public static int bg_layout_price_select_pw_15 = 2131231195;

    public static int bg_layout_price_unselect = 2131231196;

    public static int bg_layout_price_unselect_pw_15 = 2131231197;

    public static int bg_layout_toggle_trial = 2131231198;

    public static int bg_lottie = 2131231199;

    public static int bg_no_local_music = 2131231200;

    public static int bg_no_percentage_pw6 = 2131231201;

    /**
     * Names with a number after paywall sort as text, not as numbers. So bg_paywall10_most_popular
     * (2131231203) comes before bg_paywall1_loading (2131231205), because the character '0' sorts
     * below '_'. Code that walks these fields by value, expecting paywall1 before paywall10, meets
     * paywall10 first.
     */
    public static int bg_paywall10_most_popular = 2131231203;

    public static int bg_paywall10_most_popular_default = 2131231204;

    public static int bg_paywall1_loading = 2131231205;

    public static int bg_paywall1_most_popular = 2131231206;

    public static int bg_paywall2 = 2131231207;

    public static int bg_paywall3_loading = 2131231208;

    public static int bg_paywall3_save = 2131231209;

    public static int bg_paywall4_best_value = 2131231210;

    public static int bg_paywall4_loading = 2131231211;

    public static int bg_paywall4_ticks = 2131231212;

    public static int bg_paywall6 = 2131231213;

    public static int bg_paywall6_most_popular = 2131231214;

    public static int bg_paywall6_most_popular_default = 2131231215;

    public static int bg_paywall6_no_tick = 2131231216;

    public static int bg_paywall9 = 2131231217;

    public static int bg_paywall9_most_popular = 2131231218;

    public static int bg_paywall_bottomsheet7 = 2131231219;

    public static int bg_paywall_bottomsheet8 = 2131231220;

    public static int bg_paywall_popup5 = 2131231221;

    public static int bg_percentage_pw6 = 2131231222;

    public static int bg_percentage_pw9 = 2131231223;

    public static int bg_placeholder_style = 2131231224;

    public static int bg_policy_bottom = 2131231225;

    public static int bg_policy_header = 2131231226;

    public static int bg_pro_feature = 2131231227;

    public static int bg_pw10 = 2131231228;

    public static int bg_pw_13 = 2131231229;

    /**
     * bg_radius_12 and bg_radius_12_new (2131231230, 2131231231) precede
     * bg_radius_7_top_gradient_1 (2131231232) for the same reason: text order compares '1' with
     * '7' and never reads 12 as a number. bg_radius_top_24_2 then jumps to 2131231235, so no field
     * holds 2131231234.
     */
    public static int bg_radius_12 = 2131231230;

    public static int bg_radius_12_new = 2131231231;

    public static int bg_radius_7_top_gradient_1 = 2131231232;

    public static int bg_radius_7_top_gradient_2 = 2131231233;

    public static int bg_radius_top_24_2 = 2131231235;

    public static int bg_reason_expand = 2131231238;

    public static int bg_ripple_button = 2131231239;

    public static int bg_ripple_button_apply = 2131231240;

    public static int bg_ripple_item = 2131231243;

    public static int bg_sound = 2131231249;

    public static int bg_splash = 2131231250;

    public static int bg_stroke_gradient = 2131231251;

    /**
     * The bg_theme_ block runs unbroken from 2131231253 to 2131231291. It holds 19 base names,
     * each followed at +1 by its _out partner, plus bg_theme_select at 2131231287. For the kth
     * pair, counting from zero, the base sits at 2131231253 + 2k only up to bg_theme_royal (k =
     * 16, 2131231285). From bg_theme_velvet_wine (k = 17), the select entry shifts everything by
     * one: 2131231253 + 34 = 2131231287 is bg_theme_select, while bg_theme_velvet_wine holds
     * 2131231288.
     */
    public static int bg_theme_aged_wood = 2131231253;

    public static int bg_theme_aged_wood_out = 2131231254;

    public static int bg_theme_aqua_depth = 2131231255;

    public static int bg_theme_aqua_depth_out = 2131231256;

    public static int bg_theme_burnished_gold = 2131231257;

    public static int bg_theme_burnished_gold_out = 2131231258;

    public static int bg_theme_dark_moss = 2131231259;

    public static int bg_theme_dark_moss_out = 2131231260;

    public static int bg_theme_desert = 2131231261;

    public static int bg_theme_desert_out = 2131231262;

    public static int bg_theme_graphite_fade = 2131231263;

    public static int bg_theme_graphite_fade_out = 2131231264;

    public static int bg_theme_hydroponic = 2131231265;

    public static int bg_theme_hydroponic_out = 2131231266;

    public static int bg_theme_mars_party = 2131231267;

    public static int bg_theme_mars_party_out = 2131231268;

    public static int bg_theme_midnight = 2131231269;

    public static int bg_theme_midnight_out = 2131231270;

    public static int bg_theme_natural_depth = 2131231271;

    public static int bg_theme_natural_depth_out = 2131231272;

    public static int bg_theme_nightwave = 2131231273;

    public static int bg_theme_nightwave_out = 2131231274;

    public static int bg_theme_ocean_void = 2131231275;

    public static int bg_theme_ocean_void_out = 2131231276;

    public static int bg_theme_original = 2131231277;

    public static int bg_theme_original_out = 2131231278;

    public static int bg_theme_plum_bath = 2131231279;

    public static int bg_theme_plum_bath_out = 2131231280;

    public static int bg_theme_plum_fade = 2131231281;

    public static int bg_theme_plum_fade_out = 2131231282;

    public static int bg_theme_quiet_night = 2131231283;

    public static int bg_theme_quite_night_out = 2131231284;

    public static int bg_theme_royal = 2131231285;

    public static int bg_theme_royal_out = 2131231286;

    /**
     * bg_theme_select is the only bg_theme_ field without an _out partner, which is why it breaks
     * the two-per-theme spacing of its block.
     */
    public static int bg_theme_select = 2131231287;

    public static int bg_theme_velvet_wine = 2131231288;

    public static int bg_theme_velvet_wine_out = 2131231289;

    public static int bg_theme_wine_noir = 2131231290;

    public static int bg_theme_wine_noir_out = 2131231291;

    /**
     * btn_pw10 at 2131231298 follows bg_theme_wine_noir_out (2131231291) after six values that no
     * field holds, 2131231292 through 2131231297.
     */
    public static int btn_pw10 = 2131231298;

    /**
     * The three crop_image_menu_ values and the three custom_ values form one run, 2131231322 to
     * 2131231327. After custom_thumb_src, the next field, gradient_test, is 88 higher at
     * 2131231415.
     */
    public static int crop_image_menu_flip = 2131231322;

    public static int crop_image_menu_rotate_left = 2131231323;

    public static int crop_image_menu_rotate_right = 2131231324;

    public static int custom_equalizer_thumb = 2131231325;

    public static int custom_progressbar = 2131231326;

    public static int custom_thumb_src = 2131231327;

    public static int gradient_test = 2131231415;

    public static int ic_ad = 2131231416;

    public static int ic_ad_choice = 2131231417;

    public static int ic_ad_free_pw_14 = 2131231418;

    /**
     * ic_all_ic_1sao through ic_all_ic_5sao hold 2131231419 to 2131231423 in order, so the field
     * for n from 1 to 5 equals ic_all_ic_1sao + n - 1. For n = 3 that gives 2131231421, which is
     * ic_all_ic_3sao. For n = 0 it gives 2131231418, ic_ad_free_pw_14, and for n = 6 it gives
     * 2131231424, ic_all_ic_rate. Any such arithmetic must keep n within 1 to 5.
     */
    public static int ic_all_ic_1sao = 2131231419;

    public static int ic_all_ic_2sao = 2131231420;

    public static int ic_all_ic_3sao = 2131231421;

    public static int ic_all_ic_4sao = 2131231422;

    public static int ic_all_ic_5sao = 2131231423;

    public static int ic_all_ic_rate = 2131231424;

    public static int ic_all_ic_search = 2131231425;

    public static int ic_all_ic_shuffle = 2131231426;

    public static int ic_all_pro_features = 2131231427;

    public static int ic_allow_access = 2131231428;

    public static int ic_background_white = 2131231430;

    public static int ic_bg_line = 2131231431;

    public static int ic_charcoal_disc_circle = 2131231439;

    public static int ic_charcoal_disc_tonearm = 2131231440;

    /**
     * ic_check_box_checked and ic_check_box_unchecked sit side by side at 2131231441 and
     * 2131231442, as do ic_radio_checked and ic_radio_unchecked at 2131231534 and 2131231535. The
     * ic_policy_checked and ic_policy_unchecked pair, by contrast, is 8 apart (2131231518 and
     * 2131231526) because other ic_policy_ names sort between them. A fixed +1 from checked to
     * unchecked therefore holds for the first two pairs only.
     */
    public static int ic_check_box_checked = 2131231441;

    public static int ic_check_box_unchecked = 2131231442;

    public static int ic_close = 2131231445;

    public static int ic_close_paywall = 2131231449;

    public static int ic_close_pw6 = 2131231450;

    public static int ic_close_pw8 = 2131231451;

    public static int ic_close_pw_13 = 2131231452;

    public static int ic_down = 2131231457;

    public static int ic_drag_handle = 2131231458;

    public static int ic_empty_media = 2131231462;

    /**
     * ic_launcher_background and ic_launcher_foreground take 2131231468 and 2131231469, starting a
     * run of ten values that ends at ic_lyric (2131231477). The next field, ic_media_folder, is at
     * 2131231481.
     */
    public static int ic_launcher_background = 2131231468;

    public static int ic_launcher_foreground = 2131231469;

    public static int ic_learn_why = 2131231470;

    public static int ic_line_pw_13 = 2131231471;

    public static int ic_logo_app = 2131231472;

    public static int ic_logo_app_pw_13 = 2131231473;

    public static int ic_logo_main_menu = 2131231474;

    public static int ic_logo_policy = 2131231475;

    public static int ic_logo_splash = 2131231476;

    public static int ic_lyric = 2131231477;

    public static int ic_media_folder = 2131231481;

    public static int ic_menu_arrow_right = 2131231482;

    public static int ic_menu_equalizer = 2131231483;

    public static int ic_menu_tag_pro = 2131231484;

    public static int ic_more_app = 2131231485;

    /**
     * ic_music starts a run at 2131231490 that ends at ic_notification (2131231495). No field
     * holds 2131231496. A second run begins at ic_pause_circle (2131231497) and lasts to
     * ic_remove_ad (2131231536), 40 values with no gap.
     */
    public static int ic_music = 2131231490;

    public static int ic_music_folder = 2131231491;

    public static int ic_music_ob2 = 2131231492;

    public static int ic_music_player = 2131231493;

    public static int ic_next_twilight = 2131231494;

    public static int ic_notification = 2131231495;

    public static int ic_pause_circle = 2131231497;

    public static int ic_pause_twilight = 2131231498;

    public static int ic_paywall1_back = 2131231499;

    public static int ic_paywall1_customer_service = 2131231500;

    public static int ic_paywall1_high_quality_audio = 2131231501;

    public static int ic_paywall1_no_ads = 2131231502;

    public static int ic_paywall1_premium = 2131231503;

    public static int ic_paywall1_super = 2131231504;

    public static int ic_paywall2_pro = 2131231505;

    public static int ic_paywall4_music_pro = 2131231506;

    public static int ic_paywall4_pro = 2131231507;

    public static int ic_paywall4_star = 2131231508;

    public static int ic_paywall4_stats_growth = 2131231509;

    public static int ic_paywall4_tick = 2131231510;

    public static int ic_paywall6_muzzi_pro = 2131231511;

    public static int ic_paywall_popup5_close = 2131231512;

    public static int ic_play_circle = 2131231513;

    public static int ic_play_twilight = 2131231514;

    public static int ic_player_tutorial = 2131231515;

    /**
     * The eleven ic_policy_ fields run from 2131231516 to 2131231526 in name order, which places
     * checked and unchecked at opposite ends of the group.
     */
    public static int ic_policy_analytics = 2131231516;

    public static int ic_policy_audio_access = 2131231517;

    public static int ic_policy_checked = 2131231518;

    public static int ic_policy_foreground_service = 2131231519;

    public static int ic_policy_image_access = 2131231520;

    public static int ic_policy_media = 2131231521;

    public static int ic_policy_notification = 2131231522;

    public static int ic_policy_ringtone = 2131231523;

    public static int ic_policy_sound_settings = 2131231524;

    public static int ic_policy_storage = 2131231525;

    public static int ic_policy_unchecked = 2131231526;

    public static int ic_premium = 2131231527;

    public static int ic_premium_themes_pw_14 = 2131231528;

    public static int ic_prev_twilight = 2131231529;

    public static int ic_privacy_policy_music = 2131231530;

    public static int ic_pro_eq_pw_14 = 2131231531;

    public static int ic_pro_pw_13 = 2131231532;

    public static int ic_radar = 2131231533;

    public static int ic_radio_checked = 2131231534;

    public static int ic_radio_unchecked = 2131231535;

    public static int ic_remove_ad = 2131231536;

    public static int ic_sample_moonlight = 2131231538;

    public static int ic_sample_piano = 2131231539;

    public static int ic_scan = 2131231540;

    public static int ic_selected = 2131231542;

    public static int ic_splash = 2131231545;

    public static int ic_splash_stats_growth = 2131231546;

    /**
     * ic_star_check (2131231547) comes first in its group. ic_star_default, ic_star_selected and
     * ic_star_selector follow at 2131231548 to 2131231550, in the same order and spacing as the
     * all_ic_star_ trio.
     */
    public static int ic_star_check = 2131231547;

    public static int ic_star_default = 2131231548;

    public static int ic_star_selected = 2131231549;

    public static int ic_star_selector = 2131231550;

    public static int ic_tag_new_skill = 2131231551;

    public static int ic_tap_to_play = 2131231552;

    public static int ic_text_pro = 2131231553;

    public static int ic_theme_white = 2131231554;

    public static int ic_tick = 2131231555;

    /**
     * ic_tick_paywall10 (2131231556) sorts before ic_tick_paywall9 (2131231557), because '1' sorts
     * below '9'. ic_tick_pw9 (2131231558) comes before ic_tick_pw_13 (2131231559), because '9'
     * sorts below '_'.
     */
    public static int ic_tick_paywall10 = 2131231556;

    public static int ic_tick_paywall9 = 2131231557;

    public static int ic_tick_pw9 = 2131231558;

    public static int ic_tick_pw_13 = 2131231559;

    public static int ic_turn_off_ad = 2131231560;

    public static int ic_un_tick = 2131231561;

    public static int ic_vip = 2131231562;

    public static int ic_warning = 2131231563;

    /**
     * The thirteen fields from img through img_pw6 run from 2131231565 to 2131231577 without a
     * gap. The next block, play_music_, starts 76 higher at 2131231653.
     */
    public static int img = 2131231565;

    public static int img_1 = 2131231566;

    public static int img_logo_app_pw = 2131231567;

    public static int img_paywall1_header = 2131231568;

    public static int img_paywall2_center = 2131231569;

    public static int img_paywall3_center = 2131231570;

    public static int img_paywall3_header = 2131231571;

    public static int img_paywall4_bottom = 2131231572;

    public static int img_paywall4_header = 2131231573;

    public static int img_paywall_7 = 2131231574;

    public static int img_paywall_8 = 2131231575;

    public static int img_paywall_popup5_header = 2131231576;

    public static int img_pw6 = 2131231577;

    /**
     * The eight play_music_ fields run from 2131231653 to 2131231660 in name order, so index i
     * from 0 to 7 maps to 2131231653 + i. i = 0 is play_music_cd_classic and i = 7 is
     * play_music_twilight. play_music_default is i = 1, not 0, because it sorts after cd_classic.
     */
    public static int play_music_cd_classic = 2131231653;

    public static int play_music_default = 2131231654;

    public static int play_music_eclipse = 2131231655;

    public static int play_music_equator = 2131231656;

    public static int play_music_satellite = 2131231657;

    public static int play_music_slideshow = 2131231658;

    public static int play_music_sunrise = 2131231659;

    public static int play_music_twilight = 2131231660;

    /**
     * From ripple_bg_button_first_player_continue (2131231663) through tab_indicator (2131231735),
     * 73 fields form a single run with no gap. The run covers every ripple_, seek_bar, shape_,
     * start_pw and tab_indicator name. No field holds 2131231661, 2131231662 or 2131231736, the
     * values just outside each end.
     */
    public static int ripple_bg_button_first_player_continue = 2131231663;

    public static int ripple_bg_button_first_theme_continue = 2131231664;

    public static int ripple_bg_button_paywall10_buy = 2131231665;

    public static int ripple_bg_button_paywall1_buy = 2131231666;

    public static int ripple_bg_button_paywall2_buy = 2131231667;

    public static int ripple_bg_button_paywall3_buy = 2131231668;

    public static int ripple_bg_button_paywall4_buy = 2131231669;

    public static int ripple_bg_button_paywall6_buy = 2131231670;

    public static int ripple_bg_button_paywall7_buy = 2131231671;

    public static int ripple_bg_button_paywall9_buy = 2131231672;

    public static int ripple_bg_button_paywall_bottomsheet_buy = 2131231673;

    public static int ripple_bg_button_paywall_popup5_buy = 2131231674;

    public static int ripple_bg_button_privacy_policy_continue = 2131231675;

    public static int ripple_bg_button_privacy_policy_continue_default = 2131231676;

    public static int ripple_bg_item_paywall1 = 2131231677;

    /**
     * ripple_bg_item_paywall10 and its _default (2131231678, 2131231679) fall between
     * ripple_bg_item_paywall1 (2131231677) and ripple_bg_item_paywall1_default (2131231680). So a
     * base name and its _default partner are 3 apart for paywall1, but 1 apart for paywall10,
     * paywall3, paywall4, paywall6, paywall9, popup5 and popup8.
     * ripple_bg_item_paywall_popup7_default has no base name at all.
     */
    public static int ripple_bg_item_paywall10 = 2131231678;

    public static int ripple_bg_item_paywall10_default = 2131231679;

    public static int ripple_bg_item_paywall1_default = 2131231680;

    public static int ripple_bg_item_paywall3 = 2131231681;

    public static int ripple_bg_item_paywall3_default = 2131231682;

    public static int ripple_bg_item_paywall4 = 2131231683;

    public static int ripple_bg_item_paywall4_default = 2131231684;

    public static int ripple_bg_item_paywall6 = 2131231685;

    public static int ripple_bg_item_paywall6_default = 2131231686;

    public static int ripple_bg_item_paywall8_buy = 2131231687;

    public static int ripple_bg_item_paywall9 = 2131231688;

    public static int ripple_bg_item_paywall9_default = 2131231689;

    public static int ripple_bg_item_paywall_popup5 = 2131231690;

    public static int ripple_bg_item_paywall_popup5_default = 2131231691;

    public static int ripple_bg_item_paywall_popup7_default = 2131231692;

    public static int ripple_bg_item_paywall_popup8 = 2131231693;

    public static int ripple_bg_item_paywall_popup8_default = 2131231694;

    public static int ripple_btn = 2131231695;

    public static int ripple_btn_black = 2131231696;

    public static int ripple_btn_close = 2131231697;

    public static int ripple_btn_rectangle = 2131231698;

    public static int ripple_btn_skipads_white = 2131231699;

    public static int ripple_btn_un_enable = 2131231700;

    public static int ripple_btn_white_circle = 2131231701;

    public static int ripple_click_item = 2131231702;

    public static int ripple_cta_green = 2131231703;

    public static int ripple_cta_stroke_white = 2131231704;

    public static int ripple_shape_gray_rate = 2131231705;

    public static int ripple_shape_select_rate = 2131231706;

    public static int seek_bar = 2131231707;

    public static int shape_bg_white_radius_full = 2131231708;

    public static int shape_dash_line = 2131231709;

    public static int shape_drawable_ads = 2131231710;

    public static int shape_drawable_black_radius_tl_tr = 2131231711;

    public static int shape_drawable_cam_circle = 2131231712;

    public static int shape_drawable_gray_dadada = 2131231713;

    public static int shape_drawable_gray_logo_default = 2131231714;

    public static int shape_drawable_sort = 2131231715;

    public static int shape_drawable_violet = 2131231716;

    public static int shape_drawable_violet_alpha = 2131231717;

    public static int shape_drawable_violet_boder_min = 2131231718;

    public static int shape_drawable_violet_rt_rb = 2131231719;

    public static int shape_drawable_violet_setting_wifi = 2131231720;

    public static int shape_drawable_white = 2131231721;

    public static int shape_drawable_white_circle = 2131231722;

    public static int shape_drawable_white_radius_tl_bl = 2131231723;

    public static int shape_drawable_white_radius_tl_tr = 2131231724;

    public static int shape_edit_text_gray = 2131231725;

    public static int shape_gradient_btn_sale = 2131231726;

    public static int shape_gradient_tag_new = 2131231727;

    public static int shape_loading_glide = 2131231728;

    public static int shape_stroke_blue = 2131231729;

    public static int shape_stroke_clock_iap = 2131231730;

    public static int shape_stroke_violet_setting_wifi = 2131231731;

    public static int shape_sunrise_radius = 2131231732;

    public static int shape_toast = 2131231733;

    public static int start_pw = 2131231734;

    public static int tab_indicator = 2131231735;

    /**
     * theme_1 to theme_5 hold 2131231737 to 2131231741, so theme n is 2131231736 + n for n from 1
     * to 5. n = 6 gives 2131231742, which is the field thumb. n = 0 gives 2131231736, which no
     * field holds.
     */
    public static int theme_1 = 2131231737;

    public static int theme_2 = 2131231738;

    public static int theme_3 = 2131231739;

    public static int theme_4 = 2131231740;

    public static int theme_5 = 2131231741;

    /**
     * The ten thumb fields run from 2131231742 to 2131231751. thumb_true and thumb_false differ by
     * 6 (2131231749 and 2131231743), as do thumb_true_new and thumb_false_new (2131231750,
     * 2131231744) and the _pw_14 pair (2131231751, 2131231745). In this group, each true variant
     * is its false counterpart plus 6.
     */
    public static int thumb = 2131231742;

    public static int thumb_false = 2131231743;

    public static int thumb_false_new = 2131231744;

    public static int thumb_false_pw_14 = 2131231745;

    public static int thumb_new = 2131231746;

    public static int thumb_pw_14 = 2131231747;

    public static int thumb_seekbar = 2131231748;

    public static int thumb_true = 2131231749;

    public static int thumb_true_new = 2131231750;

    public static int thumb_true_pw_14 = 2131231751;

    /**
     * track, track_new and track_pw_14 hold 2131231763 to 2131231765, after eleven values that no
     * field holds (2131231752 to 2131231762). Their suffixes mirror three thumb names, but the
     * offsets between the groups differ: track minus thumb is 21, while track_new minus thumb_new
     * and track_pw_14 minus thumb_pw_14 are both 18.
     */
    public static int track = 2131231763;

    public static int track_new = 2131231764;

    public static int track_pw_14 = 2131231765;
}
