/*
 * Receives the constants response from the view model and loads it into RequestDemoClassSheet.
 * Boards, classes and subjects each become a list of unchecked SearchListItem entries on the
 * sheet. Each list is pushed into its picker if that picker exists, and the subject chips are
 * redrawn last. All state lives on the sheet: this observer only rewrites its lists and its
 * dataLoaded flag, and it ignores a null response.
 */
package app.qanda.editreport;

import app.utils.CoroutineUtils;
import app.api.model.ApiResponse;
import app.search.SearchDialog;
import app.search.SearchListItem;
import app.viewmodel.StateViewModel;

import androidx.lifecycle.Observer;

/**
 * Handler for constants data. When constants are received we update the UI.
 */
public final class ConstantsObserver<T> implements Observer {
    public final StateViewModel viewModel;
    public final RequestDemoClassSheet fragment ;

    public ConstantsObserver(StateViewModel viewModel, RequestDemoClassSheet requestDemoDialog) {
        this.viewModel = viewModel;
        this.fragment = requestDemoDialog;
    }

    @Override
    public void onChanged(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response != null) {
            CoroutineUtils.logTag(viewModel);
            String tag = "onChanged constants: " + response;

            // Set as soon as any non-null response arrives, even when the lists below stay
            // unchanged because one of them is missing.
            fragment.dataLoaded = true;
            ApiResponse.ResponseData responseData = response.responseData;

            // All three lists must be present; if any is null, no list is touched, so a partial
            // response never leaves new boards beside stale classes.
            if (responseData.boards != null && responseData.classes != null && responseData.subjects != null) {

                fragment.boardItems.clear();
                fragment.boardItemsCache.clear();

                for (ApiResponse.ResponseData.Board board : responseData.boards) {
                    // Every entry starts unchecked, so no board shows as chosen until
                    // PrimaryFilterListener marks one.
                    fragment.boardItems.add(new SearchListItem(board.boardId, board.boardName, false));
                }
                SearchDialog searchDialog = fragment.boardsPicker;
                if (searchDialog != null) {
                    searchDialog.setSearchListItems(fragment.boardItems);
                }


                fragment.classItems.clear();
                fragment.classItemsCache.clear();

                for (ApiResponse.ResponseData.ClassItem classItem : responseData.classes) {
                    fragment.classItems.add(new SearchListItem(classItem.classId, classItem.className, false));
                }
                SearchDialog classesPicker = fragment.classesPicker;
                if (classesPicker != null) {
                    classesPicker.setSearchListItems(fragment.classItems);
                }


                fragment.subjectItems.clear();
                // For subjects the current selection is cleared rather than a cache, so every
                // earlier subject choice is dropped when new constants arrive.
                fragment.selectedSubjects.clear();

                for (ApiResponse.ResponseData.Subject subject : responseData.subjects) {
                    fragment.subjectItems.add(new SearchListItem(subject.subjectId, subject.subjectName, false));
                }
                SearchDialog subjectsPicker = fragment.subjectsPicker;
                if (subjectsPicker != null) {
                    subjectsPicker.setSearchListItems(fragment.subjectItems);
                }

                // Runs after selectedSubjects was cleared, so the chips show the emptied
                // selection.
                fragment.refreshSubjectChips();
            }
        }
    }
}
