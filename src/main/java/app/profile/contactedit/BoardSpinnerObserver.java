/*
 * Fills the personal-info editor from a constants response. It rebuilds the fragment's subject
 * lists from the response subjects and the profile's requirementSubjects, then binds the board and
 * class spinners. Each spinner list gets a placeholder at position 0 and starts on the entry whose
 * id matches the fragment's reqBoardId or reqClassId. Each spinner also gets a selection listener
 * that holds the list without the placeholder and writes the chosen id back. allSubjects and
 * selectedSubjects are the same lists that SearchItemToggleListenerMain edits when the user
 * toggles a subject.
 */
package app.profile.contactedit;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse;
import app.api.model.StudentProfileInfo;
import app.search.SearchDialog;
import app.search.SearchListItem;
import app.ui.text.ViewTextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class BoardSpinnerObserver<T> implements Observer {
    public final EditPersonalInfoFragment fragment;

    public BoardSpinnerObserver(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t2) {
        ApiResponse constants = (ApiResponse) t2;
        // A null response is ignored, so the spinners and subject lists keep whatever they held.
        if (constants != null) {
            ViewTextHelper.formatWithItem("onChanged constants: ", constants);
            // Set on every non-null response, before the subject list is checked.
            this.fragment.subjectMode = true;
            List<ApiResponse.ResponseData.Subject> subjects = constants.responseData.subjects;
            boolean noSubjects = subjects == null || subjects.isEmpty();
            if (!noSubjects) {
                StudentProfileInfo.Data profileData = this.fragment.studentProfile;
                List<String> requestedSubjects = null;
                String requirementSubjects = profileData != null ? profileData.requirementSubjects : null;
                if (requirementSubjects != null) {
                    // Strips every character that is not a letter, digit or comma, then splits on
                    // commas with no limit. For example, ["12", "7"] becomes 12,7 and then the ids
                    // 12 and 7, which are later compared to subjectId as exact strings.
                    requestedSubjects = StringsKt.split(new Regex("[^A-Za-z0-9,]").replace(requirementSubjects, ""), new String[]{","}, false, 0);
                }

                // Rebuilt from scratch on each response; a subject is marked checked when its id
                // is among the requested ids.
                this.fragment.allSubjects.clear();
                for (ApiResponse.ResponseData.Subject subject : subjects) {
                    this.fragment.allSubjects.add(new SearchListItem(subject.subjectId, subject.subjectName, requestedSubjects != null ? requestedSubjects.contains(subject.subjectId) : false));
                }

                // Holds only the requested subjects, in the response's order. When the profile has
                // no requirement subjects it stays empty, and neither the picker nor the chips are
                // refreshed here.
                this.fragment.selectedSubjects.clear();
                if (!(requestedSubjects == null || requestedSubjects.isEmpty())) {
                    for (ApiResponse.ResponseData.Subject subject2 : subjects) {
                        if (requestedSubjects.contains(subject2.subjectId)) {
                            this.fragment.selectedSubjects.add(new SearchListItem(subject2.subjectId, subject2.subjectName, true));
                        }
                    }
                    SearchDialog searchDialog = this.fragment.subjectPicker;
                    if (searchDialog != null) {
                        searchDialog.setSearchListItems(this.fragment.allSubjects);
                    }
                    this.fragment.refreshChips();
                }

            } else {
                // The response has no subjects: both subject lists are left as they were and only
                // the chips are redrawn.
                this.fragment.refreshChips();
            }

            ApiResponse.ResponseData responseData = constants.responseData;
            List<ApiResponse.ResponseData.Board> boards = responseData.boards;
            List<ApiResponse.ResponseData.ClassItem> classes = responseData.classes;
            if (boards != null) {
                // Index 0 of the spinner is a placeholder entry
                List<ApiResponse.ResponseData.Board> boardOptions = CollectionsKt.toMutableList(boards);
                // The placeholder goes into a copy, so boards keeps its original indexing and
                // spinner position p maps to boards index p - 1.
                boardOptions.add(0, new ApiResponse.ResponseData.Board("", "Select Board"));
                ArrayList<String> boardNames = new ArrayList<>();
                Iterator<IndexedValue<ApiResponse.ResponseData.Board>> iterator = CollectionsKt.withIndex(boardOptions).iterator();
                // Stays 0 (the placeholder) when no id matches; if several match, the last one
                // wins. Example: boards with ids "3" and "5" and reqBoardId "5" yield
                // selectedIndex 2.
                int selectedIndex = 0;
                while (iterator.hasNext()) {
                    IndexedValue<ApiResponse.ResponseData.Board> indexedBoard = iterator.next();
                    boardNames.add(indexedBoard.getValue().boardName);
                    if (Intrinsics.areEqual(indexedBoard.getValue().boardId, this.fragment.reqBoardId)) {
                        selectedIndex = indexedBoard.getIndex();
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this.fragment.requireActivity(), android.R.layout.simple_spinner_item,
                        boardNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner boardSpinner = this.fragment.getBinding().editPersonalInfoSpinnerBoard;
                boardSpinner.setAdapter(adapter);
                // Passing false skips the selection animation. The listener is attached only after
                // this initial selection is set.
                this.fragment.getBinding().editPersonalInfoSpinnerBoard.setSelection(selectedIndex, false);
                Spinner boardSpinnerForListener = this.fragment.getBinding().editPersonalInfoSpinnerBoard;
                // Receives the list without the placeholder, which matches the p - 1 mapping the
                // listener applies.
                boardSpinnerForListener.setOnItemSelectedListener(new BoardSpinnerSelectionListener(boards, this.fragment));
            }
            if (classes != null) {
                // Index 0 of the spinner is a placeholder entry
                List<ApiResponse.ResponseData.ClassItem> classOptions = CollectionsKt.toMutableList(classes);
                // Same placeholder scheme as the boards: spinner position p maps to classes index
                // p - 1, and reqClassId picks the initial position, or 0 if nothing matches.
                classOptions.add(0, new ApiResponse.ResponseData.ClassItem("", "Select Class"));
                ArrayList<String> classNames = new ArrayList<>();
                Iterator<IndexedValue<ApiResponse.ResponseData.ClassItem>> iterator = CollectionsKt.withIndex(classOptions).iterator();
                int selectedIndex = 0;
                while (iterator.hasNext()) {
                    IndexedValue<ApiResponse.ResponseData.ClassItem> indexedClass = iterator.next();
                    classNames.add(indexedClass.getValue().className);
                    if (Intrinsics.areEqual(indexedClass.getValue().classId, this.fragment.reqClassId)) {
                        selectedIndex = indexedClass.getIndex();
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this.fragment.requireActivity(), android.R.layout.simple_spinner_item,
                        classNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner classSpinner = this.fragment.getBinding().editPersonalInfoSpinnerClass;
                classSpinner.setAdapter(adapter);
                this.fragment.getBinding().editPersonalInfoSpinnerClass.setSelection(selectedIndex, false);
                Spinner classSpinnerForListener = this.fragment.getBinding().editPersonalInfoSpinnerClass;
                classSpinnerForListener.setOnItemSelectedListener(new ClassSpinnerSelectionListener(classes, this.fragment));
            }
        }
    }
}
