/*
 * Shows one tutor-wanted posting. onViewCreated passes the string argument "tutorsWantedDetails"
 * through JsonHelper.fromJson into a TutorWantedDetails, then fills each view from its
 * jobPostingData, with fallback text for empty values. The contact button's click handler,
 * ApplyClickListener, reads those details back from the fragment. It calls goBack, then runs
 * ConnectStudentCoroutine on an IO coroutine and calls goBackSafely once that returns.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.api.model.TutorWantedDetails
import app.image.setAvatarImage
import ads.JsonHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R
import `in`.galrorix.databinding.TutorsWantedDetailsBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.hide
import app.utils.logTag
import app.utils.show
import app.utils.viewBinding

/**
 * The layout comes from the constructor argument, so onViewCreated only binds and fills views that
 * are already inflated.
 */
class TutorsWantedDetailsFragment : Fragment(R.layout.tutors_wanted_details) {

    //region Private Fields
    private var tutorDetails: TutorWantedDetails? = null

    /**
     * Built lazily from requireView(), so it can only be read once the view exists; every use here
     * sits inside onViewCreated.
     */
    val binding by viewBinding {
        TutorsWantedDetailsBinding.bind(requireView())
    }
    //endregion

    //region Private Functions
    fun goBack() {
        (requireActivity() as CommonMainActivity).showProgress()
    }

