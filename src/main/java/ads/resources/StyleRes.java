package ads.resources;

/**
 * Style ids all begin with 0x7f14.
 */
public final class StyleRes {
    public static int AdTheme = 0x7f140000;

    // Theme cho BottomSheet dialog.
    public static int CustomBottomSheetDialogTheme = 0x7f14012a;

    // Style cho BottomSheet.
    public static int CustomBottomSheetStyle = 0x7f14012b;

    // Theme trong suốt.
    public static int EcoMobile_TranslucentAppTheme =  0x7f14012d;
}
