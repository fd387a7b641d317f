/*
 * Lets an institute pick a photo ID proof and qualification files, check them, and queue them for
 * background upload as an AppIntro slide. onCreateView binds the views and gets the profile,
 * either from the "instituteProfileResponse" argument JSON or from UserAccountViewModel through
 * onProfileResponse and onNetworkStateChanged. bindProfileData then sets the file limits and the
 * label. The primary button asks for storage permission, and picked files come back through
 * onActivityResult with request codes 1010 and 1011, where they are checked for type and size and
 * added to the path lists. uploadDocuments hands those lists to a WorkManager job and calls
 * updateSlidePolicy, which writes flags to SecurePreferences and unblocks isPolicyRespected.
 */
package app.institute.coaching.address;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.github.appintro.SlidePolicy;
import com.google.android.material.button.MaterialButton;
import com.karumi.dexter.Dexter;

import app.api.model.ErrorResponse;
import app.api.model.ApiResponse2;
import app.api.model.ProfileResponse;
import app.databinding.BookingSummaryBinding;
import app.security.crypto.SecurePreferences;
import app.viewmodel.UserAccountViewModel;

import ads.AppUtils;
import ads.BitmapUtils;
import ads.FileUtils;
import ads.JsonHelper;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.data.api.UploadDocumentsWorkManager;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.CompleteInstituteProfile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * As an AppIntro SlidePolicy, the slide can only be left when isPolicyRespected returns true;
 * otherwise onUserIllegallyRequestedNextPage runs.
 */
public class DocumentUploadFragment extends Fragment implements SlidePolicy {
   /**
    * Set in onCreateView and cleared in onDestroyView, so code that reads it must run while the
    * view exists.
    */
   public BookingSummaryBinding binding;
   public UserAccountViewModel viewModel;
   public SecurePreferences preferences;
   /**
    * Filled from the fragment argument JSON or, when that is absent, from the view model's user
    * data once status is "0".
    */
   public ProfileResponse.InstituteProfile profileResponse = null;
   /**
    * Remaining qualification slots, computed in bindProfileData as the absolute difference between
    * qualificationLimit and qualificationUsed.
    */
   public int qualificationCount = 0;
   public int maxQualificationCount = 5;
   /**
    * Caps selectedIDProofFilesPath: a pick that finds the list already this long clears it first.
    * bindProfileData replaces the starting value of 1 with the profile's maxFileCount.
    */
   public int maxFileCount = 1;
   /**
    * Holds the absolute paths of accepted files. For images this is the resized copy; for PDFs it
    * is the picked file itself. Both lists go to the upload job as string arrays.
    */
   public ArrayList<String> selectedIDProofFilesPath = new ArrayList<>();
   public ArrayList<String> selectedQualificationFilesPath = new ArrayList<>();
   public String[] allowedMimeTypes = new String[]{"image/jpeg", "image/png", "image/jpg", "application/pdf"};
   /**
    * Stays FALSE until updateSlidePolicy runs, after an upload is queued or when the profile
    * reports idProofUploaded "0".
    */
   public Boolean policyRespected = Boolean.FALSE;

   /**
    * Checks a file is a decodable image by reading only its header. inJustDecodeBounds keeps the
    * pixels from being loaded, and BitmapFactory leaves outWidth and outHeight at -1 when it
    * cannot decode the file. A missing file returns false without any decode.
    */
   public static boolean isValidImageFile(File file) {
      if (!file.exists()) {
         return false;
      } else {
         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeFile(file.getPath(), options);
         return options.outWidth != -1 && options.outHeight != -1;
      }
   }

   /**
    * Has the OnClickListener signature so it can be passed as a method reference for a dialog
    * button that only cancels.
    */
   public static void cancelDialog(DialogInterface dialog, int which) {
      dialog.cancel();
   }

   /**
    * Hides the progress indicator in whichever of the two known host activities holds this
    * fragment; any other host gets nothing. Exceptions are swallowed, for example requireActivity
    * throwing when the fragment is already detached.
    */
   public final void hideLoading() {
      try {
         if (this.requireActivity() instanceof CommonMainActivity) {
            ((CommonMainActivity) this.requireActivity()).hideProgress();
         } else if (this.requireActivity() instanceof CompleteInstituteProfile) {
            ((CompleteInstituteProfile) this.requireActivity()).hideProgressBar();
         }
      } catch (Exception e) {
      }
   }

