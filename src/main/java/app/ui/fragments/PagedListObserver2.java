package app.ui.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.adapters.ReviewsAdapter;

import kotlin.jvm.internal.Ref;

/**
 * Submits each paged list to the ReviewsRatingsApprovedFragment adapter. The field named viewModel holds
 * that fragment. Nothing is submitted while the adapter is null.
 */
public final class PagedListObserver2<T> implements Observer {
    public final ReviewsRatingsApprovedFragment viewModel;


    @Override
    public void onChanged(Object value) {
        PagedList list = (PagedList) value;
        String message = "setupViewModel: getMyApplicationsPagedList " + list;
        ReviewsAdapter adp = this.viewModel.adapter;
        if (adp != null) {
            adp.submitList(list);
        }

    }

    public PagedListObserver2(ReviewsRatingsApprovedFragment viewModel, Ref.BooleanRef listLoaded) {
        this.viewModel = viewModel;

    }
}
