package base

/** The window's system-bar insets in pixels, as last applied to the offers host. */
object SystemInsets {
    private var left = 0
    private var bottom = 0
    private var right = 0
    private var imeBottom = 0

    fun setLeftInset(inset: Int) { left = inset }
    fun setBottomInset(inset: Int) { bottom = inset }
    fun setRightInset(inset: Int) { right = inset }
    fun setImeBottomInset(inset: Int) { imeBottom = inset }
}
