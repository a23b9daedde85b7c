package ui.list

/**
 * Ignores every Throwable, including null, so errors are dropped.
 */
class NoOpErrorConsumer : zk.d_2<Throwable> {
    override fun accept(error: Throwable?) {}
}
