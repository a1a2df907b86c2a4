/*
 * Holds named int values as mutable public static fields, read by name with no logic around them.
 * Names sort in ASCII order with capitals first, and values rise strictly with that order.
 */
package app.res;

public final class StyleResources {

	public static int AnimatorScale = 2132017164;

	public static int BottomSlideAnimation = 2132017446;

	public static int DialogAnimation = 2132017452;

	public static int MainThemeAnimation = 2132017486;

	public static int MenuDialogAnimation = 2132017507;

	public static int NavigationView = 2132017508;

	public static int ProgressBarHorizontal = 2132017523;

	public static int StyleBaseDialog = 2132017651;

	public static int Theme_Crop = 2132017799;

	public static int Theme_Equalizer = 2132017806;

	public static int Theme_GenderChip = 2132017807;

	public static int Theme_GenderChipBold = 2132017808;

	public static int Theme_Main = 2132017810;

	public static int Theme_MusicPlayerEco = 2132017888;

	public static int TranslucentAppTheme = 2132018005;

	/**
	 * The lowercase names begin here at 2132018390, which is 385 above TranslucentAppTheme.
	 */
	public static int progressBarStyleHorizontal = 2132018390;

	public static int sliderStyleHorizontalWhite = 2132018391;

	public static int tab_text = 2132018392;
}
