/*
 * Holds a fixed table of named int values: the class has one public static int field per name and
 * no methods or logic, and other code reads each value as ViewIds.name. Names are declared in
 * character-by-character string order, where uppercase letters sort before lowercase ones. Values
 * strictly rise in declaration order and are all distinct, but they are not contiguous. The fields
 * are not final, so they are not compile-time constants: each read happens at runtime, a write
 * from anywhere changes what every later reader sees, and none can serve as a switch case label.
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed. Every member is static, so an instance would
 * carry no state, and callers reach each field through the class name. Because the fields are
 * plain mutable statics, a change made while the program runs stays for the rest of that run in
 * this class loader.
 */
public final class ViewIds {

    /**
     * This field is declared first because uppercase letters sort before lowercase ones, so
     * CropOverlayView, CropProgressBar and ImageView_image precede every name that starts with a
     * lowercase letter. Its value, 2131361800, is the smallest in the table, and the code can use
     * it as a base. An array indexed directly by these values would need over two billion slots.
     * Subtracting 2131361800 instead maps the whole table into 0..1217.
     */
    public static int CropOverlayView = 2131361800;
    /**
     * This value is exactly one above CropOverlayView (2131361801 − 2131361800 = 1). Working out
     * one field from another by adding an offset only holds across a run with no gap, and the very
     * next field breaks that run.
     */
    public static int CropProgressBar = 2131361801;
    
    /**
     * Here the values jump by 6 (2131361807 − 2131361801), so 2131361802 through 2131361806 belong
     * to no name in this table. A reverse lookup by value, such as reflection over these fields,
     * finds nothing for numbers that fall in such a gap.
     */
    public static int ImageView_image = 2131361807;
    
    /**
     * The gap before this field is wider: 2131361887 − 2131361807 = 80, so 79 values go unused.
     * Both gap sizes are worked out from the assignments shown and follow no pattern the code
     * enforces.
     */
    public static int albumRecycle = 2131361887;
    
    public static int appBarLayout = 2131361897;
    
    /**
     * The appCompatImageView family runs consecutively from 2131361898. Its members are ordered by
     * string comparison, not by numeric suffix.
     */
    public static int appCompatImageView = 2131361898;
    
    /**
     * The suffix "10" sorts before "2" because '1' < '2', so this field comes right after
     * appCompatImageView and ahead of appCompatImageView2. Value order follows declaration order,
     * so appCompatImageView19 (2131361907) is lower than appCompatImageView2 (2131361908) even
     * though 19 > 2.
     */
    public static int appCompatImageView10 = 2131361899;
    
    public static int appCompatImageView11 = 2131361900;
    
    public static int appCompatImageView12 = 2131361901;
    
    public static int appCompatImageView13 = 2131361902;
    
    public static int appCompatImageView14 = 2131361903;
    
    public static int appCompatImageView15 = 2131361904;
    
    public static int appCompatImageView16 = 2131361905;
    
    /**
     * There is no appCompatImageView17 in this table. Even so, the values go from 2131361905
     * (appCompatImageView16) straight to 2131361906 here, so a missing suffix does not leave a
     * hole in the values.
     */
    public static int appCompatImageView18 = 2131361906;
    
    public static int appCompatImageView19 = 2131361907;
    
    public static int appCompatImageView2 = 2131361908;
    
    public static int appCompatImageView20 = 2131361909;
    
    public static int appCompatImageView21 = 2131361910;
    
    /**
     * appCompatImageView21 holds 2131361910 and this field holds 2131361912, so 2131361911 has no
     * name here. The order still matches string comparison: "21" < "3".
     */
    public static int appCompatImageView3 = 2131361912;
    
    public static int appCompatImageView4 = 2131361913;
    
    public static int appCompatImageView5 = 2131361914;
    
    public static int appCompatImageView6 = 2131361915;
    
    public static int appCompatImageView7 = 2131361916;
    
    public static int appCompatImageView8 = 2131361917;
    
    public static int appCompatImageView9 = 2131361918;
    
    /**
     * The appCompatTextView family starts at 2131361919, one above appCompatImageView9's
     * 2131361918. By the same sorting, appCompatTextView10 through appCompatTextView19 sit between
     * appCompatTextView and appCompatTextView2 (2131361930).
     */
    public static int appCompatTextView = 2131361919;
    
    public static int appCompatTextView10 = 2131361920;
    
    public static int appCompatTextView11 = 2131361921;
    
