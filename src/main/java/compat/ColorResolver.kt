/*
 * Resolves colour and drawable resource ids against the Context passed in; all three colour
 * functions end in the same ContextCompat.getColor call.
 */
package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Colour and drawable resources through ContextCompat, so they follow the context's theme.
 */
object ColorResolver {

    /**
     * JvmStatic lets Java callers write ColorResolver.getColor(...) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun resolveColor(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun resolve(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    /**
     * The result is nullable, so callers must handle null.
     */
    @JvmStatic
    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
}
