package ads.resources;

/**
 * Every drawable id here begins with 0x7f08, as the ids within each resource class share one
 * prefix. The fields are not final, so any code can reassign them. They are also not usable as
 * switch case labels.
 */
public final class DrawableRes {

    // Nút play.
    public static int ic_button_play = 0x7f0802c8;

    // Icon "Remove Ads".
    public static int ic_remove_ads = 0x7f080331;

    // Icon dấu "X".
    public static int ic_x = 0x7f08034c;

    /**
     * Top and bottom collapse backgrounds are separate ids, 0x7f080204 and 0x7f080202.
     */
    public static int bg_radius_top_collapse = 0x7f080204;

    public static int bg_radius_bottom_collapse = 0x7f080202;

    // Background cho nút cài đặt ở màn "More Apps".
    public static int bg_button_more_app_install = 0x7f0801c1;

    // Background cho nút "Remove Ads".
    public static int bg_button_remove_ads = 0x7f0801c4;

    // Background cho nút đếm ngược.
    public static int bg_button_count_down = 0x7f0801be;

    // Background cho nút "About Ads".
    public static int bg_button_about_ads = 0x7f0801ba;

    public static int bg_ic_ads_header = 0x7f0801d5;

    // Ripple cho nút bỏ qua ở quảng cáo mở app.
    public static int bg_ripple_button_skip_open_app = 0x7f080209;

    // Ripple hình chữ nhật.
    public static int bg_ripple_rectangle = 0x7f08020c;

    public static int bg_content_place_holder = 0x7f0801c6;

    // Background đồng hồ đếm ngược của reward.
    public static int bg_count_down_reward = 0x7f0801c8;

    public static int bg_offline_ads = 0x7f0801e2;

    // Background tròn cho nút đóng ad.
    public static int bg_round_close_ad = 0x7f08020d;

    // Background tròn cho nút resume ad.
    public static int bg_round_resume_ad = 0x7f08020e;

    public static int bg_why_this_ads = 0x7f08023d;

    // Thanh kéo của bottom sheet.
    public static int graber_bottom_sheet = 0x7f0802b6;

    // Background phần trên của dialog exit ads.
    public static int bg_top_dialog_exit_ads = 0x7f08023c;

    public static int ic_close_collapse = 0x7f0802d7;

    public static int ic_close_white = 0x7f0802dd;

    // Hai mũi tên slide qua trái/phải.
    public static int ic_slide_left = 0x7f080337;

    /**
     * Pairs with ic_slide_left; the two ids are consecutive, 0x7f080337 and 0x7f080338.
     */
    public static int ic_slide_right = 0x7f080338;

    public static int ic_eco_ads_back = 0x7f0802e3;

    public static int ic_cross_ads_eco_mobile = 0x7f0802de;

    public static int ic_eco_ads_tag = 0x7f0802e4;

    public static int ic_eco_ads_tag_2 = 0x7f0802e5;

    public static int ic_cross_close = 0x7f0802df;

    public static int bg_text_countdown_open_app = 0x7f080214;

    public static int bg_bottom_sheet_info_ads = 0x7f0801b8;

    public static int bg_button_close_more_app = 0x7f0801bd;

    public static int bg_cta_banner_offline = 0x7f0801c9;

    public static int bg_float_ad_label = 0x7f0801cf;

    public static int bg_float_title = 0x7f0801d0;

    public static int bg_info_view = 0x7f0801d6;

    public static int bg_radius_white_loading = 0x7f080205;

    public static int bg_ripple_circle = 0x7f08020a;

    public static int bg_shadow_collapse_bottom = 0x7f08020f;

    public static int bg_shadow_collapse_top = 0x7f080210;

    public static int ic_close_ads_more_app = 0x7f0802d6;

    public static int ic_close_float = 0x7f0802d8;

    public static int ic_cross_eco_mobile = 0x7f0802e0;

    public static int ic_info_circle = 0x7f0802e7;

    public static int ic_info_no_internet = 0x7f0802e8;

    public static int ic_info_round = 0x7f0802e9;

    public static int ic_info_triangle = 0x7f0802ea;

    public static int ic_open_app_skip = 0x7f080308;

    public static int progressbar_custom = 0x7f0803ad;

    public static int progressbar_custom_2 = 0x7f0803ae;
}
