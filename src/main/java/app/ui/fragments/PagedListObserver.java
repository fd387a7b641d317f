/*
 * Hands each non-null paged list emitted by the observed LiveData to the jobs fragment's adapter
 * through submitList. Null emissions are ignored.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Ref;

import app.adapters.JobsAdapter;

public final class PagedListObserver<T> implements Observer {
    public final JobsFragment fragment;

    public PagedListObserver(JobsFragment jobsFragment, Ref.BooleanRef booleanRef) {
        this.fragment = jobsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        final PagedList pagedList = (PagedList) obj;
        final String string = "setupViewModel: getMyApplicationsPagedList " + pagedList;
        if (pagedList != null) {
            // The adapter is read at each emission, so if it is null at that moment the update is
            // dropped.
            final JobsAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.submitList(pagedList);
            }
        }
    }
}
