package util.ordering

/** Orders objects by their natural ordering.
 */
internal object NaturalOrder : Comparator<Comparable<Any>> {

  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
    return a.compareTo(b)
  }

  /**
   * Returns the paired singleton, so reversing twice gives NaturalOrder itself.
   */
  override fun reversed(): Comparator<Comparable<Any>> {
    return ReverseNaturalOrder
  }
}
