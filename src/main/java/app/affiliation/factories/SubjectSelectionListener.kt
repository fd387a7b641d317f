/*
 * Each time a subject is selected, it toggles that subject's id in the parent sheet's
 * comma-separated subjects filter and writes the filters back.
 */
package app.affiliation.factories

import app.adapters.SubjectAdapter
import app.api.model.ApiResponse

class SubjectSelectionListener(private val fragment: FindTutorSubjectFragment) : SubjectAdapter.SubjectSelectionListener {


    override fun onSubjectSelected(subject: ApiResponse.ResponseData.Subject) {
        var filters = (fragment.parentFragment as FilterBottomSheet).getFilters()

        val currentString = filters.subjects
        val split = currentString.trim().split(",")
        val trimmedList = split.map{ currentString: String ->
            currentString.trim()}

        // Toggle the selected subject in the comma-separated list
        val newList = if (trimmedList.contains(subject.subjectId)) {
            trimmedList.minus(subject.subjectId)
        } else {
            trimmedList.plus(subject.subjectId)
        }
        val transform = TrimStringFunction

        // Joins with ", ", trimming each item, then strips leading and trailing commas and
        // whitespace. For example, an empty filter splits to [""]; adding "12" gives ["", "12"],
        // which joins to ", 12" and is cleaned to "12".
        var finalList = newList.asSequence().joinToString(transform = transform).replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+$)|((\\s*?\\,+)+\\s?$)"), "").trim()
        // Drops one leading comma if any is left after the regex.
        finalList = if (finalList.startsWith(",")) {
            finalList.substring(1)
        } else {
            finalList
        }


        filters.subjects = finalList
        (fragment.parentFragment as FilterBottomSheet).setFilters(filters)

    }
}
