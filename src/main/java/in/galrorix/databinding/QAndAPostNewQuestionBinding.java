/*
 * Wraps the views of the post-question form. bind looks up all eight child ids from one array,
 * stops at the first missing one, then casts each found view by position into the constructor. The
 * constructor stores the views and checks nothing.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import in.galrorix.R;

/**
 * Views of q_and_a_post_new_question: the question, the board, class and subject pickers with
 * their chip groups, and the post button.
 */
public final class QAndAPostNewQuestionBinding {
    public final ScrollView root;
    public final EditText questionEditText;
    public final TextView editExperienceInfoBoardsOrUniversities;
    public final ChipGroup chipGroupLayoutBoardsOrUniversities;
    public final TextView editExperienceInfoClassesOrLevels;
    public final ChipGroup chipGroupLayoutClassesOrLevels;
    public final TextView editExperienceInfoSubjects;
    public final ChipGroup chipGroupLayoutSubjects;
    public final Button editPostQuestionButton;

    /**
     * Takes views as given, with no null checks, unlike bind.
     */
    public QAndAPostNewQuestionBinding(ScrollView root, EditText questionEditText,
            TextView editExperienceInfoBoardsOrUniversities, ChipGroup chipGroupLayoutBoardsOrUniversities,
            TextView editExperienceInfoClassesOrLevels, ChipGroup chipGroupLayoutClassesOrLevels,
            TextView editExperienceInfoSubjects, ChipGroup chipGroupLayoutSubjects, Button editPostQuestionButton) {
        this.root = root;
        this.questionEditText = questionEditText;
        this.editExperienceInfoBoardsOrUniversities = editExperienceInfoBoardsOrUniversities;
        this.chipGroupLayoutBoardsOrUniversities = chipGroupLayoutBoardsOrUniversities;
        this.editExperienceInfoClassesOrLevels = editExperienceInfoClassesOrLevels;
        this.chipGroupLayoutClassesOrLevels = chipGroupLayoutClassesOrLevels;
        this.editExperienceInfoSubjects = editExperienceInfoSubjects;
        this.chipGroupLayoutSubjects = chipGroupLayoutSubjects;
        this.editPostQuestionButton = editPostQuestionButton;
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static QAndAPostNewQuestionBinding bind(View rootView) {
        // The order of this array is the constructor's parameter order. views[i] in the final call
        // relies on it, so adding or moving an id means changing both places together.
        int[] ids = {R.id.question_edit_text, R.id.edit_experience_info_boards_or_universities,
                R.id.chip_group_layout_boards_or_universities, R.id.edit_experience_info_classes_or_levels,
                R.id.chip_group_layout_classes_or_levels, R.id.edit_experience_info_subjects,
                R.id.chip_group_layout_subjects, R.id.edit_post_question_button};
        // One slot per id. A slot is only read after the loop has confirmed that every slot is
        // non-null.
        View[] views = new View[ids.length];
        // The first missing id throws and ends the loop, so later ids are never looked up.
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast follows the array position: views[0] is the question field and views[7] the
        // post button. A view of another class in the layout throws ClassCastException here, and
        // so does a root that is not a ScrollView.
        return new QAndAPostNewQuestionBinding((ScrollView) rootView, (EditText) views[0], (TextView) views[1],
                (ChipGroup) views[2], (TextView) views[3], (ChipGroup) views[4], (TextView) views[5],
                (ChipGroup) views[6], (Button) views[7]);
    }
}
