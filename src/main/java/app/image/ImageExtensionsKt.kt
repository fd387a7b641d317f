/*
 * Fetches images from URLs in two ways: a blocking function that downloads and decodes a Bitmap
 * itself, and two view extensions that pass the URL to Glide. Both view extensions remove double
 * quotes from the URL and use the disk cache only when the caller passes true. The avatar loader
 * checks the URL first, crops the image to 150 by 150 from the top, and shows the given character
 * as text whenever the URL is unusable or Glide reports a failure.
 */
@file:JvmName("ImageExtensionsKt")

package app.image

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.utils.isValidUrl
import app.utils.logTag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.abdularis.civ.AvatarImageView
import jp.wasabeef.glide.transformations.CropTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import `in`.galrorix.R
import java.net.URL

/**
 * The calling thread waits until the IO work ends; the result is a nullable Bitmap, and URL() runs
 * outside the try, so a malformed URL throws to the caller instead of yielding null.
 */
fun getImageFromURL(url: String) = runBlocking {
    val imageUrl: String = url
    val u = URL(imageUrl)

    val image = withContext(Dispatchers.IO) {
        var im: Bitmap? = null
        try {
            val inputStream = u.openStream()
            // use closes the stream even if decoding throws; decodeStream itself returns null for
            // data it cannot decode.
            im = inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            // images that cannot be read yield null
        }
        return@withContext im
    }
    return@runBlocking image

}

fun ImageView.setImageFromURL(
    imageUrl: String, placeholder: Drawable? = null,
    isEnableDiskCache: Boolean = false
) {
    logTag()
    var cleanedUrl: String = imageUrl
    // Every double-quote character is removed, so a value like "a.png" with its quotes becomes
    // a.png.
    cleanedUrl = cleanedUrl.replace("\"", "");
    // The placeholder is shown only through error(), so the view stays as it was while loading and
    // gets the placeholder only on failure.
    Glide.with(context).load(cleanedUrl).error(placeholder)
        .diskCacheStrategy(if (isEnableDiskCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
        .into(this)
}


/**
 * CheckResult is suppressed because the Glide builder calls below return values that are not all
 * used.
 */
@SuppressLint("CheckResult")
fun AvatarImageView.setAvatarImage(
    imageUrl: String,
    character: String,
    isEnableDiskCache: Boolean = false
) {

    logTag()

    // Blank or invalid URLs go straight to the text avatar without starting a Glide request.
    if (imageUrl.isBlank() || ! imageUrl.isValidUrl())
    {
        text = character
        state = 1 // show the text instead of an image
        setTextColor(ContextCompat.getColor(context, R.color.black))
        avatarBackgroundColor =
            ContextCompat.getColor(context, R.color.color_gray_dark)
        return
    }

    var cleanedUrl: String = imageUrl

    // The crop keeps the top of the image, so a tall portrait keeps its upper part at 150 by 150.
    val options = RequestOptions
        .bitmapTransform(CropTransformation(150, 150, CropTransformation.CropType.TOP))

    val listener: RequestListener<Drawable> = object : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            this.logTag()
            e?.message
            text = character
            state = 1 // show the text instead of an image
            setTextColor(ContextCompat.getColor(context, R.color.black))
            avatarBackgroundColor =
                ContextCompat.getColor(context, R.color.color_gray_dark)
            // Returning false lets Glide go on with its own failure handling, including the error
            // drawable set below.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide put the loaded drawable into the view as usual.
            return false

        }
    }

    // Quotes are removed after the validity check, so that check saw the string with any quotes
    // still in it.
    cleanedUrl = cleanedUrl.replace("\"", "");

    // thumbnail(0.5f) loads a half-size copy first, shown until the full image arrives.
    Glide.with(context).load(cleanedUrl).apply(options).error(R.drawable.user_withbg)
        .thumbnail(0.5f)
        .diskCacheStrategy(if (isEnableDiskCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
        .listener(listener)
        .into(this)
}
