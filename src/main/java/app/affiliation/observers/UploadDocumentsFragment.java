/*
 * Lets a tutor pick a photo ID and qualification files, checks each pick, and hands the chosen
 * paths to a background upload job. Profile limits come either from a JSON argument or from
 * UserAccountViewModel, whose LiveData feeds onProfileLoaded and onNetworkStateChanged;
 * showProfileData then sets the limits and counters. pickFiles asks for storage permissions and
 * opens the document picker, and onActivityResult validates the result and appends it to
 * idProofPaths or qualificationPaths. onSubmitClick turns those lists into WorkManager input,
 * queues the upload and calls updateIpcStatus, which sets the flag the AppIntro slide policy
 * reads.
 */
package app.affiliation.observers;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.github.appintro.SlidePolicy;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.api.model.ApiResponse2;
import app.api.model.TutorProfileResponse;
import app.security.crypto.SecurePreferences;
import app.main.databinding.UploadDocumentsBinding;
import app.viewmodel.UserAccountViewModel;
import ads.AppUtils;
import ads.BitmapUtils;
import ads.FileUtils;
import ads.JsonHelper;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.data.api.UploadDocumentsWorkManager;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.CompleteTutorProfile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/**
 * Acts as an AppIntro slide: isPolicyRespected returns policyRespected, which stays false until
 * updateIpcStatus runs, so forward navigation is blocked and onUserIllegallyRequestedNextPage
 * shows a hint until then.
 */
public class UploadDocumentsFragment extends Fragment implements SlidePolicy {
    
    /**
     * Filled from the tutorProfileResponse argument or from onProfileLoaded; while it is null,
     * onCreateView asks the view model for the data.
     */
    public TutorProfileResponse.ProfileData profileData = null;
    public UploadDocumentsBinding binding;
    public UserAccountViewModel viewModel;
    /**
     * Qualification counter shown in the UI and compared with maxQualificationFiles in pickFiles;
     * showProfileData sets it to |limit − uploaded| and each accepted qualification file adds one.
     */
    public int qualificationCount = 0;
    /**
     * Both limits start at these values and are overwritten by showProfileData with the profile's
     * limits.
     */
    public int maxQualificationFiles = 5;
    public int maxIdProofFiles = 1;
    public SecurePreferences preferences;
    /**
     * Absolute paths handed to the upload job; the ID list is cleared before adding once it holds
     * maxIdProofFiles entries, so with a limit of 1 a second pick replaces the first.
     */
    public ArrayList<String> idProofPaths = new ArrayList<>();
    public ArrayList<String> qualificationPaths = new ArrayList<>();
    
    /**
     * Passed as EXTRA_MIME_TYPES so the picker offers only JPEG, PNG and PDF documents;
     * onActivityResult still checks the extension and the contents.
     */
    public String[] allowedMimeTypes = {"image/jpeg", "image/png", "image/jpg","application/pdf"};
    /**
     * Returned by isPolicyRespected; only updateIpcStatus sets it to true.
     */
    public Boolean policyRespected = false;
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View view = inflater.inflate(R.layout.profile_tutor_edit_upload_documents_layout, container, false);
        
        binding = UploadDocumentsBinding.bind(view);
        
        // updateIpcStatus uses this instance, so onCreateView must have run before a submit or
        // profile display reaches it.
        preferences = new SecurePreferences(requireContext(), "u_i");
        
        String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + JsonHelper.shared;
        
        // A non-empty tutorProfileResponse argument is parsed as ProfileData and skips the view
        // model; an empty or missing one falls through to the view model branch.
        if (getArguments() != null) {
            if (!getArguments().getString("tutorProfileResponse", "").isEmpty()) {
                profileData = JsonHelper.shared.fromJson(getArguments().getString("tutorProfileResponse", ""),
                        TutorProfileResponse.ProfileData.class);
            }
        }
        
