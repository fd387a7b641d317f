/*
 * Turns an all-subjects-and-exams response into four sections of the fragment's adapter: top
 * searches, boards, classes and subjects, in that order. Each section maps its response items into
 * AllSubjectsAndExamsHelper rows and gets its own listener, and each listener reaches the fragment
 * through this observer. finishHostActivity is called before any section is built, and the adapter
 * is notified once, after all four are added.
 */
package app.ui.fragments;

import in.galrorix.ui.fragments.AllSubjectExamFragment;

import app.api.model.AllSubjectsAndExamsHelper;
import app.api.model.AllSubjectsAndExamsResponse;
import app.api.model.AllSubjectsAndExamsResponse.AllSubjectsData.ByBoard;
import app.api.model.AllSubjectsAndExamsResponse.AllSubjectsData.ByClass;
import app.api.model.AllSubjectsAndExamsResponse.AllSubjectsData.BySubject;
import app.api.model.AllSubjectsAndExamsResponse.AllSubjectsData.TopSearch;
import app.adapters.SubjectExamAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.Observer;

import app.utils.CoroutineUtils;

public final class SearchResultsObserver<T> implements Observer {

    public final AllSubjectExamFragment fragment;

    @Override
    public void onChanged(Object value) {
        AllSubjectsAndExamsResponse data = (AllSubjectsAndExamsResponse) value;

        this.fragment.finishHostActivity();

        // Any null response, data object or list throws NullPointerException here or at the
        // iterator call below.
        Iterable<TopSearch> topSearches = data.data.topSearches;
        ArrayList<AllSubjectsAndExamsHelper> topSearchItems = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(topSearches, 10));
        Iterator<TopSearch> topSearchIterator = topSearches.iterator();

        while (topSearchIterator.hasNext()) {
            TopSearch it = topSearchIterator.next();
            // Top-search rows pass the source item as the third argument, whereas board, class and
            // subject rows pass null and an extra 4.
            topSearchItems.add(new AllSubjectsAndExamsHelper(it.displayText, it.topSearchId, it));
        }

        // Top-search taps go to SectionItemListener; boards, classes and subjects each get a
        // separate listener class below.
        SubjectExamAdapter section = new SubjectExamAdapter("Top Searches", topSearchItems, new SectionItemListener(this));
        this.fragment.adapter.addSection(section);


        Iterable<ByBoard> boards = data.data.byBoards;
        ArrayList<AllSubjectsAndExamsHelper> boardItems = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(boards, 10));
        Iterator<ByBoard> boardIterator = boards.iterator();

        while (boardIterator.hasNext()) {
            ByBoard board = boardIterator.next();
            boardItems.add(new AllSubjectsAndExamsHelper(board.boardName, board.boardId, null,
                    4));
        }

        // soc is reused for the class and subject sections, and each section is added before the
        // variable is reassigned.
        SubjectExamAdapter soc = new SubjectExamAdapter("By Boards", boardItems,
                new BoardsSectionListener(this));
        this.fragment.adapter.addSection(soc);

        Iterable<ByClass> classes = data.data.byClasses;
        ArrayList<AllSubjectsAndExamsHelper> classItems = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(classes, 10));
        Iterator<ByClass> classIterator = classes.iterator();

        while (classIterator.hasNext()) {
            ByClass byClass = classIterator.next();
            classItems.add(new AllSubjectsAndExamsHelper(byClass.className, byClass.classId, null,
                    4));
        }

        soc = new SubjectExamAdapter("By Classes", classItems, new ClassesSectionListener(this));
        this.fragment.adapter.addSection(soc);

        Iterable<BySubject> subjects = data.data.bySubjects;
        ArrayList<AllSubjectsAndExamsHelper> subjectItems = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(subjects, 10));
        Iterator<BySubject> subjectIterator = subjects.iterator();

        while (subjectIterator.hasNext()) {
            BySubject subject = subjectIterator.next();
            subjectItems.add(new AllSubjectsAndExamsHelper(subject.subjectName, subject.subjectId, null,
                    4));
        }

        soc = new SubjectExamAdapter("By Subjects", subjectItems, new SectionClickListener(this));
        this.fragment.adapter.addSection(soc);
        // One full notify covers all four sections added above.
        this.fragment.adapter.notifyDataSetChanged();

    }

    public SearchResultsObserver(AllSubjectExamFragment fragment) {
        this.fragment = fragment;
    }
}
