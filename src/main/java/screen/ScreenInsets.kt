package screen

/**
 * The window insets in pixels, recorded by the activities' inset listeners and read by views and
 * lists that must stay clear of the system bars. Each value is 0 until an activity records it.
 */
class ScreenInsets {
    companion object {
        var top = 0
        var left = 0
        var right = 0
        var bottom = 0
        var navigationBottom = 0
        var imeBottom = 0

        // Extra space at the end of a list so its last item can scroll clear of the bottom bar.
        val bttAdditonalScroll: Int
            get() = bottom

        fun topInset() = top

        fun bottomInset() = bottom

        fun getEndInset() = right
    }
}
