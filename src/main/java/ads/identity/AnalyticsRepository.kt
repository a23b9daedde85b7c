/*
 * Publishes client analytics events to a GraphQL backend through Apollo mutations, either as a
 * batch of OfferInput values or as one ClientEventInput converted with toClientEventInput. Both
 * suspend functions follow the same path: switch to Dispatchers.IO, build the mutation, await the
 * response, and run it through checkGraphQlErrors before reading the result.
 */
package ads.identity

import app.model2.BatchEventsInput
import app.model2.EventInput
import app.model2.OfferInput
import app.telletix.BatchPublishClientEventsMutation
import app.telletix.PublishClientEventMutation
import app.lorderio.ClientEventInput
import app.lorderio.toClientEventInput
import app.util.checkGraphQlErrors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.apollographql.apollo.ApolloClient
import app.network.coroutines.awaitResponse

class AnalyticsRepository(private val apolloClient: ApolloClient) {
    /**
     * Returns the server's event ids, or null when the checked response has no data or no batch
     * result.
     */
    suspend fun batchPublishClientEvents(events: List<OfferInput>): List<String>? {
        return withContext(Dispatchers.IO) {
            val mutation = BatchPublishClientEventsMutation.builder()
                .input(
                    BatchEventsInput.builder()
                        .setEvents(events)
                        .build()
                ).build()

            val mutationResponse = apolloClient.mutate(mutation).awaitResponse()
            val data = mutationResponse.checkGraphQlErrors().data
            data?.batchPublishClientEvents()?.eventIds()
        }
    }

    /**
     * Gives true when the checked response carries an empty error list and false when that list
     * has entries.
     */
    suspend fun publishClientEvent(clientEventInput: ClientEventInput): Boolean? {
        return withContext(Dispatchers.IO) {
            val mutation = PublishClientEventMutation.builder()
                .input(
                    EventInput.builder()
                        .setEvent(clientEventInput.toClientEventInput())
                        .build()
                ).build()

            val mutationResponse = apolloClient.mutate(mutation).awaitResponse()
            // A null from errors passes through as null rather than false.
            mutationResponse.checkGraphQlErrors().errors?.isEmpty()
        }
    }
}
