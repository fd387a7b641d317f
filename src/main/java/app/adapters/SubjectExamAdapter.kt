/*
 * Shows one collapsible, filterable section of subject or exam names inside a sectioned
 * RecyclerView, built on the Section class of the sectioned adapter library. The constructor's
 * list stays intact, while a working copy, filteredSubjects, is what the item count and the
 * bindings read. onMessage rebuilds that copy from each search string it receives. The expanded
 * flag drives both the item count and the header arrow. Clicks on the header or an item go to the
 * SubjectClickListener with this section and a position, so the caller decides what toggling or
 * selecting means.
 */
package app.adapters

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.model.AllSubjectsAndExamsHelper
import `in`.galrorix.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import service.contracts.StringCallback
import java.util.ArrayList
import java.util.Locale

class SubjectExamAdapter(
        val title: String,
        private val subjects: List<AllSubjectsAndExamsHelper>,
        private val listener: SubjectClickListener
)   : Section(SectionParameters.builder()
    .itemResourceId(R.layout.all_subject_exam_item)
    .headerResourceId(R.layout.all_subject_exam_header)
    .build()), StringCallback{

    /**
     * Starts as a full copy so every subject shows before any query arrives; onMessage clears and
     * refills this list but never changes subjects.
     */
    private val filteredSubjects = ArrayList<AllSubjectsAndExamsHelper>(subjects)
    var expanded = true

    override fun getContentItemsTotal(): Int {
        // Reporting zero items while collapsed is what hides the rows; the header is not counted
        // here.
        return if (expanded) filteredSubjects.size else 0
    }

    interface SubjectClickListener {
        fun onSubjectClick(adapter: SubjectExamAdapter, item: AllSubjectsAndExamsHelper, viewHolderPosition: Int)
        fun onHeaderClick(adapter: SubjectExamAdapter, header: String, position: Int)
    }

    // An empty query restores every subject. Any other query keeps names containing it as a
    // case-insensitive substring in the default locale, and the section stays visible only if
    // something matched.
    override fun onMessage(query: String) {
        if (TextUtils.isEmpty(query)) {
            filteredSubjects.clear()
            filteredSubjects.addAll(subjects)
            isVisible = true
        } else {
            filteredSubjects.clear()
            for (subject in subjects) {
                if (subject.itemName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())))
                    filteredSubjects.add(subject)
            }
            isVisible = !filteredSubjects.isEmpty()
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = HeaderViewHolder(view)

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = SubjectViewHolder(view)

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        holder as HeaderViewHolder

        // The arrow points up while expanded and down while collapsed; nothing in this class
        // changes expanded, so the arrow only follows after the flag is changed elsewhere and the
        // header is rebound.
        holder.headerText.text = title
        holder.arrow.setImageResource(
                if (expanded) R.drawable.ic_keyboard_arrow_up_black_18dp
                else R.drawable.ic_keyboard_arrow_down_black_18dp)

        holder.headerText.setOnClickListener {
            listener.onHeaderClick(this@SubjectExamAdapter,
                    title, holder.adapterPosition)
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SubjectViewHolder
        // position is relative to this section and indexes the filtered list, not subjects, so it
        // stays in step with getContentItemsTotal.
        holder.itemName.text = filteredSubjects[position].itemName

        holder.itemName.setOnClickListener {
            listener.onSubjectClick(this@SubjectExamAdapter,
                    filteredSubjects[position], holder.absoluteAdapterPosition)
        }
    }

    class HeaderViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val headerText: TextView = view.findViewById(R.id.headerText)
        val arrow: ImageView = view.findViewById(R.id.arrow)
    }

    class SubjectViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val itemName: TextView = view.findViewById(R.id.allSubjectsItemName)
    }
}
