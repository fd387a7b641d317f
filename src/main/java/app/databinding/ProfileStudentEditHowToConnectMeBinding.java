/*
 * Gives typed references to the views of the student's contact-preferences edit screen, so callers
 * need not look each one up. inflate builds the view tree from the layout, adds it to parent if
 * asked, and hands it to bind, which runs the private constructor. The constructor casts the root
 * to ScrollView and resolves each child through find, stopping at the first id that is absent.
 * Every field is final and is set once, during construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.hbb20.CountryCodePicker;

import in.galrorix.R;

/**
 * Views of profile_student_edit_how_to_connect_me: how tutors may contact the student: posting the requirement, phone with its days and times, email and WhatsApp.
 */
public final class ProfileStudentEditHowToConnectMeBinding {
    public final ScrollView root;
    public final RadioButton rbPostMyRequirements;
    public final RadioButton rbDontPostMyRequirements;
    public final CheckBox cbTutorsCanContactMeOnMyPhone;
    public final LinearLayout prefDaysHeaderLL;
    public final ImageView editPreferenceSettingsIvPreferredDays;
    public final LinearLayout prefDaysBodyLL;
    public final ChipGroup chipGroupLayoutPreferredDays;
    public final LinearLayout prefTimesHeaderLL;
    public final ImageView editPreferenceSettingsIvPreferredTime;
    public final LinearLayout prefTimesBodyLL;
    public final ChipGroup chipGroupLayoutPreferredTime;
    public final CheckBox cbTutorsCanContactMeViaEmail;
    public final CheckBox cbTutorsCanContactMeViaWhatsapp;
    public final TextView connectWhatsAppHeaderTV;
    public final LinearLayout connectWhatsAppLL;
    public final CountryCodePicker ccp;
    public final EditText editWhatsAppNumber;
    public final MaterialButton editHowToConnectSaveButton;

    private ProfileStudentEditHowToConnectMeBinding(View rootView) {
        // The layout's root must itself be a ScrollView; any other root type throws
        // ClassCastException here, before any child is looked up.
        root = (ScrollView) rootView;
        // Lookups run in field order and stop at the first missing id, so a layout lacking both
        // rbPostMyRequirements and ccp reports only rbPostMyRequirements.
        rbPostMyRequirements = find(rootView, R.id.rbPostMyRequirements);
        rbDontPostMyRequirements = find(rootView, R.id.rbDontPostMyRequirements);
        cbTutorsCanContactMeOnMyPhone = find(rootView, R.id.cbTutorsCanContactMeOnMyPhone);
        prefDaysHeaderLL = find(rootView, R.id.prefDaysHeaderLL);
        editPreferenceSettingsIvPreferredDays = find(rootView, R.id.editPreferenceSettingsIvPreferredDays);
        prefDaysBodyLL = find(rootView, R.id.prefDaysBodyLL);
        chipGroupLayoutPreferredDays = find(rootView, R.id.chipGroupLayoutPreferredDays);
        prefTimesHeaderLL = find(rootView, R.id.prefTimesHeaderLL);
        editPreferenceSettingsIvPreferredTime = find(rootView, R.id.editPreferenceSettingsIvPreferredTime);
        prefTimesBodyLL = find(rootView, R.id.prefTimesBodyLL);
        chipGroupLayoutPreferredTime = find(rootView, R.id.chipGroupLayoutPreferredTime);
        cbTutorsCanContactMeViaEmail = find(rootView, R.id.cbTutorsCanContactMeViaEmail);
        cbTutorsCanContactMeViaWhatsapp = find(rootView, R.id.cbTutorsCanContactMeViaWhatsapp);
        connectWhatsAppHeaderTV = find(rootView, R.id.connectWhatsAppHeaderTV);
        connectWhatsAppLL = find(rootView, R.id.connectWhatsAppLL);
        ccp = find(rootView, R.id.ccp);
        editWhatsAppNumber = find(rootView, R.id.editWhatsAppNumber);
        editHowToConnectSaveButton = find(rootView, R.id.editHowToConnectSaveButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ProfileStudentEditHowToConnectMeBinding bind(View rootView) {
        return new ProfileStudentEditHowToConnectMeBinding(rootView);
    }

    public static ProfileStudentEditHowToConnectMeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from the
        // parent without adding the view; the view is attached by hand on the next line.
        View rootView = inflater.inflate(R.layout.profile_student_edit_how_to_connect_me, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; a RecyclerView adds its own rows, so row inflation there needs
        // false.
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        // T is inferred from the field being assigned, so a view of the wrong class fails with
        // ClassCastException at the caller's assignment, not inside this method.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
