/*
 * Shows a stream of emoji confetti falling from just above a container, and keeps every started
 * manager so cancelAll can stop them. launch places a ConfettiSource line above the container,
 * buildConfetti sets velocities and rotation from dimension resources, and createBitmapSupplier
 * renders each emoji to a bitmap picked at random for each confetto. launch then overrides the
 * emission settings to give a slow stream lasting durationMillis.
 */
package app.support

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.github.jinatonic.confetti.confetto.Confetto
import com.pelsario.learnandearn.R
import java.util.Random

class ConfettiLauncher : ConfettoGenerator {
    private var bitmap: Bitmap? = null
    private val confettiViews = mutableListOf<ConfettiManager>()
    private val durationMillis: Long = 2000L
    override fun generateConfetto(random: Random): Confetto = BitmapConfetto(bitmap)

    private fun buildConfetti(
        container: ViewGroup,
        emitterConfig: ConfettiSource,
        emojisList: List<String>
    ): ConfettiManager {
        val context = container.context
        val shapeProvider = createBitmapSupplier(context, emojisList)
        return ConfettiManager(context, shapeProvider, emitterConfig, container)
            .setEmissionRate(75f)
            .setVelocityX(
                0f,
                context.resources.getDimensionPixelOffset(R.dimen.default_velocity_slow).toFloat()
            )
            .setInitialRotation(180, 180)
            .setRotationalAcceleration(360f, 60f)
            .setVelocityY(
                context.resources.getDimensionPixelOffset(R.dimen.default_velocity_fast).toFloat(),
                context.resources.getDimensionPixelOffset(R.dimen.default_velocity_normal).toFloat()
            )
            .setTargetRotationalVelocity(360f)
    }

    private fun createBitmapSupplier(context: Context, emojis: List<String>): ConfettoGenerator {
        // Each emoji string becomes one bitmap, so a duplicated emoji raises that emoji's share of
        // the confetti.
        val bitmaps = emojis.map { emoji ->
            renderTextToBitmap(emoji, 24f.toPixels(context.resources), ResourcesCompat.getColor(context.resources, R.color.white, null))
        }
        val size = bitmaps.size

        // Each confetto gets a uniformly random bitmap. An empty emoji list makes nextInt(0) throw
        // when the first confetto is made.
        return ConfettoGenerator { random -> BitmapConfetto(bitmaps[random.nextInt(size)]) }
    }

    private fun buildConfettiAtTop(
        context: Context,
        container: ViewGroup,
        emojisList: List<String>
    ): ConfettiManager {
        // Both y values sit above the container's top, so the source is a horizontal line
        // off-screen spanning x from 0 to the container width. That width is 0 until the container
        // has been laid out.
        val startY = -24f.toPixels(context.resources).toInt()
        val endX = container.width
        val fixedY = -24f.toPixels(context.resources).toInt()
        return buildConfetti(
            container,
            ConfettiSource(0, startY, endX, fixedY),
            emojisList
        )
    }

    fun launch(context: Context?, container: ViewGroup, emojisList: List<String>) {
        // A null context launches nothing.
        context ?: return
        // Entries are never removed, so cancelAll calls terminate() on every launch made so far.
        confettiViews.add(
            buildConfettiAtTop(context, container, emojisList)
                .setNumInitialCount(0)
                .setEmissionRate(10f)
                .setEmissionDuration(durationMillis)
                .animate()
        )
    }

    fun cancelAll() {
        confettiViews.forEach {
            it.terminate()
        }
    }
}
