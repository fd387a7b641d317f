/*
 * Toggles one subject id in the parent sheet's comma-separated subjects filter. It reads the
 * filter, adds the id if it is absent or removes it if present, then normalises the string and
 * hands the filter back through setSearchFilter.
 */
package app.ui.findtutor

import app.adapters.SubjectAdapter
import app.api.model.ApiResponse

class SubjectSelectionHandler(private val fragment: FindTutorSubjectFragment) :
    SubjectAdapter.SubjectSelectionListener {
    override fun onSubjectSelected(subject: ApiResponse.ResponseData.Subject) {
        val handler = fragment.parentFragment as TutorFilterSheet
        val filters = handler.getSearchFilter()

        // For example, "a, b" with b picked becomes ["a"], and with c picked it becomes ["a", "b",
        // "c"].
        var subjects = filters.subjects.split(",").map { it.trim() }
        if (!subjects.contains(subject.subjectId)) {
            subjects += subject.subjectId
        } else {
            subjects -= subject.subjectId
        }
        // Ids are trimmed and joined with ", ", and the regex strips leading and trailing commas
        // and spaces. For example, ["", "c"] joins to ", c" and comes out as "c".
        filters.subjects = (
            subjects.distinct().joinToString(transform = TrimSpacesFunction)
                .replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+\$)|((\\s*?\\,+)+\\s?\$)"), "")
                .trim()
        )
        // Drops one leading comma if any remains.
        filters.subjects = (
            if (filters.subjects.startsWith(",")) {
                filters.subjects.substring(1)
            } else {
                filters.subjects
            }
        )

        val handler2 = fragment.parentFragment as TutorFilterSheet
        handler2.setSearchFilter(filters)
    }
}
