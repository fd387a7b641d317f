/*
 * Uploads an account's identity proof and qualification certificates as one multipart request in
 * the background, and reports progress through a single status notification. doWork reads the
 * token, account key, user type and file paths from the work input, builds the form parts, and
 * posts an ongoing "submitting" notification. It then enqueues the call and blocks on a latch
 * until the Retrofit callback records an outcome. The callback replaces the notification with a
 * dismissible final one and, on a server-confirmed success, posts COMPLETED to the shared AppCache
 * status. Every notification goes through showNotification under one id, so each call overwrites
 * the one before.
 */
package in.galrorix.data.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.cache.AppCache;
import app.network.ApiClient;

import in.galrorix.App;
import in.galrorix.R;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;

public class UploadDocumentsWorkManager extends Worker {

    /**
     * Set from the constructor's context and fetched again inside every showNotification call, so
     * it always holds the application's notification service.
     */
    public NotificationManager notificationManager;
    /**
     * Shared AppCache singleton whose messages value receives COMPLETED after a confirmed upload;
     * the field is then set to null, so a worker instance posts to it at most once.
     */
    public AppCache uploadStatus;

    public UploadDocumentsWorkManager(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);

        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        uploadStatus = AppCache.getInstance();
    }

    /**
     * Waits for the upload callback and returns the outcome it reports. The callback posts its
     * own notification.
     */
    @NonNull
    @Override
    public Result doWork() {

        // These keys must match the ones used when the work request's input Data was built;
        // getString returns null for a key that is absent.
        String accessToken = getInputData().getString("access-token");
        String accountKey = getInputData().getString("account-key");
        String userType = getInputData().getString("user-type");

        String photoIdLog = "doWork: 4 " + getInputData().getStringArray("photo-id-proof");

        // Each text value is sent as its own text/plain form part, read again from the input data
        // rather than from the locals above.
        RequestBody requestBodyAccessToken = RequestBody.create(getInputData().getString("access-token"), MediaType.parse("text/plain"));
        RequestBody requestBodyAccountKey = RequestBody.create(getInputData().getString("account-key"), MediaType.parse("text/plain"));
        RequestBody requestBodyUserType = RequestBody.create(getInputData().getString("user-type"), MediaType.parse("text/plain"));

        MultipartBody.Part imageBody;

        // Without a picked ID proof an empty placeholder part is sent
        if (getInputData().getStringArray("photo-id-proof") == null || Objects.requireNonNull(getInputData().getStringArray("photo-id-proof")).length == 0 || Objects.requireNonNull(getInputData().getStringArray("photo-id-proof"))[0] == null) {
            // The placeholder has an empty field name, an empty filename and a zero-length body,
            // so the request carries exactly one image part either way.
            imageBody = MultipartBody.Part.createFormData("", "",
                    RequestBody.create("", MediaType.parse("*/*")));
        } else {
            // Only the first path in the photo-id-proof array is used; any further entries are
            // ignored.
            File imageFile = new File(getInputData().getStringArray("photo-id-proof")[0]);
            imageBody = MultipartBody.Part.createFormData("photo-id-proof", imageFile.getName(), RequestBody.create(imageFile, MediaType.parse("*/*")));
        }

        MultipartBody.Part[] certificates;

        String[] qualificationFiles = getInputData().getStringArray("qualificationFiles");

        // A null or empty list gives a one-element array holding an empty placeholder part, as in
        // the ID-proof case, so the certificates argument is never an empty array.
        if (qualificationFiles == null || qualificationFiles.length <= 0) {
            certificates = new MultipartBody.Part[1];
            certificates[0] = MultipartBody.Part.createFormData("", "",
                    RequestBody.create("", MediaType.parse("*/*")));
        } else {
            // One part per path, in input order, all under the repeated field name certificates[];
            // for example two paths give two certificates[] parts, each carrying its own file
            // name.
            certificates = new MultipartBody.Part[qualificationFiles.length];

            for (int i = 0; i < qualificationFiles.length; i++) {
                String certificate = qualificationFiles[i];
                File imageFile1 = new File(qualificationFiles[i]);
                certificates[i] = MultipartBody.Part.createFormData("certificates[]", imageFile1.getName(), RequestBody.create(imageFile1, MediaType.parse("*/*")));
            }
        }

        // createService supplies the service whose uploadDocuments receives the three text parts,
        // the image part and the certificate array, in that order.
        ApiClient apiClient = ApiClient.instance;
        String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + apiClient;

        // Posted with cancellable false, so it stays ongoing until one of the callbacks replaces
        // it under the same notification id.
        showNotification(getApplicationContext().getResources().getString(R.string.submitting_documents), getApplicationContext().getResources().getString(R.string.please_wait) + "...", false);

        // enqueue returns at once, so the latch keeps doWork from returning before a callback has
        // run; the one-element array lets the anonymous callback write the result that doWork
        // reads after await.
        final CountDownLatch latch = new CountDownLatch(1);
        // Defaults to failure. Only onFailure and the confirmed-success branch overwrite it, so
        // 401, 405, 406, other unsuccessful codes, an empty body and a non-"0" error field all end
        // the work as failed, with no retry.
        final Result[] outcome = {Result.failure()};

        apiClient.createService().uploadDocuments(requestBodyAccessToken, requestBodyAccountKey, requestBodyUserType, imageBody, certificates).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.getMessage();
                showNotification(getApplicationContext().getResources().getString(R.string.documents_upload_error), getApplicationContext().getResources().getString(R.string.server_error), true);
                // A transport-level failure asks WorkManager to retry, unlike the server-reported
                // errors in onResponse.
                outcome[0] = Result.retry();
                latch.countDown();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                String bodyLog = "onResponse: " + response.body();
                int code = response.code();
                String message = response.message();
                String errorBodyLog = "onResponse: " + response.errorBody();
                String rawLog = "onResponse: " + response.raw();
                // 401, 405 and 406 are checked first. Any other code that is not successful, or
                // that has an empty body, is shown as an error.
                if (response.code() == 401) {
                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.auth_error_restart_app), Toast.LENGTH_LONG).show();
                    showNotification(getApplicationContext().getResources().getString(R.string.documents_upload_error), getApplicationContext().getResources().getString(R.string.error_occurred), true);

                } else if (response.code() == 406) {
                    showNotification(getApplicationContext().getResources().getString(R.string.documents_upload_error), getApplicationContext().getResources().getString(R.string.error_occurred), true);
                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
                } else if (response.code() == 405) {
                    showNotification(getApplicationContext().getResources().getString(R.string.documents_upload_error), getApplicationContext().getResources().getString(R.string.error_occurred), true);
                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null && response.isSuccessful()) {
                    // A 2xx response with a body counts as success only when its error field reads
                    // "0", compared ignoring case; for example {"error":"0"} succeeds, while
                    // {"error":"1"} takes the error branch below.
                    if (response.body().get("error").getAsString().equalsIgnoreCase("0")) {
                        showNotification(getApplicationContext().getResources().getString(R.string.done), getApplicationContext().getResources().getString(R.string.documents_submitted_successfully), true);
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.documents_submitted_successfully), Toast.LENGTH_SHORT).show();
                        // postValue hands COMPLETED to the LiveData's observers on the main
                        // thread.
                        uploadStatus.messages.postValue("COMPLETED");
                        uploadStatus = null;
                        outcome[0] = Result.success();

                    } else {
                        showNotification(getApplicationContext().getResources().getString(R.string.documents_upload_error), getApplicationContext().getResources().getString(R.string.error_occurred), true);
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNotification(getApplicationContext().getResources().getString(R.string.documents_upload_error), getApplicationContext().getResources().getString(R.string.error_occurred), true);
                }
                // Every onResponse branch reaches this countdown, so await returns as soon as any
                // response arrives.
                latch.countDown();
            }

        });




        // If the waiting thread is interrupted, the work is reported as retry instead of the
        // stored outcome.
        try {
            latch.await();
        } catch (InterruptedException e) {
            return Result.retry();
        }
        // Returns the value the callback stored: success, retry, or the default failure.
        return outcome[0];
    }

    /**
     * Builds and posts the single upload notification. cancellable false makes it ongoing, so the
     * user cannot swipe it away; true makes it dismissible. The notification id is fixed, so each
     * call replaces whatever this worker showed before.
     */
    public final void showNotification(String title, String message, boolean cancellable) {

        // Channels exist only from API 26. Creating the General Notification channel again on
        // later calls does not add a second channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel("General Notification", "Document Upload Notification", importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel id must match the one created above; on versions before API 26 it is
        // ignored.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(getApplicationContext(), "General Notification");
        notification.setContentTitle(title);
        notification.setContentText(message);
        notification.setAutoCancel(true);
        notification.setSmallIcon(R.drawable.logo_icon);
        notification.setColor(in.galrorix.App.getInstance().getApplicationContext().getResources().getColor(R.color.white));

        if (cancellable)
            notification.setOngoing(false);
        else
            notification.setOngoing(true);

        // The constant id is what lets the final status replace the ongoing "submitting"
        // notification rather than appear beside it.
        notificationManager.notify(7048, notification.build());
    }
}
