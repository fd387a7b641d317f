/*
 * Shows the user's stored profile picture, lets them take or pick a new one, sends it to a crop
 * sheet, and uploads four image files as one multipart request. Permissions are requested through
 * Dexter when the view is created, and the image-source dialog opens only after that callback has
 * set storagePermissionGranted. Camera and gallery results arrive in onActivityResult, which
 * stores originalImageUri and opens CropImageBottomSheet. The upload button then needs imageUri,
 * cropImageUri, mediumImageUri and thumbImageUri to be set. As an AppIntro slide, it can hold the
 * next page until policyRespected is true, and checkProfileCompletion sets that flag once a stored
 * picture URL is found.
 */
package app.ui.fragments;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.appintro.SlidePolicy;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.databinding.ProfileDetailBinding2;
import app.network.ApiClient;
import app.security.crypto.SecurePreferences;
import app.ui.text.ViewTextHelper;
import ads.AppUtils;
import ads.BitmapUtils;
import ads.FileUtils;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.CompleteInstituteProfile;
import in.galrorix.ui.activities.CompleteStudentProfile;
import in.galrorix.ui.activities.CompleteTutorProfile;
import in.galrorix.ui.activities.MainActivityStudent;
import in.galrorix.ui.activities.MainActivityTutor;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements SlidePolicy so an AppIntro host can ask isPolicyRespected before moving on and call
 * onUserIllegallyRequestedNextPage when the answer is false.
 */
public class ProfilePictureFragment extends Fragment implements SlidePolicy {


    /**
     * Set true only when all three permissions are granted, and set back to false on permanent
     * denial, on a Dexter error and in onDestroyView, so every new view asks again.
     */
    public boolean storagePermissionGranted = false;
    public ProfileDetailBinding2 binding;
    /**
     * Read from "a_k" in onCreateView and may be null; the upload rejects only an empty value or a
     * single space, so a null key passes that check.
     */
    public String accessKey = "";
    /**
     * originalImageUri is the camera output file, the gallery content URI, or the cached copy of
     * the loaded picture; it feeds showCropDialog. The other four are only read here, as file
     * paths for the upload, which stops while any of them is null.
     */
    public Uri imageUri, thumbImageUri, mediumImageUri, cropImageUri, originalImageUri;
    public Bitmap bitmap;
    public BitmapFactory.Options options;
    public SecurePreferences securePreferences;
    /**
     * Boxed flag returned by isPolicyRespected for the tutor and institute completion hosts; only
     * checkProfileCompletion sets it in this class.
     */
    public Boolean policyRespected = false;

    public ProfilePictureFragment() {
    }


    /**
     * Asks for the camera permission and both storage permissions in one request; onSameThread
     * delivers the listener calls on the thread that calls check().
     */
    public final void requestPermissions() {
        Dexter.withContext(requireActivity()).withPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // A partial grant that is not permanent leaves the flag at its earlier value.
                if (report.areAllPermissionsGranted()) {
                    storagePermissionGranted = true;
                }
                // Checked after the grant test, so a permanent denial always clears the flag and
                // offers a shortcut to the app settings screen.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    storagePermissionGranted = false;

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
                    alertDialog.setTitle(requireContext().getString(R.string.need_storage_camera_permission)).
                            setMessage(requireContext().getString(R.string.need_permission_to_work)).
                            setPositiveButton(requireContext().getString(R.string.goto_settings), (dialog, which) -> openAppSettings(dialog, which)).
                            setNegativeButton(requireContext().getString(R.string.cancel), ProfilePictureFragment::cancelDialog).
                            show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Shows the system prompt again without a custom rationale.
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> {
            storagePermissionGranted = false;
            Toast.makeText(requireContext(), getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
        }).onSameThread().check();
    }

