/*
 * Runs ExoPlayer's foreground download service for video downloads, building its DownloadManager
 * from a Dagger-injected database provider, cache and data source factory. The superclass asks
 * this class for the manager, the foreground notification and the scheduler. Injection happens
 * inside getDownloadManager, so that call must come before any use of the injected fields.
 */
package com.pelsario.learnandearn.features.course.services

import android.app.Notification
import com.pelsario.learnandearn.R
import com.google.android.exoplayer2.ext.workmanager.WorkManagerScheduler
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The arguments are the foreground notification id, the notification update interval in
 * milliseconds, the channel id (the same text as CHANNEL_ID, which the progress notification uses)
 * and the channel name and description string resources.
 */
class HLSDownloadService : DownloadService(
    1,
    1000,
    "Download L&E Video Course",
    R.string.download_notification_channel_name,
    R.string.download_notification_channel_description
), HasAndroidInjector {

    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject lateinit var databaseProvider: com.google.android.exoplayer2.database.DatabaseProvider
    @Inject lateinit var videoCache: SimpleCache
    @Inject lateinit var dataSourceFactory: com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun getDownloadManager(): DownloadManager {
        // The lateinit fields are unset until this runs; reading them earlier throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        val downloadManager = DownloadManager(
            this, databaseProvider,
            videoCache,
            dataSourceFactory
        )
        // At most three downloads transfer at once; the rest wait in the manager's queue.
        downloadManager.setMaxParallelDownloads(MAX_SIMULTANEOUS_DOWNLOADS)
        return downloadManager
    }

    override fun getForegroundNotification(downloads: List<Download>): Notification = DownloadNotificationHelper(this, CHANNEL_ID)
        .buildProgressNotification(this, R.drawable.exo_icon_circular_play, /* contentIntent= */ null, /* message= */null, downloads)

    override fun getScheduler(): Scheduler {
        // JOB_ID is the WorkManager work name used to restart downloads once their requirements
        // are met.
        return WorkManagerScheduler(JOB_ID)
    }

    companion object {
        private const val MAX_SIMULTANEOUS_DOWNLOADS = 3
        private const val CHANNEL_ID = "Download L&E Video Course"
        private const val JOB_ID = "hls_download_service_work_scheduler_job_id"
    }

}
