/*
 * Maps dimension names to integer resource IDs in public static int fields, so code can refer to a
 * dimension by name, such as DimenIds.padding. IDs rise with the character order of the names. The
 * fields are mutable and not compile-time constants.
 */
package app.res;

/**
 * Dimension resource IDs.
 * This allows the use of references like "DimenIds.my_dimen"
 */
public final class DimenIds {
    public static int about_card_radius = 2131165925;
    public static int adaptive_icon_padding = 2131165926;
    public static int adaptive_icon_size = 2131165927;
    /**
     * The app_widget_ entries give a min_height and a min_width for the big, classic and small
     * kinds, but the card kind has only min_width. Code that treats every widget kind alike must
     * not expect a card min_height field.
     */
    public static int app_widget_big_min_height = 2131165939;
    public static int app_widget_big_min_width = 2131165940;
    public static int app_widget_card_buttons_width = 2131165941;
    public static int app_widget_card_image_size = 2131165942;
    public static int app_widget_card_min_width = 2131165943;
    public static int app_widget_card_radius = 2131165944;
    public static int app_widget_classic_height = 2131165945;
    public static int app_widget_classic_image_size = 2131165946;
    public static int app_widget_classic_min_height = 2131165947;
    public static int app_widget_classic_min_width = 2131165948;
    public static int app_widget_small_button_height = 2131165949;
    public static int app_widget_small_image_size = 2131165950;
    public static int app_widget_small_min_height = 2131165951;
    public static int app_widget_small_min_width = 2131165952;
    public static int bottom_sheet = 2131165954;
    public static int button_padding_vertical = 2131165957;
    public static int icon_notification_dimen = 2131166066;
    public static int item_radius = 2131166067;
    public static int item_song_height = 2131166068;
    public static int list_item_image_icon_padding = 2131166072;
    public static int list_pref_guideline_begin = 2131166073;
    /**
     * The values jump from 2131166073 to 2131166499 here, and there are other gaps. Because the
     * IDs are sparse, none can be derived by adding to a neighbour's value.
     */
    public static int menu_icon_size = 2131166499;
    public static int mini_player_height = 2131166500;
    public static int mini_player_height_expanded = 2131166501;
    public static int navigation_item_height = 2131166700;
    public static int notification_big_image_size = 2131166704;
    /**
     * From here to toolbar_margin_horizontal the IDs run without gaps, 2131166717 through
     * 2131166732, one per field.
     */
    public static int now_playing_top_margin = 2131166717;
    public static int opaccity = 2131166718;
    public static int padding = 2131166719;
    public static int pref_title_padding = 2131166720;
    public static int progress_container_height = 2131166721;
    public static int radius_background = 2131166722;
    public static int radius_theme_preview = 2131166723;
    public static int size_lottie_view_music_player = 2131166724;
    public static int slider_thumb_radius = 2131166725;
    public static int slider_track_height = 2131166726;
    public static int status_bar_padding = 2131166727;
    public static int stroke = 2131166728;
    public static int tab_height = 2131166729;
    public static int toolbar_elevation = 2131166730;
    public static int toolbar_height = 2131166731;
    public static int toolbar_margin_horizontal = 2131166732;
}
