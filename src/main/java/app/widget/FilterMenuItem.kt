package app.widget

/**
 * One entry of a HorizontalMenuView: its title and icon resources and the value it stands for;
 * the "See more" entry has no value.
 */
data class FilterMenuItem<out T>(
    @JvmField val nameResId: Int,
    @JvmField val iconResId: Int,
    @JvmField val detail: T?
)
