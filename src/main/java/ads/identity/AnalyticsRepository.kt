package ads.identity

import app.model2.BatchEventsInput
import app.model2.EventInput
import app.model2.OfferInput
import app.telletix.BatchPublishClientEventsMutation
import app.telletix.PublishClientEventMutation
import app.lorderio.ClientEventInput
import app.lorderio.toClientEventInput
import app.util.checkGraphQlErrors
import nm.e1_2
import nm.g
import q9.b_2
import app.network.coroutines.a

class AnalyticsRepository(private val apolloClient: b_2) {
    suspend fun batchPublishClientEvents(events: List<OfferInput>): List<String>? {
        return g(e1_2.b()) {
            val mutation = BatchPublishClientEventsMutation.builder()
                .input(
                    BatchEventsInput.builder()
                        .events(events)
                        .build()
                ).build()

            val mutationResponse = apolloClient.b(mutation).a()
            // Errors are checked before any data is read, so the result only ever comes from a
            // checked response.
            val data = mutationResponse.checkGraphQlErrors().c()
            // A missing data object or batch result gives null, not an empty list.
            data?.batchPublishClientEvents()?.eventIds()
        }
    }

    suspend fun publishClientEvent(clientEventInput: ClientEventInput): Boolean? {
        return g(e1_2.b()) {
            val mutation = PublishClientEventMutation.builder()
                .input(
                    EventInput.builder()
                        .event(clientEventInput.toClientEventInput())
                        .build()
                ).build()

            val mutationResponse = apolloClient.b(mutation).a()
            // A null from d() passes through as null rather than false.
            mutationResponse.checkGraphQlErrors().d()?.isEmpty()
        }
    }
}
