/*
 * Holds the view and url until build; build only makes Glide's request, tied to the view's
 * lifecycle, and loading starts once the caller calls into on it.
 */
package app.image.loader

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/** Image loading over Glide: with(view).load(url).build() gives Glide's request for that url. */
object ImageLoader {

    fun with(view: View) = Request(view)

    class Request(private val view: View) {
        private var url: String? = null

        fun load(url: String?) = apply { this.url = url }

        fun build(): RequestBuilder<Drawable> = Glide.with(view).load(url)
    }
}
