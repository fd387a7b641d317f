package app.ui.fragments;

import h0.a0.g;

import y.q.z_2;

import app.api.model.ApiResponse;
import app.search.SearchDialog;
import app.search.SearchListItem;

/**
 * Rebuilds the board, class and subject pick lists when a constants response arrives.
 * apiResponse.responseData must be non-null.
 */
public final class ConstantsObserver<T> implements z_2<ApiResponse> {

    @Override
    public void onChanged(ApiResponse apiResponse) {
        if (apiResponse != null) {
            z.c.a.a.a.d0("onChanged constants: ", apiResponse);
            // searchActive is set for any non-null response, even when the lists below are
            // skipped.
            this.owner.searchActive = true;
            ApiResponse.ResponseData responseData = apiResponse.responseData;
            // All three lists must be present. If any is null, nothing is rebuilt and the previous
            // items stay.
            if (responseData.boards != null && responseData.classes != null && responseData.subjects != null) {
                // Both the full and selected lists are cleared before refilling, so repeated
                // emissions do not duplicate entries.
                this.owner.boardItems.clear();
                this.owner.selectedBoardItems.clear();

                for (ApiResponse.ResponseData.Board board : responseData.boards) {
                    if (g.b("", board.boardId, false, 2)) {
                        this.owner.selectedBoardItems.add(new SearchListItem(board.boardId, board.boardName, true));
                    }

                    this.owner.boardItems.add(new SearchListItem(board.boardId, board.boardName, g.b("", board.boardId, false, 2)));
                }

                SearchDialog boardsSelector = this.owner.boardsSelector;
                // A selector not yet created gets nothing now, but boardItems still holds the new
                // values.
                if (boardsSelector != null) {
                    boardsSelector.setSearchListItems(this.owner.boardItems);
                }

                // Chips are refreshed only after the lists are filled, so they see the new
                // selection.
                this.owner.refreshBoardChips();
                this.owner.classItems.clear();
                this.owner.selectedClassItems.clear();

                for (ApiResponse.ResponseData.ClassItem classItem : responseData.classes) {
                    if (g.b("", classItem.classId, false, 2)) {
                        this.owner.selectedClassItems.add(new SearchListItem(classItem.classId, classItem.className, true));
                    }

                    this.owner.classItems.add(new SearchListItem(classItem.classId, classItem.className, g.b("", classItem.classId, false, 2)));
                }

                SearchDialog classesSelector = this.owner.classesSelector;
                if (classesSelector != null) {
                    classesSelector.setSearchListItems(this.owner.classItems);
                }

                this.owner.refreshClassChips();
                this.owner.subjectItems.clear();
                this.owner.selectedSubjects.clear();

                for (ApiResponse.ResponseData.Subject subject : responseData.subjects) {
                    if (g.b("", subject.subjectId, false, 2)) {
                        this.owner.selectedSubjects.add(new SearchListItem(subject.subjectId, subject.subjectName, true));
                    }

                    this.owner.subjectItems.add(new SearchListItem(subject.subjectId, subject.subjectName, g.b("", subject.subjectId, false, 2)));
                }

                SearchDialog subjectsSelector = this.owner.subjectsSelector;
                if (subjectsSelector != null) {
                    subjectsSelector.setSearchListItems(this.owner.subjectItems);
                }

                this.owner.refreshSubjectChips();
            }
        }
    }

    public ConstantsObserver(final QuestionPostFragment owner) {
        super();
        this.owner = owner;
    }

    public final QuestionPostFragment owner;
}
