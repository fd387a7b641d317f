/*
 * Loads a still frame from the video at the item's youtubeLink into the grid holder's
 * galleryItemImage. setData starts a coroutine on the IO dispatcher that opens the link with
 * MediaMetadataRetriever and reads one frame there, then switches to the main dispatcher for the
 * Glide load, because the view is only touched on the main thread. Any exception along the way
 * ends with the placeholder drawable being loaded into the same view instead.
 */
package app.adapters

import android.media.MediaMetadataRetriever
import app.api.model.RecommendedVideos.VideoEmbed
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import `in`.galrorix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendedThumbLoader(private val holder: GridGalleryAdapter.GridViewHolder, private val item: VideoEmbed) {

    fun setData() {
        GlobalScope.launch(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                // If the link cannot be opened, this throws and the error placeholder is shown instead.
                retriever.setDataSource(item.youtubeLink, HashMap<String, String>())
                // With no time given, the retriever picks the frame itself; if it returns null,
                // Glide falls back to the error drawable set below.
                val frame = retriever.frameAtTime
                // The frame is shown as the thumbnail on the main thread; the retriever is released afterwards
                withContext(Dispatchers.Main) {

                    holder.itemView.run {
                        Glide.with(context).load(frame)
                                .error(R.drawable.no_image_place_holder)
                                .placeholder(R.drawable.no_image_place_holder).apply {
                                    transition(DrawableTransitionOptions.withCrossFade())
                                }.into(holder.binding.galleryItemImage)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Glide.with(holder.itemView.context).load(R.drawable.no_image_place_holder)
                            .into(holder.binding.galleryItemImage)
                }
            } finally {
                // Placed in finally so the retriever is released after success and after any
                // caught exception alike.
                retriever.release()
            }
        }
    }
}
