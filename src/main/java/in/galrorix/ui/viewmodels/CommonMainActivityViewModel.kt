package `in`.galrorix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the home shell and its screens: the keyword typed in the toolbar's search box.
 */
class CommonMainActivityViewModel : ViewModel() {
    val searchKeyword = MutableLiveData<String>()
}
