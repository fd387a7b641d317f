package app.ui.fragments;

import app.adapters.ContactsAdapter;

import h0.u.c.q;

import y.q.z_2;
import y.v.f1;

public final class ApplicationsListObserver<T>
  implements z_2
{
  public final ContactsFragment fragment;
  
  public ApplicationsListObserver(ContactsFragment fragment, q firstLoad)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onChanged(Object value)
  {
    f1 applications = (f1)value;
    StringBuilder message = new StringBuilder();
    message.append("setupViewModel: getMyApplicationsPagedList ");
    message.append(applications);
    message.toString();
    // Each emission is passed to the adapter, null included. Emissions that arrive before the
    // adapter exists are dropped.
    ContactsAdapter adapter = fragment.adapter;
    if (adapter != null) {
      adapter.b(applications);
    }
  }
}
