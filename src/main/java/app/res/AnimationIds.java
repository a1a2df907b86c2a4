/*
 * Holds integer IDs of animation resources in public static int fields, so code can name an
 * animation instead of writing its number. The fields are not final, so they are not compile-time
 * constants and cannot be used as switch case labels.
 */
package app.res;

/**
 * Animation resource IDs.
 * This allows the use of references like "AnimationIds.my_animation"
 */
public final class AnimationIds {
    public static int button_shine = 2130772009;
    public static int cd_slide_in = 2130772010;
    public static int cd_slide_out = 2130772011;
    public static int fade_trasition = 2130772016;
    public static int fadein = 2130772017;
    public static int fadeout = 2130772018;
    public static int item_animation_fall_down = 2130772020;
    public static int layout_animation = 2130772021;
    public static int scale_out_dialog = 2130772037;
    public static int scale_up_dialog = 2130772038;
    public static int slide_bottom_in = 2130772039;
    public static int slide_bottom_out = 2130772040;
    /**
     * slide_in_bottom and slide_bottom_in are separate fields with different IDs, 2130772041 and
     * 2130772039, so swapping one name for the other picks a different resource.
     */
    public static int slide_in_bottom = 2130772041;
    public static int slide_in_left = 2130772042;
    public static int slide_in_right = 2130772043;
    public static int slide_out_bottom = 2130772044;
    public static int slide_out_left = 2130772045;
    public static int slide_out_right = 2130772046;
    public static int slide_up_card = 2130772047;
}
