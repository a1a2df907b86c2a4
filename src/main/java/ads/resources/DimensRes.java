package ads.resources;

/**
 * Fields are not final, so they are not compile-time constants and cannot be switch case labels.
 */
public final class DimensRes {
    /**
     * ============= LAYOUT SIZE =============
     */

    // Kích thước 17dp.
    public static int dimens_17dp = 0x7f070342;
}
