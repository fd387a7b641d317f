/*
 * Edits the location, class-place, gender and keyword parts of a tutor search filter held by a
 * parent TutorFilterSheet. Each user edit reads the parent's SearchFilter with getSearchFilter,
 * changes one field and writes it back with setSearchFilter. A place comes either from
 * SearchPlaceActivity through onActivityResult, or from the current-location flow: Dexter
 * permission check, then a single SmartLocation fix, then a Geocoder address. A
 * PreferenceViewModel scoped to the parent supplies gender constants and request state, and both
 * drive the parent's progress indicator. The parent fragment is cast to TutorFilterSheet
 * throughout, so the fragment only works when hosted by one.
 */
package app.ui.findtutor

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Pair
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.syvatro.opensource.placeautocomplete.data.api.bean.place_details.PlaceDetails
import com.syvatro.opensource.placeautocomplete.ui.SearchPlaceActivity
import com.syvatro.opensource.placeautocomplete.utils.SearchPlacesStatusCodes
import io.nlopez.smartlocation.SmartLocation
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import app.viewmodel.PreferenceViewModel
import app.utils.logException
import app.utils.showNetworkError
import app.utils.viewBinding
import app.utils.FilterTextWatcher
import `in`.galrorix.R
import `in`.galrorix.databinding.FindTutorLocationBinding
import java.io.IOException
import java.util.Locale

class FindTutorLocationFragment : Fragment(R.layout.find_tutor_location) {
    /**
     * Request code that marks the SearchPlaceActivity result; onActivityResult matches on it to
     * copy the chosen place into the filter.
     */
    private val placeRequestCode = 700
    /**
     * Request code used when opening the app's settings screen after a permanent permission
     * denial; a RESULT_OK return with this code retries fetchCurrentLocation.
     */
    val locationRequestCode = 199

    private var viewModel : PreferenceViewModel ?= null
    /**
     * Set by FiltersObserver from the view model's constants; lookupValue checks whether it is
     * initialized before reading the server gender list.
     */
    lateinit var constantValue : ApiResponse
    /**
     * The binding is built from requireView, so binding can only be used while the fragment's view
     * exists.
     */
    private val bindingDelegate =
        viewBinding(this) { FindTutorLocationBinding.bind(requireView()) }
    val binding by bindingDelegate
    /**
     * Assigned in onViewCreated before the observers are registered, so FiltersObserver can read
     * it when restoring checkboxes.
     */
    lateinit var filter: SearchFilter

