// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not
// served by any registry): a RecyclerView adapter made of sections, each a header row over its
// items. As in the library, each section owns six view types from sectionIndex * 6: header + 0,
// item + 2. Only the members the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Lays out the sections one after another, each a header row, if it has one, followed by its
 * items, and maps every adapter position back to its section by summing the row counts of the
 * sections before it. Only header rows and loaded item rows exist in this stub, unlike the
 * library, whose sections can also have footers and loading, failed and empty states.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    private static final int VIEW_TYPE_QTY = 6;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    private final List<Section> order = new ArrayList<>();

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        sections.put(tag, section);
        order.add(section);
        return tag;
    }

    public Map<String, Section> getCopyOfSectionsMap() {
        return new LinkedHashMap<>(sections);
    }

    public SectionAdapter getAdapterForSection(Section section) {
        return new SectionAdapter(this, section);
    }

    int getSectionPosition(Section section) {
        int position = 0;
        for (Section s : order) {
            if (s == section) return position;
            position += s.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("Unknown section");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section s : order) count += s.getSectionItemsTotal();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < order.size(); i++) {
            Section s = order.get(i);
            int total = s.getSectionItemsTotal();
            if (position < start + total) {
                boolean header = s.hasHeader() && position == start;
                return i * VIEW_TYPE_QTY + (header ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM_LOADED);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = order.get(viewType / VIEW_TYPE_QTY);
        boolean header = viewType % VIEW_TYPE_QTY == VIEW_TYPE_HEADER;
        int layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section s : order) {
            int total = s.getSectionItemsTotal();
            if (position < start + total) {
                int inSection = position - start;
                if (s.hasHeader()) {
                    if (inSection == 0) {
                        s.onBindHeaderViewHolder(holder);
                        return;
                    }
                    inSection--;
                }
                s.onBindItemViewHolder(holder, inSection);
                return;
            }
            start += total;
        }
    }
}