    public static int appCompatTextView12 = 2131361922;
    
    public static int appCompatTextView13 = 2131361923;
    
    public static int appCompatTextView14 = 2131361924;
    
    public static int appCompatTextView15 = 2131361925;
    
    public static int appCompatTextView16 = 2131361926;
    
    public static int appCompatTextView17 = 2131361927;
    
    public static int appCompatTextView18 = 2131361928;
    
    public static int appCompatTextView19 = 2131361929;
    
    public static int appCompatTextView2 = 2131361930;
    
    public static int appCompatTextView20 = 2131361931;
    
    public static int appCompatTextView21 = 2131361932;
    
    public static int appCompatTextView22 = 2131361933;
    
    public static int appCompatTextView23 = 2131361934;
    
    public static int appCompatTextView24 = 2131361935;
    
    public static int appCompatTextView25 = 2131361936;
    
    public static int appCompatTextView26 = 2131361937;
    
    public static int appCompatTextView27 = 2131361938;
    
    public static int appCompatTextView28 = 2131361939;
    
    public static int appCompatTextView29 = 2131361940;
    
    /**
     * appCompatTextView3 (2131361941) comes after appCompatTextView29 (2131361940) and before
     * appCompatTextView30 (2131361942), because "3" followed by end of name sorts before "30".
     */
    public static int appCompatTextView3 = 2131361941;
    
    public static int appCompatTextView30 = 2131361942;
    
    public static int appCompatTextView31 = 2131361943;
    
    public static int appCompatTextView32 = 2131361944;
    
    public static int appCompatTextView33 = 2131361945;
    
    public static int appCompatTextView34 = 2131361946;
    
    public static int appCompatTextView4 = 2131361947;
    
    public static int appCompatTextView5 = 2131361948;
    
    public static int appCompatTextView6 = 2131361949;
    
    public static int appCompatTextView7 = 2131361950;
    
    public static int appCompatTextView8 = 2131361951;
    
    public static int appCompatTextView9 = 2131361952;
    
    /**
     * After appCompatTextView9 (2131361952) the value 2131361953 is skipped. artistsRecyc
     * therefore takes 2131361954.
     */
    public static int artistsRecyc = 2131361954;
    
    public static int backgroundLayout = 2131361965;
    
    public static int backgroundView = 2131361966;
    
    public static int backgroundView2 = 2131361967;
    
    public static int backgroundViewBehind = 2131361968;
    
    public static int backgroundViewTop = 2131361969;
    
    public static int baselineGradient = 2131361979;
    
    public static int baselineSaleOff = 2131361980;
    
    public static int bgTop = 2131361986;
    
    public static int blurView = 2131361988;
    
    public static int bold = 2131361989;
    
    /**
     * bold_italic sorts after bold because the longer name shares bold as a prefix. Their values
     * are adjacent (2131361989 and 2131361990) but distinct, so code must pick the exact name it
     * means.
     */
    public static int bold_italic = 2131361990;
    
    public static int boot3D = 2131361991;
    
    public static int bootBass = 2131361992;
    
    public static int bottomPlayerView = 2131361994;
    
    public static int bottomSheet = 2131361995;
    
    /**
     * The bt names start at 2131362006. That follows a gap of 10 unused values after bottomSheet's
     * 2131361995.
     */
    public static int btAddOrPlay = 2131362006;
    
    public static int btBuyNow = 2131362007;
    
    public static int btCancel = 2131362008;
    
    /**
     * btClose (2131362009) and btnClose (2131362026) differ by one letter but hold unrelated
     * values. Swapping one for the other still compiles and silently yields a different int.
     */
    public static int btClose = 2131362009;
    
    public static int btContinue = 2131362010;
    
    public static int btDeny = 2131362011;
    
    public static int btDrag = 2131362012;
    
    public static int btFavourite = 2131362013;
    
    public static int btMenu = 2131362014;
    
    public static int btNavigation = 2131362015;
    
    public static int btResetSearch = 2131362016;
    
    public static int btSave = 2131362017;
    
    public static int btSearch = 2131362018;
    
    public static int btSelect = 2131362019;
    
    public static int btSendFeedback = 2131362020;
    
    public static int btShuffle = 2131362021;
    
    public static int btShuffleAll = 2131362022;
    
    public static int btTheme = 2131362023;
    
