package vectors

import androidx.compose.ui.unit.IntOffset
import kotlin.math.sqrt

/**
 * A 2D vector, used to measure drags.
 */
data class Vector2(val x: Double, val y: Double)

fun IntOffset.toVector(): Vector2 = Vector2(x.toDouble(), y.toDouble())

/**
 * The straight-line length: (3, 4) gives 5.
 */
fun Vector2.magnitude(): Double = sqrt(x * x + y * y)

/**
 * The same direction with length 1: (3, 4) gives (0.6, 0.8). The zero vector stays zero.
 */
fun Vector2.normalized(): Vector2 {
    val length = magnitude()
    return if (length == 0.0) this else Vector2(x / length, y / length)
}
