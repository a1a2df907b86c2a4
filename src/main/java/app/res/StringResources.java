/*
 * Holds a flat table of named int values as public static fields, with no methods and no logic:
 * callers read a field by name and pass the number on. The fields are not final, so they are not
 * compile-time constants. Each read fetches the field's current value at run time, and any code
 * that can see the class can overwrite a field, changing what every later reader gets. Values rise
 * strictly in the same order as the ASCII order of the field names, so no two fields share a
 * number, though the sequence has gaps.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance carries nothing because every field is static. No field here
 * can serve as a case label in a switch, since case labels need constant expressions; callers
 * compare against these values with ordinary equality tests.
 */
public final class StringResources {

	/**
	 * _n sorts first because the underscore character (code 95) comes before every lowercase
	 * letter in ASCII. It also holds the smallest value, and every field after it is larger than
	 * the one before.
	 */
	public static int _n = 2131951616;

	/**
	 * The step from _n to accept_continue is 2131951645 - 2131951616 = 29, the first of several
	 * gaps, so consecutive names need not hold consecutive numbers.
	 */
	public static int accept_continue = 2131951645;

	public static int access_premium_features = 2131951646;

	/**
	 * Like every field here, this is a plain static field, not volatile, so a new value written by
	 * one thread is not guaranteed to be seen by another thread without synchronization.
	 */
	public static int action_close = 2131951647;

	public static int action_next = 2131951648;

	public static int action_play_pause = 2131951649;

	public static int action_previous = 2131951650;

	public static int action_toggle_favorite = 2131951651;

	/**
	 * action_toggle_favorite holds 2131951651 and ad_free holds 2131951654, skipping two numbers,
	 * so code must not derive one field's value by adding one to its neighbour.
	 */
	public static int ad_free = 2131951654;

	public static int ad_free_listening = 2131951655;

	public static int allow_access = 2131951657;

	public static int allow_access_to_your_music = 2131951658;

	public static int allow_access_to_your_music_sub = 2131951659;

	public static int allow_connect = 2131951660;

	public static int allow_read_media_permission = 2131951661;

	public static int app_name = 2131951663;

	/**
	 * The month, week and year variants hold the consecutive values 2131951667 to 2131951669, yet
	 * each is a separate field, so code choosing among them by period must map each case to its
	 * own field rather than offsetting from one of them.
	 */
	public static int auto_renew_at_price_month_cancel_anytime = 2131951667;

	public static int auto_renew_at_price_week_cancel_anytime = 2131951668;

	public static int auto_renew_at_price_year_cancel_anytime = 2131951669;

	public static int auto_renew_cancel_anytime = 2131951670;

	public static int beautiful_themes = 2131951671;

	public static int best_deal = 2131951672;

	public static int best_offer = 2131951673;

	public static int best_value = 2131951674;

	public static int billed_month_only_week = 2131951675;

	public static int billed_monthly = 2131951676;

	public static int billed_once = 2131951677;

	public static int billed_weekly = 2131951678;

	public static int billed_yearly = 2131951679;

	public static int billed_yearly_only_month = 2131951680;

	public static int billed_yearly_only_week = 2131951681;

	public static int billing_policy_content = 2131951682;

	public static int cancel_anytime = 2131951696;

	/**
	 * Use this name exactly as written; any other spelling will not compile against this class.
	 */
	public static int choose_uour_plan = 2131951700;

	public static int choose_your_app_theme = 2131951701;

	public static int choose_your_app_theme_message = 2131951702;

	public static int choose_your_playing_theme = 2131951703;

	public static int choose_your_playing_theme_message = 2131951704;

	public static int claim_deal = 2131951705;

	public static int com_google_firebase_crashlytics_mapping_file_id = 2131951708;

	public static int consent_manager = 2131951727;

	/**
	 * Java reserves continue as a keyword, so no field can carry that bare name; callers reach
	 * this one as continue_.
	 */
	public static int continue_ = 2131951728;

	public static int continue_with_pro = 2131951730;

	public static int crop_image_activity_no_permissions = 2131951732;

	public static int crop_image_menu_crop = 2131951733;

	public static int crop_image_menu_flip = 2131951734;

	public static int crop_image_menu_flip_horizontally = 2131951735;

	public static int crop_image_menu_flip_vertically = 2131951736;

