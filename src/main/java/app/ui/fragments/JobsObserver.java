/*
 * Reacts to each Jobs value from a LiveData by revealing the fragment's job list and scrolling it
 * to the top. On the first delivery only, it shows or hides the no-jobs icon. The BooleanRef
 * firstLoadFlag is a mutable holder passed in by the creator, so setting it here makes every later
 * delivery skip the icon step.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Collection;

import app.api.model.Jobs;

import androidx.lifecycle.Observer;

public final class JobsObserver<T> implements Observer<Jobs> {

    public JobsObserver(final JobsFragment fragment, final Ref.BooleanRef firstLoadFlag) {
        this.fragment = fragment;
        this.firstLoadFlag = firstLoadFlag;
    }

    public final JobsFragment fragment;

    /**
     * Shared holder; once its element is true, whether set here or by any other code holding the
     * same Ref, the icon logic below is skipped.
     */
    public final Ref.BooleanRef firstLoadFlag;

    public void onChanged(final Jobs fullResponse) {
        final String message = "setupViewModel: fullResponse " + fullResponse;
        // Show the Jobs
        final RecyclerView jobsRecyclerView = this.fragment.getBinding().recyclerView;

        // checkNotNullExpressionValue throws if the binding yields null, so a missing view fails
        // here rather than inside show().
        Intrinsics.checkNotNullExpressionValue(jobsRecyclerView, "binding.jobsRecyclerView");

        CoroutineUtils.show(jobsRecyclerView);

        // When new list is submitted always scroll to top
        this.fragment.getBinding().recyclerView.scrollToPosition(0);

        // The flag is set before the response is examined, so a later non-empty list cannot hide
        // an icon shown for an initially empty or null response.
        if (!this.firstLoadFlag.element) {

            this.firstLoadFlag.element = true;

            if (fullResponse != null) {
                final Collection jobs = fullResponse.jobList;
                // Null and empty lists are treated alike: a jobList of size 0 shows the icon,
                // while size 3 hides it.
                if (jobs == null || jobs.isEmpty()) {
                    // Show no jobs icon when the list is null or empty
                    final ImageView noJobsIcon = this.fragment.getBinding().imageView;

                    Intrinsics.checkNotNullExpressionValue(noJobsIcon, "binding.noJobsIcon");

                    CoroutineUtils.show(noJobsIcon);
                } else {
                    // Hide no jobs icon
                    final ImageView noJobsIcon = this.fragment.getBinding().imageView;

                    Intrinsics.checkNotNullExpressionValue(noJobsIcon, "binding.noJobsIcon");

                    CoroutineUtils.hide(noJobsIcon);
                }
            } else {
                // Show no jobs icon when response is null
                final ImageView noJobsIcon = this.fragment.getBinding().imageView;

                Intrinsics.checkNotNullExpressionValue(noJobsIcon, "binding.noJobsIcon");

                CoroutineUtils.show(noJobsIcon);
            }
        }
    }
}