    /**
     * bt_repeat lands after btTheme and before btnApply because '_' sorts after uppercase 'T' and
     * before lowercase 'n'. A new field added here keeps the existing order only if it follows
     * that same character ordering.
     */
    public static int bt_repeat = 2131362024;
    
    public static int btnApply = 2131362025;
    
    public static int btnClose = 2131362026;
    
    public static int btnGetStarted = 2131362027;
    
    public static int btnGrantPermission = 2131362028;
    
    /**
     * btnNext holds 2131362030, and 2131362029 is skipped after btnGrantPermission. Where such
     * one-value holes appear, nothing in this table claims them.
     */
    public static int btnNext = 2131362030;
    
    public static int btnPauseOrResume = 2131362031;
    
    public static int btnScanMusic = 2131362032;
    
    public static int btnWatchAds = 2131362033;
    
    public static int card1 = 2131362042;
    
    public static int card2 = 2131362043;
    
    public static int card3 = 2131362044;
    
    public static int card4 = 2131362045;
    
    public static int card5 = 2131362046;
    
    public static int cardContainer = 2131362047;
    
    public static int cardLearnWhy = 2131362048;
    
    public static int cardView = 2131362049;
    
    public static int cardView2 = 2131362050;
    
    /**
     * center, centerCrop and centerInside are consecutive (2131362052–2131362054), and each holds
     * a separate value. A shared prefix tells nothing about how the values relate beyond their
     * order.
     */
    public static int center = 2131362052;
    
    public static int centerCrop = 2131362053;
    
    public static int centerInside = 2131362054;
    
    public static int charcoalDiscView = 2131362060;
    
    public static int checkbox = 2131362061;
    
    public static int chip1 = 2131362063;
    
    public static int chip2 = 2131362064;
    
    public static int chip3 = 2131362065;
    
    public static int chip4 = 2131362066;
    
    public static int chip5 = 2131362067;
    
    public static int chip6 = 2131362068;
    
    public static int chipGroup = 2131362069;
    
    public static int consentManager = 2131362083;
    
    public static int coordinatorLayout2 = 2131362092;
    
    public static int crPreview = 2131362095;
    
    public static int crThumbnail = 2131362096;
    
    public static int cropImageView = 2131362098;
    
    /**
     * The crop_image_menu_ fields run consecutively from 2131362099 to 2131362104. Code that loops
     * over them by adding 1 to the first value would need that run to stay unbroken.
     */
    public static int crop_image_menu_crop = 2131362099;
    
    public static int crop_image_menu_flip = 2131362100;
    
    public static int crop_image_menu_flip_horizontally = 2131362101;
    
    public static int crop_image_menu_flip_vertically = 2131362102;
    
    public static int crop_image_menu_rotate_left = 2131362103;
    
    public static int crop_image_menu_rotate_right = 2131362104;
    
    public static int csInner = 2131362105;
    
    /**
     * csLayoutAll (2131362106) and cs_layout_all (2131362115) differ only by case and underscores,
     * and Java names are case-sensitive. Both therefore coexist as distinct fields with distinct
     * values.
     */
    public static int csLayoutAll = 2131362106;
    
    public static int csLayoutClickAnimation = 2131362107;
    
    public static int csLayoutHome = 2131362108;
    
    public static int csNoneRadius = 2131362109;
    
    public static int csPauseOrResume = 2131362110;
    
    public static int csPlayNext = 2131362111;
    
    public static int csRoot = 2131362112;
    
    public static int csSkipToNext = 2131362113;
    
    public static int csSkipToPrev = 2131362114;
    
    public static int cs_layout_all = 2131362115;
    
    /**
     * cs_layout_play is the last of the cs names at 2131362116. detailsView then jumps to
     * 2131362139, leaving 22 values unused.
     */
    public static int cs_layout_play = 2131362116;
    
    public static int detailsView = 2131362139;
    
    public static int drawerLayout = 2131362156;
    
    public static int durationProgress = 2131362158;
    
    public static int edt = 2131362166;
    
    public static int edtFeedback = 2131362167;
    
    public static int edtSearch = 2131362168;
    
    public static int equalizer = 2131362176;
    
    public static int equalizerContainer = 2131362177;
    
    public static int equalizerHolder = 2131362178;
    
    public static int equalizer_band_holder = 2131362179;
    
    public static int equalizer_band_label = 2131362180;
    
    /**
     * The equalizer_ fields form an unbroken run from 2131362179 to 2131362182. equalizer and its
     * neighbours directly above them start that run at 2131362176.
     */
    public static int equalizer_band_seek_bar = 2131362181;
    
