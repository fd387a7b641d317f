/*
 * Handles a tap on one search-result checkbox and keeps the selection state held on
 * SearchItemAdapter itself (checkedItems, pendingCount, selection) in step with what the callback
 * is told. Because that state belongs to the class and not to one adapter, it outlasts each
 * adapter rebuilt while filtering.
 */
package app.search

import android.view.View
import android.widget.CheckBox
import android.widget.Toast

class CheckBoxClickListener(
    val viewHolder: SearchItemAdapter.CheckBoxViewHolder,
    val position: Int,
    val item: SearchListItem,
    val callback: ItemActionListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val vHolder = viewHolder
        val cb = v as CheckBox
        val pos = position
        val super_item = item
        val callback = this.callback
        // By the time onClick runs the checkbox has already toggled, so isChecked is the new
        // state.
        if (cb.isChecked) {
            if (SearchItemAdapter.selection == -1) {
                // Selecting an item clears the first checked "No Preference" entry
                var removeItem : app.search.SearchListItem? = null
                var isExist = false

                // isExist stops the search at the first match, and the title is compared ignoring
                // case.
                SearchItemAdapter.checkedItems
                    .forEach { searchListItem ->
                        if (!isExist && searchListItem.title.equals("No Preference", true)){
                            removeItem = searchListItem
                            isExist = true
                        }
                    }

                if (isExist) {
                    // The removed entry is reported and redrawn at its index in the filtered list.
                    val removedAt = (vHolder.bindingAdapter as SearchItemAdapter).items.indexOf(removeItem!!)
                    callback.onItemDeselected(removedAt, removeItem!!)
                    SearchItemAdapter.checkedItems.remove(removeItem!!)
                    vHolder.bindingAdapter?.notifyItemChanged(removedAt)
                }

                callback.onItemClicked(pos, super_item)
                SearchItemAdapter.checkedItems.add(super_item)
                cb.post(CheckBoxUpdater(cb))
            } else {
                // With selection 2 and pendingCount 2, a third check is undone and the toast
                // shown, so the callback never hears of it.
                if (SearchItemAdapter.pendingCount < SearchItemAdapter.selection) {
                    SearchItemAdapter.pendingCount +=1
                    callback.onItemClicked(pos, super_item)
                    if (!SearchItemAdapter.checkedItems.contains(super_item)) {
                        SearchItemAdapter.checkedItems.add(super_item)
                    }
                } else {
                    cb.isChecked = false
                    Toast.makeText(vHolder.itemView.context, "Maximum limit reached", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // Unchecking lowers pendingCount in either mode, freeing one slot of the allowance.
            SearchItemAdapter.pendingCount -= 1
            callback.onItemDeselected(pos, super_item)
            if (SearchItemAdapter.checkedItems.contains(super_item)) {
                SearchItemAdapter.checkedItems.remove(super_item)
            }
        }

    }
}
