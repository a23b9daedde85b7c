/*
 * Adapts an Apollo Cancelable to an RxJava Disposable: disposing cancels the call, and isDisposed
 * reports the call's cancelled state.
 */
package app.network.apollo

import com.apollographql.apollo.internal.util.Cancelable
import io.reactivex.rxjava3.disposables.Disposable

internal class ApolloDisposable(private val call: Cancelable) : Disposable {
    override fun dispose() {
        call.cancel()
    }

    override fun isDisposed(): Boolean = call.isCanceled
}