	public static int crop_image_menu_rotate_left = 2131951737;

	public static int crop_image_menu_rotate_right = 2131951738;

	public static int customer_service = 2131951739;

	public static int day_free_trial_month = 2131951740;

	public static int day_free_trial_year = 2131951741;

	public static int default_web_client_id = 2131951742;

	public static int deny = 2131951744;

	/**
	 * This camel-case name still sits in sorted place. Its neighbours deny and discount already
	 * differ from it within the first three characters, so the capital S never affects the
	 * comparison.
	 */
	public static int descriptionSonsor = 2131951745;

	/**
	 * Within each price family the suffixes sort monthly, weekly, yearly, so each trio here and
	 * below takes three consecutive values in that order, for example 2131951746, 2131951747 and
	 * 2131951748.
	 */
	public static int discount_free_trial_price_monthly = 2131951746;

	public static int discount_free_trial_price_weekly = 2131951747;

	public static int discount_free_trial_price_yearly = 2131951748;

	public static int discount_price_monthly = 2131951749;

	public static int discount_price_weekly = 2131951750;

	public static int discount_price_yearly = 2131951751;

	public static int downloads = 2131951752;

	public static int empty_media_content = 2131951753;

	public static int enjoy_benefits = 2131951754;

	public static int error_load_cross = 2131951757;

	public static int error_message = 2131951758;

	/**
	 * error_message holds 2131951758 and this field holds 2131951816, leaving 57 numbers between
	 * neighbouring fields with no field at all.
	 */
	public static int facebook_app_id = 2131951816;

	public static int facebook_client_token = 2131951817;

	public static int fb_login_protocol_scheme = 2131951821;

	public static int free = 2131951823;

	public static int free_trial_enabled = 2131951824;

	public static int free_trial_price_monthly = 2131951825;

	public static int free_trial_price_weekly = 2131951826;

	public static int free_trial_price_yearly = 2131951827;

	public static int full_control = 2131951828;

	public static int gcm_defaultSenderId = 2131951829;

	public static int get_started = 2131951830;

	public static int get_unlimited_access = 2131951831;

	public static int go_to_setting = 2131951832;

	public static int google_api_key = 2131951833;

	public static int google_app_id = 2131951834;

	public static int google_crash_reporting_api_key = 2131951835;

	public static int google_storage_bucket = 2131951836;

	public static int here_are_the_most_common_reasons_and_how_to_fix_them = 2131951837;

	public static int here_s_what_might_be_happening = 2131951838;

	public static int high_quality_audio = 2131951840;

	public static int last_chance = 2131951844;

	public static int last_chance_message = 2131951845;

	public static int learn_why = 2131951846;

	/**
	 * life_time and lifetime are two separate fields with values 2131951856 and 2131951857, so
	 * reading or reassigning one has no effect on the other.
	 */
	public static int life_time = 2131951856;

	public static int lifetime = 2131951857;

	public static int limited_time_discount = 2131951858;

	public static int load_the_information = 2131951859;

	public static int monthly = 2131951898;

	public static int more_app = 2131951899;

	public static int most_popular = 2131951901;

	/**
	 * most_popular holds 2131951901 and this field holds 2131951964, leaving the 62 numbers from
	 * 2131951902 to 2131951963 unassigned. That is the widest gap in this class.
	 */
	public static int music_audio_access_permission = 2131951964;

	public static int muzee = 2131951965;

	public static int muzee_needs_access_to_your_music = 2131951966;

	public static int my_music = 2131951967;

	public static int network_error = 2131951971;

	public static int no_ads = 2131951972;

	public static int no_local_music_description = 2131951973;

	public static int no_local_music_yet = 2131951974;

	public static int no_noisy_ads = 2131951975;

	public static int no_songs_found = 2131951976;

	public static int normal_price_monthly = 2131951977;

	public static int normal_price_weekly = 2131951978;

	public static int normal_price_yearly = 2131951979;

	public static int off = 2131951983;

	public static int one_time_purchase = 2131951992;

	public static int only_x_month = 2131951993;

	public static int only_x_week = 2131951994;

	public static int only_x_year = 2131951995;

	public static int paywall_description = 2131952001;

	public static int paywall_lifetime_description = 2131952002;

	public static int paywall_trial_description = 2131952003;

	public static int per_month = 2131952004;

	public static int per_year = 2131952005;

