/*
 * Builds a ConfigHeaderInterceptor bound to the given context.
 */
package app.headers

import android.content.Context

class ConfigHeaderInterceptorFactory {

    fun create(context: Context): ConfigHeaderInterceptor {
        return ConfigHeaderInterceptor(context)
    }

}
