package app.resources

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/**
 * Drawables by resource id, for the given theme (or none).
 */
object DrawableResolver {
    fun getDrawable(resources: Resources, id: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, id, theme)
}
