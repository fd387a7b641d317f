/*
 * Lets the user pick ID proof and college documents (JPEG, PNG or PDF), checks each one and queues
 * both path lists for a background WorkManager upload. onCreateView gets profile limits from a
 * JSON argument or from UserAccountViewModel, and updateCounts turns them into limits and labels.
 * Each choose button runs pickFiles, which asks Dexter for storage permissions and opens the
 * document picker with request code 1010 for college files or 1011 for ID proof. onActivityResult
 * validates the pick and appends it to collegeFilesPath or idProofFilePath. onSubmitClicked reads
 * both lists, queues the upload, writes progress flags to SecurePreferences and leaves the screen.
 */
package app.profile.contactedit;

import android.app.Activity;
import android.app.Application;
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
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.api.model.ApiResponse2;
import app.api.model.ErrorResponse;
import app.api.model.StudentProfileInfo;
import app.security.crypto.SecurePreferences;
import app.databinding.UploadDocumentsBinding;
import app.viewmodel.UserAccountViewModel;
import ads.AppUtils;
import ads.BitmapUtils;
import ads.FileUtils;
import ads.JsonHelper;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.data.api.UploadDocumentsWorkManager;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.CompleteStudentProfile;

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
 * Serves as a slide whose SlidePolicy never blocks moving on; the path lists and counters below
 * are the state shared by the picker callbacks, the count labels and submit.
 */
public class UploadDocumentsFragment extends Fragment implements SlidePolicy {

    /**
     * Set in onCreateView and cleared in onDestroyView; updateCounts and onActivityResult write to
     * it, so they only work while the view exists.
     */
    public UploadDocumentsBinding binding;

    /**
     * Created only when no profile JSON arrived in the arguments.
     */
    public UserAccountViewModel viewModel;

    /**
     * Profile limits, parsed from the "studentProfileResponse" argument or filled by onDataLoaded
     * once the view model returns a successful response.
     */
    public StudentProfileInfo.Data profileData = null;

    /**
     * College files counted as chosen. updateCounts seeds it as max minus remaining, or 0 when
     * collegeIdStatus is "0", and each accepted college pick raises it by one. pickFiles(2) stops
     * opening the picker once it equals maxFileCount.
     */
    public int chosenFileCount = 0;

    /**
     * Both limits stay at 1 until updateCounts reads the profile; maxFileCount is compared with
     * chosenFileCount before a college pick.
     */
    public int maxFileCount = 1;
    /**
     * When idProofFilePath already holds this many paths, the next accepted pick empties it first,
     * so a new ID proof replaces the old ones instead of being refused.
     */
    public int idProofMaxCount = 1;

    /**
     * Paths of accepted ID proof files, sent as "photo-id-proof". An image is stored by the path
     * BitmapUtils returns and a PDF by its picked path.
     */
    public ArrayList<String> idProofFilePath = new ArrayList<>();

    /**
     * Paths of accepted college files, stored the same way and sent as "qualificationFiles".
     */
    public ArrayList<String> collegeFilesPath = new ArrayList<>();

    public String[] mimeTypes = {"image/jpeg", "image/png", "image/jpg", "application/pdf"};
    /**
     * Encrypted store "u_i", opened in onCreateView; onSubmitClicked reads and writes the progress
     * flags through it.
     */
    public SecurePreferences prefs;

    /**
     * Returns true when the file exists and BitmapFactory can read its size. With
     * inJustDecodeBounds only the header is decoded and no pixels are allocated. outWidth and
     * outHeight stay -1 when the data isn't a decodable image.
     */
    public static boolean isValidImage(File file) {
        if (!file.exists()) {
            return false; // File does not exist
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);

        return options.outWidth != -1 && options.outHeight != -1;
    }

