package app.ui.fragments

import ads.JsonHelper
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.api.model.ReviewsPending
import app.image.setAvatarImage
import app.network.ApiClient
import app.utils.hide
import app.utils.logException
import app.utils.logTag
import app.utils.show
import app.utils.trycatch
import app.utils.viewBinding
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.data.api.ApiServiceInterface
import `in`.galrorix.databinding.PostReviewToTutorBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Edits one review passed in as JSON under the "data" argument: the user sets a star rating, at
 * least 100 characters of text and one of two feedback options, then submits or deletes on an IO
 * coroutine. On success the parent fragment, cast to ContactUsBottomSheet, gets
 * dismissAndNotify(true). On failure a toast is shown and the screen stays open.
 */
class PostReviewFragment : Fragment(R.layout.post_review_to_tutor) {

    /**
     * Built from requireView(), so it must not be read before the fragment has a view;
     * requireView() throws while the view is null.
     */
    val binding by viewBinding {
        PostReviewToTutorBinding.bind(requireView())
    }

    /**
     * Lets showProgress skip re-showing the overlay on repeated taps; hideProgress clears it
     * unconditionally, so the next request can show it again.
     */
    var progressShown: Boolean = false

    /**
     * Set only in onViewCreated. Submit and delete read its tutorAccountKey, and while that or the
     * item itself is null they show the something_wrong toast instead of calling the API.
     */
    var reviewData: ReviewsPending.ReviewItem? = null
    private fun hideProgress() {
        trycatch {
            progressShown = false
            requireView().findViewById<View>(R.id.bottomSheetProgressRelativeLayout).hide()
        }
    }

    private fun showProgress() {
        trycatch {
            if (!progressShown) {
                progressShown = true
                requireView().findViewById<View>(R.id.bottomSheetProgressRelativeLayout).show()
            }
        }
    }

    // Option 0 listens on rb1, option 1 on rb2; only user taps change the selection.
    private class RadioCheckListener : CompoundButton.OnCheckedChangeListener {
        /**
         * Picks the branch in onCheckedChanged: 0 forwards selectOption(1) and 1 forwards
         * selectOption(2), so the option number is one less than the selection number.
         */
        private val option: Int
        /**
         * Held as Any and cast to PostReviewFragment only when a press arrives, so passing another
         * type fails on the first tap, not at construction.
         */
        private val target: Any

        internal constructor(option: Int, target: Any) {
            this.option = option
            this.target = target
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            when (option) {
                0 -> {
                    // The isPressed check ignores programmatic changes, such as the isChecked
                    // writes inside selectOption, so selectOption does not re-enter itself through
                    // this listener.
                    if (buttonView.isPressed) {
                        (target as PostReviewFragment).selectOption(1)
                    }
                }
                1 -> {
                    if (buttonView.isPressed) {
                        (target as PostReviewFragment).selectOption(2)
                    }
                }
            }
        }
    }

