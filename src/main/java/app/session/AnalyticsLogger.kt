package app.session

import app.analytics.LEAnalyticEvent
import app.graphql.CreateAnalyticEventMutation
import app.graphql.input.EventInput
import app.graphql.input.TrackingInput
import com.pelsario.learnandearn.features.registration.data.LEAnalyticKeyValueObject
import com.pelsario.learnandearn.features.registration.data.LEAnalyticObject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nl.c_2
import uk.j_2
import java.util.Date

/**
 * Sends analytics events to the backend as GraphQL mutations, reading them from the companion
 * subject.
 */
class AnalyticsLogger(private val apolloClient: q9.b_2) {

    private val subscription: xk.b_2
    private val disposables = xk.a_2()

    /**
     * Every instance subscribes to the same subject, so each instance would send every event.
     */
    init {
        subscription = eventSubject
            .P(ol.a_2.c())
            .F(100)
            .u { logEventPublisher(it) }
            .L(
                { ignoreResult(it) },
                { logError(it) }
            )
        disposables.b(subscription)
    }


    /**
     * Successful results carry nothing worth keeping.
     */
    private fun ignoreResult(result: Boolean) = Unit

    /**
     * Stream errors are recorded in Crashlytics.
     */
    private fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    private fun logEventPublisher(event: LEAnalyticEvent): po.a_2<Boolean> {
        return logEvent(event.name, event.timestamp, event.attributes)
            .y()
    }

    /**
     * A null map is passed as attributes unchanged, and any response emits true.
     */
    fun logEvent(name: String, timestamp: Date, map: Map<String, String>?): j_2<Boolean> {
        val mutation = CreateAnalyticEventMutation.builder()
            .input(
                TrackingInput.builder().event(
                    EventInput.builder()
                        .name(name)
                        .timestamp(timestamp)
                        .attributes(map)
                        .build()
                )
                    .build()
            )
            .build()
        return y8.d_2.h(apolloClient.b(mutation))
            .v(ol.a_2.c())
            .o { true }
    }


    companion object {
        /**
         * Shared by all instances and by the static track calls.
         */
        private val eventSubject: c_2<LEAnalyticEvent> =
            c_2.V()

        /**
         * The timestamp defaults to when track is called, not when the event is sent.
         */
        fun track(
            name: String,
            map: Map<String, String>? = null,
            timestamp: Date = Date()
        ) {
            eventSubject.W(LEAnalyticEvent(name, map, timestamp))
        }

        /**
         * When params repeat a key, the last value wins, because plus replaces an existing key.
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
            // eventTimestamp is read as epoch milliseconds, so 1000 means one second after the
            // epoch.
            eventSubject.W(
                LEAnalyticEvent(
                    leAnalyticObject.eventToken,
                    map,
                    Date(leAnalyticObject.eventTimestamp.toLong())
                )
            )
        }
    }

}