	public static int pick_image_intent_chooser_title = 2131952006;

	public static int pick_prenium_themes_take_full_control = 2131952007;

	public static int playlist_control = 2131952008;

	public static int policy_content = 2131952009;

	public static int policy_content_2 = 2131952010;

	/**
	 * The numbered fields sort as text, not as numbers. The 2_1, 2_2 and 2_3 fields fall between 1
	 * and 3, and 6_1 and 6_2 fall between 5 and 7, giving values 2131952011 to 2131952020 in that
	 * order.
	 */
	public static int policy_permission_content_1 = 2131952011;

	public static int policy_permission_content_2_1 = 2131952012;

	public static int policy_permission_content_2_2 = 2131952013;

	public static int policy_permission_content_2_3 = 2131952014;

	public static int policy_permission_content_3 = 2131952015;

	public static int policy_permission_content_4 = 2131952016;

	public static int policy_permission_content_5 = 2131952017;

	public static int policy_permission_content_6_1 = 2131952018;

	public static int policy_permission_content_6_2 = 2131952019;

	public static int policy_permission_content_7 = 2131952020;

	/**
	 * The seven title fields run without a break from 2131952021 to 2131952027, each one above the
	 * last.
	 */
	public static int policy_permission_title_1 = 2131952021;

	public static int policy_permission_title_2 = 2131952022;

	public static int policy_permission_title_3 = 2131952023;

	public static int policy_permission_title_4 = 2131952024;

	public static int policy_permission_title_5 = 2131952025;

	public static int policy_permission_title_6 = 2131952026;

	public static int policy_permission_title_7 = 2131952027;

	public static int policy_title = 2131952028;

	/**
	 * premium_theme and premium_themes are distinct fields one apart in value; code must name the
	 * one it means, because neither refers to the other.
	 */
	public static int premium_theme = 2131952029;

	public static int premium_themes = 2131952030;

	public static int price_lifetime = 2131952031;

	public static int price_per_month_auto_renew_cancel_any_time = 2131952032;

	public static int price_per_year_auto_renew_cancel_any_time = 2131952033;

	public static int privacy_policies = 2131952034;

	public static int privacy_policy = 2131952035;

	/**
	 * The two equalizer fields differ only in their middle words and hold different values,
	 * 2131952036 and 2131952037.
	 */
	public static int pro_equalizer_and_eq_tuning = 2131952036;

	public static int pro_equalizer_eq_tuning = 2131952037;

	public static int project_id = 2131952038;

	public static int purchased = 2131952039;

	public static int read_image_permission = 2131952040;

	public static int read_image_permission_content = 2131952041;

	public static int read_more = 2131952042;

	public static int reason_cloud_description = 2131952043;

	public static int reason_cloud_subtitle = 2131952044;

	public static int reason_cloud_title = 2131952045;

	public static int reason_incomplete_description = 2131952046;

	public static int reason_incomplete_subtitle = 2131952047;

	public static int reason_incomplete_title = 2131952048;

	public static int reason_streaming_description = 2131952049;

	public static int reason_streaming_subtitle = 2131952050;

	public static int reason_streaming_title = 2131952051;

	public static int reason_unscanned_description = 2131952052;

	public static int reason_unscanned_subtitle = 2131952053;

	public static int reason_unscanned_title = 2131952054;

	public static int remove_ads_and_many_more = 2131952055;

	public static int repeat_music = 2131952057;

	public static int review = 2131952059;

	/**
	 * review holds 2131952059 and s_day holds 2131952067, so seven numbers in between belong to no
	 * field here.
	 */
	public static int s_day = 2131952067;

	public static int s_off = 2131952068;

	public static int sale_off = 2131952069;

	public static int sample_tunes = 2131952070;

	public static int save_n = 2131952071;

	public static int scan_again = 2131952072;

	public static int skip = 2131952079;

	public static int start_at_price_auto_renew_month = 2131952081;

	public static int start_at_price_auto_renew_week = 2131952082;

	public static int start_at_price_auto_renew_year = 2131952083;

	public static int start_your_day_free_trail = 2131952084;

	public static int storage_access_permission = 2131952086;

	public static int storage_access_permission_content_1 = 2131952087;

	public static int storage_access_permission_content_2 = 2131952088;

	public static int subscription_in_google_play = 2131952089;

