package ads.resources;

/**
 * The index fields are plain ints tied to array positions. Inserting an attribute means shifting
 * every later index by hand.
 */
public final class StyleableRes {

    /**
     * Kept in ascending id order. EcoListAppLiteView_itemHeight, _itemLayout and
     * _listHorizontalPadding address positions 0, 1 and 2.
     */
    public static int[] EcoListAppLiteView = {
            0x7f0402ac, // itemHeight
            0x7f0402b2, // itemLayout
            0x7f040330  // listHorizontalPadding
    };

    // EcoListAppLiteView ListView tùy chỉnh

    // Chiều cao của mỗi item trong danh sách (item height)
    public static int EcoListAppLiteView_itemHeight = 0; // Index 0 trong mảng

    // Layout XML được sử dụng để tạo từng item trong danh sách
    public static int EcoListAppLiteView_itemLayout = 1; // Index 1 trong mảng

    // Khoảng cách padding trái/phải của toàn bộ danh sách (horizontal padding)
    public static int EcoListAppLiteView_listHorizontalPadding = 2; // Index 2 trong mảng
}
