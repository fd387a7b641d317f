/*
 * Builds and shows a searchable list dialog with a title, a search box, a RecyclerView of
 * SearchListItem rows and a Done button that closes it. show() sets the first adapter, and
 * SearchTextWatcher swaps in a new filtered adapter on each edit, reading searchListItems,
 * recyclerView and onSearchItemSelected back from this object. onSearchItemSelected must be
 * assigned before show(), since every adapter receives it. alertDialog is set only by show(), so
 * dismiss() before it throws.
 */
package app.search

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.galrorix.R
import androidx.recyclerview.widget.DividerItemDecoration

class SearchDialog(
    var activity: Activity,
    var searchListItems: ArrayList<SearchListItem>,
    var title: String?
) {
    lateinit var alertDialog: AlertDialog
    lateinit var recyclerView: RecyclerView
    lateinit var onSearchItemSelected: ItemActionListener

    fun show(
        dialogHeight: Int,
        selectedPosition: Int = -1,
        isMultiSelect : Boolean = false,
        cancelable: Boolean = false
    ): AlertDialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater: LayoutInflater =
            activity.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.search_dialog_layout, null)
        val done: TextView = dialogView.findViewById(R.id.done)
        (dialogView.findViewById<View>(R.id.spinerTitle) as TextView).text = title
        recyclerView = dialogView.findViewById(R.id.list)
        // dialogHeight is in pixels, as layout params take.
        recyclerView.layoutParams.height = dialogHeight
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                LinearLayoutManager.VERTICAL
            )
        )
        val searchBox = dialogView.findViewById<EditText>(R.id.searchBox)
        if (selectedPosition != -1) {
            //Handle Pending Selection Logic
            var alreadyCheckedCount = 0
            searchListItems.forEach {
                if (it.checked) {
                    alreadyCheckedCount += 1
                }
            }

            // The allowance left is the cap minus the items already checked: with selectedPosition
            // 3 and two checked items, the adapter gets 1.
            val pendingSelection = selectedPosition - alreadyCheckedCount

            recyclerView.adapter =
                SearchItemAdapter(
                    onSearchItemSelected,
                    searchListItems,
                    pendingSelection,
                    isMultiSelect
                )
        } else {
            recyclerView.adapter =
                SearchItemAdapter(
                    onSearchItemSelected,
                    searchListItems,
                    -1,
                    isMultiSelect
                )
        }
        // The watcher gets the same selectedPosition and mode, so the filtered adapters are built
        // the same way as this first one.
        searchBox.addTextChangedListener(SearchTextWatcher(this, searchBox, selectedPosition, isMultiSelect))
        builder.setView(dialogView)
        alertDialog = builder.create()
        // Unless cancelable, back presses and outside touches are ignored, so only Done closes the
        // dialog.
        alertDialog.setCancelable(cancelable)
        done.setOnClickListener {
            dismiss()
        }
        alertDialog.show()
        return alertDialog
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    /**
     * Only later filtering sees the new list; the adapter already on screen is not rebuilt here.
     */
    fun replaceSearchListItems(searchListItems: ArrayList<SearchListItem>) {
        this.searchListItems = ArrayList()
        this.searchListItems = searchListItems
    }

}
