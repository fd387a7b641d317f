/*
 * Binds the student's document upload screen. inflate builds the layout and calls bind; the
 * private constructor casts the root to ScrollView and resolves the two count texts, two choose
 * buttons and the upload button through find, throwing on the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of profile_student_edit_upload_documents_layout: the student's documents upload: a photo ID / address proof and a school or college ID.
 */
public final class UploadDocumentsBinding {
    public final ScrollView root;
    public final TextView idProofCountText;
    public final MaterialButton chooseIdProofButton;
    public final TextView schoolCountText;
    public final MaterialButton chooseSchoolButton;
    public final MaterialButton uploadButton;

    private UploadDocumentsBinding(View rootView) {
        root = (ScrollView) rootView;
        // Lookups run in field order; if both schoolCountText and uploadButton are absent, only
        // schoolCountText is reported.
        idProofCountText = find(rootView, R.id.idProofCountText);
        chooseIdProofButton = find(rootView, R.id.chooseIdProofButton);
        schoolCountText = find(rootView, R.id.schoolCountText);
        chooseSchoolButton = find(rootView, R.id.chooseSchoolButton);
        uploadButton = find(rootView, R.id.uploadButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static UploadDocumentsBinding bind(View rootView) {
        return new UploadDocumentsBinding(rootView);
    }

    public static UploadDocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the view is attached on the next line when
        // asked.
        View rootView = inflater.inflate(R.layout.profile_student_edit_upload_documents_layout, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        // T is inferred from the assignment target, so a wrong view class throws
        // ClassCastException at the caller.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
