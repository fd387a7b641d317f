/*
 * Keeps EditPersonalInfoFragment's subject selection in step with taps in its subjectPicker
 * dialog. A tap adds the item to selectedSubjects and sets checked on the equal entry of
 * allSubjects; a deselect removes it and clears that flag. Either way the picker is handed
 * allSubjects again. BoardSpinnerObserver clears and rebuilds these same lists from each constants
 * response that has subjects, replacing whatever was toggled before it.
 */
package app.profile.contactedit;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final class SearchItemToggleListenerMain implements ItemActionListener {
    public final EditPersonalInfoFragment fragment;

    public SearchItemToggleListenerMain(EditPersonalInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(int position, SearchListItem searchListItem) {
        // Equality is by SearchListItem.equals, and only the first matching allSubjects entry is
        // unchecked. An item absent from selectedSubjects changes nothing but is still followed by
        // the refresh.
        if (this.fragment.selectedSubjects.contains(searchListItem)) {
            this.fragment.selectedSubjects.remove(searchListItem);
            Iterator<SearchListItem> iterator = this.fragment.allSubjects.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                SearchListItem item = (SearchListItem) iterator.next();
                if (Intrinsics.areEqual(item, searchListItem)) {
                    item.checked = false;
                    break;
                }
            }
        }

        SearchDialog picker = this.fragment.subjectPicker;
        if (picker != null) {
            picker.setSearchListItems(this.fragment.allSubjects);
        }
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int position, SearchListItem searchListItem) {
        // Skipping items that are already present keeps selectedSubjects free of duplicates.
        if (!this.fragment.selectedSubjects.contains(searchListItem)) {
            this.fragment.selectedSubjects.add(searchListItem);
            Iterator<SearchListItem> iterator = this.fragment.allSubjects.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                SearchListItem item = (SearchListItem) iterator.next();
                if (Intrinsics.areEqual(item, searchListItem)) {
                    item.checked = true;
                    break;
                }
            }
        }

        // A "No Preference" tap, in any letter case, dismisses the picker after the item is
        // recorded; the list is still reset below.
        if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
            SearchDialog picker = this.fragment.subjectPicker;
            if (picker != null) {
                picker.dismiss();
            }
        }

        SearchDialog picker = this.fragment.subjectPicker;
        if (picker != null) {
            picker.setSearchListItems(this.fragment.allSubjects);
        }
    }
}
