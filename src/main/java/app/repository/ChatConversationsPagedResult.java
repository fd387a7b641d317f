/*
 * Pairs the LiveData of paged chat users with the ChatConversationsFactory that produced their
 * sources; both fields start null.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.ChatConversation;
import app.data.paging.ChatConversationsFactory;

public final class ChatConversationsPagedResult {
    public LiveData<androidx.paging.PagedList<ChatConversation.ChatUser>> pagedState;
    public ChatConversationsFactory dataSourceFactory;
}
