package app.sort

/**
 * Song sort orders. value is what the "sort" setting and the locked-sort remote config store.
 */
enum class SortOrder(val value: Int) {
    AZ(0),
    ZA(1),
    DATE_ADD(2),
    SIZE(3);

    companion object {
        /**
         * Throws IllegalArgumentException for a value that is no sort order.
         */
        @JvmStatic
        fun fromValue(value: Int): SortOrder =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown sort order: $value")
    }
}
