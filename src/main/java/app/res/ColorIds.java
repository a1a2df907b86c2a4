/*
 * Maps color names to integer resource IDs held in public static int fields, so code can write a
 * reference such as ColorIds.white in place of the raw number. Values rise in the character order
 * of the field names, so where a name sits in this list follows its spelling, not its meaning. The
 * fields are not final: they are not compile-time constants, and any code can reassign them.
 */
package app.res;

/**
 * Color resource IDs.
 * This allows the use of references like "ColorIds.my_color"
 */
public final class ColorIds {
    /**
     * Each name here is an underscore followed by a digit, because a Java identifier cannot begin
     * with a digit; acaaa9 further down starts with a letter and is legal as written. These
     * underscore names sort first, since '_' comes before lowercase letters, and take the
     * consecutive IDs 2131099648 through 2131099665.
     */
    public static int _1b2a4a = 2131099648;
    public static int _272727 = 2131099649;
    public static int _2b1344 = 2131099650;
    public static int _336101ac = 2131099651;
    public static int _3d3650 = 2131099652;
    public static int _434C5E = 2131099653;
    public static int _461d70 = 2131099654;
    public static int _4b286d = 2131099655;
    public static int _4d247a = 2131099656;
    public static int _535f77 = 2131099657;
    public static int _58008d = 2131099658;
    public static int _5a5469 = 2131099659;
    public static int _5e01a6 = 2131099660;
    public static int _6101ab = 2131099661;
    public static int _7a5999 = 2131099662;
    public static int _8e58b8 = 2131099663;
    public static int _8f51ca = 2131099664;
    public static int _b8b8c0 = 2131099665;
    /**
     * The IDs jump from 2131099665 to 2131099691 here, so values ascend but are not contiguous.
     * Code must read the field rather than work out an ID by offsetting from a neighbour's value.
     */
    public static int acaaa9 = 2131099691;
    public static int background_on_color = 2131099700;
    public static int black = 2131099701;
    public static int blue_2b28f4 = 2131099702;
    public static int blue_5e5ce6 = 2131099703;
    public static int c24d8a = 2131099716;
    public static int ccafdd = 2131099723;
    public static int color_0A0000 = 2131099725;
    public static int color_1B1515 = 2131099726;
    public static int color_221028 = 2131099727;
    public static int color_42008E = 2131099728;
    public static int color_535353 = 2131099729;
    public static int color_612300 = 2131099730;
    public static int color_898989 = 2131099731;
    public static int color_9E0372 = 2131099732;
    public static int color_BBBBBB = 2131099733;
    public static int color_EC43FC = 2131099734;
    public static int color_ECE8FE = 2131099735;
    public static int color_EEEDED = 2131099736;
    public static int color_F7F7F7 = 2131099737;
    public static int color_F838A2 = 2131099738;
    public static int color_FFCB1E = 2131099739;
    public static int color_FFDD43 = 2131099740;
    public static int color_faeefe = 2131099741;
    public static int f4f0ee = 2131099805;
    public static int f7f5f0 = 2131099806;
    public static int ff8e1d = 2131099807;
    public static int fffbfd = 2131099808;
    public static int gray_10e5e5e5 = 2131099811;
    public static int gray_121212 = 2131099812;
    public static int gray_1d1d29 = 2131099813;
    public static int gray_282828 = 2131099814;
    public static int gray_3a3949 = 2131099815;
    public static int gray_3d3d3f = 2131099816;
    public static int gray_4f4f4f = 2131099817;
    public static int gray_828282 = 2131099818;
    public static int gray_90b4b4b4 = 2131099819;
    public static int gray_954f4f4f = 2131099820;
    /**
     * gray_FFCB1E and color_FFCB1E share a suffix but hold different IDs, 2131099821 and
     * 2131099739. They are distinct entries and cannot stand in for each other.
     */
    public static int gray_FFCB1E = 2131099821;
    public static int gray_b3b3b3 = 2131099822;
    public static int gray_bdbdbd = 2131099823;
    public static int gray_c4c4c4 = 2131099824;
    public static int gray_dadada = 2131099825;
    public static int gray_e4e4e4 = 2131099826;
    public static int gray_e5e5e5 = 2131099827;
    public static int gray_ffdadada = 2131099828;
    public static int orange_9f73da = 2131100489;
    public static int orange_ffedd9 = 2131100490;
    public static int overlay_gray_50 = 2131100491;
    public static int purple_200 = 2131100500;
    public static int purple_500 = 2131100501;
    public static int purple_700 = 2131100502;
    public static int red_ff5a5a = 2131100503;
    public static int surface_primary_default = 2131100510;
    public static int surface_shadows_level_1 = 2131100511;
    public static int teal_200 = 2131100518;
    public static int teal_700 = 2131100519;
    /**
     * Theme IDs follow the character order of the names, not numeric theme order. '0' sorts before
     * '_', so theme10_color_1 gets 2131100520, while theme1_color_1 comes later at 2131100529.
     */
    public static int theme10_color_1 = 2131100520;
    public static int theme11_color_1 = 2131100521;
    public static int theme11_color_2 = 2131100522;
    public static int theme12_color_1 = 2131100523;
    public static int theme12_color_2 = 2131100524;
    public static int theme13_color_1 = 2131100525;
    public static int theme13_color_2 = 2131100526;
    public static int theme14_color_1 = 2131100527;
    public static int theme14_color_2 = 2131100528;
    public static int theme1_color_1 = 2131100529;
    public static int theme1_color_2 = 2131100530;
    public static int theme2_color_1 = 2131100531;
    /**
     * theme2, theme6 and theme10 define only color_1. Code that looks up a theme's second color
     * must not assume a color_2 field exists for every theme number.
     */
    public static int theme3_color_1 = 2131100532;
    public static int theme3_color_2 = 2131100533;
    public static int theme4_color_1 = 2131100534;
    public static int theme4_color_2 = 2131100535;
    /**
     * theme50 through theme54 fall between theme4 and theme5 for the same reason: '5' sorts after
     * '4', and '_' sorts after every digit, so theme5_color_1 follows theme54_color_2.
     */
    public static int theme50_color_1 = 2131100536;
    public static int theme50_color_2 = 2131100537;
    public static int theme51_color_1 = 2131100538;
    public static int theme51_color_2 = 2131100539;
    public static int theme52_color_1 = 2131100540;
    public static int theme52_color_2 = 2131100541;
    public static int theme53_color_1 = 2131100542;
    public static int theme53_color_2 = 2131100543;
    public static int theme54_color_1 = 2131100544;
    public static int theme54_color_2 = 2131100545;
    public static int theme5_color_1 = 2131100546;
    public static int theme5_color_2 = 2131100547;
    public static int theme6_color_1 = 2131100548;
    public static int theme7_color_1 = 2131100549;
    public static int theme7_color_2 = 2131100550;
    public static int theme8_color_1 = 2131100551;
    public static int theme8_color_2 = 2131100552;
    public static int theme9_color_1 = 2131100553;
    public static int theme9_color_2 = 2131100554;
    public static int transparent = 2131100557;
    public static int violet_d8ff6600 = 2131100558;
    public static int white = 2131100559;
    public static int white_15 = 2131100560;
    public static int white_80 = 2131100561;
}
