/*
 * Reacts to a profile LiveData value for the connect screen. When the StudentProfileInfo has error
 * "0", compared ignoring case, it stores the data on the fragment, redraws the UI from it and then
 * starts the connect view model setup. Null values and any other error code leave the fragment
 * untouched.
 */
package app.profile.contactedit;

import app.api.model.StudentProfileInfo;

import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;

public final class MessagesObserver<T> implements Observer {
    public final StudentConnectFragment fragment;

    public MessagesObserver(StudentConnectFragment studentConnectFragment) {
        this.fragment = studentConnectFragment;
    }

    @Override
    public void onChanged(Object obj) {
        StudentProfileInfo studentProfileInfo = (StudentProfileInfo) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("setupViewModel: messages ");
        sb.append(studentProfileInfo);
        sb.toString();
        // The null check runs first, so a null emission is ignored; a null error field also fails
        // the comparison and is ignored.
        if (studentProfileInfo != null && StringsKt.equals(studentProfileInfo.error, "0", true)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("setupViewModel: apiResponse --->>  ");
            sb2.append(studentProfileInfo);
            sb2.toString();
            StudentConnectFragment studentConnectFragment = this.fragment;
            // profileResponse is assigned before updateUi runs, so the fragment already holds the
            // new profile when setupConnectViewModel is called.
            studentConnectFragment.updateUi(studentConnectFragment.profileResponse = studentProfileInfo.data);
            this.fragment.setupConnectViewModel();
            StringBuilder sb3 = new StringBuilder();
            sb3.append("apiResponse.getData() ");
            sb3.append(studentProfileInfo.data);
            sb3.toString();
        }
    }
}
