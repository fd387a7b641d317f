package app.viewmodel;

import android.app.Application;

import app.api.model.ChatConversation;

import h0.u.c.i;

/**
 * items starts as an empty holder, and this class never sets a value on it.
 */
public final class ConversationsViewModel extends y.q.a {

    public ConversationsViewModel(Application application) {
        super(application);
        if (application != null) {
            items = new y.q.y_2<>();
        } else {
            i.f("application");
            throw null;
        }
    }

    public y.q.y_2<ChatConversation> items;
}