    public static int equalizer_scrollview = 2131362182;
    
    public static int fanpage = 2131362237;
    
    public static int feedback = 2131362238;
    
    public static int fitCenter = 2131362244;
    
    public static int folderRecyc = 2131362254;
    
    public static int frCreate = 2131362256;
    
    public static int frLoading = 2131362257;
    
    public static int frLoadingPrice = 2131362258;
    
    public static int frameBannerAds = 2131362260;
    
    public static int frameBannerAds2 = 2131362261;
    
    public static int frameLayout = 2131362262;
    
    public static int frameTheme = 2131362263;
    
    public static int grLoading = 2131362274;
    
    public static int gradientTextView = 2131362275;
    
    public static int guideline = 2131362281;
    
    public static int guideline1 = 2131362282;
    
    public static int guideline2 = 2131362283;
    
    public static int guidelineTitleTop = 2131362284;
    
    /**
     * horizontal (2131362294) and vertical (2131362992) are far apart, since each sits where its
     * name sorts. Paired-looking names are not paired numerically.
     */
    public static int horizontal = 2131362294;
    
    public static int horizontalPager = 2131362295;
    
    public static int icMusic = 2131362297;
    
    public static int icNew = 2131362298;
    
    public static int icPremium = 2131362299;
    
    public static int icSkillTheme = 2131362300;
    
    public static int icTip = 2131362301;
    
    public static int icTurnOffAd = 2131362302;
    
    public static int imgFirstLaunch = 2131362319;
    
    public static int imgFree1 = 2131362320;
    
    public static int imgFree2 = 2131362321;
    
    public static int imgFree3 = 2131362322;
    
    public static int imgFree4 = 2131362323;
    
    public static int imgFree5 = 2131362324;
    
    public static int imgPro1 = 2131362333;
    
    public static int imgPro2 = 2131362334;
    
    public static int imgPro3 = 2131362335;
    
    public static int imgPro4 = 2131362336;
    
    public static int imgPro5 = 2131362337;
    
    public static int imgTagNew = 2131362338;
    
    public static int imgVip = 2131362339;
    
    public static int img_bottom_navigation = 2131362340;
    
    /**
     * img_check_15_minute precedes img_check_1_hour because '5' (0x35) sorts before '_' (0x5F).
     * That is why "15" comes before "1_" in declaration and value order.
     */
    public static int img_check_15_minute = 2131362341;
    
    public static int img_check_1_hour = 2131362342;
    
    public static int img_check_30_minute = 2131362343;
    
    public static int img_check_off = 2131362344;
    
    public static int img_close_menu = 2131362345;
    
    public static int img_disc_thumb = 2131362346;
    
    public static int img_exclude_1 = 2131362347;
    
    public static int img_exclude_2 = 2131362348;
    
    public static int img_exclude_3 = 2131362349;
    
    public static int img_tonearm = 2131362350;
    
    public static int includeSampleSongs = 2131362352;
    
    public static int included = 2131362353;
    
    public static int italic = 2131362359;
    
    public static int itemIncomplete = 2131362360;
    
    public static int itemReasonCloud = 2131362361;
    
    public static int itemReasonIncomplete = 2131362362;
    
    public static int itemReasonStreamingApp = 2131362363;
    
    public static int itemReasonUnscannedFolders = 2131362364;
    
    public static int itemTheme = 2131362365;
    
    /**
     * iv1 through iv4 are consecutive (2131362367–2131362370). ivAnalytics then skips 2131362371
     * and takes 2131362372.
     */
    public static int iv1 = 2131362367;
    
    public static int iv2 = 2131362368;
    
    public static int iv3 = 2131362369;
    
    public static int iv4 = 2131362370;
    
    public static int ivAnalytics = 2131362372;
    
    public static int ivArrow = 2131362373;
    
    public static int ivAudioAccess = 2131362374;
    
    public static int ivAz = 2131362375;
    
    public static int ivBack = 2131362376;
    
    public static int ivBackground = 2131362377;
    
    public static int ivBg = 2131362378;
    
    public static int ivBottomImage = 2131362379;
    
    public static int ivCancel = 2131362380;
    
    public static int ivCenterImage = 2131362381;
    
    public static int ivCheckbox = 2131362382;
    
    public static int ivClose = 2131362383;
    
    public static int ivCrown = 2131362386;
    
    public static int ivDateAdd = 2131362387;
    
