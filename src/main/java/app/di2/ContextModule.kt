/*
 * Hands out application-wide objects taken from the Application: its context, its resources, the
 * app database, and the Application itself cast to LearnAndEarnApplication.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase

class ContextModule {
    fun provideContext(
        app: Application
    ): Context {
        return app.applicationContext
    }

    fun provideDatabase(
        app: Application
    ): LearnAndEarnDatabase {
        // The !! throws NullPointerException if getDatabase returns null.
        return LearnAndEarnDatabase.getDatabase(app.applicationContext)!!
    }

    fun provideApplication(
        app: Application
    ): LearnAndEarnApplication {
        // Throws ClassCastException unless the Application is a LearnAndEarnApplication.
        return app as LearnAndEarnApplication
    }

    fun provideResources(
        app: Application
    ): Resources {
        return app.resources
    }
}
