/*
 * Keeps the int identifiers the ad code looks up by name, one public static field each, written as
 * a hex literal. Nothing in the class computes or checks a value. A reader gets exactly the number
 * stored in the field at that moment, so a wrong literal only shows up where it is used.
 */
package ads.resources;

/**
 * The fields are not final, so they are not compile-time constants. Callers cannot use them as
 * switch case labels, their values are read at run time instead of being copied into the calling
 * code, and an assignment anywhere changes what every later reader sees.
 */
public final class IdRes {
    /**
     * Every literal in this class starts with 0x7f, which keeps it below 0x80000000, so it fits a
     * Java int as a positive value and needs no long.
     */
    public static int rootView = 0x7f0a038b;

    public static int imgPreview = 0x7f0a021c;

    public static int bottomView = 0x7f0a00cc;

    public static int topView = 0x7f0a041d;

    public static int rvApp = 0x7f0a0391;

    public static int imgAdsByEco = 0x7f0a0209;

    public static int progressLoading = 0x7f0a0371;

    public static int txtCTA = 0x7f0a0498;

    /**
     * txtCTA2 holds its own value, 0x7f0a0499, distinct from txtCTA's 0x7f0a0498, so code meant
     * for the second text must read this field and not the first.
     */
    public static int txtCTA2 = 0x7f0a0499;

    public static int txtTitle = 0x7f0a04a0;

    public static int txtContent = 0x7f0a049a;

    public static int layout_bottom = 0x7f0a02a3;

    public static int ivWrapper = 0x7f0a027e;

    public static int appCompatImageView = 0x7f0a006a;

    public static int main = 0x7f0a02db;

    public static int imgBanner = 0x7f0a020c;

    public static int txtTitle2 = 0x7f0a04a1;

    public static int appCompatImageView3 = 0x7f0a0078;

    public static int appCompatImageView2 = 0x7f0a0074;

    public static int txtContent2 = 0x7f0a049b;

    public static int tvTitle = 0x7f0a047e;

    public static int pdLoading = 0x7f0a035e;

    public static int cvIconApp = 0x7f0a014b;

    public static int appCompatImageView22 = 0x7f0a0077;

    public static int clIcon = 0x7f0a0119;

    public static int clContent = 0x7f0a0118;

    public static int tvContinues = 0x7f0a043c;

    public static int btnNativeCta = 0x7f0a00ed;

    public static int headerViewOutside = 0x7f0a01ef;

    public static int headerViewInside = 0x7f0a01ee;

    public static int imgAdInside = 0x7f0a0207;

    public static int imgAdOutside = 0x7f0a0208;

    public static int backgroundHeaderOutside = 0x7f0a00ac;

    public static int imgBackInfo = 0x7f0a020a;

    public static int layoutHeaderOutside = 0x7f0a0293;

    public static int layoutHeaderInside = 0x7f0a0292;

    public static int layoutInfo = 0x7f0a0294;

    public static int ivClose = 0x7f0a024f;

    public static int coordinator = 0x7f0a012b;

    public static int cvClose = 0x7f0a0149;

    public static int imgClose = 0x7f0a020d;

    public static int title = 0x7f0a0411;

    public static int txtRemoveAds = 0x7f0a049e;

    public static int txtRemoveAds2 = 0x7f0a049f;

    public static int imgPlay = 0x7f0a021b;

    public static int ivCloseAd = 0x7f0a0250;

    public static int imgCloseInter = 0x7f0a020e;

    public static int btn_close_ad = 0x7f0a00f2;

    public static int btn_resume = 0x7f0a00f3;

    public static int ivInfo = 0x7f0a0261;

    public static int progress = 0x7f0a036c;

    public static int tvCountdown = 0x7f0a043e;

    public static int cVWebView = 0x7f0a00f5;

    public static int tvAd = 0x7f0a042d;

    public static int mainView = 0x7f0a02dc;

    public static int webView = 0x7f0a04d2;

    public static int content = 0x7f0a0127;

