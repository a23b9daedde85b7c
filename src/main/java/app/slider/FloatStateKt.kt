/*
 * Builds a FloatState backed by a FloatHolder that forwards to caller-supplied getter and setter
 * lambdas.
 */
package app.slider

private fun createFloatHolder(
    setter: (Float) -> Unit,
    getter: () -> Float
): FloatHolder = object : FloatHolder {
    override fun getValue(): Float = getter()

    override fun setValue(value: Float) = setter(value)
}

fun createFloatState(
    setter: (Float) -> Unit,
    getter: () -> Float,
    initValue: Float = Float.NaN
): FloatState {
    val floatHolder = createFloatHolder(setter, getter)

    // NaN means no initial value was given, so the one-argument constructor is used.
    return if (initValue.isNaN()) {
        FloatState(floatHolder)
    } else {
        FloatState(floatHolder, initValue)
    }
}
