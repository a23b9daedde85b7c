package app.bitmap.transform

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Image requests through Glide, tied to the lifecycle of the view or context given.
 */
object ImageLoader {

    fun with(view: View): RequestManager = Glide.with(view)

    fun with(context: Context): RequestManager = Glide.with(context)
}
