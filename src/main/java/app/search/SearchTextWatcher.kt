/*
 * Rebuilds the search dialog's list after every edit of the search box. It keeps the items whose
 * title starts with the typed text and gives the RecyclerView a fresh SearchItemAdapter over just
 * those items.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Locale

class SearchTextWatcher(
    val dialog: SearchDialog,
    val searchBox: EditText,
    val selectedPosition: Int,
    val multiSelect: Boolean
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        val filteredList =
            ArrayList<SearchListItem>()

        var alreadyCheckedCount = 0

        // Checked items are counted over the full list, not only the matches, so hiding a checked
        // item by filtering does not raise the allowance.
        for (i in 0 until dialog.searchListItems.size) {
            val searchListItem: SearchListItem = dialog.searchListItems.get(i)
            if (searchListItem.checked) {
                alreadyCheckedCount += 1
            }
            // Both sides are lowercased in the default locale and trimmed of spaces and control
            // characters, so " Del" matches "delhi", and an empty box matches every item. Titles
            // must be non-null.
            if (searchListItem.title!!
                    .lowercase(Locale.getDefault())
                    .trim { it <= ' ' }
                    .startsWith(searchBox.text.toString().lowercase(Locale.getDefault()).trim { it <= ' ' })
            ) {
                filteredList.add(searchListItem)
            }
        }

        val pendingSelection = selectedPosition - alreadyCheckedCount

        if (selectedPosition != -1) {
            dialog.recyclerView.adapter = SearchItemAdapter(
                dialog.onSearchItemSelected,
                filteredList,
                pendingSelection,
                multiSelect
            )
        } else {
            dialog.recyclerView.adapter =
                SearchItemAdapter(
                    dialog.onSearchItemSelected,
                    filteredList,
                    -1,
                    multiSelect
                )
        }
    }
}
