/*
 * Searches a SubjectAdapter by name. Filter runs performFiltering off the main thread to collect
 * matches into a new list, then runs publishResults on the main thread, which passes that list to
 * setShownSubjects to copy and rebind the rows.
 */
package app.adapters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.api.model.ApiResponse.ResponseData.Subject;

/**
 * Narrows a SubjectAdapter to the subjects whose name contains the typed text, ignoring case and
 * surrounding spaces. Empty text shows every subject again.
 */
public class SubjectFilter extends Filter {
    private final SubjectAdapter adapter;

    public SubjectFilter(SubjectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint counts as empty. For example, " MAT" trims and lower-cases to "mat",
        // which matches "Mathematics".
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
        List<Subject> matches = new ArrayList<>();
        // Iterating allSubjects rather than the shown list means deleting a letter widens the
        // result again. A subject whose name is null appears only when the text is empty.
        for (Subject subject : adapter.allSubjects) {
            if (text.isEmpty() || (subject.subjectName != null
                    && subject.subjectName.toLowerCase(Locale.getDefault()).contains(text))) {
                matches.add(subject);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setShownSubjects((List<Subject>) results.values);
    }
}
