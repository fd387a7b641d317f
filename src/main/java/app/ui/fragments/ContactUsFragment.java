/*
 * Shows a contact form next to a map with a single marker, and sends the form to the server
 * through Retrofit. onCreateView binds the layout, starts the MapView, fills the contact fields
 * and wires the clicks. Each radio button or its row calls selectMessageType, which sets the radio
 * state and loads the topic list into the spinner. The submit button calls submitMessage, which
 * checks the fields in a fixed order and then posts them. The callback hides the progress
 * indicator and maps the response to a toast. The MapView has to receive the fragment's lifecycle
 * calls, so most overrides pass them on.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.databinding.TutorProfileEditBinding;
import app.network.ApiClient;
import app.ui.text.ViewTextHelper;
import app.utils.CoroutineUtils;

import ads.AppUtils;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonObject;

public class ContactUsFragment extends Fragment {

    /**
     * Set only inside setMapLocation, after getMapAsync delivers the map, so it stays null until
     * then.
     */
    public GoogleMap mapDelegate;
    public MapView mapView;
    /**
     * Holds views for the span between onCreateView and onDestroyView; the network callback reads
     * it after that span may have ended.
     */
    public TutorProfileEditBinding binding;

    @Override
    public final void onDestroy() {
        // Any exception from the map teardown is swallowed, so super.onDestroy always runs.
        try {
            mapView.onDestroy();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held after the view is gone.
        binding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public final void onLowMemory() {
        // MapView needs the host's low-memory, pause and resume calls passed on to it.
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onPause() {
        // The map pauses before the fragment does, and in onResume it resumes after the fragment,
        // so the map runs only while the fragment is resumed.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Stores the delivered map, drops one titled marker at the point and animates the camera to it
     * at zoom 16 with no tilt and no bearing. The Double arguments are unboxed, so a null
     * coordinate throws.
     */
    public void setMapLocation(Double lat, Double lng, GoogleMap mapDelegate) {
        this.mapDelegate = mapDelegate;

        LatLng mLatLng = new LatLng(lat, lng);
        this.mapDelegate.addMarker(new MarkerOptions().position(mLatLng).title("Acme Learning Co."));
        CameraUpdate updateFactory = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(mLatLng,
                        16f,
                        0f,
                        0f));
        this.mapDelegate.animateCamera(updateFactory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated from the contact layout and bound with the generated binding class;
        // that class must match the layout's view IDs.
        View view = inflater.inflate(R.layout.contact_us, container, false);

        binding = TutorProfileEditBinding.bind(view);

        mapView = binding.mapView;
        // The map's onCreate must receive the saved state before getMapAsync, or the map cannot
        // set itself up.
        mapView.onCreate(savedInstanceState);

        // The radio button and its surrounding row both route to the same selector, so tapping
        // either has the same effect.
        binding.radio1.setOnClickListener(v -> selectMessageType(1));
        binding.radio2.setOnClickListener(v -> selectMessageType(2));
        binding.radio3.setOnClickListener(v -> selectMessageType(3));

        binding.layout1.setOnClickListener(v -> selectMessageType(1));
        binding.layout2.setOnClickListener(v -> selectMessageType(2));
        binding.layout3.setOnClickListener(v -> selectMessageType(3));

        binding.button.setOnClickListener(v -> submitMessage());
        binding.textView1.setText(CoroutineUtils.getSupportNumber());
        binding.textView2.setText("hello@acme-learning.example");
        binding.avatarImage2.setOnClickListener(v ->
                AppUtils.sendEmail(
                        requireContext(), "hello@acme-learning.example", "", "", ""));
        binding.avatarImage1.setOnClickListener(v -> AppUtils.dial(requireContext(), CoroutineUtils.getSupportNumber()));

        // Name, mobile and email come from the values held in App. Subject and message start
        // empty.
        binding.editText4.setText(App.accountName);
        binding.editText3.setText(App.mobileNumber);
        binding.editText1.setText(App.email);

        Double latitude = 22.5706996;
        Double longitude = 88.4354507;

        // The callback runs once the map is ready; only then can the marker and camera move be
        // applied.
        mapView.getMapAsync(googleMapLocal -> {
            setMapLocation(latitude, longitude, googleMapLocal);
        });

        return binding.getRoot();
    }

    /**
     * Keeps exactly one of the three radios checked and replaces the spinner adapter with that
     * type's topic array. A new adapter puts the selection back at position 0. A value other than
     * 1 to 3 changes nothing.
     */
    public final void selectMessageType(int type) {
        switch (type) {
            case 1:
                binding.radio1.setChecked(true);
                binding.radio2.setChecked(false);
                binding.radio3.setChecked(false);
                ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                        getResources().getStringArray(R.array.contact_us_account_and_billing_array));
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinner.setAdapter(adapter);
                break;
            case 2:
                binding.radio1.setChecked(false);
                binding.radio2.setChecked(true);
                binding.radio3.setChecked(false);
                ArrayAdapter<CharSequence> adapter2 = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                        getResources().getStringArray(R.array.contact_us_feedback_general_array));
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinner.setAdapter(adapter2);
                break;
            case 3:
                binding.radio1.setChecked(false);
                binding.radio2.setChecked(false);
                binding.radio3.setChecked(true);
                ArrayAdapter<CharSequence> adapter3 = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                        getResources().getStringArray(R.array.contact_us_support_array));
                adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinner.setAdapter(adapter3);
                break;
        }
    }

    public final void submitMessage() {
        // The topic is sent as the selected index in text form, so picking the third entry gives
        // "2". Position 0 is refused further down, so the first entry of each array can never be
        // sent.
        String topicStr = String.valueOf(binding.spinner.getSelectedItemPosition());
        String subjectStr = ViewTextHelper.getTrimmedText(binding.editText5);
        String mobStr = ViewTextHelper.getTrimmedText(binding.editText3);
        String emailStr = ViewTextHelper.getTrimmedText(binding.editText1);
        String nameStr = ViewTextHelper.getTrimmedText(binding.editText4);
        String messageStr = ViewTextHelper.getTrimmedText(binding.editText2);

        // The type code is taken from whichever radio is checked. It stays null until one of the
        // selectors has run, and the check that follows catches that case.
        String caseType = null;
        if (binding.radio1.isChecked()) {
            caseType = "1";
        } else if (binding.radio2.isChecked()) {
            caseType = "2";
        } else if (binding.radio3.isChecked()) {
            caseType = "3";
        }
        // Checks run in a fixed order and stop at the first failure. Each field that passes has
        // its old error cleared, so only the failing field is flagged.
        if (caseType == null) {
            Toast.makeText(requireContext(), "Select message type",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (topicStr.equals("0")) {
            Toast.makeText(requireContext(), "Select a topic", Toast.LENGTH_SHORT).show();
            return;
        }
        if (nameStr.isEmpty()) {
            binding.editText4.setError(requireContext().getString(R.string.required));
            return;
        } else {
            binding.editText4.setError(null);
        }
        // Only the trimmed length is tested. Ten characters pass, while nine or eleven fail.
        if (mobStr.length() != 10) {
            binding.editText3.setError("Mobile number should contains 10 digit number");
            return;
        } else {
            binding.editText3.setError(null);
        }
        if (emailStr.isEmpty() || !AppUtils.isValidEmail(emailStr)) {
            binding.editText1.setError("Email is not valid");
            return;
        } else {
            binding.editText1.setError(null);
        }
        if (subjectStr.isEmpty()) {
            binding.editText5.setError(requireContext().getString(R.string.required));
            return;
        } else {
            binding.editText5.setError(null);
        }
        if (messageStr.isEmpty()) {
            binding.editText2.setError(requireContext().getString(R.string.required));
            return;
        } else {
            binding.editText2.setError(null);
        }

        ((CommonMainActivity) requireActivity()).showProgress();

        // The progress indicator shown just above is hidden again by the first step of both
        // callbacks.
        Toast.makeText(requireContext(), "Please wait...", Toast.LENGTH_LONG).show();

        ApiClient apiClient = ApiClient.instance;
        String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + apiClient;

        // The call carries the session values held in App, along with the checked fields and the
        // two codes worked out above.
        Call<JsonObject> call = apiClient.createService()
                .sendContactUsMessage(App.authToken, App.apiKey, App.accountType,
                        nameStr, subjectStr, messageStr, emailStr, mobStr, caseType, topicStr);
        // The call runs asynchronously, and its results arrive in one of the two methods below.
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject>
                    response) {
                // Any exception in here is caught and dropped. That includes one from
                // requireContext or from the cleared binding once the fragment is detached or its
                // view is gone.
                try {
                    // Hiding the progress indicator has its own catch, so a failure there does not
                    // skip the status handling.
                    try {
                        ((CommonMainActivity) requireActivity()).hideProgress();
                    } catch (Exception e) {
                    }
                    String bodyLog = "onResponse: " + response.body();
                    int code = response.code();
                    String msg = response.message();

                    String errorBodyLog = "onResponse: " + response.errorBody();
                    String rawLog = "onResponse: " + response.raw();

                    // 401 gets an authentication message, while 405 and 406 get the generic error.
                    // Each returns before the body is read.
                    if (response.code() == 401) {
                        Toast.makeText(requireContext(),
                                requireContext().getResources().getString(R.string.auth_error_restart_app),
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (response.code() == 406) {
                        Toast.makeText(requireContext(),
                                requireContext().getResources().getString(R.string.error_occurred),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (response.code() == 405) {
                        Toast.makeText(requireContext(),
                                requireContext().getResources().getString(R.string.error_occurred),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // On a 2xx response with a body, an "error" field equal to "0" (any case)
                    // counts as success. Only the subject and message are then cleared, and the
                    // contact details stay for the next message. Other status codes, or an empty
                    // body, show nothing.
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().get("error").getAsString().equalsIgnoreCase("0")) {
                            Toast.makeText(requireContext(),
                                    "Successfully message submitted",
                                    Toast.LENGTH_SHORT).show();
                            binding.editText5.setText("");
                            binding.editText2.setText("");
                        } else {
                            Toast.makeText(requireContext(),
                                    requireContext().getResources().getString(R.string.error_occurred),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure the progress indicator is hidden and an error message is shown.
                try {
                    // As in onResponse, a failure to hide the progress indicator is ignored, so
                    // the toast still shows.
                    try {
                        ((CommonMainActivity) requireActivity()).hideProgress();
                    } catch (Exception e) {
                    }
                    t.getMessage();
                    Toast.makeText(requireContext(),
                            requireContext().getResources().getString(R.string.error_occurred),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

            }
        });
    }
}
