package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.repository.ChatRepository;

import h0.u.c.i;
import u.a.v;
import z.l.e.l;

/**
 * Messages, unread count and network state are read straight from the repository source on each
 * call.
 */
public final class ChatViewModel extends y.q.a {

    public ChatRepository repository;

    public ChatViewModel(Application application) {
        super(application);
        if (application != null) {
            repository = new ChatRepository();
        } else {
            i.f("application");
            throw null;
        }
    }

    public final LiveData<l> getMessages() {
        return repository.source.messages;
    }

    public final LiveData<l> getUnreadCount() {
        return repository.source.unreadCount;
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        return repository.source.networkState;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The source job can be null, so it is checked before being passed on.
        v job = repository.source.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
