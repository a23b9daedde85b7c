package app.network.response

import com.apollographql.apollo.api.ExecutionContext
import okhttp3.Response

class ResponseCleaner(response: Response) : ExecutionContext.Element {
    val response: Response

    init {
        // Drops the body from the response and rebuilds the responses linked to it the same way.
        this.response = sanitizeResponse(response)
    }

    override val key: ExecutionContext.Key<*> = Key

    /**
     * Recurses through the responses returned by cacheResponse and networkResponse, stopping where each is null.
     */
    private fun sanitizeResponse(response: Response): Response {
        return response.newBuilder().apply {

            response.body?.also {
                body(null)
            }

            response.cacheResponse?.also {
                cacheResponse(sanitizeResponse(it))
            }

            response.networkResponse?.also {
                networkResponse(sanitizeResponse(it))
            }

        }.build()

    }

    companion object Key : ExecutionContext.Key<ResponseCleaner>
}
