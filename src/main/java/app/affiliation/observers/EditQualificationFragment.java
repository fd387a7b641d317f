/*
 * Lets a tutor edit a list of qualification cards and submit them. onCreateView binds the layout
 * and reads the profile passed as JSON in the arguments. It then adds one card per stored
 * qualification, or a single blank card, and wires an add button (up to 10 cards) and a save
 * button. Save validates every card, gathers four parallel lists and sends them with the account
 * tokens through ApiClient, and the reply goes to QualificationUpdateCallback. As a SlidePolicy,
 * the fragment blocks moving on until policyRespected is true.
 */
package app.affiliation.observers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.github.appintro.SlidePolicy;
import com.google.android.material.button.MaterialButton;

import ads.AppUtils;
import ads.JsonHelper;

import app.api.model.TutorProfile;
import app.api.model.TutorProfileResponse.ProfileData;
import app.databinding.AddressBinding;
import app.databinding.DialogButtonsBinding;
import app.network.ApiClient;
import app.security.crypto.SecurePreferences;
import app.ui.text.ViewTextHelper;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.CompleteTutorProfile;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditQualificationFragment extends Fragment implements SlidePolicy {

    /**
     * Built in onCreateView and set to null in onDestroyView; the click handlers and the add and
     * remove methods use it, so they must only run while the view exists.
     */
    public DialogButtonsBinding binding;
    /**
     * Root views of the cards, in on-screen order, kept in step with the children of
     * binding.container; its size enforces the one-card minimum and the ten-card maximum.
     */
    public ArrayList<View> qualificationViews = new ArrayList<>();
    /**
     * Stays null unless the arguments carry a non-empty tutorProfileResponse string.
     */
    public ProfileData profileInfo = null;
    /**
     * Created in onCreateView; updateIpcStatus reads and writes it, so it must run after that
     * point.
     */
    public SecurePreferences preferences;
    /**
     * In this class it is set only by updateIpcStatus, and isPolicyRespected reports it.
     */
    public Boolean policyRespected = false;

    @Override
    public boolean isPolicyRespected() {
        // The slide host asks this before letting the user advance past this page.
        return policyRespected;
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        // requireContext throws when the fragment is not attached, so the toast is attempted
        // inside a try.
        try {
            Toast.makeText(requireContext(), "Update your qualification information.", Toast.LENGTH_SHORT).show();
        } catch (Exception ignore) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.profile_tutor_edit_qualification, container, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing one.
        int id = R.id.edit_qualification_info_add_more_button;

        MaterialButton buttonOne = root.findViewById(id);
        if (buttonOne != null) {
            id = R.id.edit_qualification_info_save_button;

            MaterialButton buttonTwo = root.findViewById(id);
            if (buttonTwo != null) {
                id = R.id.edit_qualification_linear_layout;

                LinearLayout container1 = root.findViewById(id);
                if (container1 != null) {
                    id = R.id.textView11;

                    TextView textView1 = root.findViewById(id);
                    if (textView1 != null) {
                        id = R.id.textView3;

                        TextView textView2 = root.findViewById(id);
                        if (textView2 != null) {
                            // The binding is assembled by hand from the five views found above,
                            // and the layout's root must be a NestedScrollView for the cast to
                            // succeed.
                            binding = new DialogButtonsBinding((NestedScrollView) root, buttonOne, buttonTwo, container1, textView1, textView2);
                            preferences = new SecurePreferences(requireContext(), "u_i");
                            String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + JsonHelper.shared;
                            // Null arguments and an empty string both leave profileInfo null;
                            // otherwise the JSON is parsed into ProfileData.
                            if (getArguments() != null && !getArguments().getString("tutorProfileResponse", "").isEmpty())
                                profileInfo = JsonHelper.shared.fromJson(getArguments().getString("tutorProfileResponse", ""), ProfileData.class);
                            ViewTextHelper.newBuilder("onCreateView: profileInfo : ").append(profileInfo).toString();
                            if (getArguments() != null) {
                                getArguments().getString("tutorProfileResponse", "");
                            }
                            // When stored qualifications exist, the completion flags are updated
                            // and the policy is marked respected before one card per entry is
                            // added; otherwise a single blank card is shown, so the form never
                            // starts empty.
                            if (profileInfo != null && profileInfo.qualifications.size() > 0) {
                                updateIpcStatus();
                                for (TutorProfile.Data.Qualification qualification : profileInfo.qualifications) {
                                    addQualificationCard(qualification);
                                }
                            } else {
                                addQualificationCard(null);
                            }


                            binding.buttonOne.setOnClickListener(view -> {
                                // Example: with 9 cards, 10 ≤ 10 adds a tenth card; with 10 cards,
                                // 11 fails and the toast is shown.
                                if ((qualificationViews.size() + 1) <= 10) {
                                    addQualificationCard(null);
                                } else {
                                    Toast.makeText(requireContext(), "Cannot add more than 10 qualifications", Toast.LENGTH_SHORT).show();
                                }

                            });
                            binding.buttonTwo.setOnClickListener(view -> {
                                if (qualificationViews.isEmpty()) {
                                    Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // The four lists are parallel: index i in each comes from the same
                                // card.
                                ArrayList<String> degrees = new ArrayList<>();
                                ArrayList<String> subjects = new ArrayList<>();
                                ArrayList<String> boardsOrUniversities = new ArrayList<>();
                                ArrayList<String> passedOnList = new ArrayList<>();

                                for (View cardView : qualificationViews) {
                                    EditText degreeNameEditText = cardView.findViewById(R.id.edit_qualification_info_et_degree_name);
                                    EditText subjectEditText = cardView.findViewById(R.id.edit_qualification_info_et_subject);
                                    EditText boardsOrUniversityEditText = cardView.findViewById(R.id.edit_qualification_info_et_boards_or_universities);
                                    EditText passedOnEditText = cardView.findViewById(R.id.edit_qualification_info_et_passed_on);


                                    // Errors are cleared per card only as the loop reaches it, so
                                    // cards after the first failing one keep any earlier error
                                    // marks.
                                    degreeNameEditText.setError(null);
                                    boardsOrUniversityEditText.setError(null);
                                    passedOnEditText.setError(null);

                                    // The first empty or invalid field stops the whole save, so
                                    // nothing is sent and later cards are not checked.
                                    if (degreeNameEditText.getText().toString().trim().isEmpty()) {
                                        Toast.makeText(requireContext(), "Degree name cannot be empty", Toast.LENGTH_SHORT).show();
                                        degreeNameEditText.setError("Required");
                                        return;
                                    }
                                    if (boardsOrUniversityEditText.getText().toString().trim().isEmpty()) {
                                        Toast.makeText(requireContext(), "University name cannot be empty", Toast.LENGTH_SHORT).show();
                                        boardsOrUniversityEditText.setError("Required");
                                        return;
                                    }
                                    if (passedOnEditText.getText().toString().trim().isEmpty()) {
                                        Toast.makeText(requireContext(), "Passed on year cannot be empty", Toast.LENGTH_SHORT).show();
                                        passedOnEditText.setError("Required");
                                        return;
                                    } else {
                                        // Only the trimmed length is checked: "2019" passes, while
                                        // "19" and "20190" fail.
                                        if (passedOnEditText.getText().toString().trim().length() != 4) {
                                            Toast.makeText(requireContext(), "Passed on year should contains 4 digits", Toast.LENGTH_SHORT).show();
                                            passedOnEditText.setError("4 digits");
                                            return;
                                        }
                                    }

                                    // The subject is not validated and may be sent as an empty
                                    // string. Double quotes are removed from each value, so M"Sc
                                    // is stored as MSc.
                                    degrees.add(degreeNameEditText.getText().toString().trim().replace("\"", ""));
                                    subjects.add(subjectEditText.getText().toString().trim().replace("\"", ""));
                                    boardsOrUniversities.add(boardsOrUniversityEditText.getText().toString().trim().replace("\"", ""));
                                    passedOnList.add(passedOnEditText.getText().toString().trim().replace("\"", ""));
                                }

                                ViewTextHelper.newBuilder("Save degree : ").append(degrees.toArray(new String[0])).toString();
                                String subjectsMessage = "Save subject : " + subjects.toArray(new String[0]);
                                String universitiesMessage = "Save university : " + boardsOrUniversities.toArray(new String[0]);
                                String passedOnMessage = "Save pass_on : " + passedOnList.toArray(new String[0]);

                                // Each token is sent as a separate text/plain request part.
                                RequestBody authToken = RequestBody.create(App.authToken, MediaType.parse("text/plain"));
                                RequestBody apiKey = RequestBody.create(App.apiKey, MediaType.parse("text/plain"));
                                RequestBody accountType = RequestBody.create(App.accountType, MediaType.parse("text/plain"));
                                RequestBody apiCommand = RequestBody.create("qualification", MediaType.parse("text/plain"));

                                // Progress is shown before the request is queued; finishEditing
                                // hides it again when the view is destroyed.
                                navigateToNext();

                                String clientLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + ApiClient.INSTANCE;
                                // The call runs asynchronously, and its reply is handled by
                                // QualificationUpdateCallback, which holds this fragment.
                                ApiClient.INSTANCE.createService().updateQualification(
                                                authToken,
                                                apiKey,
                                                accountType,
                                                apiCommand,
                                                degrees,
                                                subjects,
                                                boardsOrUniversities,
                                                passedOnList
                                        ).enqueue(new QualificationUpdateCallback(EditQualificationFragment.this));
                            });
                            return binding.scrollView;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the exception message carries
        // that view's resource name.
        String id2 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }

    /**
     * Inflates one card, fills it from the given qualification when one is passed (null gives a
     * blank card), appends it to both the container and qualificationViews, and wires its delete
     * icon.
     */
    public final void addQualificationCard(TutorProfile.Data.Qualification qualificationItem) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Applies an 8 dp margin on every side, converted to pixels for the screen density.
        int margin = AppUtils.dpToPx(getContext(), 8);
        params.setMargins(margin, margin, margin, margin);

        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) return;

        // Inflated without a parent, so the layout params set below are the ones the container
        // uses.
        View qualificationView = inflater.inflate(R.layout.profile_tutor_edit_qualification_card_item, null, false);

        AddressBinding addressOne = AddressBinding.bind(qualificationView);
        addressOne.cardOne.setLayoutParams(params);
        // The tag is built from a label and the card count taken before this card is added.
        addressOne.cardOne.setTag(ViewTextHelper.newBuilder("position").append(qualificationViews.size()).append(1).toString());

        // Populate data if available
        if (qualificationItem != null) {
            // The save handler reads the card fields back by their view ids, so each value here
            // must go into the matching view.
            addressOne.inputTwo.setText(qualificationItem.degree);
            addressOne.inputFour.setText(qualificationItem.subject);
            addressOne.inputOne.setText(qualificationItem.university);
            addressOne.inputThree.setText(qualificationItem.passOn);
        }

        binding.container.addView(addressOne.cardOne);
        // The container and the list are updated together so that save and remove see the same set
        // of cards.
        qualificationViews.add(addressOne.cardOne);

        // The listener captures this card's own binding, so tapping the icon removes exactly this
        // card.
        addressOne.icon.setOnClickListener(deletedIcon -> removeQualificationCard(addressOne, deletedIcon));
        // After an add the list is never empty, so the save button is shown.
        binding.buttonTwo.setVisibility(qualificationViews.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Refuses to remove the last card, so at least one card always remains; with a single card,
     * the toast is shown instead.
     */
    public void removeQualificationCard(AddressBinding addressBinding, View cardView) {
        if (qualificationViews.size() == 1) {
            Toast.makeText(requireContext(), "Cannot remove, minimum one item require", Toast.LENGTH_SHORT).show();
            return;
        }

        // The card is removed from the container and from the list together, keeping the two in
        // step.
        binding.container.removeView(addressBinding.cardOne);
        qualificationViews.remove(addressBinding.cardOne);
        binding.buttonTwo.setVisibility(qualificationViews.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the host's progress indicator; the host must be one of these two activities for the
     * cast to succeed.
     */
    public final void navigateToNext() {
        if (requireActivity() instanceof CommonMainActivity) {
            ((CommonMainActivity) requireActivity()).showProgress();
        } else {
            ((CompleteTutorProfile) requireActivity()).showProgressBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores "t" under ipc_t_qi and marks the policy respected. It then reads seven flags and
     * stores "t" under ipc once every one of them is present and the six other than ipc_t_pp equal
     * "t", ignoring case.
     */
    public final void updateIpcStatus() {
        ViewTextHelper.putAndApply(preferences,"ipc_t_qi", "t");
        policyRespected = true;
        String ipc_t_pp = preferences.getDecryptedString("ipc_t_pp");
        String ipc_t_pi = preferences.getDecryptedString("ipc_t_pi");
        String ipc_t_ci = preferences.getDecryptedString("ipc_t_ci");
        String ipc_t_qi = preferences.getDecryptedString("ipc_t_qi");
        String ipc_t_ei = preferences.getDecryptedString("ipc_t_ei");
        String ipc_t_si = preferences.getDecryptedString("ipc_t_si");
        String ipc_t_di = preferences.getDecryptedString("ipc_t_di");

        // ipc_t_pp only needs to be present and its value is not compared. Example: all six flags
        // are "t" but ipc_t_di is missing, so ipc is not written.
        if (ipc_t_pp != null &&
                ipc_t_pi != null && ipc_t_ci != null && ipc_t_qi != null &&
                ipc_t_ei != null && ipc_t_si != null && ipc_t_di != null) {
            if (ipc_t_pi.equalsIgnoreCase("t") &&
                    ipc_t_ci.equalsIgnoreCase("t") &&
                    ipc_t_qi.equalsIgnoreCase("t") &&
                    ipc_t_ei.equalsIgnoreCase("t") &&
                    ipc_t_si.equalsIgnoreCase("t") &&
                    ipc_t_di.equalsIgnoreCase("t")) {
                ViewTextHelper.putAndApply(preferences, "ipc", "t");
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Progress is hidden before the binding is torn down.
        finishEditing();

        binding.container.removeAllViews();
        // After this, anything that touches binding fails until onCreateView runs again.
        binding = null;
        // The list is cleared along with the container, so a recreated view rebuilds its cards
        // from the arguments.
        qualificationViews.clear();
        super.onDestroyView();

    }

    public final void finishEditing() {
        // requireActivity throws when the fragment is detached, and such failures are swallowed
        // here.
        try {
            if (requireActivity() instanceof CommonMainActivity) {
                ((CommonMainActivity) requireActivity()).hideProgress();
            } else {
                ((CompleteTutorProfile) requireActivity()).hideProgressBar();
            }
        } catch (Exception ignore) {

        }
    }

}