        // With the default limits the counters first read 0/1 and 0/5; showProfileData overwrites
        // them when profile data arrives.
        binding.chooseIdProofFilesCount.setText(
                String.valueOf(idProofPaths.size()).concat("/").concat(String.valueOf(maxIdProofFiles)).concat(" ")
                        .concat(getResources().getString(R.string.file_chosen)));
        
        
        binding.chooseQualificationFilesCount.setText(String.valueOf(qualificationPaths.size()).concat("/")
                .concat(String.valueOf(maxQualificationFiles)).concat(" ").concat(getResources().getString(R.string.file_chosen)));
        
        if (profileData != null) {
            showProfileData(profileData);
            
        }else {
            // When a view model is still referenced, observers registered for the current view
            // lifecycle owner are removed and the reference cleared before one is fetched again.
            if (viewModel != null) {
                if (viewModel.getUserData().hasObservers()) {
                    viewModel.getUserData().removeObservers(getViewLifecycleOwner());
                }
                
                if (viewModel.getUserState().hasObservers()) {
                    viewModel.getUserState().removeObservers(getViewLifecycleOwner());
                }
                
                viewModel = null;
            }
            
            // The provider is scoped to this fragment, so the factory only runs when no
            // UserAccountViewModel is stored for it yet; otherwise the existing instance is
            // returned.
            viewModel = new ViewModelProvider(UploadDocumentsFragment.this,
                    new DocumentViewModelFactory(this, requireActivity().getApplication())).get(UserAccountViewModel.class);
            
            // After selectAccount, user data is observed into onProfileLoaded and request state
            // into onNetworkStateChanged, both tied to the view lifecycle owner so delivery stops
            // once the view is destroyed.
            viewModel.selectAccount(App.apiKey, "T");
            viewModel.getUserData().observe(getViewLifecycleOwner(), this::onProfileLoaded);
            viewModel.getUserState().observe(getViewLifecycleOwner(), this::onNetworkStateChanged);
        }
        
        // 1 picks the photo ID, 2 picks qualification files
        binding.chooseIdProofButton.setOnClickListener(v -> pickFiles(1));
        binding.chooseQualificationButton.setOnClickListener(v -> pickFiles(2));
        binding.uploadButton.setOnClickListener(this::onSubmitClick);
        
