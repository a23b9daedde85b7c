package app.support

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import com.pelsario.learnandearn.R
import qc.b_2
import qc.d_2
import java.util.Random

class ConfettiLauncher : d_2 {
    private var bitmap: Bitmap? = null
    private val confettiViews = mutableListOf<qc.a_2>()
    private val durationMillis: Long = 2000L
    override fun a(random: Random): rc.b_2 = rc.a_2(bitmap)

    private fun buildConfetti(
        container: ViewGroup,
        emitterConfig: b_2,
        emojisList: List<String>
    ): qc.a_2 {
        val context = container.context
        val shapeProvider = createBitmapSupplier(context, emojisList)
        return qc.a_2(context, shapeProvider, emitterConfig, container)
            .p(75f)
            .v(
                0f,
                context.resources.getDimensionPixelOffset(R.dimen.default_velocity_slow)
            )
            .q(180, 180)
            .s(360f, 60f)
            .w(
                context.resources.getDimensionPixelOffset(R.dimen.default_velocity_fast),
                context.resources.getDimensionPixelOffset(R.dimen.default_velocity_normal)
            )
            .t(360f)
    }

    private fun createBitmapSupplier(context: Context, emojis: List<String>): d_2 {
        val bitmaps = emojis.map { emoji ->
            renderTextToBitmap(emoji, 24f.toPixels(context.resources), k2.f_2.b(context.resources, R.color.white, null))
        }
        val size = bitmaps.size

        // emojis must not be empty, because nextInt(0) throws IllegalArgumentException. Each piece
        // picks one of the bitmaps rendered once above.
        return d_2 { random -> rc.a_2(bitmaps[random.nextInt(size)]) }
    }

    private fun buildConfettiAtTop(
        context: Context,
        container: ViewGroup,
        emojisList: List<String>
    ): qc.a_2 {
        // Both y values are negative, so the band sits above the container's top edge.
        val startY = -24f.toPixels(context.resources).toInt()
        // This is read at call time, so it is 0 if the container has not been laid out yet.
        val endX = container.width
        val fixedY = -24f.toPixels(context.resources).toInt()
        return buildConfetti(
            container,
            b_2(0, startY, endX, fixedY),
            emojisList
        )
    }

    /**
     * A null context makes this a no-op.
     */
    fun launch(context: Context?, container: ViewGroup, emojisList: List<String>) {
        context ?: return
        // Entries are never removed, so cancelAll calls y() on every launch made so far.
        confettiViews.add(
            buildConfettiAtTop(context, container, emojisList)
                .r(0)
                .p(10f)
                .o(durationMillis)
                .h()
        )
    }

    fun cancelAll() {
        confettiViews.forEach {
            it.y()
        }
    }
}
