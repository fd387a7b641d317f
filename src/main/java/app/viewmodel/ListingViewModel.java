/*
 * Keeps a RecommendedVideosRepository, created with the view model, for observers to reach; a null
 * application fails Kotlin's parameter check with a NullPointerException.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.RecommendedVideosRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ListingViewModel extends AndroidViewModel {
    public RecommendedVideosRepository repository = new RecommendedVideosRepository();

    public ListingViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }
}
