/*
 * Connects the tutor profile edit screen to a ProfileEditRepository. Two getters pass through the
 * LiveData of the repository's source, and two save methods forward form fields to its api.
 * onCleared cancels the source's job. Reads go through source and writes through api, so the two
 * parts of the repository are used separately.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.repository.ProfileEditRepository;

import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class ProfileEditViewModel extends androidx.lifecycle.AndroidViewModel {

    public ProfileEditRepository repository;

    public ProfileEditViewModel(Application application) {
        super(application);
        if (application != null) {
            this.repository = new ProfileEditRepository();
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    public final LiveData<JsonObject> getPagedList() {
        // Returns the field itself, so every call gives the same object for as long as source
        // holds it.
        return this.repository.source.pagedList;
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        return this.repository.source.networkState;
    }

    /**
     * Saves the tutor's personal details (update-account, personal-info).
     */
    public final void populateData(String title, String firstName, String lastName, String displayName,
                                   String gender, String dob, String mobile, String email, String languages,
                                   String website, String showOnSocialMedia, String tagline, String summary) {
        // The thirteen strings go on unchanged and in this order, with no check or trimming here.
        this.repository.api.updatePersonalInfo(title, firstName, lastName, displayName, gender, dob, mobile,
                email, languages, website, showOnSocialMedia, tagline, summary);
    }

    /**
     * Saves the tutor's teaching address (update_coaching_address).
     */
    public final void setC2DAddress(String street, String landmark, String district, String pincode,
                                    String state, String city, String country) {
        // The seven address strings go on as given: street and landmark first, country last.
        this.repository.api.updateAddress(street, landmark, district, pincode, state, city, country);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The job is taken from source rather than api; a null job is skipped, and the null cause
        // gives the default cancellation exception.
        Job job = this.repository.source.getJob();
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
