/*
 * Holds the five views of the documents upload form and creates them either from an existing root
 * via bind or by inflating the layout. Both paths end in the same constructor, which resolves
 * every view up front.
 */
package app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of profile_tutor_edit_upload_documents_layout: the tutor's documents upload form.
 */
public final class UploadDocumentsBinding {
    public final ScrollView root;
    public final MaterialButton chooseIdProofButton;
    public final TextView chooseIdProofFilesCount;
    public final MaterialButton chooseQualificationButton;
    public final TextView chooseQualificationFilesCount;
    public final MaterialButton uploadButton;

    private UploadDocumentsBinding(View rootView) {
        // The layout's root must be a ScrollView, else ClassCastException is thrown before any
        // child lookup.
        root = (ScrollView) rootView;
        chooseIdProofButton = find(rootView, R.id.choose_id_proof_button);
        chooseIdProofFilesCount = find(rootView, R.id.choose_id_proof_files_count);
        chooseQualificationButton = find(rootView, R.id.choose_qualification_button);
        chooseQualificationFilesCount = find(rootView, R.id.choose_qualification_files_count);
        uploadButton = find(rootView, R.id.upload_button);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static UploadDocumentsBinding bind(View rootView) {
        return new UploadDocumentsBinding(rootView);
    }

    public static UploadDocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout's own root rather than the
        // parent, while the parent still supplies layout params; the view is added by hand only
        // when asked. For example, attachToParent true with a null parent throws
        // NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.profile_tutor_edit_upload_documents_layout, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
