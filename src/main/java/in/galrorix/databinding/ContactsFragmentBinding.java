/*
 * Builds the contacts screen's binding from an already inflated tree: bind finds the list, the
 * refresh layout and the icon by id and passes them to the constructor, which only stores them.
 * The root itself is cast to NestedScrollView rather than looked up.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.galrorix.R;

/**
 * Views of contacts_fragment: the contacts list under pull-to-refresh and the no-contacts icon.
 */
public final class ContactsFragmentBinding {
    public final NestedScrollView root;
    public final RecyclerView contactsRecyclerView;
    public final SwipeRefreshLayout contactsSwipeToRefresh;
    public final ImageView noContactsIcon;

    public ContactsFragmentBinding(NestedScrollView root, RecyclerView contactsRecyclerView,
            SwipeRefreshLayout contactsSwipeToRefresh, ImageView noContactsIcon) {
        this.root = root;
        this.contactsRecyclerView = contactsRecyclerView;
        this.contactsSwipeToRefresh = contactsSwipeToRefresh;
        this.noContactsIcon = noContactsIcon;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static ContactsFragmentBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // below names that view. For example, if contactsRecyclerView is found but
        // contactsSwipeToRefresh is not, id still holds R.id.contactsSwipeToRefresh.
        int id = R.id.contactsRecyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            id = R.id.contactsSwipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
            if (swipeToRefresh != null) {
                id = R.id.noContactsIcon;
                ImageView noContactsIcon = rootView.findViewById(id);
                if (noContactsIcon != null) {
                    return new ContactsFragmentBinding((NestedScrollView) rootView, recyclerView, swipeToRefresh, noContactsIcon);
                }
            }
        }
        // Reached only when some lookup returned null, and the views after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
