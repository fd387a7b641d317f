/*
 * Wraps an already inflated centre-info view tree. bind is the only factory, so the caller must
 * inflate the layout itself and pass a root that is a ScrollView, and the constructor then
 * resolves the four child views once.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of profile_institute_edit_centre_info: the institute's centre name, year and tutor count.
 */
public final class ProfileInstituteEditCentreInfoBinding {
    public final ScrollView root;
    public final EditText name;
    public final EditText establishedYear;
    public final Spinner numberOfTutorsSpinner;
    public final MaterialButton saveButton;

    /**
     * Each lookup takes its type from the field it is assigned to, so a view of another class
     * under that id fails here with ClassCastException. A missing id stops construction before any
     * later field is read.
     */
    private ProfileInstituteEditCentreInfoBinding(View rootView) {
        root = (ScrollView) rootView;
        name = find(rootView, R.id.name);
        establishedYear = find(rootView, R.id.establishedYear);
        numberOfTutorsSpinner = find(rootView, R.id.numberOfTutorsSpinner);
        saveButton = find(rootView, R.id.saveButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ProfileInstituteEditCentreInfoBinding bind(View rootView) {
        return new ProfileInstituteEditCentreInfoBinding(rootView);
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
