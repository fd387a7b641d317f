/*
 * Shows the user's contacts in a RecyclerView fed by a paged view model, with swipe-to-refresh.
 * The adapter, view model and LiveData observers are built in onViewCreated. The observers and the
 * refresh listener share one boxed firstTimeLoad flag. onDestroyView stops the spinner and drops
 * the adapter and view model references. initiateChat shows the activity's progress indicator and
 * then starts work on the IO dispatcher; hideProgress hides the indicator again, and both report
 * any failure to Crashlytics.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ContactsAdapter
import app.api.model.MyContacts
import app.utils.CoroutineUtils
import app.viewmodel.MyContactsViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R
import `in`.galrorix.databinding.ContactsFragmentBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.views.WrapContentLinearLayoutManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactsFragment : Fragment(R.layout.contacts_fragment) {

    /**
     * Built lazily from requireView(), so it can only be read between view creation and view
     * destruction; reading it earlier or later throws.
     */
    val binding by CoroutineUtils.viewBinding(this) { ContactsFragmentBinding.bind(requireView()) }
    @JvmField
    var viewModel: MyContactsViewModel? = null
    @JvmField
    var adapter: ContactsAdapter? = null

    override fun onDestroyView() {

        // Runs before the references are cleared and before super, while the binding still has a
        // live view.
        resetListViews()

        adapter = null
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

    }


    /**
     * Makes the list visible again and stops the refresh spinner that onViewCreated switched on.
     */
    fun resetListViews() {
        binding.contactsRecyclerView.let {
            CoroutineUtils.show(it)
        }
        binding.contactsSwipeToRefresh.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Show the Swipe-To-Refresh indicator while the contacts load.
         */
        binding.contactsSwipeToRefresh.isRefreshing = true


        with(requireContext()) {

            // Vertical and not reversed, so the first contact is at the top.
            binding.contactsRecyclerView.layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            adapter = ContactsAdapter(ChatActionHandler(this@ContactsFragment))

            binding.contactsRecyclerView.adapter = adapter
            binding.contactsRecyclerView.itemAnimator = DefaultItemAnimator()



            // One mutable box is passed to all three observers and the refresh listener, so a
            // change made by any of them is seen by the rest; it starts false.
            val firstTimeLoad = Ref.BooleanRef()
            firstTimeLoad.element = false

            // Remove the observers of a previous view model.
            viewModel?.myContactsPagedList?.takeIf { it.hasObservers() }?.removeObservers(viewLifecycleOwner)
            // Clears observers left on an earlier view model, so that re-observing below does not
            // register the same streams twice.
            viewModel?.myContactsNetworkState?.takeIf { it.hasObservers() }?.removeObservers(viewLifecycleOwner)
            viewModel?.myContacts?.takeIf { it.hasObservers() }?.removeObservers(viewLifecycleOwner)
            viewModel = null
            // Scoped to this fragment, so the provider returns the same view model instance for as
            // long as the fragment's store lives; the factory receives the application.
            viewModel = ViewModelProvider(this@ContactsFragment, ReviewViewModelFactory(requireActivity().application))[MyContactsViewModel::class.java]

            // Set up the paged list of contacts.
            viewModel?.setAddConfig()

            // Bound to viewLifecycleOwner, so these observers are removed automatically when the
            // view is destroyed.
            viewModel?.myContactsPagedList?.observe(viewLifecycleOwner, ApplicationsListObserver<Any>(this@ContactsFragment, firstTimeLoad))

            viewModel?.myContacts?.observe(viewLifecycleOwner, ContactsObserver<Any>(this@ContactsFragment, firstTimeLoad))

            viewModel?.myContactsNetworkState?.observe(viewLifecycleOwner, ContactsNetworkObserver<Any>(this@ContactsFragment, firstTimeLoad))


            // Setting the action to be performed when user swipes to refresh the contacts.
            binding.contactsSwipeToRefresh.setOnRefreshListener(ContactsRefreshListener(this@ContactsFragment, firstTimeLoad))

        }
    }

    /**
     * Any throwable is recorded rather than rethrown, for example when the fragment is detached or
     * the host is not a CommonMainActivity; a failure inside Crashlytics itself is ignored.
     */
    fun hideProgress() {
        try {
            (requireActivity() as CommonMainActivity).hideProgress()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
            }
            e.message
        }
    }

    fun initiateChat(contact: MyContacts.Contact, position: Int) {
        try {
            (requireActivity() as CommonMainActivity).showProgress()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
            }
            e.message
        }
        // The scope is new and not tied to the fragment's lifecycle, so the launched work keeps
        // running after the view is destroyed.
        CoroutineScope(Dispatchers.IO).launch { submitFeedbackInfo(contact, position) }
    }

    companion object {
        /**
         * Sends the feedback just chosen in the reasons dialog for this contact.
         */
        @JvmStatic
        fun dismissAndDispatch(fragment: ContactsFragment, contact: MyContacts.Contact, position: Int) {
            // Only forwards to initiateChat on the given fragment instance.
            fragment.initiateChat(contact, position)
        }
    }
}