    public static int bgButtonClose = 0x7f0a00c1;

    public static int ivAboutAds = 0x7f0a0243;

    public static int layoutTitle = 0x7f0a02a0;

    public static int ivRemoveAds = 0x7f0a0271;

    public static int ivRemoveAll = 0x7f0a0272;

    public static int tvAboutAds = 0x7f0a042a;

    public static int ivNativeIcon = 0x7f0a026b;

    public static int imgIcon = 0x7f0a0217;

    public static int imgIcon2 = 0x7f0a0218;

    public static int mediaViewNative = 0x7f0a02f7;

    public static int cvIcon = 0x7f0a014a;

    // Textview "Remove ads".
    public static int tvRemoveAds = 0x7f0a0465;

    public static int tvNativeAppSize = 0x7f0a044f;

    public static int tvNativeHeadline = 0x7f0a0452;

    public static int tvNativeRating = 0x7f0a0453;

    public static int tvNativeDownload = 0x7f0a0451;

    public static int tvNativeDescription = 0x7f0a0450;

    public static int ivSkip = 0x7f0a0277;

    public static int cvVideo = 0x7f0a014c;

    public static int layoutCountdown = 0x7f0a028d;

    public static int sideSheetLayout = 0x7f0a03b7;

    /**
     * From here to the end, the names run in alphabetical order and the values also rise, from
     * 0x7f0a007f to 0x7f0a04d3. The fields above follow neither order, so find an entry by name
     * rather than by position.
     */
    public static int appCompatTextView = 0x7f0a007f;

    public static int background = 0x7f0a00ab;

    public static int containerWebView = 0x7f0a0126;

    public static int imageView = 0x7f0a0206;

    public static int imgBackInfo2 = 0x7f0a020b;

    public static int imgHeaderInside = 0x7f0a0215;

    public static int imgHeaderOutside = 0x7f0a0216;

    public static int imgInfo = 0x7f0a0219;

    public static int imgInfo2 = 0x7f0a021a;

    public static int ivBack = 0x7f0a0248;

    public static int ivCloseInfo = 0x7f0a0251;

    public static int ivIcon = 0x7f0a025f;

    public static int ivToolbar = 0x7f0a027c;

    public static int layoutAdsOffline = 0x7f0a0288;

    /**
     * layoutAdsOffline and layoutAdsOffline2 hold different values, 0x7f0a0288 and 0x7f0a0289, so
     * each numbered twin names its own target and the two cannot be swapped.
     */
    public static int layoutAdsOffline2 = 0x7f0a0289;

    public static int layoutCloseAd = 0x7f0a028a;

    public static int layoutCountDownClose = 0x7f0a028c;

    public static int layoutError = 0x7f0a028f;

    public static int layoutInfo2 = 0x7f0a0295;

    public static int layoutSkip = 0x7f0a029f;

    public static int mainViewExpand = 0x7f0a02dd;

    public static int openApp = 0x7f0a0342;

    public static int pdLoadingWV = 0x7f0a035f;

    public static int playerView = 0x7f0a0363;

    public static int tvAppName = 0x7f0a0431;

    public static int tvHeadline = 0x7f0a0446;

    public static int tvLoadFailed = 0x7f0a0448;

    public static int tvRate = 0x7f0a0464;

    public static int tvSize = 0x7f0a046b;

    public static int txtCountDown = 0x7f0a049c;

    public static int txtWhyAds = 0x7f0a04a2;

    public static int txtWhyAds2 = 0x7f0a04a3;

    public static int view = 0x7f0a04b3;

    public static int view2 = 0x7f0a04b4;

    public static int viewBanner = 0x7f0a04be;

    public static int viewShadow = 0x7f0a04c7;

    public static int viewShadowBottom = 0x7f0a04c8;

    /**
     * webViewBanner is a separate field from webView (0x7f0a04d3 versus 0x7f0a04d2), so code must
     * pick the one that matches the view it wants.
     */
    public static int webViewBanner = 0x7f0a04d3;

}
