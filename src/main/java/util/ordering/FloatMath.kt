package util.ordering

internal open class FloatMath : OrderingBase() {
  companion object {
    /** Returns the lesser of the specified floats. If any value is {@code NaN}, {@code NaN} is
     * returned.
     */
    @JvmStatic
    fun min(a: Float, vararg other: Float): Float {
      // With no other values, a is returned unchanged.
      var min = a
      for (r in other) {
        // minOf counts -0.0f as smaller than 0.0f.
        min = minOf(min, r)
      }
      return min
    }

    /** Returns the greater of the specified floats. If any value is {@code NaN}, {@code NaN} is
     * returned.
     */
    @JvmStatic
    fun max(a: Float, vararg other: Float): Float {
      var max = a
      for (r in other) {
        // maxOf counts 0.0f as greater than -0.0f.
        max = maxOf(max, r)
      }
      return max
    }
  }
}
