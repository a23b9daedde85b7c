/*
 * Each created SessionInterceptor has its own session ID and state.
 */
package app.headers

import android.content.Context

class SessionInterceptorFactory {
    fun create(context: Context): SessionInterceptor {
        return SessionInterceptor(context)
    }
}
