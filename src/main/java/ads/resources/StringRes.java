/*
 * Gives each text an int field holding a hex literal, so code can refer to a string by field name;
 * the fields are static but not final.
 */
package ads.resources;

public final class StringRes {

    // Chữ "Ad".
    public static int ad = 0x7f130024;

    // Chữ "Ads by".
    public static int ads_by = 0x7f130028;

    public static int about_ads_by_eco_mobile = 0x7f13001c;

    // Chữ "Install".
    public static int install = 0x7f1300e2;

    public static int more_apps = 0x7f13011c;

    public static int try_again_later =0x7f1301e4;
    public static int why_this_ads = 0x7f1302b5;
    public static int close_ad = 0x7f13005b;

    // Chữ "Skip after".
    public static int skip_after = 0x7f1301d0;

    public static int are_you_sure_exit = 0x7f130031;

    /**
     * This field is its own value, 0x7f130032, distinct from are_you_sure_exit, so each exit
     * prompt is chosen by its field.
     */
    public static int are_you_sure_exit_reward_inter = 0x7f130032;

    public static int continue_to_app = 0x7f130071;
    public static int remove_all_ads = 0x7f1301b8;

    public static int resume_ad =0x7f1301ba;


    public static int ad_by_eco_mobile = 0x7f130025;
}