        return view;
    }
    
    @Override
    public void onDestroyView() {
        // Releases the views; code that touches binding must therefore only run while the view
        // exists.
        binding = null;
        super.onDestroyView();
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    /**
     * Validates the selections, queues UploadDocumentsWorkManager with the auth token, account
     * key, user type and both path arrays, marks the documents step done and leaves the screen.
     */
    public void onSubmitClick(View view) {
        
        // Inside CompleteTutorProfile a photo ID is mandatory; elsewhere qualification files alone
        // are enough. Any exception from this check is swallowed and the flow continues.
        try {
            if ((requireActivity() instanceof CompleteTutorProfile)) {
                if (idProofPaths.isEmpty()) {
                    Toast.makeText(requireContext(), "Choose your photo ID", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } catch (Exception e) {
        }
        
        
        // With nothing chosen at all only a toast appears and no work is queued.
        if (qualificationPaths.isEmpty() && idProofPaths.isEmpty()) {
            Toast.makeText(requireContext(), getResources().getString(R.string.no_file_chosen).concat("!"), Toast.LENGTH_SHORT).show();
        } else {
            // The job waits for a connected network and, on retry, backs off exponentially
            // starting from one minute.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            
            SecurePreferences preferences = new SecurePreferences(requireContext(), "u_i");
            
            // A missing value under this key aborts the submit with a generic error before any
            // work is queued.
            String userType = preferences.getDecryptedString("a_t_n");
            
            if (userType == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                return;
            }
            
            // Path lists become String arrays, a type WorkManager Data accepts; these keys are
            // what the queued worker receives as input.
            Map<String, Object> inputData = new HashMap<>();
            inputData.put("access-token", App.authToken);
            inputData.put("account-key", App.apiKey);
            inputData.put("user-type", userType);
            inputData.put("photo-id-proof", idProofPaths.toArray(new String[]{}));
            inputData.put("qualificationFiles", qualificationPaths.toArray(new String[]{}));
            
            Data workInputData = new Data.Builder().putAll(inputData).build();
            workInputData.toByteArray();
            
            final String docWorkTag = App.apiKey;
            String msg = "selectedIDProofFilesPath: " + idProofPaths.toArray(new String[]{});
            
            OneTimeWorkRequest docUploadWorkRequest = new OneTimeWorkRequest.Builder(UploadDocumentsWorkManager.class)
                    .setInputData(workInputData)
                    .setInitialDelay(0, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                    .build();
            
            // The unique name is the current time in milliseconds, so separate submits get
            // separate names and REPLACE only applies to two submits in the same millisecond.
            WorkManager.getInstance(requireContext())
                    .enqueueUniqueWork(String.valueOf(System.currentTimeMillis()), ExistingWorkPolicy.REPLACE,
                            docUploadWorkRequest);
            
            // Runs before leaving the screen so policyRespected and the preference flags are set
            // first.
            updateIpcStatus();
            
            Toast.makeText(requireContext(), requireContext().getResources()
                    .getString(R.string.submitting_documents), Toast.LENGTH_LONG).show();
            // CompleteTutorProfile is told the step is finished; any other host simply goes back.
            if ((requireActivity() instanceof CompleteTutorProfile)) {
                ((CompleteTutorProfile) requireActivity()).completeProfile(true);
            } else {
                requireActivity().onBackPressed();
            }
        }
    }
    
    @Override
    public void onUserIllegallyRequestedNextPage() {
        try {
            Toast.makeText(requireContext(), "Upload your documents.", Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {}
    }
    
    /**
     * Receives the user-data LiveData value, casts it to TutorProfileResponse and uses it only
     * when status equals "0" ignoring case; a null value is ignored.
     */
    public void onProfileLoaded(Object messages) {
        
        String msg = "setupViewModel: messages " + messages;
        
        if ((messages != null)) {
            if (((TutorProfileResponse) messages).status.equalsIgnoreCase("0")) {
                messages.toString();
                profileData = ((TutorProfileResponse) messages).data;
                showProfileData(profileData);
                String m = "apiResponse.getData() " + profileData;
            }
        }
    }
    
    /**
     * Maps request state to the UI: RUNNING shows the host's progress, SUCCESS and NOCONTENT hide
     * it, and FAILED hides it, shows an error and, in CommonMainActivity, goes back. A null
     * response is ignored, while a null status throws from requireNonNull.
     */
    public void onNetworkStateChanged(ApiResponse2 response) {
        
        final String msg = "onChanged NetworkState- : " + response;
        
        if (response != null) {
            final String msg2 = "onChanged NetworkState: " + response.status + "onChanged NetworkState getResponse: " +
                    response.response + "onChanged NetworkState getRequestFailure: " + response.requestFailure;
            
            switch (Objects.requireNonNull(response.status)) {
                case RUNNING:
                    if ((requireActivity() instanceof CommonMainActivity)) {
                        ((CommonMainActivity) requireActivity()).showProgress();
                    }
                    break;
                case SUCCESS:
                    refreshMainActivity();
                    break;
                case NOCONTENT:
                    refreshMainActivity();
                    break;
                case FAILED:
                    refreshMainActivity();
                    String getErrorResponse = "NetworkState getErrorResponse --->>>> " + response.errorResponse;
                    // A server error body is shown only when its error field is set and differs
                    // from "0"; with no body the status code from response.response is read, and
                    // 417 and every other code show the same server_error text.
                    if (response.errorResponse != null) {
                        if (response.errorResponse.error != null && !response.errorResponse.error.equals("0")) {
                            try {
                                Toast.makeText(requireContext(), Objects.requireNonNull(response.errorResponse).message, Toast.LENGTH_LONG).show();
                            } catch (Exception ignored) {}
                        }
                    } else {
                        int statusCode = response.response.code();
                        try {
                            if (statusCode == 417) {
                                Toast.makeText(requireContext(), getResources().getString(R.string.server_error),
                                        Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(requireContext(), requireContext().getResources().getString(R.string.server_error),
                                        Toast.LENGTH_LONG).show();
                                
                            }
                        } catch (Exception ignored) {}
                    }
                    // Only CommonMainActivity hosts leave the screen after a failure.
                    if ((requireActivity() instanceof CommonMainActivity)) {
                        requireActivity().onBackPressed();
                    }
                    break;
            }
        }
    }
    
    
    /**
     * requestCode 2 means qualification files (picker result 1010); any other value means photo ID
     * (1011). Storage permissions are requested first and the picker opens only when all are
     * granted.
     */
    public final void pickFiles(final int requestCode) {
        
        Dexter.withContext(requireActivity())
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            
                            Intent intent;
                            if (requestCode == 2) {
                                int size = qualificationPaths.size();
                                // The qualification cap is enforced here, before the picker opens:
                                // limit 5 with 2 uploaded gives qualificationCount 3, accepted
                                // files raise it to 4 and 5, and then further picks are refused.
                                if (qualificationCount == maxQualificationFiles) {
                                    Toast.makeText(requireContext(), getResources().getString(R.string.cannot_choose_more_than_5_files_for_qualification),
                                            Toast.LENGTH_LONG).show();
                                } else {
                                    
                                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.setType("*/*");
                                    // Asks the picker for on-device documents only, limited to the
                                    // types in allowedMimeTypes.
                                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                                    intent.putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes);
                                    startActivityForResult(intent, 1010);
                                }
                                
                            } else {
                                // The ID branch has no count check; onActivityResult replaces the
                                // earlier ID instead.
                                int size = idProofPaths.size();
                                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes);
                                startActivityForResult(intent, 1011);
                            }
                        }
                        
                        // Checked separately from the grant branch: when any permission is
                        // permanently denied the system no longer prompts, so a dialog offers the
                        // app's settings page instead.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext());
                            alertDialogBuilder.setTitle(requireContext().getString(R.string.need_storage_camera_permission));
                            alertDialogBuilder.setMessage(requireContext().getString(R.string.need_permission_to_work));
                            alertDialogBuilder.setPositiveButton(requireContext().getString(R.string.goto_settings), (dialog, which) -> openAppSettings(dialog, which));
                            alertDialogBuilder.setNegativeButton(requireContext().getString(R.string.cancel), (dialog, which) -> dismissDialog(dialog, which));
                            alertDialogBuilder.show();
                        }
                    }
                    
                    
                    // Continues the request at once without showing a rationale, so the system
                    // prompt appears again.
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> Toast.makeText(requireContext(), getString(R.string.error_occurred), Toast.LENGTH_SHORT).show()).onSameThread().check();
        
    }
    
    /**
     * Closes the dialog and opens this app's system details page via a package URI; the 101 result
     * is not handled, as onActivityResult only reacts to 1010 and 1011.
     */
    public void openAppSettings(@NonNull final DialogInterface dialog, final int which) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }
    
    public static void dismissDialog(@NonNull final DialogInterface dialog, final int which) {
        dialog.cancel();
    }
    
    
    /**
     * Hides the CommonMainActivity progress indicator; exceptions, such as requireActivity
     * throwing when the fragment is detached, are swallowed.
     */
    public final void refreshMainActivity() {
        
        try {
            if (requireActivity() instanceof CommonMainActivity) {
                ((CommonMainActivity) requireActivity()).hideProgress();
            }
        } catch (Exception ignored) {}
        
    }
    
    
    /**
     * Handles picker results 1010 (qualification) and 1011 (photo ID) with RESULT_OK; cancelled
     * picks and every other request code are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        
        final String msg = "onActivityResult: requestCode " + requestCode + "  resultCode : " + resultCode + "  data" + data;
        
        // 1011 returns a photo ID, 1010 a qualification file
        if (requestCode == 1011 || requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // A missing URI, or one FileUtils cannot turn into a path, ends silently with
                    // no toast.
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    final String selectedPath = FileUtils.getPath(requireContext(), uri);
                    
                    if (selectedPath == null) {
                        return;
                    }
                    
                    // The type is decided by the path's extension, compared case-sensitively, so a
                    // name ending in ".JPG" or ".PDF" falls to the final branch and gets the
                    // folder message.
                    if (selectedPath.endsWith(".jpeg") || selectedPath.endsWith(".png") || selectedPath.endsWith(".jpg")) {
                        isValidImage(new File(selectedPath));
                        // Images must decode to real bounds before they are measured and resized.
                        if (isValidImage(new File(selectedPath))) {
                            try {
                                final String pth = FileUtils.getPath(requireContext(), data.getData());
                                // Sizes are whole KiB (bytes / 1024): a 5,300,000-byte image gives
                                // 5175, above 5100, and is rejected before resizing. Exceptions
                                // from this check are ignored and processing continues.
                                int file_size = Integer.parseInt(String.valueOf(new File(pth).length() / 1024));
                                if (Integer.parseInt(String.valueOf(new File(pth).length() / 1024)) > 5100) {
                                    Toast.makeText(requireContext(), getResources().getString(R.string.file_size_cannot_more_than_5_mb), Toast.LENGTH_LONG).show();
                                    return;
                                }
                            } catch (Exception ignored) {}
                            
                            String d = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + BitmapUtils.INSTANCE;

                            // The resized copy is what gets stored: the returned path string is
                            // parsed as a Uri, and its getPath() is measured again with >= 5100
                            // and then added to the list.
                            final String path = BitmapUtils.INSTANCE.resizeToFile(requireContext(), selectedPath, null);

                            Uri resizedFileUri = Uri.parse(path);

                            int doc = Integer.parseInt(String.valueOf(new File(Objects.requireNonNull(resizedFileUri.getPath())).length() / 1024));

                            if (resizedFileUri.getPath() == null ||
                                    Integer.parseInt(String.valueOf(new File(resizedFileUri.getPath()).length() / 1024)) >= 5100) {
                                Toast.makeText(requireContext(), getResources().getString(R.string.file_size_cannot_more_than_5_mb), Toast.LENGTH_LONG).show();
                            } else {
                                
                                // Qualification files are appended and counted with no cap check
                                // here; pickFiles enforces the cap before the picker opens.
                                if (requestCode == 1010) {
                                    
                                    qualificationPaths.add(resizedFileUri.getPath());
                                    qualificationCount++;
                                    
                                    binding.chooseQualificationFilesCount.setText(String.valueOf(qualificationCount).concat("/")
                                            .concat(String.valueOf(maxQualificationFiles)).concat(" ").concat(getResources().getString(R.string.file_chosen)));
                                    
                                } else {
                                    // Keeps at most maxIdProofFiles entries by clearing the list
                                    // when full; with a limit of 1 the new ID replaces the old
                                    // one.
                                    if (idProofPaths.size() >= maxIdProofFiles) {
                                        idProofPaths.clear();
                                    }
                                    idProofPaths.add(resizedFileUri.getPath());
                                    binding.chooseIdProofFilesCount.setText(String.valueOf(idProofPaths.size()).concat("/")
                                            .concat(String.valueOf(maxIdProofFiles)).concat(" ").concat(getResources().getString(R.string.file_chosen)));
                                }
                                
                            }
                        } else {
                            Toast.makeText(requireContext(), getResources().getString(R.string.image_file_not_valid), Toast.LENGTH_LONG).show();
                        }
                    } else if (selectedPath.endsWith(".pdf")) {
                        isPdfFile(new File(selectedPath));
                        // PDFs are accepted only when the first line starts with the PDF header
                        // and the size is under 5100 KiB; unlike images, the picked path is stored
                        // unchanged.
                        if (isPdfFile(new File(selectedPath))) {
                            int file_size = Integer.parseInt(String.valueOf(new File(selectedPath).length() / 1024));
                            
                            if (Integer.parseInt(String.valueOf(new File(selectedPath).length() / 1024)) >= 5100) {
                                Toast.makeText(requireContext(), getResources().getString(R.string.file_size_cannot_more_than_5_mb), Toast.LENGTH_LONG).show();
                            } else {
                                if (requestCode == 1010) {
                                    
                                    qualificationPaths.add(selectedPath);
                                    qualificationCount++;
                                    
                                    binding.chooseQualificationFilesCount.setText(String.valueOf(qualificationCount).concat("/")
                                            .concat(String.valueOf(maxQualificationFiles)).concat(" ")
                                            .concat(getResources().getString(R.string.file_chosen)));
                                    
                                } else {
                                    if (idProofPaths.size() >= maxIdProofFiles) {
                                        idProofPaths.clear();
                                    }
                                    idProofPaths.add(selectedPath);
                                    binding.chooseIdProofFilesCount.setText(String.valueOf(idProofPaths.size()).concat("/")
                                            .concat(String.valueOf(maxIdProofFiles)).concat(" ")
                                            .concat(getResources().getString(R.string.file_chosen)));
                                }
                            }
                        } else {
                            Toast.makeText(requireContext(), getResources().getString(R.string.image_file_not_valid), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Any other extension, including upper-case ones, ends here.
                        Toast.makeText(requireContext(), "Cannot read file from this folder. Try to move that file to different folder.",
                                Toast.LENGTH_LONG).show();
                    }
                    
                } catch (Exception e) {
                    // Any failure while resolving, measuring or resizing, such as a null result
                    // Intent, ends in one generic error toast.
                    e.getMessage();
                    Toast.makeText(requireContext(), getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    
    /**
     * Marks the documents step with "t" under ipc_t_di and opens the slide policy, then writes "t"
     * under ipc only when every step key below exists and holds the expected value.
     */
    public final void updateIpcStatus() {
        preferences.edit().putEncryptedString("ipc_t_di", "t").commit();
        policyRespected = true;
        Boolean isInitialProfileCompleted = true;
        
        final String ipc_t_pi = preferences.getDecryptedString("ipc_t_pi");
        final String ipc_t_ci = preferences.getDecryptedString("ipc_t_ci");
        final String ipc_t_qi = preferences.getDecryptedString("ipc_t_qi");
        final String ipc_t_ei = preferences.getDecryptedString("ipc_t_ei");
        final String ipc_t_si = preferences.getDecryptedString("ipc_t_si");
        final String ipc_t_pp = preferences.getDecryptedString("ipc_t_pp");
        final String ipc_t_di = preferences.getDecryptedString("ipc_t_di");
        
        // ipc_t_pp only has to exist; the other six must also equal "t" ignoring case. Example:
        // all seven present but ipc_t_ei holding "f" leaves ipc unwritten.
        if (ipc_t_pp == null || ipc_t_pi == null || ipc_t_ci == null || ipc_t_qi == null || ipc_t_ei == null || ipc_t_si == null || ipc_t_di == null) {
            isInitialProfileCompleted = false;
        } else if (!(ipc_t_pi.equalsIgnoreCase("t") && ipc_t_ci.equalsIgnoreCase("t")
                && ipc_t_qi.equalsIgnoreCase("t") && ipc_t_ei.equalsIgnoreCase("t")
                && ipc_t_si.equalsIgnoreCase("t") && ipc_t_di.equalsIgnoreCase("t"))) {
            isInitialProfileCompleted = false;
        }
        
        if (isInitialProfileCompleted) {
            preferences.edit().putEncryptedString("ipc", "t").commit();
        }
    }
    
    @Override
    public boolean isPolicyRespected() {
        return policyRespected;
    }
    
    /**
     * Applies the profile limits: both max fields take the absolute parsed limit and the counters
     * become |limit − uploaded|, with 0 passed as the default for unparsable values. Example:
     * idProofLimit "1" and idProofUploaded "1" show 0/1; qualification "5" and "2" show 3/5.
     */
    public final void showProfileData(@NonNull final TutorProfileResponse.ProfileData proData) {
        
        // Both buttons are re-enabled first so the lock checks below decide their final state.
        binding.chooseQualificationButton.setEnabled(true);
        binding.chooseIdProofButton.setEnabled(true);
        
        int idRemain = Math.abs(
                (maxIdProofFiles = Math.abs(AppUtils.parseIntOrDefault(proData.idProofLimit, 0))) - AppUtils.parseIntOrDefault(proData.idProofUploaded, 0));
        qualificationCount = Math.abs(
                (maxQualificationFiles = Math.abs(AppUtils.parseIntOrDefault(proData.qualificationLimit, 0))) - AppUtils.parseIntOrDefault(proData.qualificationUploaded, 0));
        
        binding.chooseIdProofFilesCount.setText(
                String.valueOf(idRemain).concat("/").concat(proData.idProofLimit).concat(" ")
                        .concat(getResources().getString(R.string.file_chosen)));
        
        binding.chooseQualificationFilesCount.setText(
                String.valueOf(qualificationCount).concat("/").concat(proData.qualificationLimit).concat(" ")
                        .concat(getResources().getString(R.string.file_chosen)));
        
        // With no ID uploaded yet, the counter text is replaced by the server message and
        // updateIpcStatus runs, which also sets policyRespected.
        if (proData.idProofUploaded.equalsIgnoreCase("0")) {
            binding.chooseIdProofFilesCount.setText(proData.idProofMessage);
            updateIpcStatus();
        }
        
        // A locked ID proof greys out and disables its button and shows the server message instead
        // of a count.
        if (proData.idProofLocked.equalsIgnoreCase("1")) {
            ViewCompat.setBackgroundTintList(binding.chooseIdProofButton, ColorStateList.valueOf(getResources().getColor(R.color.color_gray)));
            binding.chooseIdProofFilesCount.setText(proData.idProofMessage);
            binding.chooseIdProofButton.setEnabled(false);
        }
        
        // A qualificationUploaded of "0" greys out and disables the qualification button and shows
        // qualificationMessage instead of a count.
        if (proData.qualificationUploaded.equalsIgnoreCase("0")) {
            ViewCompat.setBackgroundTintList(binding.chooseQualificationButton, ColorStateList.valueOf(getResources().getColor(R.color.color_gray)));
            binding.chooseQualificationFilesCount.setText(proData.qualificationMessage);
            binding.chooseQualificationButton.setEnabled(false);
        }
        
    }
    
    /**
     * Reads the first text line through a FileReader; the file counts as PDF only if that line
     * starts with "%PDF-". An empty or missing file returns false.
     */
    public final boolean isPdfFile(File fl){
        try {
            Scanner scanner = new Scanner(new FileReader(fl));
            if(scanner.hasNextLine()){
                String line = scanner.nextLine();
                if(line.startsWith("%PDF-")){
                    scanner.close();
                    return true;
                } else {
                    scanner.close();
                    return false;
                }
            } else {
                scanner.close();
                return false;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
    
    
    /**
     * Decodes only the bounds via inJustDecodeBounds, so no pixel memory is allocated;
     * BitmapFactory sets outWidth and outHeight to -1 when the file cannot be decoded, which is
     * read as not an image. A missing file returns false at once.
     */
    public static boolean isValidImage(File imgFile) {
        
        if (!imgFile.exists()) {
            return false;
        }
        
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgFile.getPath(), options);
        
        return !(options.outWidth == -1 || options.outHeight == -1);
    }
    
    
}
