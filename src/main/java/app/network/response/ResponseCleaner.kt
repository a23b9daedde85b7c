package app.network.response

import r9.h_2
import net.eltaria.c0_2

class ResponseCleaner(response: c0_2) : h_2.c_2 {
    init {
        // Drops the body from the response and rebuilds the responses linked to it the same way.
        sanitizeResponse(response)
    }

    override val key: h_2.d_2<*> = Key

    /**
     * Recurses through the responses returned by c() and u(), stopping where each is null.
     */
    private fun sanitizeResponse(response: c0_2): c0_2 {
        return response.B().apply {

            response.a()?.also {
                b(null)
            }

            response.c()?.also {
                d(sanitizeResponse(it))
            }

            response.u()?.also {
                n(sanitizeResponse(it))
            }

        }.c()

    }

    companion object Key : h_2.d_2<ResponseCleaner>
}
