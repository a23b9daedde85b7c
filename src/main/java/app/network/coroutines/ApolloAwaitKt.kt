/*
 * Suspends a coroutine until an enqueued Apollo call reports a response or a failure, then resumes
 * it with whichever arrives first. Cancelling the coroutine cancels the call.
 */
package app.network.coroutines

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Converts a Call to a coroutine that can be awaited.
 */
suspend fun <T> ApolloCall<T>.awaitResponse(): Response<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
        cancel()
    }

    enqueue(object : ApolloCall.Callback<T>() {
        // Lets the continuation resume only once. A later callback, such as onFailure after
        // onResponse, is ignored, because resuming a second time would throw.
        private val called: AtomicBoolean = AtomicBoolean(false)

        override fun onFailure(e: ApolloException) {
            if (!called.getAndSet(true)) {
                continuation.resumeWithException(e)
            }
        }

        override fun onResponse(response: Response<T>) {
            if (!called.getAndSet(true)) {
                continuation.resume(response)
            }
        }
    })
}
