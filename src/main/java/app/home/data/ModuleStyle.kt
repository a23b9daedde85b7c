/*
 * Defines three singleton drawing styles whose text form is their class's simple name. fromName
 * reverses that exactly: fromName("Circle") gives Circle, while "circle", null or any other text
 * gives null.
 */
package app.home.data

/**
 * Different styles of drawing courses in the home screen
 */
sealed class ModuleStyle {

    object Squircle : ModuleStyle()
    object Circle : ModuleStyle()
    object Featured : ModuleStyle()

    override fun toString(): String {
        return this.javaClass.simpleName
    }

    companion object {
        fun fromName(name: String?) : ModuleStyle? {
            return when(name) {
                null -> null
                Featured.javaClass.simpleName -> Featured
                Circle.javaClass.simpleName -> Circle
                Squircle.javaClass.simpleName -> Squircle
                else -> null
            }
        }
    }
}
