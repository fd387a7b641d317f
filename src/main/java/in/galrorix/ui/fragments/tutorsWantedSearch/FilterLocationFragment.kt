/*
 * Edits the location part of a tutor search filter that a parent FilterBottomSheet owns: the
 * gender choice, the kinds of class location and the city. Each control gets a small listener
 * object that carries a mode number and this fragment. When the user presses a control, its
 * listener fetches the parent's current filters, changes one field and passes them back with
 * setFilters, so the parent keeps the only live copy. Gender lookups and the city dialog both read
 * constantValue, which must be assigned before those controls are used. The ConstantsViewModel is
 * scoped to the parent fragment, so any fragment that requests it with the same parent gets the
 * same instance.
 */
package `in`.galrorix.ui.fragments.tutorsWantedSearch

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.affiliation.factories.FilterBottomSheet
import app.affiliation.factories.NetworkStateObserver3
import app.affiliation.factories.QuaternaryViewModelFactory
import app.affiliation.factories.SearchItemHandler
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import app.search.SearchDialog
import app.search.SearchListItem
import app.utils.percentHeight
import app.utils.viewBinding
import app.viewmodel.ConstantsViewModel
import `in`.galrorix.R
import `in`.galrorix.databinding.FilterTutorLocationBinding

class FilterLocationFragment : Fragment(R.layout.filter_tutor_location) {

    /**
     * Built from requireView(), which throws when the fragment has no view, so listeners must only
     * touch it while the view exists.
     */
    val binding: FilterTutorLocationBinding by viewBinding { FilterTutorLocationBinding.bind(requireView()) }

    /**
     * A snapshot taken from the parent when the view is created. The listeners do not use it; they
     * fetch fresh filters from the parent on every change.
     */
    var filterState : SearchFilter? = null

    /**
     * Assigned in setupViewModel and cleared in onDestroyView, so it is null before the view is
     * set up, after it is destroyed, and whenever there is no parent fragment.
     */
    var viewModel: ConstantsViewModel? = null
    /**
     * A lateinit property: reading it before it is assigned throws
     * UninitializedPropertyAccessException. Both showCitySearch and findCityValue read it.
     */
    lateinit var constantValue: ApiResponse
    var cityDialog: AlertDialog? = null
    /**
     * The state whose cities are searched. While it is null or empty, tapping the city field or
     * its icon does nothing.
     */
    var stateId: String? = ""
    var selectedCity: String? = ""
    /**
     * The items handed to the city SearchDialog each time the dialog is built.
     */
    val originalCitySearchList = ArrayList<SearchListItem>()

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Track current filter state managed by the parent BottomSheet
        filterState = (parentFragment as FilterBottomSheet).getFilters()
        // Gender radio buttons and class location checkboxes
        binding.sfGenderNoPref.setOnCheckedChangeListener(CheckedChangeHandler(0, this))
        binding.sfGenderPrefMale.setOnCheckedChangeListener(CheckedChangeHandler(1, this))
        binding.sfGenderPrefFeMale.setOnCheckedChangeListener(CheckedChangeHandler(2, this))

        binding.cbMyHome.setOnCheckedChangeListener(CheckedChangeHandler(3, this)) // "My Home"
        binding.cbTutorAddress.setOnCheckedChangeListener(CheckedChangeHandler(4, this)) // "Tutor's address"
        binding.cbInstitute.setOnCheckedChangeListener(CheckedChangeHandler(5, this)) // "Institute"
        binding.cbOnline.setOnCheckedChangeListener(CheckedChangeHandler(6, this)) // "Online"

        // The city text field and its icon use the same action, since ClickHandler treats modes 0
        // and 1 alike.
        binding.editContactAddressEtCity.setOnClickListener(ClickHandler(0, this))
        binding.editContactAddressIvCity.setOnClickListener(ClickHandler(1, this))


