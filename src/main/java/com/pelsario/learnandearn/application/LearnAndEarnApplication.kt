package com.pelsario.learnandearn.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.di.AppComponentImpl
import app.session.AdvertisingIdRepository
import app.session.AnalyticsLogger
import com.google.firebase.FirebaseApp
import com.leanplum.Leanplum
import com.pelsario.learnandearn.shared.background.workers.AttestationWorker
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import di.modules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's Application (named in the manifest). It starts the offers SDK's Koin modules and the
 * app's DI root, which sets the fields below; activities and services are injected through
 * androidInjector(), and every fragment with an injector binding as it attaches.
 */
class LearnAndEarnApplication : Application(), HasAndroidInjector, Configuration.Provider {
    lateinit var advertisingIdRepository: AdvertisingIdRepository
    lateinit var analyticsLogger: AnalyticsLogger
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    lateinit var database: LearnAndEarnDatabase

    override fun onCreate() {
        super.onCreate()
        // Firebase starts from the app's own google-services values (res/values/firebase.xml); a
        // Gradle build would merge FirebaseInitProvider to do this.
        FirebaseApp.initializeApp(this)
        // The flag service (Leanplum) reads its variables through the application context.
        Leanplum.setApplicationContext(this)
        startKoin {
            androidContext(this@LearnAndEarnApplication)
            modules(modules)
        }
        AppComponentImpl.builder().application(this).build().injectApplication(this)
        // Device attestation runs in the background, once at a time (KEEP leaves a pending run).
        WorkManager.getInstance(this).enqueueUniqueWork(ATTESTATION_WORK, ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(AttestationWorker::class.java))
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                            dispatchingAndroidInjector.maybeInject(f)
                        }
                    }, true)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /** WorkManager starts on demand with this (the manifest has no initializer). */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    companion object {
        const val ATTESTATION_WORK = "device_attestation"

        /** A deep link waiting for the screen that handles it (HomeActivity, CourseActivity). */
        var pendingDeepLinkUri: Uri? = null

        var uri: Uri?
            get() = pendingDeepLinkUri
            set(value) { pendingDeepLinkUri = value }

        fun setPendingUri(uri: Uri?) {
            pendingDeepLinkUri = uri
        }
    }
}
