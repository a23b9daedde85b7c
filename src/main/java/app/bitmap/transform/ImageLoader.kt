package app.bitmap.transform

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Image requests through Glide, tied to the lifecycle of the view or context given.
 */
object ImageLoader {

    fun with(view: View): RequestManager = Glide.with(view)

    fun with(context: Context): RequestManager = Glide.with(context)

    /**
     * Starts a request for the given view: load(view).url(u).placeholder(res).into(view).
     */
    fun load(view: View): Request = Request(Glide.with(view))

    class Request(private val requests: RequestManager) {
        private var url: String? = null
        private var placeholderRes: Int? = null

        fun url(url: String?): Request = apply { this.url = url }

        fun placeholder(resId: Int): Request = apply { placeholderRes = resId }

        fun into(view: ImageView) {
            val request = requests.load(url)
            (placeholderRes?.let { request.placeholder(it) } ?: request).into(view)
        }
    }
}