        // Called after the listeners are set. The observers are bound to viewLifecycleOwner, so
        // they stop receiving updates when this view is destroyed.
        setupViewModel()
    }

    /**
     * Chooses the action by mode. The fragment reference gives it access to stateId and
     * showCitySearch.
     */
    class ClickHandler(val mode: Int, val fragment:FilterLocationFragment):View.OnClickListener {
        override fun onClick(p0: View?) {
            when (mode) {
                0, 1 -> fragment.showCitySearch(fragment.stateId)
                else -> throw NullPointerException()
            }
        }

    }
    /**
     * Reacts to user presses on the gender and class location controls
     * and stores the choice in the parent's filters.
     */
    class CheckedChangeHandler(val mode: Int, val fragment:FilterLocationFragment) :
        CompoundButton.OnCheckedChangeListener {
        /**
         * b is the new checked state. Each branch first checks isPressed on its own control, so
         * only user touches change the filters. The isChecked changes made below also fire the
         * listeners of the other controls, but those controls are not pressed, so their branches
         * skip.
         */
        override fun onCheckedChanged(compoundButton: CompoundButton?, b: Boolean) {
            when (mode) {
                0 -> {
                    if (fragment.binding.sfGenderNoPref.isPressed) {
                        val filters = (fragment.parentFragment as FilterBottomSheet).getFilters()
                        // findCityValue searches the gender list, so "No Preference" resolves to
                        // the flagName of the entry with that name, or to "0" when no name
                        // matches.
                        val interim = findCityValue(fragment, "No Preference")
                        filters.gender = interim
                        (fragment.parentFragment as FilterBottomSheet).setFilters(filters)
                        // The gender is stored whatever b is, but only a check (b true) sets all
                        // three buttons so that just this one is shown as checked.
                        if (b) {
                            fragment.binding.sfGenderNoPref.isChecked = true
                            fragment.binding.sfGenderPrefMale.isChecked = false
                            fragment.binding.sfGenderPrefFeMale.isChecked = false
                        }
                    }
                }

                1 -> {
                    if (fragment.binding.sfGenderPrefMale.isPressed) {
                        val filters = (fragment.parentFragment as FilterBottomSheet).getFilters()
                        val interim = findCityValue(fragment, "Male")
                        filters.gender = interim
                        (fragment.parentFragment as FilterBottomSheet).setFilters(filters)
                        if (b) {
                            fragment.binding.sfGenderNoPref.isChecked = false
                            fragment.binding.sfGenderPrefMale.isChecked = true
                            fragment.binding.sfGenderPrefFeMale.isChecked = false
                        }
                    }
                }

                2 -> {
                    if (fragment.binding.sfGenderPrefFeMale.isPressed) {
                        val filters = (fragment.parentFragment as FilterBottomSheet).getFilters()
                        val interim = findCityValue(fragment, "Female")
                        filters.gender = interim
                        (fragment.parentFragment as FilterBottomSheet).setFilters(filters)
                        if (b) {
                            fragment.binding.sfGenderNoPref.isChecked = false
                            fragment.binding.sfGenderPrefMale.isChecked = false
                            fragment.binding.sfGenderPrefFeMale.isChecked = true
                        }
                    }
                }

                3 -> {
                    if (fragment.binding.cbMyHome.isPressed) {
                        val filters = (fragment.parentFragment as FilterBottomSheet).getFilters()

                        // classLocation is a comma-separated list of codes, and this branch
                        // toggles code 2. For example, "2, 4" becomes "4", and "4" becomes "4, 2".
                        val localData = filters.classLocation.split(",").map{it.trim()}.toMutableList()
                        if (localData.contains("2"))
                            localData.remove("2")
                        else
                            localData.add("2")

                        // joinToString uses its default ", " separator, and the regex strips
                        // commas and spaces at either end. Example: an empty classLocation splits
                        // to [""], gains "2", joins to ", 2" and ends as "2". Removing the only
                        // code leaves an empty string.
                        filters.classLocation = (localData.distinct().joinToString {"$it" }.replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+$)|((\\s*?\\,+)+\\s?$)"),"").trim())
                        val newString = filters.classLocation
                        // Drops one leading comma if the text still starts with one after the
                        // regex and trim.
                        filters.classLocation = (if (newString.startsWith(","))
                            newString.substring(1)
                        else
                            newString)
                        (fragment.parentFragment as FilterBottomSheet).setFilters(filters)
                    }
                }

                4 -> {
                    if (fragment.binding.cbTutorAddress.isPressed) {
                        val filters = (fragment.parentFragment as FilterBottomSheet).getFilters()

                        // Same toggle as in the My Home branch, here for code 3.
                        val localData = filters.classLocation.split(",").map{it.trim()}.toMutableList()
                        if (localData.contains("3"))
                            localData.remove("3")
                        else
                            localData.add("3")

                        filters.classLocation = (localData.distinct().joinToString {"$it" }.replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+$)|((\\s*?\\,+)+\\s?$)"),"").trim())
                        val newString = filters.classLocation
                        filters.classLocation = (if (newString.startsWith(","))
                            newString.substring(1)
                        else
                            newString)
                        (fragment.parentFragment as FilterBottomSheet).setFilters(filters)
                    }
                }
                5 -> {
                    if (fragment.binding.cbInstitute.isPressed) {
                        val filters = (fragment.parentFragment as FilterBottomSheet).getFilters()
                        // Same toggle, here for code 4.
                        val localData = filters.classLocation.split(",").map{it.trim()}.toMutableList()
                        if (localData.contains("4"))
                            localData.remove("4")
                        else
                            localData.add("4")

                        filters.classLocation = (localData.distinct().joinToString {"$it" }.replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+$)|((\\s*?\\,+)+\\s?$)"),"").trim())
                        val newString = filters.classLocation
                        filters.classLocation = (if (newString.startsWith(","))
                            newString.substring(1)
                        else
                            newString)
                        (fragment.parentFragment as FilterBottomSheet).setFilters(filters)
                    }
                }
                6 -> {
                    if (fragment.binding.cbOnline.isPressed) {
                        val filters = (fragment.parentFragment as FilterBottomSheet).getFilters()
                        // Same toggle, here for code 5.
                        val localData = filters.classLocation.split(",").map{it.trim()}.toMutableList()
                        if (localData.contains("5"))
                            localData.remove("5")
                        else
                            localData.add("5")

                        filters.classLocation = (localData.distinct().joinToString {"$it" }.replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+$)|((\\s*?\\,+)+\\s?$)"),"").trim())
                        val newString = filters.classLocation
                        filters.classLocation = (if (newString.startsWith(","))
                            newString.substring(1)
                        else
                            newString)
                        (fragment.parentFragment as FilterBottomSheet).setFilters(filters)
                    }
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }
    /**
     * Sets up the ViewModel shared with the parent fragment and observes
     * its LiveData for constants, cities and state.
     */
    private fun setupViewModel() {
        // If a ViewModel is already held, the observers that this view's owner placed on constants
        // and stateLiveData are removed before a new one is fetched. This keeps a repeated call
        // from stacking a second observer on those two.
        viewModel?.let {
            if (it.stateLiveData.hasObservers()) {
                it.stateLiveData.removeObservers(viewLifecycleOwner)
            }
            if (it.constants.hasObservers()) {
                it.constants.removeObservers(viewLifecycleOwner)
            }
            viewModel = null
        }
        val owner = requireActivity()
        val factory = QuaternaryViewModelFactory(
            owner.application
        )
        // ViewModelProvider keyed on the parent fragment returns the same ConstantsViewModel to
        // every fragment that asks with that parent. With no parent, viewModel stays null and
        // nothing is observed.
        viewModel = parentFragment?.let { ViewModelProvider(it, factory)[ConstantsViewModel::class.java] }

        viewModel?.run {
            // The number given to each FilterStateObserver tells which LiveData it watches: 0 for
            // constants and 1 for cities.
            constants.observe(viewLifecycleOwner, unnamed.FilterStateObserver<ApiResponse?>(0, this@FilterLocationFragment))
            cities.observe(viewLifecycleOwner, unnamed.FilterStateObserver<ApiResponse?>(1, this@FilterLocationFragment))
            stateLiveData.observe(viewLifecycleOwner, NetworkStateObserver3(this@FilterLocationFragment))
        }
    }

    /**
     * Loads the cities of the given state, or shows the city search dialog
     * when they are already available.
     * @param mState The state ID for which to show cities.
     */
    private fun showCitySearch(mState: String?) {
        // A null or empty state id returns without loading anything or showing a dialog.
        if (!mState.isNullOrEmpty()) {
            // When constantValue has no states list, this tap only asks the ViewModel to load the
            // cities of mState and opens no dialog.
            if (constantValue.responseData.states == null) {
                viewModel?.loadCities(mState)
            }
            else
            {
                // The dialog lists originalCitySearchList under the city title string. The
                // selection handler is given both this fragment and the dialog.
                val dialog = SearchDialog(
                    requireActivity(),
                    originalCitySearchList,
                    getString(R.string.city)
                )
                dialog.onSearchItemSelected = SearchItemHandler(this, dialog)
                // The list is 70% of the screen high, and the dialog is kept in cityDialog.
                cityDialog = dialog.show( requireActivity().percentHeight(70), 0, true)
            }
        }
    }

    /**
     * Casts the parent to FilterBottomSheet, so this fragment must be hosted inside one. The
     * parent is told to hide its progress indicator, and the ViewModel reference is dropped before
     * super runs.
     */
    override fun onDestroyView() {
        (parentFragment as FilterBottomSheet).hideProgress()
        viewModel = null
        super.onDestroyView()
    }

    companion object
    {
        // Searches the gender list of constantValue and returns the flagName of the first entry
        // whose name equals fieldName, ignoring case; for example, "female" matches "Female". The
        // !! throws when the gender list is null, and no match returns "0".
        fun findCityValue(f:FilterLocationFragment,fieldName:String): String
        {
            f.constantValue.responseData.gender!!.forEach {
                if (it.name.equals(fieldName,true)) {
                    return it.flagName
                }
            }

            return "0"
        }
    }

}