    public static int ivDone = 2131362388;
    
    public static int ivDoneAz = 2131362389;
    
    public static int ivDoneDateAdd = 2131362390;
    
    public static int ivDoneSize = 2131362391;
    
    public static int ivDoneZa = 2131362392;
    
    public static int ivEditThumb = 2131362393;
    
    public static int ivEqualizer = 2131362394;
    
    public static int ivFavorite = 2131362395;
    
    public static int ivForegroundService = 2131362396;
    
    public static int ivHeader = 2131362397;
    
    public static int ivHeaderImage = 2131362398;
    
    /**
     * ivIcon (2131362399) and iv_icon (2131362432) differ only by case and underscore. They are
     * separate fields, so each reader names the one it actually needs.
     */
    public static int ivIcon = 2131362399;
    
    public static int ivIconAdd = 2131362400;
    
    public static int ivLearnWhy = 2131362402;
    
    public static int ivListSongPlayCurrent = 2131362403;
    
    public static int ivLockedAZ = 2131362404;
    
    public static int ivLockedDateAdd = 2131362405;
    
    public static int ivLockedSize = 2131362406;
    
    public static int ivLockedZA = 2131362407;
    
    public static int ivLogo = 2131362408;
    
    public static int ivMenu = 2131362409;
    
    public static int ivModifySetting = 2131362410;
    
    public static int ivPlayOrPause = 2131362412;
    
    public static int ivPreview = 2131362413;
    
    public static int ivPro = 2131362414;
    
    public static int ivProImage = 2131362415;
    
    public static int ivReadMedia = 2131362416;
    
    public static int ivRingtone = 2131362419;
    
    public static int ivScanAgain = 2131362420;
    
    public static int ivScanMusic = 2131362421;
    
    public static int ivSize = 2131362422;
    
    public static int ivSleepTimer = 2131362424;
    
    public static int ivSort = 2131362425;
    
    public static int ivTheme = 2131362426;
    
    public static int ivThumbnail = 2131362427;
    
    public static int ivVip = 2131362429;
    
    public static int ivZa = 2131362431;
    
    /**
     * iv_icon comes after every ivX name because '_' sorts after every uppercase letter. It comes
     * before every name starting with "l" because 'i' < 'l'.
     */
    public static int iv_icon = 2131362432;
    
    public static int iv_sleep_custom_minutes = 2131362433;
    
    public static int layoutActionScanAgain = 2131362438;
    
    public static int layoutAd = 2131362439;
    
    public static int layoutContent = 2131362443;
    
    public static int layoutEmpty = 2131362446;
    
    public static int layoutFirstLaunch = 2131362448;
    
    public static int layoutHeader = 2131362449;
    
    public static int layoutInfo = 2131362452;
    
    public static int layoutItem0 = 2131362454;
    
    public static int layoutItem1 = 2131362455;
    
    public static int layoutItem2 = 2131362456;
    
    public static int layoutLearnWhy = 2131362457;
    
    public static int layoutPlayBar = 2131362458;
    
    public static int layoutPremium = 2131362459;
    
    public static int layoutPrice = 2131362460;
    
    public static int layoutPrivilege = 2131362461;
    
    public static int layoutRoot = 2131362462;
    
    public static int layoutToggle = 2131362465;
    
    public static int layoutTryAgain = 2131362466;
    
    public static int layout_content_ad = 2131362468;
    
    public static int layout_disc = 2131362469;
    
    public static int layout_lyric = 2131362470;
    
    public static int layout_lyric_empty = 2131362471;
    
    public static int layout_scan_music = 2131362472;
    
    public static int layout_scanning = 2131362473;
    
    public static int layout_select = 2131362474;
    
    public static int lineView = 2131362481;
    
    public static int linearLayoutCompat = 2131362483;
    
    public static int linearLayoutCompat2 = 2131362484;
    
    public static int linearLayoutCompat3 = 2131362485;
    
    public static int linearLayoutCompat4 = 2131362486;
    
    public static int linearLayoutCompat5 = 2131362487;
    
    public static int linearLayoutCompat6 = 2131362488;
    
    public static int linearLayoutMaxWidth = 2131362489;
    
    public static int llAdFree = 2131362492;
    
    public static int llAz = 2131362493;
    
    public static int llContent = 2131362494;
    
    public static int llDateAdd = 2131362495;
    
    public static int llEmptySearchSong = 2131362496;
    
    public static int llFilter = 2131362497;
    