    /**
     * One listener class for seven controls, chosen by kind: 0 to 2 are the gender buttons, 3 to 6
     * the class-place checkboxes. Any other kind throws NullPointerException.
     */
    class FilterCheckedListener(
        private val kind: Int,
        private val fragment: FindTutorLocationFragment,
    ) :
        CompoundButton.OnCheckedChangeListener {
        /**
         * Each branch acts only when its own button isPressed, meaning the change came from a
         * touch. Setting isChecked from code, as FiltersObserver and the gender branches do, still
         * fires this listener, but the pressed check keeps it from writing the filter again.
         */
        override fun onCheckedChanged(rButton: CompoundButton, isChecked: Boolean) {
            when (kind) {
                0 -> {
                    rButton.isPressed
                    // The gender is written whenever this button is pressed, whether the press
                    // checked or unchecked it. Only a checking press makes the three gender
                    // buttons exclusive.
                    if (fragment.binding.sfGenderNoPref.isPressed) {
                        val tempFilter =
                            (fragment.parentFragment as TutorFilterSheet).getSearchFilter()
                        tempFilter.gender = fragment.lookupValue("No Preference")
                        (fragment.parentFragment as TutorFilterSheet).setSearchFilter(tempFilter)
                        // Unchecking the other two buttons fires their listeners too, but they are
                        // not pressed, so they return without touching the filter.
                        if (isChecked) {
                            fragment.binding.sfGenderNoPref.isChecked = true
                            fragment.binding.sfGenderPrefMale.isChecked = false
                            fragment.binding.sfGenderPrefFeMale.isChecked = false
                        }
                    }
                }
                1 -> {
                    rButton.isPressed
                    if (fragment.binding.sfGenderPrefMale.isPressed) {
                        val tempFilter =
                            (fragment.parentFragment as TutorFilterSheet).getSearchFilter()
                        tempFilter.gender = fragment.lookupValue("Male")
                        (fragment.parentFragment as TutorFilterSheet).setSearchFilter(tempFilter)
                        if (isChecked) {
                            fragment.binding.sfGenderNoPref.isChecked = false
                            fragment.binding.sfGenderPrefMale.isChecked = true
                            fragment.binding.sfGenderPrefFeMale.isChecked = false
                        }
                    }
                }
                2 -> {
                    rButton.isPressed
                    if (fragment.binding.sfGenderPrefFeMale.isPressed) {
                        val tempFilter =
                            (fragment.parentFragment as TutorFilterSheet).getSearchFilter()
                        tempFilter.gender = fragment.lookupValue("Female")
                        (fragment.parentFragment as TutorFilterSheet).setSearchFilter(tempFilter)
                        if (isChecked) {
                            fragment.binding.sfGenderNoPref.isChecked = false
                            fragment.binding.sfGenderPrefMale.isChecked = false
                            fragment.binding.sfGenderPrefFeMale.isChecked = true
                        }
                    }
                }
                3 -> {
                    rButton.isPressed
                    if (fragment.binding.cbMyHome.isPressed) {
                        val tempFilter =
                            (fragment.parentFragment as TutorFilterSheet).getSearchFilter()
                        // classLocation is a comma-separated list of codes, and this branch
                        // toggles "2" regardless of isChecked. Example: "2, 4" splits to
                        // ["2","4"], "2" is removed, giving "4"; an empty string splits to [""],
                        // "2" is added, joinToString gives ", 2", and the regex strips the leading
                        // comma and space, leaving "2".
                        val strArray = tempFilter.classLocation.split(",").map { it.trim() }
                        val newList = if(strArray.contains("2")){
                            strArray - "2"
                        }else{
                            strArray + "2"
                        }
                        // The regex removes leading or trailing commas with their whitespace, plus
                        // surrounding spaces, which an empty first element from split would
                        // otherwise leave.
                        val result = newList.distinct().joinToString { it.trim() }
                            .replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+\$)|((\\s*?\\,+)+\\s?\$)"), "")
                            .trim()
                         tempFilter.classLocation = result
                        // A second guard against a leading comma that the regex did not remove.
                        tempFilter.classLocation =
                            if (tempFilter.classLocation.startsWith(",")) tempFilter.classLocation.substring(
                                1
                            ) else tempFilter.classLocation
                        (fragment.parentFragment as TutorFilterSheet).setSearchFilter(tempFilter)
                    }
                }
                4 -> {
                    rButton.isPressed
                    if (fragment.binding.cbTutorAddress.isPressed) {
                        val tempFilter =
                            (fragment.parentFragment as TutorFilterSheet).getSearchFilter()
                        // Same toggle as the My Home branch, for code "3".
                        val strArray = tempFilter.classLocation.split(",").map { it.trim() }
                        val newList = if(strArray.contains("3")){
                            strArray - "3"
                        }else{
                            strArray + "3"
                        }
                        val result = newList.distinct().joinToString { it.trim() }
                            .replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+\$)|((\\s*?\\,+)+\\s?\$)"), "")
                            .trim()
                        tempFilter.classLocation = result
                        tempFilter.classLocation =
                            if (tempFilter.classLocation.startsWith(",")) tempFilter.classLocation.substring(
                                1
                            ) else tempFilter.classLocation
                        (fragment.parentFragment as TutorFilterSheet).setSearchFilter(tempFilter)
                    }
                  }
                5 -> {
                    rButton.isPressed
                    if (fragment.binding.cbInstitute.isPressed) {
                        val tempFilter =
                            (fragment.parentFragment as TutorFilterSheet).getSearchFilter()
                        // Same toggle for code "4".
                        val strArray = tempFilter.classLocation.split(",").map { it.trim() }
                        val newList = if(strArray.contains("4")){
                            strArray - "4"
                        }else{
                            strArray + "4"
                        }
                        val result = newList.distinct().joinToString { it.trim() }
                            .replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+\$)|((\\s*?\\,+)+\\s?\$)"), "")
                            .trim()
                        tempFilter.classLocation = result
                        tempFilter.classLocation =
                            if (tempFilter.classLocation.startsWith(",")) tempFilter.classLocation.substring(
                                1
                            ) else tempFilter.classLocation
                        (fragment.parentFragment as TutorFilterSheet).setSearchFilter(tempFilter)
                    }
                }
                6 -> {
                    rButton.isPressed
                    if (fragment.binding.cbOnline.isPressed) {
                        val tempFilter =
                            (fragment.parentFragment as TutorFilterSheet).getSearchFilter()
                        // Same toggle for code "5".
                        val strArray = tempFilter.classLocation.split(",").map { it.trim() }
                        val newList = if(strArray.contains("5")){
                            strArray - "5"
                        }else{
                            strArray + "5"
                        }
                        val result = newList.distinct().joinToString { it.trim() }
                            .replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+\$)|((\\s*?\\,+)+\\s?\$)"), "")
                            .trim()
                        tempFilter.classLocation = result
                        tempFilter.classLocation =
                            if (tempFilter.classLocation.startsWith(",")) tempFilter.classLocation.substring(
                                1
                            ) else tempFilter.classLocation
                        (fragment.parentFragment as TutorFilterSheet).setSearchFilter(tempFilter)
                    }
                }
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * kind 0 opens the place search and kind 1 starts the current-location permission flow; any
     * other kind throws NullPointerException.
     */
    class ActionClickListener(val kind: Int, private val fragment: FindTutorLocationFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            when(kind){
                0 -> {
                    // The old place name and coordinates are cleared before the search opens, so a
                    // cancelled search leaves the filter with no place.
                    fragment.binding.locationPicker.setText("")
                    val tempFilter = (fragment.parentFragment as TutorFilterSheet).getSearchFilter()
                    tempFilter.placeName = ""
                    tempFilter.latitude = ""
                    tempFilter.longitude = ""
                    (fragment.parentFragment as TutorFilterSheet).setSearchFilter(tempFilter)
                    val intent = Intent(fragment.requireContext(), SearchPlaceActivity::class.java)
                    val config : SearchPlaceActivity.Config = SearchPlaceActivity.Config.Builder(fragment.resources.getString(R.string.google_api_key)).build()
                    intent.putExtra(SearchPlacesStatusCodes.CONFIG, config)
                    // The location field is the shared element for the transition into the search
                    // screen.
                    val sharedElement: Pair<View, String> = Pair.create(fragment.binding.locationPicker as View, SearchPlacesStatusCodes.PLACEHOLDER_TRANSITION)
                    val activityOptions = ActivityOptions.makeSceneTransitionAnimation(fragment.requireActivity(), sharedElement)
                    fragment.startActivityForResult(intent, fragment.placeRequestCode, activityOptions.toBundle())
                    return
                }
                1 -> {
                    // Both coarse and fine location are requested together;
                    // LocationPermissionListener receives the combined report.
                    Dexter.withContext(fragment.requireActivity())
                        .withPermissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        )
                        .withListener(app.ui.findtutor.LocationPermissionListener(fragment))
                        .withErrorListener(app.ui.findtutor.PermissionErrorListener(fragment))
                        .onSameThread()
                        .check()
                    return
                }
                else -> throw NullPointerException()
            }

        }

    }

    /**
     * Fetches the location only when both permissions are granted. A permanent denial opens the
     * app details settings instead. A partial grant with no permanent denial does nothing.
     */
    class LocationPermissionListener(private val f :FindTutorLocationFragment): MultiplePermissionsListener {
        override fun onPermissionsChecked(report : MultiplePermissionsReport?) {
            if (report != null) {
                if (report.areAllPermissionsGranted()) {
                    f.fetchCurrentLocation()
                }
                if (report.isAnyPermissionPermanentlyDenied) {
                    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package URI points the settings screen at this app's own details page.
                    val uri: Uri = Uri.fromParts("package", f.requireContext().packageName, null)
                    settingsIntent.data = uri
                    f.startActivityForResult(settingsIntent, f.locationRequestCode)
                }
            }
        }

        /**
         * Continues the request without showing any rationale; a null token yields Unit.
         */
        override fun onPermissionRationaleShouldBeShown(
            permissions: MutableList<PermissionRequest>?,
            token: PermissionToken?
        ) = token?.continuePermissionRequest() ?: kotlin.Unit

    }

    class PermissionErrorListener(private val f: FindTutorLocationFragment) : PermissionRequestErrorListener {
        /**
         * Dexter errors are dropped here: nothing is shown and progress is not changed.
         */
        override fun onError(dexterError: DexterError?) {
        }

    }

    /**
     * Runs when the gender and other constants arrive. It stores them for lookupValue, hides the
     * parent's progress, then checks the boxes whose codes appear in the filter snapshot. Those
     * programmatic checks do not re-toggle classLocation, because the boxes are not pressed.
     */
    inner class FiltersObserver : Observer<ApiResponse> {
        override fun onChanged(t: ApiResponse?) {
            if (t == null) return
            constantValue = t
            (parentFragment as TutorFilterSheet).apply {
                hideProgress()
            }
            if (filter.classLocation.split(",").map { it.trim() }.contains("2")) {
            binding.cbMyHome.isChecked = true
            }
            if (filter.classLocation.split(",").map { it.trim() }.contains("3")) {
            binding.cbTutorAddress.isChecked = true
            }
            if (filter.classLocation.split(",").map { it.trim() }.contains("4")) {
            binding.cbInstitute.isChecked = true
            }
            if (filter.classLocation.split(",").map { it.trim() }.contains("5")) {
            binding.cbOnline.isChecked = true
            }
        }
    }

    inner class NetworkStateDialogObserver : Observer<ApiResponse2> {
        override fun onChanged(t: ApiResponse2?) {
            // A null state is ignored. FAILED also hides progress and shows the failure as a
            // toast.
            when (t?.status) {
                // RUNNING shows the parent's progress indicator; SUCCESS and NOCONTENT hide it.
                RequestStatus.RUNNING -> {
                    (parentFragment as TutorFilterSheet).apply {
                        showProgress()
                    }
                }
                RequestStatus.SUCCESS, RequestStatus.NOCONTENT -> {
                    (parentFragment as TutorFilterSheet).apply {
                        hideProgress()
                    }
                }
                null -> {
                }
                RequestStatus.FAILED -> {
                    (parentFragment as TutorFilterSheet).apply {
                        hideProgress()
                    }
                    requireContext().showNetworkError(t)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == placeRequestCode && resultCode == Activity.RESULT_OK) {
            // With a missing place or geometry, the name becomes empty, but latitude and longitude
            // become the string "null" because toString is called on a null Double.
            val place: PlaceDetails? = data?.getParcelableExtra<PlaceDetails>(SearchPlacesStatusCodes.PLACE_DATA)
            binding.locationPicker.setText(place?.name)
            val tempFilter = (parentFragment as TutorFilterSheet).getSearchFilter()
            tempFilter.placeName = place?.name.orEmpty()
            tempFilter.latitude = place?.geometry?.location?.lat.toString()
            tempFilter.longitude = place?.geometry?.location?.lng.toString()
            (parentFragment as TutorFilterSheet).setSearchFilter(tempFilter)
            "onActivityResult: $place" +
                    "  "
        }
        // Reached after returning from the app settings screen opened by
        // LocationPermissionListener.
        if (requestCode == locationRequestCode && resultCode == Activity.RESULT_OK) {
            fetchCurrentLocation()
        }
    }

    /**
     * Progress is hidden before the view goes away, so a spinner started by a request or a
     * location fix does not outlive this fragment's view.
     */
    override fun onDestroyView() {
        (parentFragment as TutorFilterSheet).apply {
            hideProgress()
        }
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        "onResume: FRAGMENT getarg : $arguments"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single snapshot of the parent's filters, used only to restore checkbox state. Later
        // edits go through getSearchFilter and setSearchFilter directly.
        filter = (parentFragment as TutorFilterSheet).getSearchFilter()
        // Listeners are attached before the view model is observed, so the checkbox state restored
        // by FiltersObserver passes through them, where the pressed check stops it from writing
        // the filter.
        binding.locationPicker.setOnClickListener(ActionClickListener(0,this))
        binding.sfGenderNoPref.setOnCheckedChangeListener(FilterCheckedListener(0, this))
        binding.sfGenderPrefMale.setOnCheckedChangeListener(FilterCheckedListener(1, this))
        binding.sfGenderPrefFeMale.setOnCheckedChangeListener(FilterCheckedListener(2, this))
        binding.cbMyHome.setOnCheckedChangeListener(FilterCheckedListener(3, this))
        binding.cbTutorAddress.setOnCheckedChangeListener(FilterCheckedListener(4, this))
        binding.cbInstitute.setOnCheckedChangeListener(FilterCheckedListener(5, this))
        binding.cbOnline.setOnCheckedChangeListener(FilterCheckedListener(6, this))
        // A view model still held at this point has its observers for this view lifecycle removed,
        // and the reference is dropped before a fresh one is fetched; onDestroyView normally
        // leaves it null already.
        viewModel?.apply {
                    if (stateLiveData.hasObservers()) {
                        stateLiveData.removeObservers(viewLifecycleOwner)
                    }
                    if (constants.hasObservers()) {
                        constants.removeObservers(viewLifecycleOwner)
                    }
                    viewModel = null
                }

                val viewModelFactory =
                    ItemViewModelFactory4(requireActivity().application)
                 // the view model is shared with the parent sheet
                 viewModel =
                     parentFragment?.let { ViewModelProvider(it, viewModelFactory).get(
                         PreferenceViewModel::class.java) }
                // Inside apply, this is the view model, so the fragment is passed as
                // this@FindTutorLocationFragment.
                viewModel?.apply {
                    constants.observe(viewLifecycleOwner, app.ui.findtutor.FiltersObserver(this@FindTutorLocationFragment))
                    stateLiveData.observe(viewLifecycleOwner, app.ui.findtutor.NetworkStateDialogObserver(this@FindTutorLocationFragment))
                }

        binding.getCurrentLocation.setOnClickListener(ActionClickListener(1,this))
        // Every text change writes the current keyword into the parent's textSearch.
        binding.keyword.addTextChangedListener(FilterTextWatcher {
            val tempFilter = (parentFragment as TutorFilterSheet).getSearchFilter()
            tempFilter.textSearch = it
            (parentFragment as TutorFilterSheet).setSearchFilter(tempFilter)
        })
    }


    /**
     * Only the location text field is filled from the fix; the filter's placeName, latitude and
     * longitude are not written here. Progress is shown before the request and hidden when the fix
     * arrives.
     */
    fun fetchCurrentLocation() {
        try {
            (parentFragment as TutorFilterSheet).apply {
                showProgress()
            }
            // oneFix asks for a single location update. The callback can run after the view is
            // gone, so it returns early unless the fragment is still added and has a view.
            SmartLocation.with(requireContext()).location().oneFix().start { location ->
                if (!isAdded || view == null) return@start
                (parentFragment as TutorFilterSheet).apply {
                    hideProgress()
                }
                try {
                    val geocoder = Geocoder(requireContext(), Locale.getDefault())
                    // The reverse lookup asks for at most one address.
                    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    try {
                        // addresses!![0] throws on a null or empty list, which sends control to
                        // the fallback below.
                        binding.locationPicker.setText(addresses!![0].getAddressLine(0))
                    } catch (e: Exception) {
                        e.logException()
                        // With no address at all, the field keeps whatever text it had.
                        if (addresses.isNullOrEmpty()) return@start
                        // fall back to the first non-empty part of the address
                        if (addresses[0].subAdminArea.isNotEmpty()) {
                            binding.locationPicker.setText(addresses[0].subAdminArea)
                        } else if (addresses[0].locality.isNotEmpty()) {
                            binding.locationPicker.setText(addresses[0].locality)
                        } else if (addresses[0].thoroughfare.isNotEmpty()) {
                            binding.locationPicker.setText(addresses[0].thoroughfare)
                        } else {
                            binding.locationPicker.setText(addresses[0].postalCode)
                        }
                    }
                } catch (e: IOException) {
                    (parentFragment as TutorFilterSheet).apply {
                        hideProgress()
                    }
                    e.logException()
                }

            }
        } catch (e: Throwable) {
            // This outer catch covers failures while starting the request, such as a missing
            // context or a failed parent cast. The exception goes to Crashlytics, and any error
            // from Crashlytics itself is ignored.
            try {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            } catch (i: Exception) {
            }
            e.message
        }

    }


    /**
     * Finds the gender entry whose name matches case-insensitively and returns its flagName, or
     * "0" when none matches. Before FiltersObserver has received a response, it gives the flags
     * FiltersObserver reads ("1" male, "2" female, "0" otherwise). It throws if
     * responseData.gender is null.
     */
    private fun lookupValue(name: String): String {
        if (!::constantValue.isInitialized) return when (name) { "Male" -> "1"; "Female" -> "2"; else -> "0" }
        val tutorGendersList = constantValue.responseData.gender!!

        tutorGendersList.forEach {
            if (it.name.equals(name, ignoreCase = true)) {
                return it.flagName
            }
        }
        return "0"
    }
}