    /**
     * Keeps rb1 and rb2 mutually exclusive by hand: 1 checks rb1 and unchecks rb2; every other
     * value, e.g. 2, does the reverse. jumpDrawablesToCurrentState makes the buttons show their
     * new state without the transition animation.
     */
    fun selectOption(selected: Int) {
        if (selected == 1) {
            val yes = binding.rb1
            yes.isChecked = true
            binding.rb1.jumpDrawablesToCurrentState()
            val no = binding.rb2
            no.isChecked = false
            binding.rb2.jumpDrawablesToCurrentState()
        } else {
            val yes = binding.rb1
            yes.isChecked = false
            binding.rb1.jumpDrawablesToCurrentState()
            val no = binding.rb2
            no.isChecked = true
            binding.rb2.jumpDrawablesToCurrentState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        logTag()
        logTag()
        val contactUsBottomSheetFragment = "onResume: getarg : $arguments"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle: Bundle? = arguments

        logTag()
        val updateUI = "updateUI Bundle: $bundle"

        if (bundle != null) {
            // The review arrives as a JSON string; whatever JsonHelper.fromJson returns becomes
            // reviewData, which the prefill below and both click handlers rely on.
            reviewData = arguments?.getString("data", "")?.let {
                JsonHelper.fromJson(it, ReviewsPending.ReviewItem::class.java)
            }
            logTag()
            val updateUI3 = "updateUI: $reviewData"
            val isGiven = reviewData
            if (isGiven != null) {
                this.binding.reviewsRatingsItemUserImage.setAvatarImage(
                    isGiven.imageUrl,
                    isGiven.tutorShortName,
                    true
                )
                binding.reviewsRatingsItemUserName.text = isGiven.tutorShortName
                binding.postReviewET.setText(isGiven.review)
                // Delete is offered only when isGivenReview is "t" or "1"; for any other value the
                // button keeps the visibility set by the layout.
                if (isGiven.isGivenReview == "t" || isGiven.isGivenReview == "1") {
                    binding.deleteButton.visibility = View.VISIBLE
                    binding.deleteButton.backgroundTintList =
                        (ContextCompat.getColorStateList(requireContext(), R.color.color_red))
                }
                trycatch {
                    // An empty rating string leaves the bar at its layout default; a non-numeric
                    // one makes toFloat throw inside this trycatch block, so the rest of the
                    // prefill still runs.
                    if (isGiven.rating.length > 0) {
                        binding.reviewsRatingsItemRatingBar.rating = isGiven.rating.toFloat()
                    }
                }
                val studentFeedback = isGiven.studentFeedback
                // "1" preselects rb1 and "2" rb2; other values leave both buttons as the layout
                // set them. This runs before the listeners are attached below.
                when (studentFeedback) {
                    "1" -> {
                        selectOption(1)
                    }
                    "2" -> {
                        selectOption(2)
                    }
                }
            }
        }
        // Attached only after the prefill, so the setup selection never passes through
        // RadioCheckListener.
        binding.rb1.setOnCheckedChangeListener(RadioCheckListener(0, this))
        binding.rb2.setOnCheckedChangeListener(RadioCheckListener(1, this))
        binding.submitButton.setOnClickListener(View.OnClickListener {
            // Checks run in order: text length first, then a nonzero rating, then a
            // tutorAccountKey. For example, 99 characters with 4 stars only shows the length toast
            // and returns.
            if (binding.postReviewET.length() < 100) {
                Toast.makeText(
                    requireContext(),
                    "Please write a review at-least 100 characters.",
                    Toast.LENGTH_SHORT
                ).show()
                return@OnClickListener
            }
            if (binding.reviewsRatingsItemRatingBar.rating == 0.0f) {
                Toast.makeText(
                    requireContext(),
                    "Please give your rating",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (reviewData?.tutorAccountKey != null) {
                showProgress()

                // The request runs on Dispatchers.IO. Every UI change afterwards goes back to Main
                // through withContext, because toasts and view updates belong on the main thread.
                CoroutineScope(Dispatchers.IO).launch {

                try {
                    val asi: ApiServiceInterface = ApiClient.createService()

                    // The rating is rounded to a whole number string, e.g. 3.5 becomes "4" and 2.4
                    // becomes "2". Feedback is sent as "1" only when rb1 is checked, so having
                    // neither button checked sends "2".
                    val response = asi.submitReview(
                        App.authToken,
                        App.apiKey,
                        reviewData?.tutorAccountKey ?: "",
                        binding.reviewsRatingsItemRatingBar.rating.roundToInt().toString(),
                        binding.postReviewET.text.toString(),
                        if (binding.rb1.isChecked) "1" else "2"
                    )

                    withContext(Dispatchers.Main, {
                        trycatch {
                            // Progress is hidden before the status is checked, so it closes
                            // whether the server accepts or rejects the review.
                            hideProgress()

                            if (response.isSuccessful) {

                                try {
                                    // Shows the server's "message" field. If reading it throws,
                                    // the catch logs the exception and shows the fixed success
                                    // text instead.
                                    Toast.makeText(
                                        requireContext(),
                                        response.body()?.get("message")?.asString,
                                        Toast.LENGTH_LONG
                                    ).show()
                                } catch (ignored: Exception) {
                                    logException(ignored)
                                    Toast.makeText(
                                        requireContext(),
                                        "Successfully posted.",
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                                ((parentFragment as ContactUsBottomSheet).dismissAndNotify(true))

                            } else {
                                // A non-successful HTTP status keeps the screen open with the
                                // entered text, so the user can retry.
                                Toast.makeText(
                                    requireContext(),
                                    resources.getString(R.string.server_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                    })

                } catch (exception: Exception) {
                    // Exceptions from creating the service or making the call land here; the user
                    // gets the same server_error toast as for a failed status, and the overlay is
                    // hidden.
                    withContext(Dispatchers.Main, {
                        trycatch {
                            Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.server_error),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            hideProgress()
                        }
                    })
                }

                }
            } else {
                // Reached when reviewData or its tutorAccountKey is null, so no request is made.
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.something_wrong),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
        // Works like submit but sends only the tutor account key, with no text or rating checks,
        // and uses the same progress overlay and toasts.
        binding.deleteButton.setOnClickListener { view ->
            if (reviewData?.tutorAccountKey != null) {
                showProgress()
                CoroutineScope(Dispatchers.IO).launch {

                    try {
                        val asi: ApiServiceInterface = ApiClient.createService()

                        // Reads only the key, so the edited text, rating and feedback on screen
                        // are ignored here.
                        val response = asi.deleteReview(
                            App.authToken,
                            App.apiKey,
                            reviewData?.tutorAccountKey ?: ""
                        )

                        withContext(Dispatchers.Main, {
                            trycatch {
                                hideProgress()

                                // As with submit, a successful status closes the parent sheet. Any
                                // other status keeps the fragment open with a server_error toast.
                                if (response.isSuccessful) {

                                    try {
                                        Toast.makeText(
                                            requireContext(),
                                            response.body()?.get("message")?.asString,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } catch (ignored: Exception) {
                                        logException(ignored)
                                        Toast.makeText(
                                            requireContext(),
                                            "Deleted successfully.",
                                            Toast.LENGTH_LONG
                                        )
                                            .show()
                                    }
                                    ((parentFragment as ContactUsBottomSheet).dismissAndNotify(true))

                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        resources.getString(R.string.server_error),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                            }
                        })

                    } catch (exception: Exception) {
                        // Failures thrown by the delete call are reported the same way as failed
                        // submits: a server_error toast, and the progress overlay is hidden.
                        withContext(Dispatchers.Main, {
                            trycatch {
                                Toast.makeText(
                                    requireContext(),
                                    resources.getString(R.string.server_error),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                hideProgress()
                            }
                        })
                    }

                }
            } else {
                // No account key means nothing to delete, so only the something_wrong toast is
                // shown.
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.something_wrong),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
