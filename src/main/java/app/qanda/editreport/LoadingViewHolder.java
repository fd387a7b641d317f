/*
 * Footer row for a paginated RecyclerView that shows a tinted spinner and a retry label that
 * starts hidden; tapping the label asks the RetryListener to reload and swaps the label back for
 * the spinner.
 */
package app.qanda.editreport;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import in.galrorix.R;
import in.galrorix.views.CompoundIconTextView;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar progressBar;
    public CompoundIconTextView retryText;
    public RetryListener retryListener;

    public LoadingViewHolder(View itemView, int progressBarColor) {
        super(itemView);

        progressBar = itemView.findViewById(R.id.progressBar1);
        retryText = itemView.findViewById(R.id.pagination_retry_text);
        retryText.setVisibility(View.GONE);

        retryText.setOnClickListener(view -> {
            // Taps are ignored when no listener is set or the holder is no longer bound to an
            // adapter position, and the retry label then stays visible.
            if (retryListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                retryListener.onRetry();
                retryText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        progressBar.setIndeterminateTintList(ColorStateList.valueOf(progressBarColor));
    }

    public interface RetryListener {
        void onRetry();
    }
}
