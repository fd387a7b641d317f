/*
 * Fills the question post screen's three pick lists (boards, classes, subjects) from a constants
 * response. For each kind it clears the owner's full and selected lists and rebuilds them from the
 * response. It then hands the full list to the matching search dialog, if that dialog exists, and
 * refreshes the matching chips. The lists are shared owner state: allListItems/selectedListItems
 * go with searchDialog, the ones ending in 1 with searchDialog1, and those ending in 2 with
 * searchDialog2.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

import app.api.model.ApiResponse;
import app.search.SearchDialog;
import app.search.SearchListItem;

public final class ConstantsObserver implements Observer<ApiResponse> {

    @Override
    public void onChanged(ApiResponse apiResponse) {
        if (apiResponse != null) {
            new StringBuilder().append("onChanged constants: ").append(apiResponse).toString();
            // searchActive is set for every non-null response, even when the lists below are
            // missing and nothing else changes.
            this.owner.searchActive = true;
            ApiResponse.ResponseData responseData = apiResponse.responseData;
            // All three lists must be present; if any is null, the old items stay in place and no
            // chips are refreshed.
            if (responseData.boards != null && responseData.classes != null && responseData.subjects != null) {
                // Clearing first makes a repeated response replace the items instead of appending
                // duplicates.
                this.owner.allListItems.clear();
                this.owner.selectedListItems.clear();

                for (ApiResponse.ResponseData.Board board : responseData.boards) {
                    // The same test feeds both the selected list and the selected flag of the item
                    // in the full list, so an item is in the selected list exactly when its
                    // full-list entry is marked selected.
                    if (StringsKt.contains("", board.boardId, false)) {
                        this.owner.selectedListItems.add(new SearchListItem(board.boardId, board.boardName, true));
                    }

                    this.owner.allListItems.add(new SearchListItem(board.boardId, board.boardName, StringsKt.contains("", board.boardId, false)));
                }

                SearchDialog boardsSelector = this.owner.searchDialog;
                // A dialog that does not exist yet gets nothing here; the rebuilt list still stays
                // in the owner.
                if (boardsSelector != null) {
                    boardsSelector.setSearchListItems(this.owner.allListItems);
                }

                // Chips are refreshed only after both lists are rebuilt, so they reflect this
                // response.
                this.owner.refreshBoardChips();
                this.owner.allListItems1.clear();
                this.owner.selectedListItems1.clear();

                for (ApiResponse.ResponseData.ClassItem classItem : responseData.classes) {
                    if (StringsKt.contains("", classItem.classId, false)) {
                        this.owner.selectedListItems1.add(new SearchListItem(classItem.classId, classItem.className, true));
                    }

                    this.owner.allListItems1.add(new SearchListItem(classItem.classId, classItem.className, StringsKt.contains("", classItem.classId, false)));
                }

                SearchDialog classesSelector = this.owner.searchDialog1;
                if (classesSelector != null) {
                    classesSelector.setSearchListItems(this.owner.allListItems1);
                }

                this.owner.refreshClassChips();
                this.owner.allListItems2.clear();
                this.owner.selectedListItems2.clear();

                for (ApiResponse.ResponseData.Subject subject : responseData.subjects) {
                    if (StringsKt.contains("", subject.subjectId, false)) {
                        this.owner.selectedListItems2.add(new SearchListItem(subject.subjectId, subject.subjectName, true));
                    }

                    this.owner.allListItems2.add(new SearchListItem(subject.subjectId, subject.subjectName, StringsKt.contains("", subject.subjectId, false)));
                }

                SearchDialog subjectsSelector = this.owner.searchDialog2;
                if (subjectsSelector != null) {
                    subjectsSelector.setSearchListItems(this.owner.allListItems2);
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
