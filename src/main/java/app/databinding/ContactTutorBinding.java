/*
 * Looks up every view of the contact form under one root, once, in the constructor; bind only
 * forwards to it. The fields then stay fixed, so a caller reads typed views such as the state
 * spinner or the terms checkbox directly without calling findViewById again.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.hbb20.CountryCodePicker;

import in.galrorix.R;

/**
 * Views of contact_tutor, the form a student sends a tutor.
 */
public final class ContactTutorBinding {
    public final View root;
    public final TextView sendMessageToTutorNameTV;
    public final CountryCodePicker ccp;
    public final EditText etFirstName;
    public final EditText etLastName;
    public final EditText etMobile;
    public final EditText etEmail;
    public final Spinner spState;
    public final EditText editContactAddressEtCity;
    public final ImageView editContactAddressIvCity;
    public final MaterialCheckBox cbShareRequirements;
    public final MaterialCheckBox cbShareMyMobileNo;
    public final MaterialCheckBox cbShareMyEmail;
    public final MaterialCheckBox cbAgreeTC;
    public final Button submit;

    /**
     * Unlike the bind methods beside it, nothing here checks for null: an id missing under root
     * leaves its field null. Each lookup takes its type from the field it is assigned to, so a
     * view of another class fails with ClassCastException at that assignment.
     */
    public ContactTutorBinding(View root) {
        this.root = root;
        this.sendMessageToTutorNameTV = root.findViewById(R.id.sendMessageToTutorNameTV);
        this.ccp = root.findViewById(R.id.ccp);
        this.etFirstName = root.findViewById(R.id.etFirstName);
        this.etLastName = root.findViewById(R.id.etLastName);
        this.etMobile = root.findViewById(R.id.etMobile);
        this.etEmail = root.findViewById(R.id.etEmail);
        this.spState = root.findViewById(R.id.spState);
        this.editContactAddressEtCity = root.findViewById(R.id.editContactAddressEtCity);
        this.editContactAddressIvCity = root.findViewById(R.id.editContactAddressIvCity);
        this.cbShareRequirements = root.findViewById(R.id.cbShareRequirements);
        this.cbShareMyMobileNo = root.findViewById(R.id.cbShareMyMobileNo);
        this.cbShareMyEmail = root.findViewById(R.id.cbShareMyEmail);
        this.cbAgreeTC = root.findViewById(R.id.cbAgreeTC);
        this.submit = root.findViewById(R.id.submit);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Adds no inflation or checks of its own; root must already contain the contact_tutor views
     * for the fields to be filled.
     */
    public static ContactTutorBinding bind(View root) {
        return new ContactTutorBinding(root);
    }
}