    public static int llFullControl = 2131362498;
    
    public static int llGood = 2131362499;
    
    public static int llGroup = 2131362500;
    
    public static int llNormal = 2131362501;
    
    public static int llNotGood = 2131362502;
    
    public static int llPolicies = 2131362503;
    
    public static int llPremiumTheme = 2131362504;
    
    public static int llSearch = 2131362505;
    
    public static int llShowAll = 2131362506;
    
    public static int llSize = 2131362507;
    
    public static int llTryNow = 2131362508;
    
    public static int llZa = 2131362509;
    
    /**
     * The names from loading up to lyric_view sit in one dense run, with only 2131362519 unused
     * before lottie_view. Values in a run are not grouped by any rule in this code beyond their
     * names' sort order.
     */
    public static int loading = 2131362510;
    
    public static int lock = 2131362511;
    
    public static int lock_view = 2131362512;
    
    public static int lottie = 2131362513;
    
    public static int lottieAnimationView = 2131362514;
    
    public static int lottieAnimationView2 = 2131362515;
    
    public static int lottieLoop = 2131362516;
    
    public static int lottieOnboarding = 2131362517;
    
    public static int lottieStart = 2131362518;
    
    public static int lottie_view = 2131362520;
    
    public static int lyric_view = 2131362521;
    
    /**
     * main holds 2131362523 and moreApp holds 2131362564. That gap of 40 unused values is one of
     * the widest in the table.
     */
    public static int main = 2131362523;
    
    public static int moreApp = 2131362564;
    
    public static int native_ad_ad_logo = 2131362590;
    
    public static int native_ad_body = 2131362591;
    
    public static int native_ad_title = 2131362592;
    
    public static int native_cta = 2131362593;
    
    public static int navigationView = 2131362594;
    
    public static int nestedScroll = 2131362602;
    
    public static int nestedScrollPolicies = 2131362603;
    
    public static int nestedScrollView = 2131362604;
    
    public static int normal = 2131362611;
    
    public static int off = 2131362616;
    
    /**
     * on (2131362620) is larger than off (2131362616) only because "on" sorts after "off". No
     * arithmetic between the two values means anything in this code.
     */
    public static int on = 2131362620;
    
    public static int onTouch = 2131362624;
    
    public static int oval = 2131362643;
    
    public static int playlistsRecyc = 2131362660;
    
    public static int policy = 2131362661;
    
    public static int priceNew = 2131362666;
    
    public static int priceOld = 2131362667;
    
    public static int progress = 2131362668;
    
    public static int progress1 = 2131362669;
    
    public static int progress2 = 2131362670;
    
    public static int progress3 = 2131362671;
    
    public static int progressBar = 2131362672;
    
    public static int rcyMenu = 2131362678;
    
    public static int rectangle = 2131362679;
    
    public static int recycTheme = 2131362681;
    
    public static int recyclerRecent = 2131362682;
    
    public static int recyclerSample = 2131362683;
    
    public static int recyclerSong = 2131362684;
    
    public static int recyclerStyle = 2131362685;
    
    public static int recyclerView = 2131362686;
    
    public static int rlLogo = 2131362696;
    
    public static int rlLogoNext = 2131362697;
    
    public static int root = 2131362698;
    
    public static int rootView = 2131362699;
    
    public static int root_ad_view = 2131362700;
    
    public static int roundedView = 2131362702;
    
    public static int roundedView2 = 2131362703;
    
    public static int rvBottomTheme = 2131362706;
    
    public static int scan = 2131362711;
    
    public static int scrollView = 2131362716;
    
    public static int seekBar1 = 2131362728;
    
    public static int seekBar2 = 2131362729;
    
    public static int seekBar3 = 2131362730;
    
    public static int seekBar4 = 2131362731;
    
    public static int seekBar5 = 2131362732;
    
    public static int seekbar = 2131362733;
    
    public static int skillTheme = 2131362745;
    
    public static int sleepTimer = 2131362748;
    
    public static int songListView = 2131362755;
    
    public static int songsRecyc = 2131362756;
    
    public static int spin_kit = 2131362761;
    
    public static int statusView = 2131362778;
    
    public static int swOnOff = 2131362786;
    
    public static int swToggle = 2131362787;
    
    public static int swipeRefreshLayout = 2131362788;
    
    public static int tabLayout = 2131362789;
    
    public static int tabLayoutContainer = 2131362790;
    
