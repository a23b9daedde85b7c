/*
 * Shows a banner video in an ExoPlayer view and sends course-banner analytics events as playback
 * changes. The host first calls setCourseInfo and then loadVideo with a player manager and URL;
 * loadVideo has the manager attach a player to the inner view and registers one listener on it.
 * The listener reads the course fields and the shared tracking flag each time an event fires. That
 * flag decides whether playing counts as a start or a resume, and whether stopping is reported as
 * a pause.
 */
package com.pelsario.learnandearn.features.course.views

import app.analytics2.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.helper.ExoPlayerViewManager
import com.google.android.exoplayer2.ExoPlaybackException
import app.ui.binding2.BannerVideoPlayerBinding
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline

class BannerVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with this view as parent puts the layout's views straight into this FrameLayout,
     * so no separate addView is needed.
     */
    val binding: BannerVideoPlayerBinding =
        BannerVideoPlayerBinding.inflate(LayoutInflater.from(context), this)
    private var courseId = ""
    private var courseName = ""
    /**
     * Starts false and becomes true on the first play, so later plays report a resume and stops
     * report a pause. Reaching the end resets it. For example: play gives a start, a pause at 5000
     * ms sends "5000", play again sends a resume with "5000", the end sends a finish, and
     * replaying sends a start again.
     */
    private var tracking = false

    init {
        binding.playerView.useController = true
        background = ColorDrawable(ContextCompat.getColor(context, R.color.black_transparent_15))
    }

    /**
     * The listener reads these fields when each event fires, not when it is registered, so calling
     * this after loadVideo still changes the events that follow.
     */
    fun setCourseInfo(courseId: String, courseName: String) {
        this.courseId = courseId
        this.courseName = courseName
    }

    /**
     * Once a player is attached, later calls return here, so a second call with another URL
     * neither reloads nor adds a second listener.
     */
    fun loadVideo(exoPlayerViewManager: ExoPlayerViewManager, url: String) {
        binding.playerView.player?.let {
            return
        }

        exoPlayerViewManager.initializePlayer(context, binding.playerView, url)

        // The listener goes on whatever player the view holds after initializePlayer returns. If
        // there is none, no analytics are ever sent. The url is captured in every event payload.
        binding.playerView.player?.addListener(object : Player.EventListener {

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                Log.d(TAG, "onTimelineChanged()")
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                super.onLoadingChanged(isLoading)
                Log.d(TAG, "onLoadingChanged()")
            }

            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // The values 1 to 4 are the player states named in the logs. Only the ended state
                // sends an analytics event.
                when (playbackState) {
                    1 -> {
                        Log.d(TAG, "Player.STATE_IDLE")
                    }
                    2 -> {
                        Log.d(TAG, "Player.STATE_BUFFERING")
                    }
                    3 -> {
                        Log.d(TAG, "Player.STATE_READY")
                    }
                    4 -> {
                        Log.d(TAG, "Player.STATE_ENDED")
                        AnalyticsTracker.CourseBanner.trackCourseBannerVideoFinish(
                            mapOf(
                                "course_id" to courseId,
                                "course_name" to courseName,
                                "video_url" to url
                            )
                        )
                        // Without this reset, replaying after the end would be reported as a
                        // resume instead of a new start.
                        tracking = false
                    }
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                Log.d(TAG, "onPlayerError()")
            }

            override fun onSeekProcessed() {
                super.onSeekProcessed()
                Log.d(TAG, "onSeekProcessed()")
                AnalyticsTracker.CourseBanner.trackCourseBannerVideoFinish(
                    mapOf(
                        "course_id" to courseId,
                        "course_name" to courseName,
                        "video_url" to url
                    )
                )
            }
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                Log.d(TAG, "onIsPlayingChanged()")
                // A play is a start only when tracking is off, and otherwise a resume that carries
                // the position.
                if (isPlaying) {
                    if (!tracking) {
                        AnalyticsTracker.CourseBanner.trackCourseBannerVideoStart(
                            mapOf(
                                "course_id" to courseId,
                                "course_name" to courseName,
                                "video_url" to url
                            )
                        )
                        tracking = true
                    } else {
                        // The player's position is in milliseconds and is sent as a string. If the
                        // view no longer holds a player, the safe-call chain skips the event.
                        binding.playerView.player?.currentPosition?.toString()?.let {
                            AnalyticsTracker.CourseBanner.trackCourseBannerVideoResume(
                                mapOf(
                                    "course_id" to courseId,
                                    "course_name" to courseName,
                                    "video_url" to url,
                                    "current_time" to it
                                )
                            )
                        }
                    }
                } else {
                    // A stop before the first start, such as an initial paused state, sends no
                    // pause event.
                    if (tracking) {
                        binding.playerView.player?.currentPosition?.toString()?.let {
                            AnalyticsTracker.CourseBanner.trackCourseBannerVideoPause(
                                mapOf(
                                    "course_id" to courseId,
                                    "course_name" to courseName,
                                    "video_url" to url,
                                    "current_time" to it
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    companion object {
        const val TAG = "BannerVideoPlayerView"
    }
}
