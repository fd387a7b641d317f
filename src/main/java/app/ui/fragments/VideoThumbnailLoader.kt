/*
 * Grabs a frame from a gallery video with MediaMetadataRetriever on the IO dispatcher, then uses
 * Glide on the main thread to show it in the card's image view. A placeholder image is used while
 * loading and on error, and the image fades in. Exceptions are printed, and the retriever is
 * released in every case.
 */
package app.ui.fragments

import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.card.MaterialCardView
import app.api.model.TutorProfile
import `in`.galrorix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoThumbnailLoader(
    private val fragment: TutorProfileDetailsFragment,
    private val videoSource: IndexedValue<TutorProfile.Data.GalleryYoutube>,
    private val dialog: MaterialCardView
) {

    private suspend fun loadVideoThumbnail() {
        val retriever = MediaMetadataRetriever()
        try {
            // setDataSource and frame extraction can block on network reads, so they run off the
            // main thread.
            val frame = withContext(Dispatchers.IO) {
                retriever.setDataSource(videoSource.value.youtubeLink, hashMapOf())
                retriever.frameAtTime
            }

            withContext(Dispatchers.Main) {
                Glide.with(fragment.requireContext())
                    .load(frame)
                    .error(R.drawable.no_image_place_holder) // Image for error cases
                    .placeholder(R.drawable.no_image_place_holder) // Image to show while loading
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(dialog.findViewById<ImageView>(R.id.gallery_item_image))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Releasing in finally frees the retriever's resources whether extraction succeeded or
            // threw.
            retriever.release()
        }
    }

    /**
     * Suspends until the thumbnail work finishes, so it must be called from a coroutine.
     */
    suspend fun CoroutineScope.load() {
        loadVideoThumbnail()
    }
}
