/*
 * Sends analytics events to a GraphQL backend as create-event mutations. Callers push events
 * through the static companion functions into one shared PublishProcessor, and each
 * AnalyticsLogger instance subscribes to it in its init block and turns every event into a
 * mutation call. A failed send is recorded to Crashlytics and swallowed, so the shared
 * subscription stays alive. A PublishProcessor keeps no history, so events pushed before any
 * instance exists are lost.
 */
package app.session

import app.analytics.LEAnalyticEvent
import app.graphql.CreateAnalyticEventMutation
import app.graphql.input.EventInput
import app.graphql.input.TrackingInput
import com.pelsario.learnandearn.features.registration.data.LEAnalyticKeyValueObject
import com.pelsario.learnandearn.features.registration.data.LEAnalyticObject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network.apollo.ApolloCallAdapter
import com.apollographql.apollo.ApolloClient
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.Date

class AnalyticsLogger(private val apolloClient: ApolloClient) {

    private val subscription: Disposable
    private val disposables = CompositeDisposable()

    init {
        // Up to 100 events wait in the buffer while flatMap has sends in flight; an overflow ends
        // the subscription with an error that reaches logError, after which later events go
        // nowhere.
        subscription = eventSubject
            .onBackpressureBuffer(100)
            .flatMap { logEventPublisher(it) }
            .subscribe(
                { ignoreResult(it) },
                { logError(it) }
            )
        disposables.add(subscription)
    }


    /**
     * Each send emits true on success or false after a logged failure; neither value is used.
     */
    private fun ignoreResult(result: Boolean) = Unit

    private fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    private fun logEventPublisher(event: LEAnalyticEvent): Publisher<Boolean> {
        // onErrorReturnItem(false) keeps one failed send from terminating the shared stream set up
        // in init, and doOnError logs the failure first.
        return logEvent(event.name, event.timestamp, event.attributes)
            .doOnError { logError(it) }
            .onErrorReturnItem(false)
            .toFlowable()
    }

    /**
     * Builds a tracking mutation from the name, timestamp and optional data map, runs it on the io
     * scheduler, and emits true once the adapter emits a response.
     */
    fun logEvent(name: String, timestamp: Date, map: Map<String, String>?): Single<Boolean> {
        val mutation = CreateAnalyticEventMutation.builder()
            .input(
                TrackingInput.builder().trackingEvent(
                    EventInput.builder()
                        .setName(name)
                        .setTimestamp(timestamp)
                        .setData(map)
                        .build()
                )
                    .build()
            )
            .build()
        return ApolloCallAdapter.singleFrom(apolloClient.mutate(mutation))
            .subscribeOn(Schedulers.io())
            .map { true }
    }


    /**
     * Screen and tap events sent through the same stream as track.
     */
    object AnalyticsEvents {
        /**
         * Both functions forward to the same companion track, so a screen view differs from any
         * other event only by its name.
         */
        fun track(name: String, map: Map<String, String>? = null) = AnalyticsLogger.track(name, map)

        fun screenView(name: String, map: Map<String, String>? = null) = AnalyticsLogger.track(name, map)
    }

    companion object {
        /**
         * logEvent, trackEvent and trackScreen are plain aliases of track, and each stamps the
         * current time; this two-argument logEvent differs from the instance logEvent that returns
         * a Single.
         */
        fun logEvent(name: String, map: Map<String, String>? = null) = track(name, map)

        fun trackEvent(name: String, map: Map<String, String>? = null) = track(name, map)

        fun trackScreen(name: String, map: Map<String, String>? = null) = track(name, map)

        private val eventSubject: PublishProcessor<LEAnalyticEvent> =
            PublishProcessor.create()

        fun track(
            name: String,
            map: Map<String, String>? = null,
            timestamp: Date = Date()
        ) {
            // With no subscribed instance, onNext drops the event.
            eventSubject.onNext(LEAnalyticEvent(name, map, timestamp))
        }

        /**
         * The fold starts from an empty map and adds each key-value pair with plus, so an empty
         * params list yields an empty map; for example, params (a,1) then (a,2) give {a=2},
         * because a later duplicate key overwrites the earlier one.
         */
        fun trackAnalyticObject(leAnalyticObject: LEAnalyticObject) {
            // Stays null when the object carries no params
            val map: Map<String, String>? =
                leAnalyticObject.params?.fold<LEAnalyticKeyValueObject, Map<String, String>?>(
                    mutableMapOf(),
                    { map: Map<String, String>?, leAnalyticKeyValueObject: LEAnalyticKeyValueObject ->
                        map?.plus(
                            leAnalyticKeyValueObject.key to leAnalyticKeyValueObject.value
                        )
                    }
                )
            // Date reads the converted eventTimestamp as milliseconds since the epoch.
            eventSubject.onNext(
                LEAnalyticEvent(
                    leAnalyticObject.eventToken,
                    map,
                    Date(leAnalyticObject.eventTimestamp.toLong())
                )
            )
        }
    }

}
