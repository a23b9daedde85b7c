package app.network.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import io.reactivex.rxjava3.core.Single

/**
 * One-shot RxJava 3 form of an Apollo call.
 */
object Rx3Apollo {
    /**
     * The call's first response; disposing the Single cancels the call.
     */
    @JvmStatic
    fun <T> singleFrom(call: ApolloCall<T>): Single<Response<T>> =
        com.apollographql.apollo.rx3.Rx3Apollo.from(call).firstOrError()
}
