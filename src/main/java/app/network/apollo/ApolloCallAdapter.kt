/*
 * Wraps Apollo GraphQL calls in RxJava Single values and times each call with a Firebase
 * Performance HTTP metric. startCall creates and starts the metric, then defers building the
 * Single. On subscription, emitCall ties disposal to cancelling the call and then enqueues it. The
 * callback stops the metric and emits the response or the error, but only while the subscriber has
 * not disposed. executeWithErrors adds a check that turns a response's GraphQL errors into a
 * thrown user error, while executeRaw passes responses through unchanged.
 */
package app.network.apollo

import com.pelsario.learnandearn.shared.data.repository.UserError
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.internal.util.Cancelable
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import app.logging.log
import app.urls.AppUrls

object ApolloCallAdapter {
    fun <T> executeRaw(call: ApolloCall<T>): Single<Response<T>> = startCall(call)

    /**
     * An exception thrown inside doOnSuccess is routed to onError, so subscribers receive the user
     * error as a failure rather than as a response.
     */
    fun <T> executeWithErrors(call: ApolloCall<T>): Single<Response<T>> =
        startCall(call)
            .applyErrorCheck()

    /**
     * The call's response, failing with the first known user error the response carries.
     */
    fun <T> singleFrom(call: ApolloCall<T>): Single<Response<T>> = executeWithErrors(call)

    /**
     * The call's response as it comes, errors included.
     */
    fun <T> singleFromSkipErrors(call: ApolloCall<T>): Single<Response<T>> = executeRaw(call)

    private fun <T> startCall(call: ApolloCall<T>): Single<Response<T>> {
        // The metric name joins the endpoint and the operation name. For example, an operation
        // named GetOffers is recorded as graphqlUrl/GetOffers, always with method POST.
        val metric = FirebasePerformance.getInstance().newHttpMetric(
            "${AppUrls.graphqlUrl}/${call.operation().name().name()}",
            "POST",
        )

        metric.start()

        // defer calls deferCall again for each subscriber, so every subscription builds its own
        // emitter and enqueues the call.
        return Single.defer { deferCall(call, metric) }
    }

    private fun <T> deferCall(
        call: ApolloCall<T>,
        metric: HttpMetric,
    ): Single<Response<T>> =
        Single.create { emitter -> emitCall(call, metric, emitter) }

    private fun <T> emitCall(
        call: ApolloCall<T>,
        metric: HttpMetric,
        emitter: SingleEmitter<Response<T>>,
    ) {
        // Bound before enqueue, so disposing while the request is in flight cancels the Apollo
        // call.
        emitter.bindDisposable(call)
        call.operation().queryDocument()
        call.enqueue(object : ApolloCall.Callback<T>() {
            override fun onFailure(e: ApolloException) {
                e.log()

                // Checked so that nothing is emitted to a subscriber that has already disposed.
                if (!emitter.isDisposed) {
                    metric.stop()
                    emitter.onError(e)
                }
            }

            override fun onResponse(response: Response<T>) {
                if (!emitter.isDisposed) {
                    metric.putAttribute("operation_id", response.operation().operationId())
                    metric.stop()
                    emitter.onSuccess(response)
                }
            }

            override fun onStatusEvent(event: ApolloCall.StatusEvent) {
                if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed) {
                    // do nothing
                }
            }
        })
    }

    private fun <T> Single<Response<T>>.applyErrorCheck(): Single<Response<T>> =
        doOnSuccess { response -> response.checkForErrors() }

    // Throws the first known user error; fails with a cast error when none of the errors is known
    private fun Response<*>.checkForErrors() {
        val errors = errors()
        // A null or empty error list lets the response through untouched.
        if (errors.isNullOrEmpty().not()) {
            throw errors
                ?.mapNotNull { error -> UserError.fromError(error.message) }
                ?.firstOrNull() as Exception
        }
    }

    private fun <T> SingleEmitter<Response<T>>.bindDisposable(call: Cancelable) {
        setDisposable(call.createDisposable())
    }

    private fun Cancelable.createDisposable(): Disposable = ApolloDisposable(this)
}
