package util.ordering

/** The base of the ordering helpers; FloatMath adds its float comparisons on top. */
internal open class OrderingBase
