// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not
// served by any registry): change notifications for one section, in the section's own positions.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionAdapter {
    private final SectionedRecyclerViewAdapter adapter;
    private final Section section;

    SectionAdapter(SectionedRecyclerViewAdapter adapter, Section section) {
        this.adapter = adapter;
        this.section = section;
    }

    /** The adapter position of the section's first row. */
    public int getSectionPosition() {
        return adapter.getSectionPosition(section);
    }

    private int firstItemPosition() {
        return getSectionPosition() + (section.hasHeader() ? 1 : 0);
    }

    public void notifyHeaderChanged() {
        if (section.hasHeader()) adapter.notifyItemChanged(getSectionPosition());
    }

    public void notifyItemRangeRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(firstItemPosition() + position, count);
    }

    public void notifyAllItemsInserted() {
        adapter.notifyItemRangeInserted(firstItemPosition(), section.getContentItemsTotal());
    }
}
