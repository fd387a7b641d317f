/*
 * Single-select handler for the classes picker of RequestDemoClassSheet. A click closes the
 * picker, writes the class title into classInput, stores its id in selectedClass and leaves only
 * that class checked. A deselect only checks for null and changes nothing, so a class can be
 * replaced but not cleared through the picker.
 */
package app.qanda.editreport;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryFilterListener implements ItemActionListener {
    public final RequestDemoClassSheet fragment;

    public SecondaryFilterListener(RequestDemoClassSheet requestDemoDialog) {
        this.fragment = requestDemoDialog;
    }

    @Override
    public void onItemDeselected(int position, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
    }

    @Override
    public void onItemClicked(int position, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }

        SearchDialog classesPicker = fragment.classesPicker;
        if (classesPicker != null) {
            classesPicker.dismiss();
        }

        fragment.getBinding().classInput.setText(searchListItem.title);
        fragment.selectedClass = searchListItem.id;
        // disallow multiple selection
        for (SearchListItem item : fragment.classItems) {
            item.checked = Intrinsics.areEqual(item, searchListItem);
        }

        // Pushes the updated checked flags into the picker even though it was just dismissed.
        SearchDialog classesPicker2 = fragment.classesPicker;
        if (classesPicker2 != null) {
            classesPicker2.setSearchListItems(fragment.classItems);
        }
    }
}
