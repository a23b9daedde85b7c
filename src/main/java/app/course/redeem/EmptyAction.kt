package app.course.redeem

/**
 * This is the shared no-op default for onTimeout, so callers may omit the callback.
 */
object EmptyAction: () -> Unit {

  override fun invoke() {
    // Do nothing
  }
}
