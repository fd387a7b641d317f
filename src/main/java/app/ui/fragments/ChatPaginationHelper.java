/*
 * A scroll listener for the chat message list that passes the RecyclerView and visible threshold
 * to PaginationScrollListener and keeps the owning fragment in a field.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import app.qanda.editreport.PaginationScrollListener;

public class ChatPaginationHelper extends PaginationScrollListener {
    public final ChatMessagesFragment fragment;

    public ChatPaginationHelper(ChatMessagesFragment fragment, RecyclerView recyclerView, int visibleThreshold) {
        super(recyclerView, visibleThreshold);
        this.fragment = fragment;
    }
}
