/*
 * Lists int identifiers for layouts as public static fields holding hex literals, which other code
 * reads by name; like the other tables in this package, the fields are not final.
 */
package ads.resources;

public final class LayoutRes {

    // Layout cho activity interstitial.
    public static int activity_interstitial = 0x7f0d0020;


    /**
     * activity_reward and activity_reward_interstitial are separate values (0x7f0d002c and
     * 0x7f0d002d), so the reward and reward-interstitial cases each need their own field.
     */
    public static int activity_reward = 0x7f0d002c;

    public static int activity_reward_interstitial = 0x7f0d002d;


    public static int layout_banner_ads = 0x7f0d008d;


    public static int bottom_sheet_info_ads = 0x7f0d003a;

    public static int dialog_info_ads = 0x7f0d0055;

    public static int activity_more_app = 0x7f0d0023;

    public static int item_image = 0x7f0d007d;

    public static int item_video = 0x7f0d008c;

    public static int layout_player = 0x7f0d00ab;

    public static int layout_info_ads_full_screen = 0x7f0d0092;

    public static int layout_collapsible_banner_ads_expand = 0x7f0d008f;

    public static int layout_eco_slide_banner = 0x7f0d0090;

    public static int activity_open_app_ads = 0x7f0d0028;

    public static int dialog_out_reward = 0x7f0d0059;

    public static int layout_list_app_lite = 0x7f0d0093;

    public static int view_float_ad_icon = 0x7f0d0104;

    public static int view_float_ad_icon_title = 0x7f0d0105;

}
