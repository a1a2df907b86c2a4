package app.model

/**
 * One row of a menu sheet: its action, label and icon (a drawable id shown when showIcon).
 */
data class MenuItemModel(
    val action: MenuAction,
    val title: String,
    val thumbnail: Int,
    val showIcon: Boolean = true,
)
