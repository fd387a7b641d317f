/*
 * Builds paging data sources of chat users for the Android Paging library, passing seven query
 * strings (account key, filter query, sort order, search text, status filter, category and
 * location) into each new ChatConversationDataSource. Each create() call stores the fresh source
 * in dataSource and posts it to dataSourceLiveData, so observers can reach the source now in use.
 * The query fields are public and reassignable, and new values are used only from the next
 * create().
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.ChatConversation;
import app.paging.ChatConversationDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ChatConversationsFactory extends DataSource.Factory<Integer, ChatConversation.ChatUser> {
    public final String tag = " ChatConvLDSF";
    public ChatConversationDataSource dataSource;
    public MutableLiveData<ChatConversationDataSource> dataSourceLiveData = new MutableLiveData<>();
    public String accountKey;
    public String searchText;
    public String category;
    public String filterQuery;
    public String location;
    public String sortOrder;
    public String statusFilter;

    public ChatConversationsFactory(String accountKey, String filterQuery, String sortOrder, String searchText, String statusFilter, String category, String location) {
        this.accountKey = accountKey;
        this.filterQuery = filterQuery;
        this.sortOrder = sortOrder;
        this.searchText = searchText;
        this.statusFilter = statusFilter;
        this.category = category;
        this.location = location;
    }

    @Override
    public DataSource<Integer, ChatConversation.ChatUser> create() {
        // Reads the query fields as they are at this call; because Java strings are immutable,
        // reassigning a field later does not change a source already built.
        ChatConversationDataSource chatConversationDataSource = new ChatConversationDataSource(this.accountKey, this.filterQuery, this.sortOrder, this.searchText, this.statusFilter, this.category, this.location);
        this.dataSource = chatConversationDataSource;
        MutableLiveData<ChatConversationDataSource> liveData = this.dataSourceLiveData;
        if (chatConversationDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDataSource");
            throw null;
        }
        // postValue, unlike setValue, may be called off the main thread; observers receive the new
        // source later on the main thread.
        liveData.postValue(chatConversationDataSource);
        ChatConversationDataSource current = this.dataSource;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDataSource");
            throw null;
        }
        return current;
    }
}
