/*
 * Opens the slide show activity when a view is clicked. The whole item list and the index of the
 * clicked entry travel inside one bundle under the extra key data.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.galrorix.ui.activities.SlideShowActivity;

import java.util.ArrayList;

import kotlin.collections.IndexedValue;

public final class SlideShowClickListener implements View.OnClickListener {
    public final ArrayList items;
    public final IndexedValue position;
    public final TutorProfileDetailsFragment fragment;

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.fragment.requireContext(), SlideShowActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable requires the list's elements to be serializable when the intent is
        // parcelled for the new activity.
        bundle.putSerializable("items", this.items);
        // Only the index from the IndexedValue is sent; for example, tapping the third entry of a
        // withIndex sequence passes 2.
        bundle.putInt("position", this.position.getIndex());
        intent.putExtra("data", bundle);
        this.fragment.startActivity(intent);
    }

    public SlideShowClickListener(TutorProfileDetailsFragment fragment, ArrayList items, IndexedValue position) {
        this.fragment = fragment;
        this.items = items;
        this.position = position;
    }
}
