/*
 * Gives sixteen names each their own int value, with no other state or behavior; the values rise
 * by one from 2131296256 in declaration order, so no two names share a number.
 */
package app.res;

public final class FontResources {
    /**
     * These fields are static and not final, so one copy is shared program-wide and any assignment
     * changes what every later read returns.
     */
    public static int familjen_bold = 2131296256;
    public static int familjen_medium = 2131296257;
    public static int familjen_regular = 2131296258;
    public static int familjen_semi_bold = 2131296259;
    public static int font_bold = 2131296260;
    public static int font_regular = 2131296261;
    public static int hankengrotesk_black = 2131296262;
    public static int hankengrotesk_bold = 2131296263;
    public static int hankengrotesk_extra_bold = 2131296264;
    public static int hankengrotesk_italic = 2131296265;
    public static int hankengrotesk_medium = 2131296266;
    public static int hankengrotesk_regular = 2131296267;
    public static int hankengrotesk_semibold = 2131296268;
    public static int lexend_extra_bold = 2131296269;
    public static int open_sans_bold = 2131296270;
    public static int open_sans_regular = 2131296271;
}
