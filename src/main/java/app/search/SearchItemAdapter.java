/*
 * RecyclerView adapter that shows search items either as plain tappable text rows or as check
 * boxes, chosen by a single-select flag. The constructor stores that flag, the selection and the
 * checked items in static fields, so every adapter instance shares them and the latest
 * construction wins. onCreateViewHolder and onBindViewHolder both read the flag to pick the
 * matching layout and holder type. In check-box mode each box's state comes from the shared
 * checked list, and clicks go to a CheckBoxClickListener built from the holder, position, item and
 * listener.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.lifecycle.ViewIds;

import in.galrorix.R;

import java.util.ArrayList;
import java.util.List;

public final class SearchItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class CheckBoxViewHolder extends RecyclerView.ViewHolder {

        public CheckBoxViewHolder(View view) {
            super(view);
        }
    }

    public static final class SingleItemViewHolder extends RecyclerView.ViewHolder {
        public SingleItemViewHolder(View view) {
            super(view);
        }
    }

    public ItemActionListener listener;
    public ArrayList<SearchListItem> items;
    public int initialSelection;


    /**
     * The listener may receive onItemDeselected while this constructor runs, so it must be ready
     * before the adapter is attached; a null listener or list throws NullPointerException.
     */
    public SearchItemAdapter(ItemActionListener onSearchItemSelected, ArrayList<SearchListItem> list, int initialSelection, boolean singleSelect) {

        if (onSearchItemSelected == null) {
            throw null;
        }
        if (list == null) {
            throw null;
        }

        this.listener = onSearchItemSelected;
        this.items = list;
        this.initialSelection = initialSelection;

        SearchItemAdapter.singleSelect = singleSelect;

        pendingCount = 0;
        // These are static, so building a second adapter resets selection, pendingCount and the
        // checked list that the first one also reads.
        selection = this.initialSelection;

        checkedItems = new ArrayList<>();
        checkedItems.clear();

        SearchListItem noPrefItem = null;
        boolean containsNoPref = false;

        // The title match ignores case, and if several items match, the last one becomes
        // noPrefItem; checked items are collected in list order.
        for (SearchListItem item : items) {

            if ("No Preference".equalsIgnoreCase(item.title)) {
                noPrefItem = item;

                containsNoPref = true;
            }

            if (item.checked) {

                checkedItems.add(item);
            }
        }

        if (containsNoPref && (noPrefItem != null)) {

            // When more than one item is checked, "No Preference" is reported as deselected at
            // its index in the list, and removed from the checked list.
            if (checkedItems.size() > 1) {

                // The report happens whenever two or more items are checked, even when No
                // Preference itself is unchecked, and the removal then finds nothing. Example: No
                // Preference and Vegan both checked gives size 2, so No Preference is reported at
                // its index and only Vegan stays checked.
                this.listener.onItemDeselected(items.lastIndexOf(noPrefItem), noPrefItem);

                checkedItems.remove(noPrefItem);
            }
        }
    }

    public static int selection = -1;

    public static List<SearchListItem> checkedItems;

    public static int pendingCount;

    public static boolean singleSelect;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            throw null;
        }

        SearchListItem item;

        ItemActionListener listener;

        // The casts below rely on the holder having been created under the same singleSelect value
        // that is read here.
        if (singleSelect) {

            item = items.get(position);

            listener = this.listener;

            View itemView = ((SingleItemViewHolder) holder).itemView;

            TextView textView = itemView.findViewById(ViewIds.textViewForChooseSingleItem);

            textView.setText(item.title);

            View itemView1 = ((SingleItemViewHolder) holder).itemView;

            TextView text = itemView1.findViewById(ViewIds.textViewForChooseSingleItem);

            // Only taps on the text view reach onItemClicked, and the position is the one captured
            // at this bind.
            text.setOnClickListener(new ItemClickListener(listener, position, item));
        } else {

            item = items.get(position);

            listener = this.listener;

            View view = ((CheckBoxViewHolder) holder).itemView;

            MaterialCheckBox checkBox = view.findViewById(ViewIds.checkBox);
            checkBox.setText(item.title);

            View itemView = ((CheckBoxViewHolder) holder).itemView;

            MaterialCheckBox checkBox1 = itemView.findViewById(ViewIds.checkBox);

            List<SearchListItem> checkedItems = SearchItemAdapter.checkedItems;

            // contains uses SearchListItem.equals, which includes the checked flag; the stored
            // entries are the same objects as in the list, so each matches itself.
            boolean isChecked = checkedItems.contains(item);

            checkBox1.setChecked(isChecked);

            View itemView1 = ((CheckBoxViewHolder) holder).itemView;

            MaterialCheckBox checkBox2 = itemView1.findViewById(ViewIds.checkBox);

            // A new listener is attached on every bind, replacing the one left by the row's
            // previous item.
            CheckBoxClickListener listener2 = new CheckBoxClickListener((CheckBoxViewHolder) holder, position, item, listener);

            checkBox2.setOnClickListener(listener2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        if (parent == null) {
            throw null;
        }

        if (singleSelect) {

            // attachToRoot is false because RecyclerView adds the row itself; the parent only
            // supplies layout parameters.
            holder = new SingleItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_dialog_items_view_single_select_layout, parent, false));
        } else {

            holder = new CheckBoxViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_dialog_items_view_layout, parent, false));
        }

        return holder;
    }
}