    /**
     * The tag_main_ fields are consecutive, from 2131362796 to 2131362799. Like every field here
     * they are plain mutable ints, so any code that assigns one changes the value for all its
     * readers.
     */
    public static int tag_main_tab_hint_listener_added = 2131362796;
    
    public static int tag_main_tab_hint_played = 2131362797;
    
    public static int tag_main_tab_listener_added = 2131362798;
    
    public static int tag_main_ui_size_code = 2131362799;
    
    public static int textView1 = 2131362816;
    
    public static int textView2 = 2131362817;
    
    public static int textView3 = 2131362818;
    
    public static int textView4 = 2131362819;
    
    public static int textView5 = 2131362820;
    
    public static int titleFirst = 2131362835;
    
    public static int titleGood = 2131362836;
    
    public static int toastView = 2131362838;
    
    /**
     * toolBar, tool_bar and toolbar hold 2131362840, 2131362841 and 2131362842. The three differ
     * only in case and underscore, so a slip in spelling compiles cleanly and yields a
     * neighbouring but different value.
     */
    public static int toolBar = 2131362840;
    
    public static int tool_bar = 2131362841;
    
    public static int toolbar = 2131362842;
    
    public static int tvAccept = 2131362859;
    
    public static int tvActionScanAgain = 2131362860;
    
    public static int tvAdFreeListening = 2131362862;
    
    public static int tvAddOfPlay = 2131362863;
    
    public static int tvAllSong = 2131362864;
    
    public static int tvAppName = 2131362865;
    
    public static int tvArtist = 2131362866;
    
    public static int tvArtistNext = 2131362867;
    
    public static int tvAz = 2131362868;
    
    public static int tvBilled0 = 2131362869;
    
    public static int tvBilled1 = 2131362870;
    
    public static int tvBilled2 = 2131362871;
    
    public static int tvBilled3 = 2131362872;
    
    public static int tvBuyMessage = 2131362873;
    
    public static int tvContent = 2131362874;
    
    public static int tvContentRate = 2131362875;
    
    public static int tvCountSong = 2131362877;
    
    public static int tvDateAdd = 2131362879;
    
    public static int tvDeny = 2131362880;
    
    public static int tvDesc = 2131362881;
    
    public static int tvDescription = 2131362882;
    
    public static int tvFree = 2131362883;
    
    public static int tvFullSuiteProFeature = 2131362884;
    
    public static int tvHeading = 2131362885;
    
    public static int tvLearnWhy = 2131362887;
    
    public static int tvLogo = 2131362889;
    
    public static int tvLyric = 2131362890;
    
    public static int tvMessage = 2131362891;
    
    public static int tvMessageFreeTrial0 = 2131362892;
    
    public static int tvMessageFreeTrial1 = 2131362893;
    
    public static int tvMostPopular = 2131362894;
    
    public static int tvNoLocal = 2131362900;
    
    public static int tvNoLocalSub = 2131362901;
    
    public static int tvNotSure = 2131362902;
    
    public static int tvPercent = 2131362903;
    
    public static int tvPolicyLink = 2131362904;
    
    public static int tvPopular0 = 2131362905;
    
    public static int tvPopular1 = 2131362906;
    
    public static int tvPremiumThemes = 2131362907;
    
    public static int tvPrice0 = 2131362908;
    
    public static int tvPrice1 = 2131362909;
    
    public static int tvPrice2 = 2131362910;
    
    public static int tvPriceMessage = 2131362911;
    
    public static int tvPriceSub0 = 2131362912;
    
    public static int tvPrivacyPolicies = 2131362913;
    
    public static int tvPro = 2131362914;
    
    public static int tvProEQ = 2131362915;
    
    public static int tvRepeatMusic = 2131362918;
    
    public static int tvSale = 2131362919;
    
    public static int tvSaleOff = 2131362920;
    
    public static int tvSampleTunes = 2131362921;
    
    public static int tvScanMusic = 2131362922;
    
    public static int tvSize = 2131362923;
    
    public static int tvSizePlaylist = 2131362924;
    
    public static int tvSkillTheme = 2131362925;
    
    public static int tvSleepTimer = 2131362926;
    
    public static int tvSubHeading = 2131362927;
    
    public static int tvSubtitle = 2131362928;
    
    public static int tvSumAlbum = 2131362929;
    
    public static int tvSumArtist = 2131362930;
    
    public static int tvSumSong = 2131362931;
    