	public static int tap_any_song_to_start = 2131952090;

	public static int tap_to_play = 2131952091;

	public static int the_full_suite_of_pro_feature = 2131952092;

	public static int then_price_per_month = 2131952093;

	public static int then_price_per_week = 2131952094;

	public static int then_price_per_year = 2131952095;

	public static int there_are_no_item_here = 2131952096;

	public static int this_action_may_contain_ads = 2131952097;

	public static int this_permission_enables_the_app = 2131952098;

	public static int try_again = 2131952099;

	/**
	 * A single number, 2131952100, is skipped between try_again and try_day_for.
	 */
	public static int try_day_for = 2131952101;

	public static int try_for = 2131952102;

	public static int try_for_free = 2131952103;

	public static int try_later = 2131952104;

	/**
	 * From tv_add at 2131952105 through unlock_your_sound_world at 2131952302, each field is
	 * exactly one above the one before, 198 fields with no gap.
	 */
	public static int tv_add = 2131952105;

	public static int tv_add_playlist_folder = 2131952106;

	public static int tv_add_song = 2131952107;

	public static int tv_add_song_to_playlist = 2131952108;

	public static int tv_add_song_to_playlist_complete = 2131952109;

	public static int tv_add_to_playlist = 2131952110;

	public static int tv_added_to_music_player = 2131952111;

	public static int tv_ads = 2131952112;

	public static int tv_albums = 2131952113;

	public static int tv_all_song = 2131952114;

	public static int tv_allow = 2131952115;

	public static int tv_aplly = 2131952116;

	/**
	 * tv_apllyed sorts right after tv_aplly because a name that is a prefix of another sorts
	 * first. The same holds for tv_add before tv_add_playlist_folder.
	 */
	public static int tv_apllyed = 2131952117;

	public static int tv_artists = 2131952118;

	public static int tv_buy_month = 2131952119;

	public static int tv_buy_month_message = 2131952120;

	public static int tv_buy_now = 2131952121;

	public static int tv_buy_year = 2131952122;

	public static int tv_buy_year_message = 2131952123;

	public static int tv_can_not_lyric_song = 2131952124;

	public static int tv_can_not_search_song = 2131952125;

	public static int tv_cancel = 2131952126;

	public static int tv_cancel_and_exit = 2131952127;

	public static int tv_close = 2131952128;

	public static int tv_complete = 2131952129;

	public static int tv_confirm = 2131952130;

	public static int tv_confirm_delete = 2131952131;

	/**
	 * The confirm-delete variants share a prefix and follow the sorted order of their suffixes, so
	 * tv_confirm_delete at 2131952131 comes before every longer variant.
	 */
	public static int tv_confirm_delete_albums = 2131952132;

	public static int tv_confirm_delete_artists = 2131952133;

	public static int tv_confirm_delete_file = 2131952134;

	public static int tv_confirm_delete_folders = 2131952135;

	public static int tv_confirm_delete_playlist = 2131952136;

	public static int tv_content_rewarded = 2131952137;

	public static int tv_continue_to_the_app = 2131952138;

	public static int tv_crop_photo = 2131952139;

	public static int tv_custom_sleep_timer = 2131952140;

	public static int tv_delete = 2131952141;

	public static int tv_delete_complete = 2131952142;

	public static int tv_done = 2131952143;

	public static int tv_edit_name_play_list = 2131952144;

	public static int tv_edit_name_play_list_complete = 2131952145;

	public static int tv_edit_playlist_folder = 2131952146;

	public static int tv_edit_tag_music = 2131952147;

	public static int tv_edit_thumb = 2131952148;

	public static int tv_edt_empty = 2131952149;

	public static int tv_equalizer = 2131952150;

	public static int tv_equalizer_custom = 2131952151;

	public static int tv_error = 2131952152;

	public static int tv_error_network = 2131952153;

	public static int tv_error_play_playlist = 2131952154;

	public static int tv_error_player = 2131952155;

	public static int tv_exit_scan_content = 2131952156;

	public static int tv_fanpage = 2131952157;

	public static int tv_favorite = 2131952158;

	public static int tv_feedback = 2131952159;

	public static int tv_feedback_1 = 2131952160;

	public static int tv_feedback_2 = 2131952161;

	public static int tv_feedback_3 = 2131952162;

	public static int tv_feedback_4 = 2131952163;

