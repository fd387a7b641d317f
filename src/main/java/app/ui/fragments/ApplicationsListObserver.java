/*
 * Passes each paged list from the observed LiveData to the contacts fragment's adapter, which then
 * displays it.
 */
package app.ui.fragments;

import app.adapters.ContactsAdapter;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Ref;

public final class ApplicationsListObserver<T>
  implements Observer
{
  public final ContactsFragment fragment;
  
  public ApplicationsListObserver(ContactsFragment fragment, Ref.BooleanRef firstLoad)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onChanged(Object value)
  {
    PagedList applications = (PagedList)value;
    StringBuilder message = new StringBuilder();
    message.append("setupViewModel: getMyApplicationsPagedList ");
    message.append(applications);
    message.toString();
    ContactsAdapter adapter = fragment.adapter;
    // The adapter may not be set yet; in that case this emission is skipped and nothing is stored
    // for later.
    if (adapter != null) {
      adapter.submitList(applications);
    }
  }
}
