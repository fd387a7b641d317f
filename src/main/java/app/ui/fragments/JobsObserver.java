package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import h0.u.c.q;

import java.util.Collection;

import app.api.model.Jobs;

import y.q.z_2;

public final class JobsObserver<T> implements z_2<Jobs> {

    public JobsObserver(final JobsFragment fragment, final q firstLoadFlag) {
        this.fragment = fragment;
        this.firstLoadFlag = firstLoadFlag;
    }

    public final JobsFragment fragment;

    public final q firstLoadFlag;

    public void onChanged(final Jobs fullResponse) {
        final String message = "setupViewModel: fullResponse " + fullResponse;
        // Show the Jobs
        final RecyclerView jobsRecyclerView = this.fragment.getBinding26().jobsRecyclerView;

        h0.u.c.i.b(jobsRecyclerView, "binding.jobsRecyclerView");

        // The list view is updated on every emission, but the empty-icon choice below runs only
        // once per flag.
        CoroutineUtils.show(jobsRecyclerView);

        // When new list is submitted always scroll to top
        this.fragment.getBinding26().jobsRecyclerView.scrollToPosition(0);

        // The flag is shared with whoever created this observer. It is set before the response is
        // checked, so a null first response also uses up the one-time check.
        if (!this.firstLoadFlag.a) {

            this.firstLoadFlag.a = true;

            if (fullResponse != null) {
                final Collection jobs = fullResponse.jobs;
                if (jobs == null || jobs.isEmpty()) {
                    // Show no jobs icon when the list is null or empty
                    final ImageView noJobsIcon = this.fragment.getBinding26().noJobsIcon;

                    h0.u.c.i.b(noJobsIcon, "binding.noJobsIcon");

                    CoroutineUtils.show(noJobsIcon);
                } else {
                    // Hide no jobs icon
                    final ImageView noJobsIcon = this.fragment.getBinding26().noJobsIcon;

                    h0.u.c.i.b(noJobsIcon, "binding.noJobsIcon");

                    CoroutineUtils.hide(noJobsIcon);
                }
            } else {
                // Show no jobs icon when response is null
                final ImageView noJobsIcon = this.fragment.getBinding26().noJobsIcon;

                h0.u.c.i.b(noJobsIcon, "binding.noJobsIcon");

                CoroutineUtils.show(noJobsIcon);
            }
        }
    }
}