    /**
     * Calls hideProgress, the counterpart of goBack's showProgress, from the background coroutine.
     * Any Throwable is caught so it does not leave that coroutine, including a failed cast or a
     * detached activity making requireActivity throw.
     */
    fun goBackSafely() {
        try {
            (requireActivity() as CommonMainActivity).hideProgress()
        } catch (e: Throwable) {
            try {
                // The report has its own try, so a failure inside Crashlytics cannot escape the
                // outer catch.
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.message
        }
    }
    //endregion

    //region Lifecycle Methods
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        logTag()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments or no string under this key. The fill below is then
        // skipped and the layout's own texts stay, while the listener is still attached.
        tutorDetails = arguments?.getString("tutorsWantedDetails", null)?.let {
            JsonHelper.fromJson(it, TutorWantedDetails::class.java)
        }

        if (tutorDetails != null) {
            // Status "1" and "3" both disable and grey the button and differ only in label. Any
            // other value leaves the button as the layout defines it. A disabled view delivers no
            // clicks, so the listener attached at the end is then inert.
            if (tutorDetails!!.jobPostingData.tutorApllied == "1") {
                binding.contactStudent.isEnabled = false
                binding.contactStudent.text = "Already Applied"
                ViewCompat.setBackgroundTintList(
                    binding.contactStudent,
                    ContextCompat.getColorStateList(requireContext(), R.color.color_gray)
                )
            } else if (tutorDetails!!.jobPostingData.tutorApllied == "3") {
                binding.contactStudent.isEnabled = false
                binding.contactStudent.text = "Cancelled Application"
                ViewCompat.setBackgroundTintList(
                    binding.contactStudent,
                    ContextCompat.getColorStateList(requireContext(), R.color.color_gray)
                )
            }
            binding.userImage.setAvatarImage(
                tutorDetails!!.jobPostingData.imageUrl,
                tutorDetails!!.jobPostingData.studentShortName,
                true
            )
            // Each plain text field below follows one rule: an empty string shows "Not Mentioned",
            // otherwise the raw value is shown.
            binding.name.text =
                if (tutorDetails!!.jobPostingData.studentShortName.isEmpty()) "Not Mentioned" else tutorDetails!!.jobPostingData.studentShortName
            binding.address.text =
                if (tutorDetails!!.jobPostingData.addressShort.isEmpty()) "Not Mentioned" else tutorDetails!!.jobPostingData.addressShort
            binding.time.text =
                if (tutorDetails!!.jobPostingData.jobPostDateDescr.isEmpty()) "Not Mentioned" else tutorDetails!!.jobPostingData.jobPostDateDescr
            binding.subjectName.text =
                if (tutorDetails!!.jobPostingData.prefSubjectsDescr.isEmpty()) "Not Mentioned" else tutorDetails!!.jobPostingData.prefSubjectsDescr
            // An empty count and "0" both hide the label; "5" gives "Total applied : 5".
            if (tutorDetails!!.totalApply.isEmpty() || tutorDetails!!.totalApply == "0") {
                binding.totalApplied.hide()
            } else {
                binding.totalApplied.text = "Total applied : ${tutorDetails!!.totalApply}"
            }
            binding.className.text =
                if (tutorDetails!!.jobPostingData.prefClassesDescr.isEmpty()) "Not Mentioned" else tutorDetails!!.jobPostingData.prefClassesDescr
            binding.boardName.text =
                if (tutorDetails!!.jobPostingData.prefBoardsDescr.isEmpty()) "Not Mentioned" else tutorDetails!!.jobPostingData.prefBoardsDescr
            binding.genderName.text =
                if (tutorDetails!!.jobPostingData.prefTutorGender.isEmpty()) "Not Mentioned" else tutorDetails!!.jobPostingData.prefTutorGender
            // Commas become spaced dashes, so "18,25" shows "18 - 25 Years", and "20" shows "20
            // Years".
            binding.age.text =
                if (tutorDetails!!.jobPostingData.prefTutorAge.isEmpty()) "Not Mentioned" else "${
                    tutorDetails!!.jobPostingData.prefTutorAge.replace(
                        ",",
                        " - "
                    )
                } Years"

            binding.experience.text =
                if (tutorDetails!!.jobPostingData.tutorExperience.isEmpty()) "Not Mentioned" else "Minimum ${tutorDetails!!.jobPostingData.tutorExperience} Years"
            // Empty, "0" and "Any" all collapse to "Any"; "500" shows "Maximum ₹ 500/hr".
            binding.budget.text =
                if (tutorDetails!!.jobPostingData.budget.isEmpty() || tutorDetails!!.jobPostingData.budget == "0" || tutorDetails!!.jobPostingData.budget == "Any") "Any" else "Maximum ₹ ${tutorDetails!!.jobPostingData.budget}/hr"
            // Here an empty or "0" value means "No Preference" rather than "Not Mentioned".
            binding.preferredTime.text =
                if (tutorDetails!!.jobPostingData.prefHours.isEmpty() || tutorDetails!!.jobPostingData.prefHours == "0") "No Preference" else tutorDetails!!.jobPostingData.prefHours
            binding.requirementDetails.text =
                if (tutorDetails!!.jobPostingData.requirementDesc.isEmpty()) "Not Mentioned" else tutorDetails!!.jobPostingData.requirementDesc

            if (tutorDetails!!.jobPostingData.prefClassLocation.isEmpty()) {
                binding.tuitionLocationOnline.hide()
                binding.tuitionLocationStudentHome.hide()
                binding.tuitionLocationTutorCoaching.hide()
                binding.tuitionLocationTutorHome.hide()
                binding.tutorLocationNoPref.show()
                binding.tutorLocationNoPref.text = "Not Mentioned"
            } else {
                // Location flags: [all, tutor home, student home, tutor coaching, online]
                val list = tutorDetails!!.jobPostingData.prefClassLocation.replace("{", "")
                    .replace("}", "").split(",").toTypedArray()
                // Braces are stripped and the rest split on commas without trimming. A flag counts
                // as true when it starts with "t" in any case, so "t" and "TRUE" match but " t"
                // does not. With entry 0 true, as in "{t,f,f,f,f}", all four rows get ticks and
                // the no-preference row is hidden; entries 1 to 4 are not read.
                if (list[0].startsWith("t", true)) {
                    binding.tuitionLocationOnline.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_check_black_24dp
                        ), null, null, null
                    )
                    binding.tuitionLocationOnline.show()
                    binding.tuitionLocationStudentHome.setCompoundDrawablesWithIntrinsicBounds(
                        requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null
                    )
                    binding.tuitionLocationStudentHome.show()
                    binding.tuitionLocationTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(
                        requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null
                    )
                    binding.tuitionLocationTutorCoaching.show()
                    binding.tuitionLocationTutorHome.setCompoundDrawablesWithIntrinsicBounds(
                        requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null
                    )
                    binding.tuitionLocationTutorHome.show()
                    binding.tutorLocationNoPref.hide()
                } else {
                    // Each of the four rows is shown and gets a tick or a cross from its own
                    // entry. This branch reads entries 1 to 4, so the value needs at least five
                    // entries. For "{f,t,f,TRUE,f}", tutor home and coaching get ticks, while
                    // student home and online get crosses.
                    binding.tuitionLocationOnline.show()
                    binding.tuitionLocationStudentHome.show()
                    binding.tuitionLocationTutorCoaching.show()
                    binding.tuitionLocationTutorHome.show()
                    if (list[1].startsWith("t", true)) {
                        binding.tuitionLocationTutorHome.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_check_black_24dp
                            ), null, null, null
                        )
                    } else {
                        binding.tuitionLocationTutorHome.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_cross_black_24
                            ), null, null, null
                        )
                    }
                    if (list[2].startsWith("t", true)) {
                        binding.tuitionLocationStudentHome.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_check_black_24dp
                            ), null, null, null
                        )
                    } else {
                        binding.tuitionLocationStudentHome.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_cross_black_24
                            ), null, null, null
                        )
                    }
                    if (list[3].startsWith("t", true)) {
                        binding.tuitionLocationTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_check_black_24dp
                            ), null, null, null
                        )
                    } else {
                        binding.tuitionLocationTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_cross_black_24
                            ), null, null, null
                        )
                    }
                    if (list[4].startsWith("t", true)) {
                        binding.tuitionLocationOnline.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_check_black_24dp
                            ), null, null, null
                        )
                    } else {
                        binding.tuitionLocationOnline.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_cross_black_24
                            ), null, null, null
                        )
                    }
                }
            }

        }

        // Attached whether or not parsing succeeded. With null details every value the listener
        // reads is null, so a click does nothing.
        binding.contactStudent.setOnClickListener(ApplyClickListener(this))
    }
    //endregion

    class ApplyClickListener(val fragment: TutorsWantedDetailsFragment) :
        View.OnClickListener {
        /**
         * Reads the fragment's details at click time rather than keeping a copy, so it sees what
         * onViewCreated stored.
         */
        override fun onClick(v: View?) {
            val accountKey: String? = fragment.tutorDetails?.jobPostingData?.accountKey
            val accountType: String? = fragment.tutorDetails?.jobPostingData?.accountType
            val jobId: String? = fragment.tutorDetails?.jobPostingData?.jobId
            val seoUrl: String? = fragment.tutorDetails?.jobPostingData?.seoUrl
            val values = arrayOf(accountType, accountKey, jobId, seoUrl)
            // All four null means nothing happens and no progress is shown. Otherwise
            // filterNotNull keeps the order accountType, accountKey, jobId, seoUrl but drops
            // nulls, so positions shift. With accountKey null the list is [accountType, jobId,
            // seoUrl].
            if (values.any { it != null }) {
                val jobPostSeos = values.filterNotNull()
                // The progress indicator is shown on the click's thread before the background work
                // starts.
                fragment.goBack()
                CoroutineScope(Dispatchers.IO).launch {
                    // The listener and the non-null values go to ConnectStudentCoroutine, and the
                    // resulting object is invoked directly in this IO coroutine.
                    ConnectStudentCoroutine(
                        this@ApplyClickListener,
                        jobPostSeos
                    )()
                    // Runs on the IO dispatcher after the call above returns, and relies on its
                    // own catch-all.
                    fragment.goBackSafely()
                }
            }
        }
    }
}
