package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the title and subtitle text and the search term for observers. All start with no value.
 */
public final class SearchViewModel extends AndroidViewModel {
    public MutableLiveData<String> subtitleData = new MutableLiveData<>();
    public MutableLiveData<String> titleData = new MutableLiveData<>();
    /**
     * The term typed into a screen's search box; the message box filters its conversations by it.
     */
    public MutableLiveData<String> search = new MutableLiveData<>();

    public SearchViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Only the title is reset on clear. setValue has to run on the main thread.
        this.titleData.setValue(null);
    }
}
