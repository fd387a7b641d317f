/*
 * Holds the student's contact and address views so the editing screen reaches each input through a
 * final field. inflate creates the layout and passes the root to bind, and bind passes it to the
 * private constructor, which resolves the thirteen child views once. editContactAddressIvCity is
 * also the id of an image view in the tutor's teaching address layout, since R.id values are
 * shared across layouts.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import in.galrorix.R;

/**
 * Views of profile_student_edit_contact_and_address: the student's contact details and address form.
 */
public final class ProfileStudentEditContactAndAddressBinding {
    public final ScrollView root;
    public final TextView editContactAddressTvEmail;
    public final EditText editContactAddressEtEmail;
    public final TextView editContactAddressTvMobile;
    /**
     * The dialling code lives in this picker, separate from editContactAddressEtMobile.
     */
    public final CountryCodePicker ccp;
    public final EditText editContactAddressEtMobile;
    public final EditText editContactAddressEtAddress1;
    public final EditText editContactAddressEtAddress2;
    public final Spinner editContactAddressSpState;
    public final EditText editContactAddressEtCity;
    public final ImageView editContactAddressIvCity;
    public final EditText editContactAddressEtDistrict;
    public final EditText editContactAddressEtPincode;
    public final MaterialButton editContactAddressSaveButton;

    /**
     * Fields are filled in declaration order, and the first id the tree lacks throws before any
     * later field is set. A root that is not a ScrollView fails the cast first.
     */
    private ProfileStudentEditContactAndAddressBinding(View rootView) {
        root = (ScrollView) rootView;
        editContactAddressTvEmail = find(rootView, R.id.editContactAddressTvEmail);
        editContactAddressEtEmail = find(rootView, R.id.editContactAddressEtEmail);
        editContactAddressTvMobile = find(rootView, R.id.editContactAddressTvMobile);
        ccp = find(rootView, R.id.ccp);
        editContactAddressEtMobile = find(rootView, R.id.editContactAddressEtMobile);
        editContactAddressEtAddress1 = find(rootView, R.id.editContactAddressEtAddress1);
        editContactAddressEtAddress2 = find(rootView, R.id.editContactAddressEtAddress2);
        editContactAddressSpState = find(rootView, R.id.editContactAddressSpState);
        editContactAddressEtCity = find(rootView, R.id.editContactAddressEtCity);
        editContactAddressIvCity = find(rootView, R.id.editContactAddressIvCity);
        editContactAddressEtDistrict = find(rootView, R.id.editContactAddressEtDistrict);
        editContactAddressEtPincode = find(rootView, R.id.editContactAddressEtPincode);
        editContactAddressSaveButton = find(rootView, R.id.editContactAddressSaveButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ProfileStudentEditContactAndAddressBinding bind(View rootView) {
        return new ProfileStudentEditContactAndAddressBinding(rootView);
    }

    public static ProfileStudentEditContactAndAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the new root itself, which bind needs. The manual
        // addView afterwards needs a non-null parent whenever attachToParent is true.
        View rootView = inflater.inflate(R.layout.profile_student_edit_contact_and_address, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its package:type/name form for the message,
            // and it throws Resources.NotFoundException for an id with no resource.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
