/*
 * Shows bank names as plain TextView rows, one per entry of shownBanks, and narrows that list on
 * request without touching allBanks.
 */
package app.payment.ui.view.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.payment.core.models.BankItem;
import app.payment.ui.contracts.view.ContentView;

/**
 * Rows of bank names; filter(query) keeps the banks whose name contains the query and hands the
 * kept list to the listener.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {

    public interface BankListListener {
        void showBankList(List<BankItem> list);
    }

    public final ContentView contentView;
    public final List<BankItem> allBanks;
    public List<BankItem> shownBanks;
    public final BankListListener listener;
    public final String listType;

    public BankListAdapter(ContentView contentView, List<BankItem> banks, BankListListener listener, String listType) {
        this.contentView = contentView;
        this.allBanks = banks;
        // Both fields start as the very same list, not a copy; filter later points shownBanks at a
        // new list, so allBanks keeps every bank.
        this.shownBanks = banks;
        this.listener = listener;
        this.listType = listType;
    }

    public void filter(String query) {
        List<BankItem> kept = new ArrayList<>();
        for (BankItem bankItem : allBanks) {
            // Runs a case-insensitive substring test in the default locale, so query "sb" keeps
            // "SBI Bank". A null query keeps everything, and so does an empty one, since every
            // name contains the empty string.
            if (query == null || bankItem.name.toLowerCase().contains(query.toLowerCase())) {
                kept.add(bankItem);
            }
        }
        // The listener gets the kept list before the adapter switches to it and redraws all rows.
        listener.showBankList(kept);
        shownBanks = kept;
        notifyDataSetChanged();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are bare TextViews built in code, so viewType is ignored.
        return new BankViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        holder.name.setText(shownBanks.get(position).name);
    }

    @Override
    public int getItemCount() {
        return shownBanks.size();
    }

    public static class BankViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public BankViewHolder(TextView itemView) {
            super(itemView);
            this.name = itemView;
        }
    }
}