    /**
     * Negative-button listener for the settings dialog; it only dismisses it.
     */
    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Asks for read and write storage together and opens ACTION_OPEN_DOCUMENT only when every
     * permission is granted. pickerType 2 targets college files; every other value targets ID
     * proof.
     */
    public final void pickFiles(int pickerType) {
        Dexter.withContext(this.requireActivity()).withPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE).withListener(
                new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if (report.areAllPermissionsGranted()) {
                            if (pickerType == 2) {
                                collegeFilesPath.size();

                                // College picks open the picker only while chosenFileCount differs
                                // from maxFileCount; e.g. max 2 with 2 counted shows the limit
                                // toast instead.
                                if (chosenFileCount != maxFileCount) {
                                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.setType("*/*");

                                    // EXTRA_LOCAL_ONLY keeps the picker to documents already on
                                    // the device, and request code 1010 tells onActivityResult to
                                    // file the result as a college document.
                                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                                    startActivityForResult(intent, 1010);
                                } else {
                                    Toast.makeText(requireContext(), UploadDocumentsFragment.this.getResources().getString(R.string.cannot_choose_more_than_1_files_for_id_proof), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // ID proof picks skip any count check because onActivityResult
                                // replaces the list once it reaches idProofMaxCount; request code
                                // 1011 marks the result as ID proof.
                                idProofFilePath.size();

                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");

                                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                                startActivityForResult(intent, 1011);
                            }
                        }


                        // Checked independently of the grant branch. If any permission was
                        // permanently denied, the system will not prompt again, so the dialog
                        // offers the app's settings page instead.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                            builder.setTitle(requireContext().getString(R.string.need_storage_camera_permission));
                            builder.setMessage(requireContext().getString(R.string.need_permission_to_work));
                            builder.setPositiveButton(requireContext().getString(R.string.goto_settings), (v, i) -> openAppSettings(v, i));
                            builder.setNegativeButton(requireContext().getString(R.string.cancel), UploadDocumentsFragment::cancelDialog);
                            builder.show();
                        }
                    }


                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }

                }).withErrorListener((DexterError error) -> {
            // Dexter errors end in this generic toast. onSameThread below runs the listeners on
            // the thread that called check, here the UI thread of the click, so they can start
            // activities and show dialogs.
            Toast.makeText(this.requireContext(), this.getString(R.string.error_occurred), 0).show();
        }).onSameThread().check();
    }

    /**
     * Hides the host's progress indicator when it is a CommonMainActivity. Any exception, such as
     * requireActivity throwing after the fragment detaches, is swallowed so late network callbacks
     * can still call this.
     */
    public final void hideLoading() {
        try {
            if (requireActivity() instanceof CommonMainActivity) {
                ((CommonMainActivity) requireActivity()).hideProgress();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Treats the file as a PDF when its first text line starts with the "%PDF-" header. An empty
     * or missing file gives false.
     */
    public final boolean isPdfFile(File file) {
        try {
            Scanner scanner = new Scanner(new FileReader(file));
            if (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                if (line.startsWith("%PDF-")) {
                    scanner.close();
                    return true;
                } else {
                    scanner.close();
                    return false;
                }
            }
            scanner.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Submit button click
     * upload files to server
     */
    public void onSubmitClicked(View view) {

        if (collegeFilesPath.isEmpty() && idProofFilePath.isEmpty()) {
            Toast.makeText(requireContext(), getResources().getString(R.string.no_file_chosen) + "!", Toast.LENGTH_SHORT).show();
            return;
        }
        // List of school documents
        for (int size = collegeFilesPath.size(); size > 0; size--) {
            collegeFilesPath.get(size - 1);
        }

        // List of id proof documents
        for (int size = idProofFilePath.size(); size > 0; size--) {
            idProofFilePath.get(size - 1);
        }

        // The worker waits until a network connection is available.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        // Account type read from the "u_i" store under "a_t_n"; null aborts before any work is
        // queued.
        String accountType = new SecurePreferences(requireContext(), "u_i").getDecryptedString("a_t_n");

        if (accountType == null) {
            Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            return;
        }


        // Builds the worker's input from the auth values in App, the account type, and both path
        // lists as String arrays, a type WorkManager Data can hold.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("access-token", App.authToken);
        map.put("account-key", App.apiKey);
        map.put("user-type", accountType);
        map.put("photo-id-proof", idProofFilePath.toArray(new String[0]));
        map.put("qualificationFiles", collegeFilesPath.toArray(new String[0]));

        Data inputData = new Data.Builder().putAll(map).build();

        String studentId = App.apiKey;

        new StringBuilder("selectedIDProofFilesPath: ").append(idProofFilePath.toArray(new String[0])).toString();

        OneTimeWorkRequest.Builder uploadDocumentRequest = new OneTimeWorkRequest.Builder(UploadDocumentsWorkManager.class);

        // No initial delay; if the worker asks for a retry, attempts back off exponentially
        // starting from one minute.
        final OneTimeWorkRequest request =
                uploadDocumentRequest
                        .setInputData(inputData)
                        .setConstraints(constraints).setInitialDelay(0L, TimeUnit.SECONDS)
                        .setBackoffCriteria(
                                BackoffPolicy.EXPONENTIAL,
                                1L,
                                TimeUnit.MINUTES).build();

        // The unique name is the current time in milliseconds, so each submission normally gets
        // its own name and REPLACE only matters if two submissions share a millisecond.
        WorkManager.getInstance(requireContext())
                .enqueueUniqueWork(String.valueOf(System.currentTimeMillis()), ExistingWorkPolicy.REPLACE, request);

        // Marks this step's flag "ipc_s_di" as "t"; commit writes it synchronously before the
        // screen is left.
        prefs.edit().putEncryptedString("ipc_s_di", "t").commit();

        String certificate_status = prefs.getDecryptedString("ipc_s_pi");
        String siblings_status = prefs.getDecryptedString("ipc_s_si");
        String email_subscription_status = prefs.getDecryptedString("ipc_s_ci");

        // The overall "ipc" flag becomes "t" only when the three other step flags are all present
        // and equal "t" ignoring case; a missing flag leaves "ipc" untouched.
        if (certificate_status != null
                && email_subscription_status != null
                && siblings_status != null
                && (certificate_status.equalsIgnoreCase("t")
                && email_subscription_status.equalsIgnoreCase("t")
                && siblings_status.equalsIgnoreCase("t"))) {
            prefs.edit().putEncryptedString("ipc", "t").commit();
        }

        Toast.makeText(requireContext(), requireContext().getResources().getString(R.string.submitting_documents), Toast.LENGTH_LONG).show();

        App.flagTwo = true;

        // Inside CompleteStudentProfile the host is told to complete the profile; any other host
        // simply goes back.
        if (requireActivity() instanceof CompleteStudentProfile) {
            ((CompleteStudentProfile) requireActivity()).completeProfile(true);

        } else {
            requireActivity().onBackPressed();
        }
    }

    /**
     * Observer for getUserData. A null response is ignored, and only a StudentProfileInfo whose
     * error is "0" updates profileData and the counts; any other error value leaves the screen as
     * it was.
     */
    public void onDataLoaded(Object apiResponse) {
        String message = "setupViewModel: messages " + apiResponse;
        if (apiResponse != null) {
            StudentProfileInfo studentProfileInfo = (StudentProfileInfo) apiResponse;
            if (studentProfileInfo.error.equalsIgnoreCase("0")) {
                apiResponse.toString();
                StudentProfileInfo.Data studentData1 = studentProfileInfo.data;
                profileData = studentData1;
                updateCounts(studentData1);
                String dataMessage = "apiResponse.getData() " + studentProfileInfo.data;
            }
        }
    }

    /**
     * Observer for getUserState, keyed on the status ordinal. 0 shows the host's progress
     * indicator, and 1 and 2 hide it. 3 hides it, reports the error and backs out of a
     * CommonMainActivity. A null state or any other ordinal does nothing.
     */
    public void onNetworkStateChanged(ApiResponse2 networkState) {
        String stateMessage = "onChanged NetworkState- : " + networkState;
        if (networkState != null) {
            new StringBuilder("onChanged NetworkState: ").append(networkState.status)
                    .append("onChanged NetworkState getResponse: ").append(networkState.response)
                    .append("onChanged NetworkState getRequestFailure: ").append(networkState.metadata).toString();

            int i = networkState.status.ordinal();
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            hideLoading();

                            String errorMessage = "NetworkState getErrorResponse --->>>> " + networkState.errorResponse;

                            // An error body whose error is not "0" shows its own message. With no
                            // error body the response code is read, but both branches below show
                            // the same server_error text.
                            ErrorResponse errorResponse = networkState.errorResponse;
                            if (errorResponse != null) {
                                String error = errorResponse.error;
                                if (error != null && !error.equals("0")) {
                                    try {
                                        Toast.makeText(requireContext(), networkState.errorResponse.message, Toast.LENGTH_LONG).show();
                                    } catch (Exception ignored) {
                                    }
                                }
                            } else {
                                int code = networkState.response.code();
                                try {
                                    // 417: expectation failed
                                    if (code == 417) {
                                        Toast.makeText(requireContext(), getResources().getString(R.string.server_error), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(requireContext(), requireContext().getResources().getString(R.string.server_error), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception ignored) {
                                }
                            }

                            // Only a CommonMainActivity host is sent back after a failure; other
                            // hosts stay on this screen.
                            if (requireActivity() instanceof CommonMainActivity) {
                                requireActivity().onBackPressed();
                            }
                        }
                    } else {
                        hideLoading();
                    }
                } else {
                    hideLoading();
                }
            } else if (requireActivity() instanceof CommonMainActivity) {
                ((CommonMainActivity) requireActivity()).showProgress();
            }
        }
    }

    /**
     * Dismisses the dialog and opens this app's system details page so the user can grant storage
     * permission. Request code 101 is not one onActivityResult handles, so returning from settings
     * does nothing here.
     */
    public void openAppSettings(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), (String) null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Enables both choose buttons, derives limits and counts, and writes the labels. Later steps
     * override earlier ones, so a status of "1" ends with a grey, disabled button showing the
     * status text. Values are parsed through AppUtils.parseIntOrDefault with default 0 and made
     * non-negative with Math.abs.
     */
    public final void updateCounts(StudentProfileInfo.Data data) {
        binding.chooseIdProofButton.setEnabled(true);
        binding.chooseSchoolButton.setEnabled(true);

        idProofMaxCount = Math.abs(AppUtils.parseIntOrDefault(data.photoIdMaxUpload, 0));
        // The ID proof count is max minus remaining: e.g. photoIdMaxUpload "3" and
        // photoIdRemainingUpload "1" give idProofMaxCount 3 and a label of 2/3 followed by the
        // file_chosen text.
        int idProofCount = Math.abs(idProofMaxCount - AppUtils.parseIntOrDefault(data.photoIdRemainingUpload, 0));

        maxFileCount = Math.abs(AppUtils.parseIntOrDefault(data.collegeIDMaxUpload, 0));
        chosenFileCount = Math.abs(maxFileCount - AppUtils.parseIntOrDefault(data.collegeIDRemainingUpload, 0));

        // A college status of "0" resets the counter so every college slot can be picked again;
        // e.g. max 2 and remaining 1 would otherwise count 1.
        if (data.collegeIdStatus.equalsIgnoreCase("0")) {
            chosenFileCount = 0;
        }


        Math.abs(AppUtils.parseIntOrDefault(data.photoIdMaxUpload, 0));
        Math.abs(AppUtils.parseIntOrDefault(data.collegeIDMaxUpload, 0));

        int college_count_size = Math.abs(maxFileCount - AppUtils.parseIntOrDefault(data.collegeIDRemainingUpload, 0));

        // The label shows the raw max string from the profile, not the parsed number.
        binding.idProofCountText.setText(String.valueOf(idProofCount).concat("/").concat(data.photoIdMaxUpload).concat(" ").concat(getResources().getString(R.string.file_chosen)));
        binding.schoolCountText.setText(String.valueOf(chosenFileCount).concat("/").concat(data.collegeIDMaxUpload).concat(" ").concat(getResources().getString(R.string.file_chosen)));

        // When no ID proof uploads remain, the label becomes photoIDText; the button stays enabled
        // unless photoIdStatus is "1".
        if (data.photoIdRemainingUpload.equalsIgnoreCase("0")) {
            binding.idProofCountText.setText(data.photoIDText);
        }


        if (data.photoIdStatus.equalsIgnoreCase("1")) {
            ViewCompat.setBackgroundTintList(binding.chooseIdProofButton, ColorStateList.valueOf(this.getResources().getColor(R.color.color_gray)));
            binding.idProofCountText.setText(data.photoIDText);
            binding.chooseIdProofButton.setEnabled(false);
        }

        // Same rule for college files: no remaining uploads shows collegeIDText, and only
        // collegeIdStatus "1" disables the button.
        if (data.collegeIDRemainingUpload.equalsIgnoreCase("0")) {
            binding.schoolCountText.setText(data.collegeIDText);
        }

        if (data.collegeIdStatus.equalsIgnoreCase("1")) {
            ViewCompat.setBackgroundTintList(binding.chooseSchoolButton, ColorStateList.valueOf(this.getResources().getColor(R.color.color_gray)));
            binding.schoolCountText.setText(data.collegeIDText);
            binding.chooseSchoolButton.setEnabled(false);
        }
    }

    /**
     * Handles only the two picker codes with RESULT_OK; a missing URI, or one FileUtils cannot map
     * to a path, ends silently. The case-sensitive file extension chooses the check. Images are
     * decoded, size-checked and passed through BitmapUtils, and PDFs are header- and size-checked.
     * Any other ending, including upper-case ones, gets a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String resultMessage = "onActivityResult: requestCode " +
                requestCode + " " + " resultCode : " +
                resultCode + " " + " data" +
                data;
        if (requestCode == 1010 || requestCode == 1011) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri uri = data.getData();

                    if (uri == null) {
                        return;
                    }
                    String filePath = FileUtils.getPath(requireContext(), uri);

                    if (filePath == null) {
                        return;
                    }

                    if (filePath.endsWith(".jpeg") || filePath.endsWith(".png") || filePath.endsWith(".jpg")) {
                        File inp = new File(filePath);

                        isValidImage(inp);
                        if (isValidImage(inp)) {
                            try {
                                String filePath2 = FileUtils.getPath(requireContext(), data.getData());

                                // Sizes are whole kilobytes (length / 1024, truncated), so this
                                // rejects an original of 5101 KB, i.e. 5,223,424 bytes, or more.
                                // An exception in this check is ignored and the pick continues.
                                long currentFileSize = Integer.parseInt(String.valueOf((new File(filePath2).length()) / 1024));

                                if (Integer.parseInt(String.valueOf((new File(filePath2).length()) / 1024)) > 5100) {
                                    Toast.makeText(this.requireContext(), getResources().getString(R.string.file_size_cannot_more_than_5_mb), 1).show();
                                    return;
                                }
                            } catch (Exception ignored) {
                            }
                            String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + BitmapUtils.INSTANCE;
                            // The path returned by BitmapUtils.resizeToFile is what gets stored
                            // and uploaded. That file must be under 5100 KB, i.e. under 5,222,400
                            // bytes, or a toast is shown.
                            Uri imagePath = Uri.parse(BitmapUtils.INSTANCE.resizeToFile(requireContext(), filePath, null));
                            imagePath.getPath();
                            long currentFileSize = Integer.parseInt(String.valueOf((new File(Objects.requireNonNull(imagePath.getPath())).length()) / 1024));


                            if (imagePath.getPath() != null && Integer.parseInt(String.valueOf((new File(imagePath.getPath()).length()) / 1024)) < 5100) {
                                // College picks add the path and bump chosenFileCount; the limit
                                // was checked in pickFiles before the picker opened.
                                if (requestCode == 1010) {
                                    collegeFilesPath.add(imagePath.getPath());
                                    binding.schoolCountText.setText(String.valueOf(++chosenFileCount) + "/" + String.valueOf(maxFileCount) + " " + getResources().getString(R.string.file_chosen));
                                } else {
                                    // A full ID proof list is emptied before adding: with
                                    // idProofMaxCount 1 and list [a], picking b leaves [b] and the
                                    // label 1/1.
                                    if (idProofFilePath.size() >= idProofMaxCount) {
                                        idProofFilePath.clear();
                                    }
                                    idProofFilePath.add(imagePath.getPath());
                                    binding.idProofCountText.setText(String.valueOf(idProofFilePath.size()) + "/" + String.valueOf(idProofMaxCount) + " " + getResources().getString(R.string.file_chosen));
                                }
                            } else {
                                Toast.makeText(this.requireContext(), getResources().getString(R.string.file_size_cannot_more_than_5_mb), 1).show();
                                return;
                            }

                        } else {
                            // not a valid image file
                            Toast.makeText(this.requireContext(), getResources().getString(R.string.image_file_not_valid), 1).show();
                        }
                    } else if (filePath.endsWith(".pdf")) {

                        boolean _pdf = isPdfFile(new File(filePath));

                        boolean isPdf = isPdfFile(new File(filePath));

                        if (isPdf) {

                            long currentFileSize = Integer.parseInt(String.valueOf(new File(filePath).length() / 1024));

                            // PDFs are not passed through BitmapUtils, so the picked file itself
                            // must be under 5100 KB.
                            if (Integer.parseInt(String.valueOf(new File(filePath).length() / 1024)) < 5100) {

                                if (requestCode == 1010) {
                                    collegeFilesPath.add(filePath);
                                    ++chosenFileCount;

                                    binding.schoolCountText.setText(String.valueOf(chosenFileCount) + "/" + String.valueOf(maxFileCount) + " " + getResources().getString(R.string.file_chosen));
                                } else {

                                    if (idProofFilePath.size() >= idProofMaxCount) idProofFilePath.clear();
                                    idProofFilePath.add(filePath);

                                    binding.idProofCountText.setText(String.valueOf(idProofFilePath.size()) + "/" + String.valueOf(idProofMaxCount) + " " + getResources().getString(R.string.file_chosen));

                                }
                            } else
                                Toast.makeText(this.requireContext(), getResources().getString(R.string.file_size_cannot_more_than_5_mb), 1).show();
                        } else {
                            Toast.makeText(this.requireContext(), getResources().getString(R.string.image_file_not_valid), 1).show();
                        }
                    } else {
                        // Reached when the resolved path ends in none of .jpeg, .png, .jpg or
                        // .pdf.
                        Toast.makeText(this.requireContext(), "Cannot read file from this folder. Try to move that file to different folder.", 1).show();
                    }

                } catch (Exception e) {
                    // Any failure drops the pick and shows an error message.
                    e.getMessage();
                    Toast.makeText(this.requireContext(), getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Inflates the binding first because updateCounts writes to it. Profile JSON in the
     * "studentProfileResponse" argument is used directly. Otherwise the view model is asked to
     * select account App.apiKey with "S" and is observed with the view's lifecycle owner, so
     * delivery stops when the view is destroyed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UploadDocumentsBinding.inflate(inflater, container, false);

        prefs = new SecurePreferences(requireContext(), "u_i");
        String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + JsonHelper.shared;

        if (getArguments() != null && !getArguments().getString("studentProfileResponse", "").isEmpty()) {
            profileData = JsonHelper.shared.fromJson(getArguments().getString("studentProfileResponse", ""), StudentProfileInfo.Data.class);
        }

        if (profileData != null) {
            StudentProfileInfo.Data data = profileData;
            updateCounts(data);
        } else {
            // Drops the earlier view model reference and any observers held for the current view
            // owner. ViewModelProvider returns the instance already stored for this fragment if
            // there is one and calls the factory only otherwise.
            if (viewModel != null) {
                if (viewModel.getUserData().hasObservers())
                    viewModel.getUserData().removeObservers(this.getViewLifecycleOwner());
                if (viewModel.getUserState().hasObservers())
                    viewModel.getUserState().removeObservers(this.getViewLifecycleOwner());
                viewModel = null;
            }

            Application application = requireActivity().getApplication();

            UserAccountViewModel userAccountViewModel = new ViewModelProvider(this, new UploadViewModelFactory(this, application)).get(UserAccountViewModel.class);
            this.viewModel = userAccountViewModel;
            viewModel.selectAccount(App.apiKey, "S");
            viewModel.getUserData().observe(getViewLifecycleOwner(), this::onDataLoaded);
            viewModel.getUserState().observe(getViewLifecycleOwner(), this::onNetworkStateChanged);
        }

        // Button 1 picks ID proof and button 2 college files; the upload button runs
        // onSubmitClicked.
        binding.chooseIdProofButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickFiles(1);
            }
        });
        binding.chooseSchoolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickFiles(2);
            }
        });
        binding.uploadButton.setOnClickListener(this::onSubmitClicked);

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // Releases the old views; the LiveData observers were tied to the view lifecycle, so they
        // no longer reach updateCounts afterward.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {

        // Shows a hint toast; the guard covers a detached fragment, where requireContext throws.
        try {
            Toast.makeText(this.requireContext(), "Upload your documents.", 0).show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Always true, so the slide never holds the user back, with or without submitted documents.
     */
    @Override
    public boolean isPolicyRespected() {
        return true;
    }
}
