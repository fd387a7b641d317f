/*
 * Routes taps on the preference slide by kind. Kind 0 saves: without lookups it only refetches.
 * Otherwise it joins the selected ids of subjects, classes, boards and locations, and stops with a
 * toast at the first empty category. If none is empty, it sends all four id lists and the demo
 * flag through updatePreferences. Kinds 1 to 8 open the matching picker, and any other kind
 * throws.
 */
package app.institute.coaching.address

import android.widget.Toast
import android.view.View

class PreferenceClickListener(private val kind: Int, private val fragment: EditPreferenceFragment):
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0->{
                if (!fragment.constantsLoaded) {
                    fragment.viewModel?.repository?.service?.fetchBoardsClassesSubjectsLocation()
                } else {

                    val demoString =
                        if (fragment.binding.editPreferenceSettingsCheckboxDemoClass.isChecked) "t" else "f"

                    // Trace: subjects with ids 4 and 9 build "4,9,", the substring up to the last
                    // comma is "4,9", and splitting gives [4, 9]. An empty string means nothing
                    // was selected.
                    var subjectsString = ""
                    for (item in fragment.selectedSubjects)
                        subjectsString = "$subjectsString${item.id},"
                    // The checks run subjects, classes, boards, then locations; only the first
                    // empty category is reported, and nothing is sent.
                    if (subjectsString.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Select at least one subject",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // An id containing a comma would be broken into pieces when this joined string
                    // is split again.
                    val canonicalSubjects = subjectsString.substring(0,
                        subjectsString.lastIndexOf(",")
                    )

                    var classesString = ""
                    for (item in fragment.selectedClasses)
                        classesString = "$classesString${item.id},"
                    if (classesString.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Select at least one class or level",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val canonicalClasses = classesString.substring(0,
                        classesString.lastIndexOf(",")
                    )

                    var boardsString = ""
                    for (item in fragment.selectedBoards)
                        boardsString = "$boardsString${item.id},"
                    if (boardsString.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(), "Select at least one board or university",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val canonicalBoards = boardsString.substring(0,
                        boardsString.lastIndexOf(",")
                    )
                    var cities = ""
                    for (item in fragment.selectedLocations)
                        cities = "$cities${item.id},"
                    if (cities.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(), "Select teaching location",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val citiesString = cities.substring(0, cities.lastIndexOf(","))

                    // Only the request starts here; its reply and network state are observed by
                    // the fragment.
                    fragment.updateProfileViewModel.repository.service.updatePreferences(
                        citiesString.split(","), canonicalBoards.split(
                            ","
                        ),
                        canonicalClasses.split(","), canonicalSubjects.split(","), demoString
                    )
                }

            }
1->fragment.openBoardsPicker()
2->fragment.openBoardsPicker()
3->fragment.openClassesPicker()
4->fragment.openClassesPicker()
5->fragment.openSubjectsPicker()
6->fragment.openSubjectsPicker()
7->fragment.openLocationPicker()
8->fragment.openLocationPicker()
            else->throw NullPointerException()
        }

    }
}
