/*
 * Passes one StudentProfileUpdaterHolder's service through to the screen. Three getters return the
 * service's LiveData replies, saveAddress forwards the form fields to it, and onCleared cancels
 * the service's job when the view model is cleared.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.repository.StudentProfileUpdaterHolder;

import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class ChatViewModel extends androidx.lifecycle.AndroidViewModel {

    public StudentProfileUpdaterHolder repository;

    public ChatViewModel(Application application) {
        super(application);
        if (application != null) {
            // Created once per view model, so every getter and every save goes through the same
            // service object.
            repository = new StudentProfileUpdaterHolder();
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    /**
     * The how-to-contact save replies.
     */
    public final LiveData<JsonObject> getMessages() {
        return repository.service.getContactResult();
    }

    /**
     * The personal-info save replies.
     */
    public final LiveData<JsonObject> getUnreadCount() {
        return repository.service.getPersonalInfoResult();
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        return repository.service.getResult();
    }

    /**
     * Saves the student's contact details and address (update-student-account, contact-details).
     */
    public final void saveAddress(String address1, String address2, String email, String mobile, String state,
                                  String city, String district, String pincode) {
        // The eight strings go on unchanged and in this order, with no check here; the method
        // returns nothing.
        repository.service.updateAddress(address1, address2, email, mobile, state, city, district, pincode);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Job job = repository.service.getJob();
        // A null job is skipped; cancel gets a null cause, so Kotlin uses its default cancellation
        // exception.
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
