/*
 * initializePlayer builds a new player and gives it an HLS source for the url made through the
 * injected factory. It then prepares the player, attaches it to the PlayerView and keeps it in
 * player. onDestroy runs only once the instance is added as an observer of a lifecycle.
 */
package com.pelsario.learnandearn.features.course.helper

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import javax.inject.Inject

/**
 * Gives a PlayerView its player for an HLS url, read through the video cache, and releases the
 * player when the observed lifecycle is destroyed.
 */
class ExoPlayerViewManager @Inject constructor(
    private val cacheDataSourceFactory: CacheDataSourceFactory
) : DefaultLifecycleObserver {

    private var player: SimpleExoPlayer? = null

    fun initializePlayer(context: Context, playerView: PlayerView, url: String) {
        val exoPlayer = SimpleExoPlayer.Builder(context).build()
        exoPlayer.setMediaSource(
            HlsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(url))
        )
        // prepare starts loading the stream; nothing here sets playWhenReady, so playback starts
        // only when something else requests it.
        exoPlayer.prepare()
        playerView.player = exoPlayer
        player = exoPlayer
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player?.release()
        // Clearing the field makes a later onDestroy a no-op instead of a second release.
        player = null
    }
}
