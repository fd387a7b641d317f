package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.model.ApiResponse.ResponseData.Subject;
import in.galrorix.R;

/**
 * List of subjects with a check box each. With multiSelect every tap toggles that subject and
 * reports it. Without it only one subject is checked: tapping another moves the check and reports
 * it, and tapping the checked one clears it and reports null. The list can be narrowed by name
 * through getFilter(); checks are kept while it is filtered.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> implements Filterable {

    public interface SubjectSelectionListener {
        void onSubjectSelected(Subject subject);
    }

    private final boolean multiSelect;
    /** Every subject, as given. SubjectFilter narrows from this list. */
    final List<Subject> allSubjects;
    private List<Subject> shownSubjects;
    private final List<Subject> selectedSubjects;
    private final SubjectSelectionListener listener;

    public SubjectAdapter(boolean multiSelect, List<Subject> subjects, List<Subject> selectedSubjects,
                          SubjectSelectionListener listener) {
        this.multiSelect = multiSelect;
        this.allSubjects = new ArrayList<>(subjects);
        this.shownSubjects = new ArrayList<>(subjects);
        this.selectedSubjects = new ArrayList<>(selectedSubjects);
        this.listener = listener;
    }

    /** Shows only the given subjects; SubjectFilter calls this with its result. */
    public void setShownSubjects(List<Subject> subjects) {
        shownSubjects = new ArrayList<>(subjects);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new SubjectFilter(this);
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_tutor_subject_item, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        Subject subject = shownSubjects.get(position);
        holder.subject = subject;
        holder.checkBox.setText(subject.subjectName);
        holder.checkBox.setChecked(selectedSubjects.contains(subject));
    }

    @Override
    public int getItemCount() {
        return shownSubjects.size();
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CompoundButton checkBox;
        Subject subject;

        SubjectViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.subjectItemCheckBox);
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (subject == null) {
                return;
            }
            Subject reported = subject;
            if (selectedSubjects.contains(subject)) {
                selectedSubjects.remove(subject);
                if (!multiSelect) {
                    reported = null;
                }
            } else {
                if (!multiSelect) {
                    selectedSubjects.clear();
                }
                selectedSubjects.add(subject);
            }
            listener.onSubjectSelected(reported);
            // Rebinds every row, so a single choice unchecks the one before.
            notifyDataSetChanged();
        }
    }
}
