/*
 * Holds one MutableLiveData of a ChatConversation, created empty in the constructor for the screen
 * to set and observe; no method in this class writes to it.
 */
package app.viewmodel;

import android.app.Application;

import app.api.model.ChatConversation;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationsViewModel extends androidx.lifecycle.AndroidViewModel {

    public ConversationsViewModel(Application application) {
        super(application);
        if (application != null) {
            items = new androidx.lifecycle.MutableLiveData<>();
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    public androidx.lifecycle.MutableLiveData<ChatConversation> items;
}
