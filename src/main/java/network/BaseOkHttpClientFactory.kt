package network

import okhttp3.OkHttpClient

/**
 * Builds the plain client that the offers SDK's GraphQL client is derived from.
 */
class BaseOkHttpClientFactory {
    fun create(): OkHttpClient = OkHttpClient.Builder().build()
}
