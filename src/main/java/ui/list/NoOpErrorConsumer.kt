/*
 * Ignores every Throwable, so a subscription using it has an error handler but does nothing on
 * failure.
 */
package ui.list

import io.reactivex.rxjava3.functions.Consumer

class NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {}
}
