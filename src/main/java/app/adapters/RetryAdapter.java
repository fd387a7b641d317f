package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonPanelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import y.v.i0_2;

public final class RetryAdapter extends i0_2<RetryAdapter.RetryViewHolder> {
    /**
     * Every retry holder calls this same callback, passing no position or state, so the callback
     * alone decides what gets reloaded.
     */
    public final Function0<Unit> onRetryClick;


    public RetryAdapter(Function0<Unit> onRetryClick) {
        this.onRetryClick = onRetryClick;
    }

    public final class RetryViewHolder extends RecyclerView.ViewHolder {
        public final ButtonPanelBinding binding;

        public RetryViewHolder(ButtonPanelBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    (RetryAdapter.this.onRetryClick).invoke();
                }
            });
        }
    }
}
