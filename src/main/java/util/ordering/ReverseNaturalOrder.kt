package util.ordering

/** Orders objects by the reverse of their natural ordering.
 */
internal object ReverseNaturalOrder : Comparator<Comparable<Any>> {

  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
    // Swapped argument ordering - right-to-left comparison
    return b.compareTo(a)
  }

  /**
   * Reversing again gives the NaturalOrder singleton rather than a new wrapper.
   */
  override fun reversed(): Comparator<Comparable<Any>> {
    return NaturalOrder
  }
}
