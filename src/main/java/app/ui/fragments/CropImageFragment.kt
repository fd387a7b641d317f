/*
 * Lets the user frame an image and crop it, then builds profile picture variants for the
 * ProfilePictureFragment that holds the parent CropImageBottomSheet. onViewCreated reads the
 * "imageURI" argument and loads it into the crop view, and it backs out of the screen on any
 * missing or unreadable input. The crop button starts an asynchronous crop, and the crop listener
 * receives the result. On success the cropped bitmap is cached and decoded again with its EXIF
 * rotation. It is then turned into watermarked, square and thumbnail files whose URIs, along with
 * the decoded bitmap, are written into ProfilePictureFragment's fields before the sheet is
 * dismissed.
 */
package app.ui.fragments

import ads.BitmapUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import app.utils.viewBinding
import app.lifecycle.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R
import `in`.galrorix.databinding.ActivityCropCustomBinding
import java.io.IOException
import jp.wasabeef.glide.transformations.CropTransformation
import com.takusemba.cropme.OnCropListener

class CropImageFragment : Fragment(R.layout.activity_crop_custom) {
    /**
     * Built from requireView(), so the first read must happen while the fragment's view exists.
     */
    private val binding: ActivityCropCustomBinding by viewBinding {
        ActivityCropCustomBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments there is no image to crop, so the screen is left with a back press.
        // Any failure of that back press is recorded to Crashlytics, and the checks below follow
        // the same pattern.
        if (arguments == null) {
            try {
                requireActivity().onBackPressed()
            } catch (e: Throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ignore: Exception) {
                }
                e.message
            }
            return
        }
        try {
            // A missing key leaves imageUri null, which the next check handles.
            if (requireArguments().containsKey("imageURI")) {
                imageUri = arguments?.getString("imageURI")
            }
        } catch (e: Exception) {
            try {
                requireActivity().onBackPressed()
            } catch (e1: Throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e1)
                } catch (ignore: Exception) {
                }
                e1.message
            }
            return
        }
        if (imageUri == null) {
            try {
                requireActivity().onBackPressed()
            } catch (e: Throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ignore: Exception) {
                }
                e.message
            }
            return
        }
        try {
            // A URI that the crop view cannot load also leaves the screen instead of showing an
            // empty frame.
            binding.cropView.setUri(Uri.parse(imageUri))
        } catch (e: Exception) {
            try {
                requireActivity().onBackPressed()
            } catch (e1: Throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e1)
                } catch (ignore: Exception) {
                }
                e1.message
            }
            return
        }
        // The listener id picks the action: 0 is the close button and 1, set at the end of this
        // method, is the crop button.
        binding.cross.setOnClickListener(CropClickListener(0, this))
        binding.cropView.addOnCropListener(object : OnCropListener {
            override fun onSuccess(bitmap: Bitmap) {
                // The crop click made this bar visible; both onSuccess and onFailure hide it
                // again.
                val progressBar = binding.container.findViewById<ProgressBar>(ViewIds.progress)
                progressBar.visibility = View.GONE
                val croppedWidth = bitmap.width
                val croppedHeight = bitmap.height
                // The raw crop is saved at quality 100 under "300X400OriginalCroppedImage", and
                // the code reads it back from that file below.
                val originalImageURI =
                    BitmapUtils.INSTANCE.saveToCache(
                        requireContext(),
                        bitmap,
                        "300X400OriginalCroppedImage",
                        100
                    )
                // The crop screen must sit in a CropImageBottomSheet whose parent is a
                // ProfilePictureFragment; otherwise these casts throw, and this callback does not
                // catch the error.
                val bottomSheet = parentFragment as CropImageBottomSheet
                val croppedImagePath = originalImageURI?.path
                val profilePictureFragment = bottomSheet.parentFragment as ProfilePictureFragment
                val croppedImageUri = Uri.parse(croppedImagePath)
                if (croppedImageUri.path != null) {
                    val path = croppedImageUri.path!!
                    // Decode the cropped file, rotated according to its EXIF orientation
                    val orientedBitmap: Bitmap? = try {
                        // A missing Orientation tag reads as 0. Tags 3, 6 and 8 are rotated by
                        // 180, 90 and 270 degrees, and every other value is decoded unrotated.
                        // Each branch decodes with the parent's options.
                        when (ExifInterface(path).getAttributeInt("Orientation", 0)) {
                            3 -> TransformationUtils.rotateImage(
                                BitmapFactory.decodeFile(path, profilePictureFragment.options), 180)
                            6 -> TransformationUtils.rotateImage(
                                BitmapFactory.decodeFile(path, profilePictureFragment.options), 90)
                            8 -> TransformationUtils.rotateImage(
                                BitmapFactory.decodeFile(path, profilePictureFragment.options), 270)
                            else -> BitmapFactory.decodeFile(path, profilePictureFragment.options)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }
                    // The parent's bitmap is overwritten even with null. A failed decode therefore
                    // clears it, and no variants are built.
                    profilePictureFragment.bitmap = orientedBitmap
                    if (orientedBitmap != null) {
                        profilePictureFragment.binding.croppedImage.setImageBitmap(orientedBitmap)
                        profilePictureFragment.binding.uploadLayout.visibility = View.VISIBLE
                        // This is the same bitmap as orientedBitmap, read back from the parent's
                        // field.
                        val sourceBitmap = profilePictureFragment.bitmap!!
                        sourceBitmap.height
                        sourceBitmap.width
                        val dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild ${BitmapUtils.INSTANCE}"
                        profilePictureFragment.originalImageUri.path
                        // The parent's imageUri comes from resizing its own originalImageUri, not
                        // from the cropped bitmap.
                        profilePictureFragment.imageUri = Uri.parse(
                            BitmapUtils.INSTANCE.resizeToFile(
                                profilePictureFragment.requireContext(),
                                profilePictureFragment.originalImageUri.path,
                                profilePictureFragment.originalImageUri
                            )
                        )
                        StringBuilder("createVariant: optimizedSourceImageURI getPath ")
                            .append(profilePictureFragment.imageUri).toString()
                        val watermarkBitmap: Bitmap = BitmapFactory.decodeResource(
                            profilePictureFragment.requireContext().resources,
                            R.drawable.profile_watermark
                        )
                        // The scaled bitmap is the source for the thumbnail preview, the watermark
                        // overlay and, through it, the square and thumbnail files.
                        val resizedBitmap = BitmapUtils.INSTANCE.scaleBitmap(sourceBitmap, 300, 400)
                        // The preview is cropped to 150×150 from the top. Both of Glide's caches
                        // are bypassed, so every crop is rendered afresh, and user_withbg shows
                        // while the image loads or if it fails.
                        Glide.with(profilePictureFragment.requireContext()).load(resizedBitmap)
                            .apply(RequestOptions.bitmapTransform(
                                CropTransformation(150, 150, CropTransformation.CropType.TOP)))
                            .placeholder(R.drawable.user_withbg).error(R.drawable.user_withbg)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .into(profilePictureFragment.binding.thumbnailImage)
                        // The watermark is scaled to 104×24 without filtering.
                        val scaledWatermark = Bitmap.createScaledBitmap(watermarkBitmap, 104, 24, false)
                        // The new bitmap has the resized bitmap's size and config. The resized
                        // image is drawn first with an identity matrix, so the watermark lands on
                        // top of it.
                        val bitmapWithOverlay = Bitmap.createBitmap(
                            resizedBitmap.width, resizedBitmap.height, resizedBitmap.config)
                        val canvas = Canvas(bitmapWithOverlay)
                        canvas.drawBitmap(resizedBitmap, Matrix(), null)
                        // The offsets leave a 10-pixel margin. For a 300×400 bitmap the watermark
                        // spans x 186–290 and y 366–390.
                        canvas.drawBitmap(
                            scaledWatermark,
                            (resizedBitmap.width - 114).toFloat(),
                            (resizedBitmap.height - 34).toFloat(),
                            null
                        )
                        // The watermarked full image is saved as "300X400Watermark", and its URI
                        // becomes the parent's cropImageUri.
                        profilePictureFragment.cropImageUri = BitmapUtils.INSTANCE.saveToCache(
                            profilePictureFragment.requireContext(), bitmapWithOverlay, "300X400Watermark", 100)
                        StringBuilder("createVariant: resizeBitmapTo300X400 HEIGHT ").append(bitmapWithOverlay.height)
                            .append("  WIDTH : ").append(bitmapWithOverlay.width)
                            .append("  URI : ").append(profilePictureFragment.cropImageUri).toString()
                        // The preview that showed the oriented bitmap now shows the watermarked
                        // version.
                        profilePictureFragment.binding.croppedImage.setImageBitmap(bitmapWithOverlay)
                        // The code takes a mutable ARGB_8888 copy and cuts the square variant from
                        // it.
                        val mutableCopy = bitmapWithOverlay.copy(Bitmap.Config.ARGB_8888, true)
                        // The bottom 100 rows are dropped, so a 300×400 bitmap gives 300×300. The
                        // height must exceed 100, or createBitmap throws.
                        val squareBitmap = Bitmap.createBitmap(
                            mutableCopy, 0, 0, mutableCopy.width, mutableCopy.height - 100)
                        profilePictureFragment.mediumImageUri = BitmapUtils.INSTANCE.saveToCache(
                            profilePictureFragment.requireContext(), squareBitmap, "300X300", 100)
                        StringBuilder("createVariant: upload300X300 HEIGHT ").append(squareBitmap.height)
                            .append("  WIDTH : ").append(squareBitmap.width)
                            .append("  URI : ").append(profilePictureFragment.mediumImageUri).toString()
                        // The 120×120 thumbnail is scaled from the square crop and saved as the
                        // parent's thumbImageUri.
                        val thumbnailBitmap = BitmapUtils.INSTANCE.scaleBitmap(squareBitmap, 120, 120)
                        profilePictureFragment.thumbImageUri = BitmapUtils.INSTANCE.saveToCache(
                            profilePictureFragment.requireContext(), thumbnailBitmap, "120X120", 100)
                        StringBuilder("createVariant: upload120X120 HEIGHT ").append(thumbnailBitmap.height)
                            .append("  WIDTH : ").append(thumbnailBitmap.width)
                            .append("  URI : ").append(profilePictureFragment.thumbImageUri).toString()
                    }
                }
                // The sheet closes whether or not the decode produced a bitmap.
                bottomSheet.dismiss()
            }

            override fun onFailure(exception: Exception) {
                // On failure the sheet stays open, so the user can adjust the frame and crop
                // again.
                binding.container.findViewById<ProgressBar>(ViewIds.progress).visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.error_failed_to_clip_image),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
        binding.crop.setOnClickListener(CropClickListener(1, this))
    }

    /**
     * Holds the "imageURI" argument as a string; it stays null until onViewCreated reads it.
     */
    private var imageUri: String? = null

    /**
     * Serves both buttons: the id passed in decides what a click does.
     */
    class CropClickListener(
        private val id: Int,
        private val fragment: CropImageFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            when (id) {
                0 -> {
                    val bottomSheet = fragment.parentFragment as CropImageBottomSheet
                    bottomSheet.dismiss()
                }
                // Cropping is refused while the image is outside the frame; the progress bar is
                // shown only when a crop actually starts.
                1 -> if (fragment.binding.cropView.isOffFrame()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.resources.getString(R.string.error_image_is_off_of_frame),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    val progressBar =
                        fragment.binding.container.findViewById<ProgressBar>(ViewIds.progress)
                    progressBar.visibility = View.VISIBLE
                    val cropLayout = fragment.binding.cropView
                    // Crops the framed part of the shown bitmap on a background thread; the
                    // result reaches the crop listener on the main thread.
                    cropLayout.crop()
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