    public static int tvSumSongs = 2131362932;
    
    public static int tvSuper = 2131362933;
    
    public static int tvTapToPlay = 2131362934;
    
    public static int tvThisActionAds = 2131362935;
    
    public static int tvTimeDuration = 2131362936;
    
    public static int tvTimeExpires = 2131362937;
    
    public static int tvTimeFreq0 = 2131362938;
    
    public static int tvTimeFreq1 = 2131362939;
    
    public static int tvTimeFreq2 = 2131362940;
    
    public static int tvTimeSale = 2131362941;
    
    /**
     * tvTitle (2131362942) and tv_title (2131362965) are distinct fields, much like the toolBar
     * trio. The underscore form sorts after every tvX name.
     */
    public static int tvTitle = 2131362942;
    
    public static int tvTitleAlbum = 2131362943;
    
    public static int tvTitleArtist = 2131362944;
    
    public static int tvTitleDad = 2131362945;
    
    public static int tvTitleFeature = 2131362946;
    
    public static int tvTitleNext = 2131362947;
    
    public static int tvTitleRate = 2131362948;
    
    public static int tvTitleSong = 2131362949;
    
    public static int tvTitleSub = 2131362950;
    
    public static int tvToolbarTitle = 2131362951;
    
    public static int tvTrialMessage = 2131362952;
    
    public static int tvTryAgain = 2131362953;
    
    public static int tvZa = 2131362954;
    
    /**
     * The tv_ names begin here at 2131362955, right after tvZa (2131362954). All the tvX names
     * come first because uppercase letters sort before '_'.
     */
    public static int tv_artist = 2131362955;
    
    public static int tv_center = 2131362956;
    
    public static int tv_duration_heard = 2131362957;
    
    public static int tv_duration_sum = 2131362958;
    
    public static int tv_list_size = 2131362959;
    
    public static int tv_lyric = 2131362960;
    
    public static int tv_remove_ads = 2131362961;
    
    public static int tv_sleep_custom_minutes = 2131362962;
    
    public static int tv_sleep_off = 2131362963;
    
    public static int tv_time = 2131362964;
    
    public static int tv_title = 2131362965;
    
    public static int txt = 2131362966;
    
    /**
     * txtAdFreee is spelled as it stands. Any reader has to use the exact spelling, or it will not
     * compile.
     */
    public static int txtAdFreee = 2131362967;
    
    public static int txtPremium = 2131362973;
    
    public static int txt_audio_path = 2131362980;
    
    public static int txt_check_15_minute = 2131362981;
    
    public static int txt_check_30_minute = 2131362982;
    
    public static int txt_lyrics = 2131362983;
    
    public static int txt_playing = 2131362984;
    
    public static int txt_scan = 2131362985;
    
    public static int txt_scan_media = 2131362986;
    
    public static int vertical = 2131362992;
    
    public static int view = 2131362995;
    
    /**
     * view234 precedes view3 because '2' < '3'. It holds 2131362997, skipping 2131362996 after
     * view (2131362995).
     */
    public static int view234 = 2131362997;
    
    public static int view3 = 2131362998;
    
    public static int view4 = 2131362999;
    
    public static int view5 = 2131363000;
    
    public static int view6 = 2131363001;
    
    public static int view7 = 2131363002;
    
    public static int viewAll = 2131363003;
    
    public static int viewBackground = 2131363004;
    
    public static int viewBackgroundDimAmount = 2131363005;
    
    /**
     * viewBg (2131363007) follows viewBackgroundDimAmount (2131363005), skipping 2131363006.
     * "Backg..." sorts before "Bg" because 'a' < 'g'.
     */
    public static int viewBg = 2131363007;
    
    public static int viewBottom = 2131363008;
    
    public static int viewDivider = 2131363009;
    
    public static int viewNoSong = 2131363010;
    
    public static int viewPager = 2131363011;
    
    public static int viewPrice = 2131363012;
    
    public static int viewPro = 2131363013;
    
    public static int viewSelected = 2131363014;
    
    /**
     * This is the largest value, 2131363017, so the table spans 2131363017 − 2131361800 = 1217.
     * The values sit near Integer.MAX_VALUE (2147483647), with only 16120630 of headroom, so
     * adding two of them overflows int. Between viewSelected (2131363014) and this field,
     * 2131363015 and 2131363016 are unused, so a new name sorting between them could take one of
     * those and keep values ascending.
     */
    public static int viewTop = 2131363017;
}
