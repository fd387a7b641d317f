/*
 * Shows and saves an institute centre's name, established year and number of tutors as one slide
 * of a paging flow, and blocks moving on until this step is marked done. The profile comes either
 * as JSON in the fragment arguments or, when none is given, from the server through
 * UserAccountViewModel and its observers. Saving checks the fields, then calls updateCentre on the
 * MessagesViewModel's service. The reply arrives in centreResult, where CentreInfoObserver handles
 * it and calls back into markProfileComplete. Step completion is kept as flags in
 * SecurePreferences, and an overall flag is written only once all six step flags read "t".
 */
package app.institute.coaching.address

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.model.ProfileResponse
import app.utils.CoroutineUtils
import app.security.crypto.SecurePreferences
import app.ui.text.ViewTextHelper
import app.viewmodel.MessagesViewModel
import app.viewmodel.UserAccountViewModel
import ads.JsonHelper
import com.github.appintro.SlidePolicy
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.ProfileInstituteEditCentreInfoBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteInstituteProfile
import java.util.Calendar
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CentreInfoFragment : Fragment(R.layout.profile_institute_edit_centre_info), SlidePolicy {
    /**
     * Starts false and becomes true only in markProfileComplete; isPolicyRespected reports it so
     * the slide host can refuse to advance.
     */
    private var policyRespected = false
    /**
     * Binds lazily from requireView(), so binding may only be touched while the view exists,
     * between onViewCreated and onDestroyView.
     */
    val binding by CoroutineUtils.viewBinding(this) {
        ProfileInstituteEditCentreInfoBinding.bind(requireView())
    }
    private lateinit var prefs: SecurePreferences
    private lateinit var updateProfileViewModel: MessagesViewModel
    /**
     * Created only when no profile arrives in the arguments; stays null otherwise.
     */
    private var profileInfoViewModel: UserAccountViewModel? = null
    /**
     * Filled from the arguments JSON in onViewCreated, or null when the fragment has no arguments.
     */
    @JvmField
    var instituteProfile: ProfileResponse.InstituteProfile? = null
    override val isPolicyRespected: Boolean
        get() = policyRespected

    /**
     * Hides whichever progress indicator the host activity has. Errors go to Crashlytics and are
     * never rethrown, so teardown continues.
     */
    fun refreshHostActivity() {
        try {
            val mActivity = requireActivity()
            // Only these two host types are handled; any other activity is left as it is.
            if (mActivity is CommonMainActivity) {
                mActivity.hideProgress()
            } else if (mActivity is CompleteInstituteProfile) {
                mActivity.hideProgressBar()
            }
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ex: Exception) {
            }
            e.message
        }
    }

    override fun onDestroyView() {
        // Hides the host's progress indicator before the view goes away, undoing what
        // refreshHostAfterSave shows.
        refreshHostActivity()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called by the slide host when the user tries to advance while isPolicyRespected is false.
     */
    override fun onUserIllegallyRequestedNextPage() {
        try {
            Toast.makeText(requireContext(), "Update your centre information.", Toast.LENGTH_SHORT)
                .show()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ex: Exception) {
            }
            e.message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = SecurePreferences(requireContext(), "u_i")
        val arguments = arguments
        // Bundle.getString returns the default empty string when the key is absent, so this is
        // null only when there are no arguments at all.
        val strProfileResponse =
            arguments?.getString("instituteProfileResponse", "")
        instituteProfile = if (strProfileResponse != null) {
            JsonHelper.fromJson(
                strProfileResponse,
                ProfileResponse.InstituteProfile::class.java
            )
        } else {
            null
        }
        // A parsed profile fills the fields at once; otherwise the fetch below supplies the data
        // through the observers.
        if (instituteProfile != null) {
            showProfileInfo(instituteProfile!!)
        } else {
            // No profile passed in: load it from the server
            profileInfoViewModel = ViewModelProvider(
                this,
                AllViewModelFactory(requireActivity().application)
            )[UserAccountViewModel::class.java]
            val fcn = ViewTextHelper.getLiveDataAfterSet(
                App.apiKey,
                "App.ACCOUNT_KEY",
                profileInfoViewModel!!,
                App.apiKey,
                "C"
            )
            // Tied to viewLifecycleOwner, so these observers stop receiving updates once the view
            // is destroyed.
            fcn!!.observe(viewLifecycleOwner, FragmentMessageObserver<Any>((this)))
            profileInfoViewModel!!.getUserState()
                .observe((viewLifecycleOwner), DebugFragmentNetworkStateObserver<Any>(this))
        }
        // Checks run in order and the first failure stops the save: name pattern, year parse,
        // future year, four-digit length, then tutor choice. Only when all of them pass is
        // updateCentre called.
        binding.saveButton.setOnClickListener(View.OnClickListener {
            val name = ViewTextHelper.getTrimmedEditable(binding.name, "binding.name", "binding.name.text")
            val strEstablishedYear = ViewTextHelper.getTrimmedEditable(
                binding.establishedYear,
                "binding.establishedYear",
                "binding.establishedYear.text"
            )
            val numberOfTutors = binding.numberOfTutorsSpinner.selectedItem.toString()
            // A true result means the name failed; only letters and spaces pass, so "Sunrise 2"
            // stops here.
            if (CoroutineUtils.validateRegex(binding.name, "^[a-zA-Z ]+$", "Centre name should contains only characters")) return@OnClickListener
            // A year that does not parse is reported here and stops the save.
            try {
                val est_year = strEstablishedYear.toInt()
                // Example: entering the year after the current one passes toInt but trips this
                // check.
                val year = Calendar.getInstance()[Calendar.YEAR]
                if (est_year > year) {
                    binding.establishedYear.setError("Future year not allowed")
                    return@OnClickListener
                }
            } catch (e: Throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ex: Exception) {
                }
                e.message
                // Non-numeric text such as "19a9" makes toInt throw and lands here.
                binding.establishedYear.setError("Enter valid year")
                return@OnClickListener
            }
            // Catches values that parse and are not in the future but have the wrong width, such
            // as "123".
            if (binding.establishedYear.getText().length == 0 || binding.establishedYear.getText().length != 4) {
                binding.establishedYear.setError("Enter valid year")
                return@OnClickListener
            }
            // Clears any error left from an earlier failed attempt.
            binding.establishedYear.setError(null)
            // The first entry of the array is the placeholder
            if (numberOfTutors.equals(
                    getResources().getStringArray(R.array.numberOfTutors)[0],
                    ignoreCase = true
                )
            ) {
                Toast.makeText(
                    requireContext(),
                    "Choose number of tutors in your institute / coaching centre",
                    Toast.LENGTH_SHORT
                ).show()
                return@OnClickListener
            }
            // The result is not returned here; it is posted to centreResult, which
            // CentreInfoObserver handles.
            updateProfileViewModel.repository.service
                .updateCentre(name, numberOfTutors, strEstablishedYear)
        })
        // Assigned after the click listener is set, which works because the listener reads it only
        // on a click, and that comes after onViewCreated returns.
        updateProfileViewModel =
            ViewModelProvider(
                this,
                SignUpViewModelFactory(requireActivity().application)
            )[MessagesViewModel::class.java]
        // On a successful reply CentreInfoObserver calls markProfileComplete and may ask the host
        // to move on.
        updateProfileViewModel.repository.service.centreResult.observe(
            viewLifecycleOwner,
            CentreInfoObserver<com.google.gson.JsonObject>(this)
        )
        updateProfileViewModel.getNetworkState()
            .observe((viewLifecycleOwner), FragmentNetworkStateObserver<Any>(this))
    }

    /**
     * Shows the host activity's progress indicator for the same two host types that
     * refreshHostActivity handles.
     */
    fun refreshHostAfterSave() {
        val mActivity = requireActivity()
        if (mActivity is CommonMainActivity) {
            mActivity.showProgress()
        } else if (mActivity is CompleteInstituteProfile) {
            mActivity.showProgressBar()
        }
    }

    /**
     * A non-empty established year counts as the step already done and unlocks the slide before
     * the fields are set. Any failure is logged and swallowed.
     */
    fun showProfileInfo(profile: ProfileResponse.InstituteProfile?) {
        "updateUI: $profile"
        if (profile == null) {
            return
        }
        try {
            if (profile.establishedYear.length > 0) markProfileComplete()
            binding.name.setText(profile.instituteName)
            binding.establishedYear.setText(profile.establishedYear)
            // Kept in its own try, so a spinner failure does not undo the name and year already
            // set.
            try {
                val adapter: ArrayAdapter<String> =
                    binding.numberOfTutorsSpinner.adapter as ArrayAdapter<String>
                // getPosition gives -1 when the saved tutor count is not among the adapter's
                // entries.
                val index = adapter.getPosition(profile.numberOfTutors)
                binding.numberOfTutorsSpinner.setSelection(index)
            } catch (e: Throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ex: Exception) {
                }
                e.message
            }
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ex: Exception) {
            }
            e.message
        }
    }

    // Marks the centre info step as done and the whole profile once every step is done
    fun markProfileComplete() {
        // Written first, so the centre flag read back below is already set when the six flags are
        // combined.
        ViewTextHelper.putAndApply(prefs, "ipc_c_ci", "t")
        policyRespected = true
        // An unset flag defaults to "f", so a step that was never saved counts as not done.
        val ownerInfoDone =
            prefs.getDecryptedString("ipc_c_pp") ?: (("f"))
        val teachingAddressDone =
            prefs.getDecryptedString("ipc_c_cai") ?: (("f"))
        val preferenceDone =
            prefs.getDecryptedString("ipc_c_si") ?: (("f"))
        val docsDone =
            prefs.getDecryptedString("ipc_c_di") ?: (("f"))
        val bankInfoDone =
            prefs.getDecryptedString("ipc_c_oi") ?: (("f"))
        val centreInfoDone =
            prefs.getDecryptedString("ipc_c_ci") ?: (("f"))
        if (ownerInfoDone.equals("t", ignoreCase = true) &&
            centreInfoDone.equals("t", ignoreCase = true) &&
            teachingAddressDone.equals("t", ignoreCase = true) && bankInfoDone.equals(
                "t",
                ignoreCase = true
            ) &&
            preferenceDone.equals("t", ignoreCase = true) &&
            docsDone.equals("t", ignoreCase = true)
        ) {
            // Set only when all six flags equal "t", ignoring case; nothing here ever clears it.
            ViewTextHelper.putAndApply(prefs, "ipc", "t")
        }
    }
}
