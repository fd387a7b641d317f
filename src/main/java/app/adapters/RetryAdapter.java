/*
 * Shows a paging list's load state as one extra row: a spinner while a page loads, or an error
 * message with a retry button after it fails. The adapter holds one retry callback, each view
 * holder wires its button to that callback once when created, and each bind sets view visibility
 * from the current LoadState.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonPanelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class RetryAdapter extends LoadStateAdapter<RetryAdapter.RetryViewHolder> {
    /**
     * Shared by every holder this adapter creates and invoked on each retry-button click.
     */
    public final Function0<Unit> onRetryClick;


    public RetryAdapter(Function0<Unit> onRetryClick) {
        this.onRetryClick = onRetryClick;
    }

    /**
     * Inner, not static, so its click listener can reach the adapter's callback.
     */
    public final class RetryViewHolder extends RecyclerView.ViewHolder {
        public final ButtonPanelBinding binding;

        public RetryViewHolder(ButtonPanelBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            // Registered once at creation rather than on each bind, so rebinding never adds
            // listeners.
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    (RetryAdapter.this.onRetryClick).invoke();
                }
            });
        }
    }

    @Override
    public RetryViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        // attachToParent is false because RecyclerView attaches item views itself.
        return new RetryViewHolder(ButtonPanelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * While the next page loads only the spinner shows; after a failure the error's message and
     * the retry button show.
     */
    @Override
    public void onBindViewHolder(RetryViewHolder holder, LoadState loadState) {
        // A NotLoading state hides all three views.
        boolean failed = loadState instanceof LoadState.Error;
        holder.binding.loadingBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        holder.binding.actionButton.setVisibility(failed ? View.VISIBLE : View.GONE);
        holder.binding.messageText.setVisibility(failed ? View.VISIBLE : View.GONE);
        if (failed) {
            holder.binding.messageText.setText(((LoadState.Error) loadState).getError().getLocalizedMessage());
        }
    }
}
