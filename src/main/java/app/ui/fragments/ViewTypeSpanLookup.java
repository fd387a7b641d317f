/*
 * Span-size rule for a grid backed by the fragment's adapter, setting each cell's width from its
 * item view type.
 */
package app.ui.fragments;

import in.galrorix.ui.fragments.AllSubjectExamFragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ViewTypeSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final AllSubjectExamFragment adapterHolder;

    public ViewTypeSpanLookup(AllSubjectExamFragment fragment) {
        adapterHolder = fragment;
    }

    // View types divisible by 6 take two spans, all others one.
    @Override
    public int getSpanSize(int position) {
        // For example, view type 0 or 12 gives 2 spans and 7 gives 1; a negative multiple such as
        // -6 also leaves remainder 0 and gets 2.
        return adapterHolder.adapter.getItemViewType(position) % 6 == 0 ? 2 : 1;
    }
}