	public static int tv_feedback_5 = 2131952164;

	public static int tv_feedback_6 = 2131952165;

	public static int tv_feedback_user = 2131952166;

	public static int tv_folders = 2131952167;

	public static int tv_gif = 2131952168;

	public static int tv_good_afternoon = 2131952169;

	public static int tv_good_evening = 2131952170;

	public static int tv_good_halloween = 2131952171;

	public static int tv_good_morning = 2131952172;

	public static int tv_good_night = 2131952173;

	public static int tv_good_noel = 2131952174;

	public static int tv_grant_permission = 2131952175;

	public static int tv_hint_edt_playlist = 2131952176;

	public static int tv_hint_edt_sleep_time = 2131952177;

	public static int tv_install = 2131952178;

	public static int tv_library = 2131952179;

	public static int tv_list_song_empty = 2131952180;

	public static int tv_loading = 2131952181;

	public static int tv_lyrics = 2131952182;

	public static int tv_message_connect = 2131952183;

	public static int tv_message_file_not_exists = 2131952184;

	public static int tv_message_loved = 2131952185;

	public static int tv_message_loved_exist = 2131952186;

	public static int tv_message_nointernet = 2131952187;

	public static int tv_message_play_next = 2131952188;

	public static int tv_message_play_next_exist = 2131952189;

	public static int tv_message_playlisted = 2131952190;

	public static int tv_message_playlisted_exist = 2131952191;

	public static int tv_message_repeat_all = 2131952192;

	public static int tv_message_shuffle = 2131952193;

	public static int tv_message_style_exist = 2131952194;

	public static int tv_name_app_voice_record = 2131952195;

	public static int tv_name_app_voice_record_message = 2131952196;

	public static int tv_new = 2131952197;

	public static int tv_no_lyric = 2131952198;

	public static int tv_no_songs = 2131952199;

	public static int tv_not_now = 2131952200;

	public static int tv_null_data = 2131952201;

	public static int tv_ok = 2131952202;

	public static int tv_onboarding_desc1 = 2131952203;

	public static int tv_onboarding_title1 = 2131952204;

	public static int tv_onboarding_title2 = 2131952205;

	public static int tv_open = 2131952206;

	public static int tv_permission = 2131952207;

	public static int tv_permission_denied = 2131952208;

	public static int tv_play = 2131952209;

	public static int tv_play_next = 2131952210;

	public static int tv_play_queue = 2131952211;

	public static int tv_playing = 2131952212;

	public static int tv_playing_theme = 2131952213;

	public static int tv_playlist = 2131952214;

	public static int tv_playlist_no_translate = 2131952215;

	public static int tv_playlist_null_empty = 2131952216;

	public static int tv_privacy_policy = 2131952217;

	public static int tv_processing = 2131952218;

	public static int tv_purchased = 2131952219;

	public static int tv_rate = 2131952220;

	public static int tv_rate_content = 2131952221;

	public static int tv_rate_good = 2131952222;

	public static int tv_rate_normal = 2131952223;

	public static int tv_rate_not_good = 2131952224;

	public static int tv_rate_not_good_content = 2131952225;

	public static int tv_rate_title = 2131952226;

	public static int tv_rate_us = 2131952227;

	public static int tv_recent = 2131952228;

	public static int tv_recent_play = 2131952229;

	public static int tv_remove = 2131952230;

	public static int tv_remove_ads = 2131952231;

	public static int tv_remove_fromlib = 2131952232;

	public static int tv_remove_playlist = 2131952233;

	public static int tv_remove_to_playlist = 2131952234;

	public static int tv_repeat_one = 2131952235;

	public static int tv_sale = 2131952236;

	public static int tv_save_edit_name_play_list = 2131952237;

	public static int tv_save_thumb = 2131952238;

	public static int tv_scan_exclude_1 = 2131952239;

	public static int tv_scan_exclude_2 = 2131952240;

	public static int tv_scan_exclude_3 = 2131952241;

	public static int tv_scan_music = 2131952242;

	public static int tv_scanned = 2131952243;

	public static int tv_scanning = 2131952244;

	public static int tv_scanning_media = 2131952245;

	public static int tv_search = 2131952246;

	public static int tv_select_photo = 2131952247;

	public static int tv_send_feedback = 2131952248;

	public static int tv_set = 2131952249;

