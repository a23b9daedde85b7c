/*
 * Builds a GraphQL client for the flavor's base URL that sends requests through the caller's
 * OkHttp client and always goes to the network.
 */
package app.network

import android.content.Context
import app.config.AtmOffersFlavor
import app.config.UrlConstants
import app.model2.CustomType
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.atm.sdk.shared.data.networking.adapters.ISO8601Adapter
import okhttp3.OkHttpClient

class ApolloClientFactory {

    fun createApolloClient(
        context: Context,
        okHttpClient: OkHttpClient,
        flavor: AtmOffersFlavor,
    ): ApolloClient {
        // ISO8601DATETIME values are converted by ISO8601Adapter, and both the HTTP cache policy
        // and the response fetcher are NETWORK_ONLY, so no cached response is ever served.
        return ApolloClient.builder()
            .serverUrl(UrlConstants.getBaseGraphQLUrl(flavor))
            .addCustomTypeAdapter(CustomType.ISO8601DATETIME, ISO8601Adapter())
            .okHttpClient(okHttpClient)
            .defaultHttpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
            .defaultResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .build()
    }
}