   /**
    * Treats the file as a PDF only if its first text line starts with the "%PDF-" header
    * signature. An empty file gives false. A missing file is logged and gives false. Other read
    * errors propagate to the caller, which in onActivityResult ends in the generic error toast.
    */
   public final boolean isPdfFile(File file) {
      try {
         Scanner scanner = new Scanner(new FileReader(file));
         if (scanner.hasNextLine() && scanner.nextLine().startsWith("%PDF-")) {
            scanner.close();
            return true;
         }
         scanner.close();
         return false;
      } catch (FileNotFoundException e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Asks for external storage read and write permission through Dexter. The result goes to
    * SpinnerSelectionListener with this fragment and 1. onSameThread delivers callbacks on the
    * calling thread. Dexter errors only show a toast.
    */
   public void requestStoragePermission(View view) {
      Dexter.withContext(this.requireActivity())
              .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
              .withListener(new SpinnerSelectionListener(this, 1)).withErrorListener((error) -> {
                 Toast.makeText(this.requireContext(), this.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
              }).onSameThread().check();
   }

   /**
    * Click handler for the secondary button. It validates the selection and the stored user type,
    * builds the worker input, queues one upload job and then leaves the slide or the screen.
    */
   public void uploadDocuments(View view) {
      try {
         // In the profile-completion host, an empty ID list gets its own prompt. Other hosts fall
         // through to the generic no_file_chosen toast below.
         if (this.requireActivity() instanceof CompleteInstituteProfile && this.selectedIDProofFilesPath.isEmpty()) {
            Toast.makeText(this.requireContext(), "Choose your photo ID", Toast.LENGTH_SHORT).show();
            return;
         }
      } catch (Exception e) {
      }

      if (this.selectedIDProofFilesPath.isEmpty()) {
         Toast.makeText(this.requireContext(), this.getResources().getString(R.string.no_file_chosen).concat("!"), Toast.LENGTH_SHORT).show();
      } else {
         // The queued work waits until some network connection is available.
         Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
         // The user type is read from the "u_i" store under "a_t_n". Without it nothing is queued
         // and a generic error toast is shown.
         String userType = (new SecurePreferences(this.requireContext(), "u_i")).getDecryptedString("a_t_n");
         if (userType == null) {
            Toast.makeText(this.requireContext(), this.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
         } else {
            HashMap<String, Object> inputMap = new HashMap<>();
            inputMap.put("access-token", App.authToken);
            inputMap.put("account-key", App.apiKey);
            inputMap.put("user-type", userType);
            // Work Data cannot hold lists, so both path lists go in as String arrays.
            inputMap.put("photo-id-proof", this.selectedIDProofFilesPath.toArray(new String[0]));
            inputMap.put("qualificationFiles", this.selectedQualificationFilesPath.toArray(new String[0]));
            Data inputData = new Data.Builder().putAll(inputMap).build();
            String accountKey = App.apiKey;
            String pathsLog = "selectedIDProofFilesPath: " + this.selectedIDProofFilesPath.toArray(new String[0]);
            // If the worker asks for a retry, the wait starts at one minute and grows
            // exponentially.
            OneTimeWorkRequest uploadRequest = new OneTimeWorkRequest.Builder(UploadDocumentsWorkManager.class)
                    .setInputData(inputData).setConstraints(constraints)
                    .setInitialDelay(0L, TimeUnit.SECONDS).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES).build();
            // The unique name is the current time in milliseconds, so REPLACE only hits work with
            // the same name. Separate taps queue separate jobs unless they land in the same
            // millisecond.
            WorkManager.getInstance(this.requireContext()).enqueueUniqueWork(String.valueOf(System.currentTimeMillis()), ExistingWorkPolicy.REPLACE, uploadRequest);
            // The slide is marked done once the job is queued, before the background upload
            // actually finishes.
            this.updateSlidePolicy();
            Toast.makeText(this.requireContext(), this.requireContext().getResources().getString(R.string.submitting_documents), Toast.LENGTH_LONG).show();
            // During profile completion the host continues with completeProfile(true); in any
            // other host the fragment just goes back.
            if (this.requireActivity() instanceof CompleteInstituteProfile) {
               ((CompleteInstituteProfile) this.requireActivity()).completeProfile(true);
            } else {
               this.requireActivity().onBackPressed();
            }
         }
      }
   }

   /**
    * Observer for the view model's user data. Only a ProfileResponse with status "0" (any case) is
    * stored and bound. Null and other statuses are ignored.
    */
   public void onProfileResponse(Object response) {
      String messagesLog = "setupViewModel: messages " + response;
      if (response != null) {
         ProfileResponse profile = (ProfileResponse) response;
         if (profile.status.equalsIgnoreCase("0")) {
            response.toString();
            this.bindProfileData(this.profileResponse = profile.data);
            String dataLog = "apiResponse.getData() " + profile.data;
         }
      }
   }

   /**
    * Observer for request state, dispatched on the status enum's ordinal. Ordinal 0 shows the
    * host's progress indicator, 1 and 2 hide it, and 3 hides it and reports the error. Other
    * ordinals do nothing.
    */
   public void onNetworkStateChanged(ApiResponse2 networkState) {
      String stateLog = "onChanged NetworkState- : " + networkState;
      if (networkState != null) {
         String detailLog = "onChanged NetworkState: " + networkState.status
                 + "onChanged NetworkState getResponse: " + networkState.response
                 + "onChanged NetworkState getRequestFailure: " + networkState.requestFailure;
         int ordinal = networkState.status.ordinal();
         if (ordinal == 0) {
            if (this.requireActivity() instanceof CommonMainActivity) {
               ((CommonMainActivity) this.requireActivity()).showProgress();
            } else if (this.requireActivity() instanceof CompleteInstituteProfile) {
               ((CompleteInstituteProfile) this.requireActivity()).showProgressBar();
            }
         } else if (ordinal == 1 || ordinal == 2) {
            this.hideLoading();
         } else if (ordinal == 3) {
            this.hideLoading();
            String errorLog = "NetworkState getErrorResponse --->>>> " + networkState.errorResponse;
            ErrorResponse errorResponse = networkState.errorResponse;
            // A parsed error body with a non-null error field other than "0" shows its message.
            // Without a body, the HTTP response code is read and the server_error toast is shown
            // for any code.
            if (errorResponse != null) {
               String status = errorResponse.error;
               if (status != null && !status.equals("0")) {
                  try {
                     Toast.makeText(this.requireContext(), networkState.errorResponse.message, Toast.LENGTH_LONG).show();
                  } catch (Exception e) {
                  }
               }
            } else {
               int code = networkState.response.code();
               try {
                  if (code == 417) {
                     Toast.makeText(this.requireContext(), this.getResources().getString(R.string.server_error), Toast.LENGTH_LONG).show();
                  } else {
                     Toast.makeText(this.requireContext(), this.requireContext().getResources().getString(R.string.server_error), Toast.LENGTH_LONG).show();
                  }
               } catch (Exception e) {
               }
            }

            // After an error in CommonMainActivity the screen is left; in the profile-completion
            // host the slide stays.
            if (this.requireActivity() instanceof CommonMainActivity) {
               this.requireActivity().onBackPressed();
            }
         }
      }
   }

   /**
    * Dialog button handler: closes the dialog and opens this app's system details page, identified
    * through a "package" scheme URI. Request code 101 is not among the codes onActivityResult acts
    * on.
    */
   public void openAppSettings(DialogInterface dialog, int which) {
      dialog.cancel();
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(Uri.fromParts("package", this.requireContext().getPackageName(), null));
      this.startActivityForResult(intent, 101);
   }

   /**
    * Marks the documents step done under "ipc_c_di" and unblocks the slide. commit writes
    * synchronously, so the read-back below already sees "t". When all six step flags are present
    * and equal "t" ignoring case, it also sets "ipc" to "t"; a null or other value in any flag
    * leaves "ipc" untouched.
    */
   public final void updateSlidePolicy() {
      this.preferences.edit().putEncryptedString("ipc_c_di", "t").commit();
      this.policyRespected = Boolean.TRUE;
      String ciFlag = this.preferences.getDecryptedString("ipc_c_ci");
      String caiFlag = this.preferences.getDecryptedString("ipc_c_cai");
      String siFlag = this.preferences.getDecryptedString("ipc_c_si");
      String oiFlag = this.preferences.getDecryptedString("ipc_c_oi");
      String ppFlag = this.preferences.getDecryptedString("ipc_c_pp");
      String diFlag = this.preferences.getDecryptedString("ipc_c_di");
      if (ppFlag != null && ciFlag != null && caiFlag != null && oiFlag != null && diFlag != null && siFlag != null) {
         if (ppFlag.equalsIgnoreCase("t") && ciFlag.equalsIgnoreCase("t") && caiFlag.equalsIgnoreCase("t") && diFlag.equalsIgnoreCase("t") && oiFlag.equalsIgnoreCase("t") && siFlag.equalsIgnoreCase("t")) {
            this.preferences.edit().putEncryptedString("ipc", "t").commit();
         }
      }
   }

   /**
    * Applies the profile's limits and status to the views. The button is re-enabled on each call,
    * so only uploadDisabled "1" leaves it off.
    */
   public final void bindProfileData(ProfileResponse.InstituteProfile profile) {
      this.binding.primaryButton.setEnabled(true);
      String maxFiles = profile.maxFileCount;
      Integer defaultValue = 0;
      // Stores maxFileCount as the absolute parsed limit, then takes the absolute difference with
      // idProofUploaded for the label. For example, limit "2" with "1" uploaded gives 1, so the
      // label starts "1/2". The right side of the label is the raw maxFileCount string.
      int chosenCount = Math.abs((this.maxFileCount = Math.abs(AppUtils.parseIntOrDefault(maxFiles, defaultValue).intValue())) - AppUtils.parseIntOrDefault(profile.idProofUploaded, defaultValue).intValue());
      this.qualificationCount = Math.abs((this.maxQualificationCount = Math.abs(AppUtils.parseIntOrDefault(profile.qualificationLimit, defaultValue).intValue())) - AppUtils.parseIntOrDefault(profile.qualificationUsed, defaultValue).intValue());
      Math.abs(AppUtils.parseIntOrDefault(profile.maxFileCount, defaultValue).intValue());
      Math.abs(AppUtils.parseIntOrDefault(profile.qualificationLimit, defaultValue).intValue());
      Math.abs(this.maxQualificationCount - AppUtils.parseIntOrDefault(profile.qualificationUsed, defaultValue).intValue());
      this.binding.titleText.setText(String.valueOf(chosenCount).concat("/").concat(profile.maxFileCount).concat(" ")
              .concat(this.getResources().getString(R.string.file_chosen)));
      // A profile reporting idProofUploaded "0" shows its statusMessage instead of the count and
      // marks the slide done.
      if (profile.idProofUploaded.equalsIgnoreCase("0")) {
         this.binding.titleText.setText(profile.statusMessage);
         this.updateSlidePolicy();
      }

      // Uploads switched off on the server: the button is tinted gray and disabled, and the
      // statusMessage replaces the label.
      if (profile.uploadDisabled.equalsIgnoreCase("1")) {
         ViewCompat.setBackgroundTintList(this.binding.primaryButton, ColorStateList.valueOf(this.getResources().getColor(R.color.color_gray)));
         this.binding.titleText.setText(profile.statusMessage);
         this.binding.primaryButton.setEnabled(false);
      }
   }

   /**
    * AppIntro calls this before moving to the next slide; true only after updateSlidePolicy.
    */
   @Override
   public boolean isPolicyRespected() {
      return this.policyRespected;
   }

   /**
    * Handles only results that came back OK (-1) for the two picker codes. A null URI or an
    * unresolvable path ends silently. The extension test is on the path string and is
    * case-sensitive, so ".JPG" reaches the unreadable-folder toast.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      String resultLog = "onActivityResult: requestCode " + requestCode + "  resultCode : " + resultCode + "  data" + data;
      // 1010 picks qualification files, 1011 picks the photo ID proof
      if ((requestCode == 1010 || requestCode == 1011) && resultCode == -1) {
         try {
            Uri filePathUri = data.getData();
            if (filePathUri == null) {
               return;
            }
            String filePath = FileUtils.getPath(this.requireContext(), filePathUri);
            if (filePath == null) {
               return;
            }
            if (filePath.endsWith(".jpeg") || filePath.endsWith(".png") || filePath.endsWith(".jpg")) {
               isValidImageFile(new File(filePath));
               if (isValidImageFile(new File(filePath))) {
                  try {
                     String selectedPath = FileUtils.getPath(this.requireContext(), data.getData());
                     // The size in KB is length / 1024, so a 6,000,000-byte file gives 5859, which
                     // is above 5100 and rejected. If reading the size throws, this check is
                     // skipped and resizing goes ahead.
                     Integer.parseInt(String.valueOf(new File(selectedPath).length() / 1024L));
                     if (Integer.parseInt(String.valueOf(new File(selectedPath).length() / 1024L)) > 5100) {
                        Toast.makeText(this.requireContext(), this.getResources().getString(R.string.file_size_cannot_more_than_5_mb), Toast.LENGTH_LONG).show();
                        return;
                     }
                  } catch (Exception e) {
                  }
                  BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
                  String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + bitmapUtils;
                  // The image is resized to a new file whose path, parsed as a Uri, is what gets
                  // stored and uploaded.
                  Uri resizedImgPathUri = Uri.parse(bitmapUtils.resizeToFile(this.requireContext(), filePath, null));
                  resizedImgPathUri.getPath();
                  Integer.parseInt(String.valueOf(new File(Objects.requireNonNull(resizedImgPathUri.getPath())).length() / 1024L));
                  if (resizedImgPathUri.getPath() != null && Integer.parseInt(String.valueOf(new File(resizedImgPathUri.getPath()).length() / 1024L)) < 5100) {
                     // Only the ID-proof request (1011) stores an image; an image picked with 1010
                     // is resized but not added to either list.
                     if (requestCode != 1010) {
                        // Once the list reaches maxFileCount it is cleared before the add. With a
                        // limit of 1 each pick replaces the last. With a limit of 0 the list is
                        // cleared on every pick and holds one path.
                        if (this.selectedIDProofFilesPath.size() >= this.maxFileCount) {
                           this.selectedIDProofFilesPath.clear();
                        }

                        this.selectedIDProofFilesPath.add(resizedImgPathUri.getPath());
                        this.binding.titleText.setText(String.valueOf(this.selectedIDProofFilesPath.size()).concat("/").concat(String.valueOf(this.maxFileCount))
                                .concat(" ").concat(this.getResources().getString(R.string.file_chosen)));
                     }
                  } else {
                     Toast.makeText(this.requireContext(), this.getResources().getString(R.string.file_size_cannot_more_than_5_mb), Toast.LENGTH_LONG).show();
                  }
               } else {
                  Toast.makeText(this.requireContext(), this.getResources().getString(R.string.image_file_not_valid), Toast.LENGTH_LONG).show();
               }
            } else if (filePath.endsWith(".pdf")) {
               this.isPdfFile(new File(filePath));
               // A PDF must pass the header check and be under 5100 KB. It is stored as picked,
               // with no resizing.
               if (this.isPdfFile(new File(filePath))) {
                  Integer.parseInt(String.valueOf(new File(filePath).length() / 1024L));
                  if (Integer.parseInt(String.valueOf(new File(filePath).length() / 1024L)) < 5100) {
                     // Qualification PDFs are appended with no count check, and the label is left
                     // unchanged.
                     if (requestCode == 1010) {
                        this.selectedQualificationFilesPath.add(filePath);
                     } else {
                        if (this.selectedIDProofFilesPath.size() >= this.maxFileCount) {
                           this.selectedIDProofFilesPath.clear();
                        }

                        this.selectedIDProofFilesPath.add(filePath);
                        this.binding.titleText.setText(String.valueOf(this.selectedIDProofFilesPath.size()).concat("/").concat(String.valueOf(this.maxFileCount))
                                .concat(" ").concat(this.getResources().getString(R.string.file_chosen)));
                     }
                  } else {
                     Toast.makeText(this.requireContext(), this.getResources().getString(R.string.file_size_cannot_more_than_5_mb), Toast.LENGTH_LONG).show();
                  }
               } else {
                  Toast.makeText(this.requireContext(), this.getResources().getString(R.string.image_file_not_valid), Toast.LENGTH_LONG).show();
               }
            } else {
               Toast.makeText(this.requireContext(), "Cannot read file from this folder. Try to move that file to different folder.", Toast.LENGTH_LONG).show();
            }
         } catch (Exception e) {
            e.getMessage();
            Toast.makeText(this.requireContext(), this.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
         }
      }
   }

   /**
    * Builds the view, binds it, loads the profile, and wires both buttons.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The required views are looked up one by one. missingId tracks the view being checked, so a
      // null result falls through to a NullPointerException naming that view's resource.
      View view = inflater.inflate(R.layout.profile_institute_edit_upload_documents_layout, container, false);
      int missingId = R.id.choose_id_proof_button;
      MaterialButton chooseIdProofButton = (MaterialButton) view.findViewById(R.id.choose_id_proof_button);
      if (chooseIdProofButton != null) {
         missingId = R.id.choose_id_proof_files_count;
         TextView filesCountText = (TextView) view.findViewById(R.id.choose_id_proof_files_count);
         if (filesCountText != null) {
            missingId = R.id.textView11;
            TextView textView11 = (TextView) view.findViewById(R.id.textView11);
            if (textView11 != null) {
               missingId = R.id.textView24;
               TextView textView24 = (TextView) view.findViewById(R.id.textView24);
               if (textView24 != null) {
                  missingId = R.id.textView3;
                  TextView textView3 = (TextView) view.findViewById(R.id.textView3);
                  if (textView3 != null) {
                     missingId = R.id.upload_button;
                     MaterialButton uploadButton = (MaterialButton) view.findViewById(R.id.upload_button);
                     if (uploadButton != null) {
                        this.binding = new BookingSummaryBinding((NestedScrollView) view, chooseIdProofButton, filesCountText, textView11, textView24, textView3, uploadButton);
                        // The preferences are created here, so updateSlidePolicy, and through it
                        // bindProfileData and uploadDocuments, only work after onCreateView.
                        this.preferences = new SecurePreferences(this.requireContext(), "u_i");
                        JsonHelper jsonHelper = JsonHelper.shared;
                        String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + jsonHelper;
                        // Profile JSON passed in the arguments skips the network request entirely.
                        // An absent or empty string goes to the view model path.
                        if (this.getArguments() != null && !this.getArguments().getString("instituteProfileResponse", "").isEmpty()) {
                           this.profileResponse = jsonHelper.fromJson(this.getArguments().getString("instituteProfileResponse", ""), ProfileResponse.InstituteProfile.class);
                        }

                        // The initial label uses the current list size and limit, for example
                        // "0/1" on a fresh fragment, until bindProfileData replaces it.
                        this.binding.titleText.setText(String.valueOf(this.selectedIDProofFilesPath.size()).concat("/").concat(String.valueOf(this.maxFileCount))
                                .concat(" ").concat(this.getResources().getString(R.string.file_chosen)));
                        ProfileResponse.InstituteProfile profile = this.profileResponse;
                        if (profile != null) {
                           this.bindProfileData(profile);
                        } else {
                           // Observers already registered for the current view lifecycle owner are
                           // removed and the field is reset, so the observe calls below do not add
                           // a second pair to the same owner.
                           UserAccountViewModel oldViewModel = this.viewModel;
                           if (oldViewModel != null) {
                              if (oldViewModel.getUserData().hasObservers()) {
                                 this.viewModel.getUserData().removeObservers(this.getViewLifecycleOwner());
                              }

                              if (this.viewModel.getUserState().hasObservers()) {
                                 this.viewModel.getUserState().removeObservers(this.getViewLifecycleOwner());
                              }

                              this.viewModel = null;
                           }

                           Application application = this.requireActivity().getApplication();
                           UploadViewModelFactory factory = new UploadViewModelFactory(this, application);
                           (this.viewModel = new ViewModelProvider(this, factory).get(UserAccountViewModel.class)).selectAccount(App.apiKey, "C");
                           this.viewModel.getUserData().observe(this.getViewLifecycleOwner(), this::onProfileResponse);
                           this.viewModel.getUserState().observe(this.getViewLifecycleOwner(), this::onNetworkStateChanged);
                        }

                        this.binding.primaryButton.setOnClickListener(this::requestStoragePermission);
                        this.binding.secondaryButton.setOnClickListener(this::uploadDocuments);
                        // The bound root, a NestedScrollView, becomes the fragment's view.
                        return this.binding.scrollView;
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroyView() {
      // Drops the binding so the destroyed view hierarchy is no longer referenced by the fragment.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   /**
    * Called by AppIntro when the user tries to advance while isPolicyRespected is false. The try
    * guards the toast when no context is attached.
    */
   @Override
   public void onUserIllegallyRequestedNextPage() {
      try {
         Toast.makeText(this.requireContext(), "Upload your documents.", Toast.LENGTH_SHORT).show();
      } catch (Exception e) {
      }
   }
}