    /**
     * Static with the DialogInterface.OnClickListener shape so it can be passed as a method
     * reference.
     */
    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Hides the progress indicator of whichever of the four known host types is attached and
     * leaves other hosts alone. The catch matters because this runs from onDestroyView and from
     * Glide callbacks, when requireActivity can throw IllegalStateException on a detached
     * fragment.
     */
    public final void refreshActivityState() {
        try {
            if (requireActivity() instanceof CommonMainActivity)
                ((CommonMainActivity) requireActivity()).hideProgress();
            else if (requireActivity() instanceof CompleteTutorProfile)
                ((CompleteTutorProfile) requireActivity()).hideProgressBar();
            else if (requireActivity() instanceof CompleteStudentProfile)
                ((CompleteStudentProfile) requireActivity()).hideProgressBar();
            else if (requireActivity() instanceof CompleteInstituteProfile)
                ((CompleteInstituteProfile) requireActivity()).hideProgressBar();
        } catch (Exception e) {
        }
    }

    /**
     * When permission is missing, the first tap only starts the permission request, and the user
     * has to tap again to get the dialog.
     */
    public void showImageSourceDialog(View view) {

        if (!storagePermissionGranted) {
            requestPermissions();
            return;
        }

        final String[] items = {getResources().getString(R.string.camera),
                getResources().getString(R.string.gallery)};

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext()).setTitle(getResources().getString(R.string.choose_image_source)).setItems(items, (dialog, which) -> {
            // Matches the tapped label against the localized string, so the order of items does
            // not decide the branch.
            if ((getResources().getString(R.string.camera)).equals(items[which])) {

                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());

                File externalFilesDir = requireContext().getExternalFilesDir(null);
                File myDir;
                // When the app-specific external directory is unavailable, the same
                // Android/data/<package>/files path is built by hand under the external storage
                // root.
                if (externalFilesDir == null) {
                    myDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "Android/data/" + requireContext().getPackageName() + "/files/");
                } else {
                    myDir = new File(externalFilesDir.getAbsolutePath() + "/");
                }

                myDir.mkdirs();
                // The timestamp name gives every capture its own file, and the URI is kept in the
                // field so the camera result branch can crop it.
                originalImageUri = Uri.fromFile(new File(myDir + "/" + System.currentTimeMillis() + ".png")); // Here u get desired imageuri

                // Debug messages that are built but not logged
                String externalDirLog = "onCreateView: externalFilesDir " + externalFilesDir;
                String filesDirLog = "onCreateView: myFilesDir " + myDir;
                String imageUriLog = "onCreateView: originalImageURI " + originalImageUri;

                // With EXTRA_OUTPUT set, the camera writes the full image to that file instead of
                // returning a small bitmap in the result intent.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, originalImageUri);

                // 15551 is matched in onActivityResult to take the camera branch.
                startActivityForResult(intent, 15551);
            } else if ((getResources().getString(R.string.gallery)).equals(items[which])) {

                Intent pickImageFromGallery = new Intent();
                // setType allows any image, and EXTRA_MIME_TYPES narrows the choice to JPEG and
                // PNG in pickers that honour it.
                String[] mimeTypes = {"image/jpeg", "image/jpg", "image/png"};
                pickImageFromGallery.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                pickImageFromGallery.setType("image/*");
                pickImageFromGallery.setAction(Intent.ACTION_GET_CONTENT);

                startActivityForResult(pickImageFromGallery, 156);
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * onActivityResult has no branch for 101, so permissions are checked again only on the next
     * requestPermissions call.
     */
    public void openAppSettings(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
        i.setData(uri);
        startActivityForResult(i, 101);
    }


    /**
     * Uses the URL stored under "simU" when it is present and then records the profile as having a
     * picture. Otherwise it derives a URL from "imU" by inserting "S-" before "P" plus App.apiKey,
     * so ".../P<key>/a.png" becomes ".../S-P<key>/a.png". It then loads in two stages: the first
     * image is cached as originalImageUri, and the "imU" image is shown full size.
     */
    public final void loadProfileImage() {

        String imageURL = securePreferences.getDecryptedString("simU");
        String imageURLOriginal = securePreferences.getDecryptedString("imU");

        if (imageURL == null || imageURL.isEmpty()) {
            if (imageURLOriginal != null) {
                imageURL = imageURLOriginal.replace("P" + App.apiKey, "S-" + "P" + App.apiKey);
            }
        } else checkProfileCompletion();

        // With no URL at all, nothing is loaded and the progress indicator is never shown.
        if (imageURL == null || imageURL.isEmpty()) return;
        // The progress shown here is hidden again by refreshActivityState in the target's
        // onResourceReady or onLoadCleared.
        updateActivityLoadingState();

        Glide.with(requireContext()).asBitmap().
                load(imageURL).placeholder(R.drawable.user_withbg).
                error(R.drawable.user_withbg).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        refreshActivityState();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        refreshActivityState();
                        // A view destroyed meanwhile loads its picture again when it is recreated.
                        if (binding == null) return;
                        String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + (BitmapUtils.INSTANCE);
                        // Caches the loaded bitmap under "profileL" at quality 100 so the crop
                        // icon can start from the current picture.
                        originalImageUri = BitmapUtils.INSTANCE.saveToCache(requireContext(), resource, "profileL", 100);
                        Glide.with(requireContext()).asDrawable().
                                load(imageURLOriginal).placeholder(R.drawable.user_withbg).
                                error(R.drawable.user_withbg).
                                diskCacheStrategy(DiskCacheStrategy.ALL).
                                into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                                        // The binding is checked again because this second load
                                        // can finish after the view has been destroyed.
                                        if (binding != null) binding.profilePicCaptureImageOriginal.setImageDrawable(resource);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    }
                                });

                        // The crop icon becomes visible only once a cached copy exists for
                        // showCropDialog to open.
                        binding.iconTextView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Does nothing while originalImageUri is null. FileUtils turns the URI into a file path for
     * the sheet, which cannot be dismissed by tapping outside and lives in this fragment's child
     * fragment manager.
     */
    public void showCropDialog() {
        if (originalImageUri != null) {

            CropImageBottomSheet cropImageBottomSheet = new CropImageBottomSheet();
            cropImageBottomSheet.setCancelable(false);
            Bundle bundle = new Bundle();
            bundle.putString("imageURI", FileUtils.getPath(requireContext(), originalImageUri));
            cropImageBottomSheet.setArguments(bundle);
            cropImageBottomSheet.show(getChildFragmentManager(), cropImageBottomSheet.getTag());
        }
    }

    /**
     * Mirrors refreshActivityState but has no try/catch, so it must be called while the fragment
     * is attached.
     */
    public final void updateActivityLoadingState() {
        if (requireActivity() instanceof CommonMainActivity)
            ((CommonMainActivity) requireActivity()).showProgress();
        else if (requireActivity() instanceof CompleteTutorProfile)
            ((CompleteTutorProfile) requireActivity()).showProgressBar();
        else if (requireActivity() instanceof CompleteStudentProfile)
            ((CompleteStudentProfile) requireActivity()).showProgressBar();
        else if (requireActivity() instanceof CompleteInstituteProfile)
            ((CompleteInstituteProfile) requireActivity()).showProgressBar();
    }

    /**
     * Branches on the host: tutor screens, student screens, and everything else. Each branch
     * writes its own "_pp" flag as "t", sets policyRespected, and writes "ipc" as "t" only when
     * every section flag for that branch reads "t" (case ignored). For example, a tutor whose
     * flags are all "t" except a null "ipc_t_di" leaves "ipc" unchanged. Nothing here ever clears
     * "ipc".
     */
    public final void checkProfileCompletion() {

        if (requireActivity() instanceof MainActivityTutor || requireActivity() instanceof CompleteTutorProfile) {

            ViewTextHelper.putAndApply(securePreferences, "ipc_t_pp", "t");
            policyRespected = true;

            String pi = securePreferences.getDecryptedString("ipc_t_pi");
            String ci = securePreferences.getDecryptedString("ipc_t_ci");
            String qi = securePreferences.getDecryptedString("ipc_t_qi");
            String ei = securePreferences.getDecryptedString("ipc_t_ei");
            String si = securePreferences.getDecryptedString("ipc_t_si");
            String di = securePreferences.getDecryptedString("ipc_t_di");
            String pp = securePreferences.getDecryptedString("ipc_t_pp");

            // A null in any tutor flag skips the comparison entirely; pp must be non-null, but its
            // value is not compared.
            if (pp != null && !(pi == null || ci == null || qi == null || ei == null || si == null || di == null)) {
                if (pi.equalsIgnoreCase("t") && ci.equalsIgnoreCase("t") && qi.equalsIgnoreCase("t") && ei.equalsIgnoreCase("t") && si.equalsIgnoreCase("t") && di.equalsIgnoreCase("t")) {
                    ViewTextHelper.putAndApply(securePreferences, "ipc", "t");
                }
            }

        } else if (requireActivity() instanceof MainActivityStudent || requireActivity() instanceof CompleteStudentProfile) {
            ViewTextHelper.putAndApply(securePreferences, "ipc_s_pp", "t");
            policyRespected = true;

            String pi = securePreferences.getDecryptedString("ipc_s_pi");
            String si = securePreferences.getDecryptedString("ipc_s_si");
            String ci = securePreferences.getDecryptedString("ipc_s_ci");

            // A student needs only three section flags, and the "_pp" flag written above is not
            // read back.
            if (pi != null && ci != null && si != null) {
                if (pi.equalsIgnoreCase("t") && ci.equalsIgnoreCase("t") && si.equalsIgnoreCase("t")) {
                    ViewTextHelper.putAndApply(securePreferences, "ipc", "t");
                }
            }
        } else {
            // Institute hosts and any unrecognised host both land here.
            ViewTextHelper.putAndApply(securePreferences, "ipc_c_pp", "t");
            policyRespected = true;

            String ci = securePreferences.getDecryptedString("ipc_c_ci");
            String cai = securePreferences.getDecryptedString("ipc_c_cai");
            String si = securePreferences.getDecryptedString("ipc_c_si");
            String di = securePreferences.getDecryptedString("ipc_c_di");
            String oi = securePreferences.getDecryptedString("ipc_c_oi");
            String pp = securePreferences.getDecryptedString("ipc_c_pp");

            // Unlike the tutor branch, this one also requires the "_pp" value itself to equal "t".
            if (pp != null && !(ci == null || cai == null || oi == null || di == null || si == null)) {
                if (pp.equalsIgnoreCase("t") && ci.equalsIgnoreCase("t") && cai.equalsIgnoreCase("t") && di.equalsIgnoreCase("t") && oi.equalsIgnoreCase("t") && si.equalsIgnoreCase("t")) {
                    ViewTextHelper.putAndApply(securePreferences, "ipc", "t");
                }
            }

        }
    }


    /**
     * Only CompleteTutorProfile and CompleteInstituteProfile hosts are held back by
     * policyRespected, and every other host, CompleteStudentProfile included, always gets true.
     * When requireActivity throws on a detached fragment, the current flag is returned.
     */
    @Override
    public boolean isPolicyRespected() {
        try {
            //noinspection ConstantConditions
            if (requireActivity() instanceof CompleteTutorProfile ||
                    requireActivity() instanceof CompleteInstituteProfile) {

                return policyRespected;
            }
        } catch (Exception r) {
            r.getMessage();
            Arrays.toString(r.getStackTrace());
            r.getLocalizedMessage();
            return policyRespected;
        }
        return true;
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        try {
            if (requireActivity() instanceof CompleteInstituteProfile)
                Toast.makeText(requireContext(), "Update institute logo.", Toast.LENGTH_SHORT).show();
            else Toast.makeText(requireContext(), "Update your profile picture.", Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

    /**
     * A camera OK crops the file whose URI was stored before launch, and a gallery OK crops the
     * returned content URI. Either cancel clears originalImageUri and reloads the stored picture,
     * which can set it again to the cached copy.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String resultLog = "onActivityResult: requestCode " + requestCode + "  resultCode : " + resultCode + "  data" + data;
        // 15551: camera capture, 156: gallery pick
        if (requestCode == 15551 && resultCode == RESULT_OK) {
            showCropDialog();
        } else if (requestCode == 15551 && resultCode == RESULT_CANCELED) {
            originalImageUri = null;
            loadProfileImage();
            Toast.makeText(requireContext().getApplicationContext(), getString(R.string.capture_canceled), Toast.LENGTH_SHORT).show();
        } else if (requestCode == 156 && resultCode == RESULT_OK) {

            try {
                String imagePath = FileUtils.getPath(requireContext(), data.getData());
                // The long count of whole kilobytes is narrowed through its decimal text. For
                // example, a 6 MB file is 6291456 bytes, or 6144 KB, which is over 5100 and is
                // rejected.
                int sizeInKB = Integer.parseInt(String.valueOf((new File(imagePath).length() / 1024)));
                if (sizeInKB > 5100) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.file_size_cannot_more_than_5_mb), Toast.LENGTH_LONG).show();
                    return;
                }
            } catch (Exception ignored) {
            }
            originalImageUri = data.getData();
            if (originalImageUri != null) {
                try {
                    showCropDialog();
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 156 && resultCode == RESULT_CANCELED) {
            originalImageUri = null;
            loadProfileImage();
            Toast.makeText(requireContext().getApplicationContext(), getString(R.string.capture_canceled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * securePreferences is created here, and loadProfileImage and checkProfileCompletion both rely
     * on it, so they must run after this point.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The last two arguments ensure LayoutParams are inflated
        // properly.
        View root = inflater.inflate(R.layout.profile_picture_fragment,
                container, false);
        binding = ProfileDetailBinding2.bind(root);

        accessKey = (securePreferences = new SecurePreferences(requireContext(), "u_i")).getDecryptedString("a_k");
        // Hidden until loadProfileImage has cached an existing picture.
        binding.iconTextView.setVisibility(View.GONE);

        // The institute title is used only when "a_t_n" exists and "a_t" equals "C".
        if (securePreferences.getDecryptedString("a_t_n") != null) {
            if (Objects.equals(securePreferences.getDecryptedString("a_t"), "C"))
                binding.titleText.setText("Update Institute Logo");
        }

        loadProfileImage();

        options = new BitmapFactory.Options();
        options.inScaled = false;
        requestPermissions();


        binding.actionButton.setOnClickListener(v -> AppUtils.openInCustomTab(requireContext(), "https://www.learning-portal.example/profile-guide"));

        // Reopens the crop sheet on whatever originalImageUri currently holds.
        binding.iconTextView.setOnClickListener(v -> showCropDialog());

        binding.secondButton.setOnClickListener(this::showImageSourceDialog);

        // The guards run in this order: a chosen picture, a non-blank access key, all four derived
        // URIs with paths, and a stored account type. Only after all of them pass are the parts
        // built and the request sent.
        binding.firstButton.setOnClickListener(v -> {

            if (originalImageUri == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.no_picture_chosen), Toast.LENGTH_SHORT).show();
                return;
            }
            if (accessKey != null)
                if (accessKey.isEmpty() || accessKey.equals(" ")) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    return;
                }
            if (imageUri == null || cropImageUri == null || mediumImageUri == null || thumbImageUri == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.no_picture_chosen), Toast.LENGTH_SHORT).show();
                return;
            }
            if (imageUri.getPath() == null || cropImageUri.getPath() == null || mediumImageUri.getPath() == null || thumbImageUri.getPath() == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                return;
            }

            String accountType = securePreferences.getDecryptedString("a_t_n");
            if (accountType == null) {
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                return;
            }

            RequestBody uToken = RequestBody.create(App.authToken, MediaType.parse("text/plain"));
            RequestBody accessKeyP = RequestBody.create(accessKey, MediaType.parse("text/plain"));
            RequestBody name = RequestBody.create(accountType, MediaType.parse("text/plain"));
            RequestBody type = RequestBody.create("profile-image", MediaType.parse("text/plain"));
            // Fixed flags sent only on the tutor endpoint.
            RequestBody flags = RequestBody.create("1,0,0", MediaType.parse("text/plain"));

            File sourceBitmap = new File(imageUri.getPath()); // original file
            File cropBitmap = new File(cropImageUri.getPath());
            File mediumBitmap = new File(mediumImageUri.getPath());
            File thumbBitmap = new File(thumbImageUri.getPath());

            // Sizes are whole kilobytes with the remainder truncated. So 5222400 bytes is 5100 KB
            // and passes, while 5223424 bytes is 5101 KB and stops the whole upload.
            int source = Integer.parseInt(String.valueOf(sourceBitmap.length() / 1024));
            int crop = Integer.parseInt(String.valueOf(cropBitmap.length() / 1024));
            int medium = Integer.parseInt(String.valueOf(mediumBitmap.length() / 1024));
            int thumb = Integer.parseInt(String.valueOf(thumbBitmap.length() / 1024));

            if (source > 5100
                    || crop > 5100
                    || medium > 5100
                    || thumb > 5100) {
                Toast.makeText(requireContext(), getResources().getString(R.string.file_size_cannot_more_than_5_mb), Toast.LENGTH_LONG).show();
                return;
            }

            // Each file goes under its own form field with its file name and a generic media type.
            MultipartBody.Part imageRequestSource = MultipartBody.Part.createFormData("image-source",
                    sourceBitmap.getName(), RequestBody.create(sourceBitmap, MediaType.parse("*/*")));

            MultipartBody.Part imageRequestCrop = MultipartBody.Part.createFormData("image-crop",
                    cropBitmap.getName(), RequestBody.create(cropBitmap, MediaType.parse("*/*")));

            MultipartBody.Part imageRequestMedium = MultipartBody.Part.createFormData("image-medium",
                    mediumBitmap.getName(), RequestBody.create(mediumBitmap, MediaType.parse("*/*")));

            MultipartBody.Part imageRequestThumb = MultipartBody.Part.createFormData("image-thumb",
                    thumbBitmap.getName(), RequestBody.create(thumbBitmap, MediaType.parse("*/*")));

            // Progress is shown before the request is enqueued; the asynchronous result goes to
            // ProfilePictureUploadCallback, which receives this fragment.
            updateActivityLoadingState();

            String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + ApiClient.INSTANCE;

            (App.accessToken.equals("S")
                    ? ApiClient.INSTANCE.createService().updateStudentProfileImage(uToken, accessKeyP,
                    type, imageRequestSource, imageRequestCrop, imageRequestMedium, imageRequestThumb)
                    : App.accessToken.equals("T")
                    ? ApiClient.INSTANCE.createService().updateProfileImage(uToken, accessKeyP,
                    name, type, flags, imageRequestSource, imageRequestCrop, imageRequestMedium, imageRequestThumb)
                    : ApiClient.INSTANCE.createService().updateInstituteProfileImage(uToken, accessKeyP,
                    type, name, imageRequestSource, imageRequestCrop, imageRequestMedium, imageRequestThumb))
                    .enqueue(new ProfilePictureUploadCallback(this));
        });

        return binding.scrollView;
    }

    /**
     * Hides progress first, then drops the binding so pending Glide callbacks see null. The
     * permission flag and originalImageUri are also reset, so a recreated view asks again and
     * reloads the picture.
     */
    @Override
    public void onDestroyView() {
        refreshActivityState();
        binding = null;
        storagePermissionGranted = false;
        originalImageUri = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