	public static int tv_set_as_ringtone = 2131952250;

	public static int tv_set_ring_tone_complete = 2131952251;

	public static int tv_set_ring_tone_error = 2131952252;

	public static int tv_setting_wifi = 2131952253;

	public static int tv_share = 2131952254;

	public static int tv_shareapp = 2131952255;

	public static int tv_showmore = 2131952256;

	public static int tv_shuffle_all = 2131952257;

	public static int tv_skill_theme = 2131952258;

	/**
	 * These values follow text order, not duration. tv_sleep_15_minutes gets 2131952259 and
	 * tv_sleep_1_hours gets 2131952260 because the digit 5 (code 53) sorts before the underscore
	 * (code 95). The one-hour field therefore lands between 15 and 30 minutes, so code must not
	 * treat these values as ordered by length of time.
	 */
	public static int tv_sleep_15_minutes = 2131952259;

	public static int tv_sleep_1_hours = 2131952260;

	public static int tv_sleep_30_minutes = 2131952261;

	public static int tv_sleep_45_minutes = 2131952262;

	public static int tv_sleep_60_minutes = 2131952263;

	public static int tv_sleep_custom_minutes = 2131952264;

	public static int tv_sleep_exceed = 2131952265;

	public static int tv_sleep_off = 2131952266;

	public static int tv_sleep_timer = 2131952267;

	public static int tv_sleep_timer_complete = 2131952268;

	public static int tv_sleep_timer_message = 2131952269;

	public static int tv_sleep_timer_on = 2131952270;

	public static int tv_song = 2131952271;

	public static int tv_song_lyric = 2131952272;

	public static int tv_songs = 2131952273;

	public static int tv_sort_by = 2131952274;

	/**
	 * The four sort-option fields hold the consecutive values 2131952275 to 2131952278, ordered by
	 * name rather than by how the options behave.
	 */
	public static int tv_sort_date_add = 2131952275;

	public static int tv_sort_name_az = 2131952276;

	public static int tv_sort_name_za = 2131952277;

	public static int tv_sort_size = 2131952278;

	public static int tv_start_scan = 2131952279;

	public static int tv_stop_scan = 2131952280;

	public static int tv_sub_since = 2131952281;

	public static int tv_suggestions = 2131952282;

	public static int tv_thank_you = 2131952283;

	public static int tv_theme = 2131952284;

	public static int tv_theme_title = 2131952285;

	public static int tv_themes = 2131952286;

	public static int tv_tooltip_equalizer = 2131952287;

	public static int tv_tooltip_rate = 2131952288;

	public static int tv_try_again = 2131952289;

	public static int tv_unknown = 2131952290;

	public static int tv_unlock_theme = 2131952291;

	public static int tv_view_all = 2131952292;

	public static int tv_watch_now = 2131952293;

	public static int understand = 2131952294;

	public static int unlimited_downloads = 2131952295;

	public static int unlock_all_background = 2131952296;

	public static int unlock_exclusive_themes_take_full_control_ad_free_music_nonstop = 2131952297;

	public static int unlock_perfect_music_experience = 2131952298;

	public static int unlock_perfect_music_experience_message = 2131952299;

	public static int unlock_pro_experience = 2131952300;

	public static int unlock_vibes_feel_beats = 2131952301;

	public static int unlock_your_sound_world = 2131952302;

	/**
	 * unlock_your_sound_world holds 2131952302 and this field holds 2131952304, so 2131952303
	 * belongs to no field here.
	 */
	public static int we_re_committed_to_protecting = 2131952304;

	public static int weekly = 2131952305;

	public static int welcome_to_muzee = 2131952306;

	public static int why_no_music_description = 2131952307;

	public static int why_no_music_title = 2131952308;

	/**
	 * 2131952309 is skipped just before this field, the last gap in the table.
	 */
	public static int x_day_free_trial = 2131952310;

	public static int x_days_free_trial_then = 2131952311;

	public static int x_month = 2131952312;

	public static int x_week = 2131952313;

	public static int x_year = 2131952314;

	public static int yearly = 2131952315;

	public static int your_music_is_ready = 2131952316;

	/**
	 * This is the largest value in the class, 2131952317. It is 701 above _n and still 15531330
	 * below Integer.MAX_VALUE, so every value here is a positive int.
	 */
	public static int your_music_your_style = 2131952317;
}
