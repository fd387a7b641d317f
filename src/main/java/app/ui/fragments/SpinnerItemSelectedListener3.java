package app.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import app.api.model.ChatConversation.JobEntry;

import java.util.List;

/**
 * The message box's job filter. Position 0 is the "Filter Jobs" placeholder and means all jobs;
 * position i is the job at index i - 1. The list reloads only when the chosen job changes, so the
 * selection that updateJobSpinner restores after each reload does not reload again.
 */
public class SpinnerItemSelectedListener3 implements AdapterView.OnItemSelectedListener {
    public final ChatConversationFragment fragment;
    public final List<JobEntry> jobsList;

    public SpinnerItemSelectedListener3(ChatConversationFragment fragment, List<JobEntry> jobsList) {
        this.fragment = fragment;
        this.jobsList = jobsList;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedJobId = position == 0 || position > jobsList.size() ? "" : jobsList.get(position - 1).jobId;
        fragment.spinnerPosition = position;
        if (!selectedJobId.equals(fragment.jobId)) {
            fragment.jobId = selectedJobId;
            fragment.reloadConversations();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
