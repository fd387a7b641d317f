/*
 * Receives the result of a chat message send for ChatMessagesFragment and updates that fragment's
 * views and message list. onResponse checks status codes 401, 405 and 406 first, each ending with
 * a toast. It then treats a non-null body on a successful response as a sent message: that message
 * goes to the top of the fragment's list, the adapter is refreshed and the search input is
 * cleared. The fragment is the only state, reached through its binding, messages and
 * messageAdapter fields.
 */
package app.ui.fragments;

import android.widget.Toast;

import app.api.model.ChatMessageSendResponse;

import in.galrorix.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to a chat send. Every path restores the send button (0 is View.VISIBLE) and
 * calls loadingIndicator.hide(). Failures and exceptions show an error toast while the fragment still
 * has a context.
 */
public class SendMessageCallback implements Callback<ChatMessageSendResponse> {

    @Override
    public void onFailure(Call<ChatMessageSendResponse> call, Throwable t) {
        // The whole body sits in a try, so an exception from the views or the toast is dropped and
        // nothing more happens.
        try {
            fragment.binding.loadingIndicator.hide();
            fragment.binding.iconImage.setVisibility(0);
            t.getMessage();
            showSendError();
        } catch (Exception ignored) {
        }
    }

    private void showSendError() {
        // getContext is null once the fragment is detached, and then no toast is shown.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), R.string.error_occurred, Toast.LENGTH_LONG).show();
        }
    }

    public SendMessageCallback(final ChatMessagesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Every path reads this fragment's binding, so it must not be null.
     */
    public final ChatMessagesFragment fragment;

    @Override
    public void onResponse(Call<ChatMessageSendResponse> call, Response<ChatMessageSendResponse> response) {
        // Any exception, such as requireContext on a detached fragment, lands in the catch, where
        // showSendError shows nothing if there is no context.
        try {
            String bodyText = "onResponse: " + String.valueOf(response.body());
            response.code();
            response.message();
            String errorBodyText = "onResponse: " + response.errorBody();
            String rawText = "onResponse: " + response.raw();
            fragment.binding.loadingIndicator.hide();
            fragment.binding.iconImage.setVisibility(0);
            // 401 gets the long restart message, while 405 and 406 get the short generic error;
            // all three return before the body is read.
            if (response.code() == 401) {
                Toast.makeText(fragment.requireContext(),
                        fragment
                                .requireContext()
                                .getResources()
                                .getString(
                                        R.string
                                                .auth_error_restart_app),
                        Toast.LENGTH_LONG).show();
                return;
            }
            if (response.code() == 406) {
                Toast.makeText(fragment.requireContext(),
                        fragment
                                .requireContext()
                                .getResources()
                                .getString(
                                        R.string
                                                .error_occurred),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (response.code() == 405){
                Toast.makeText(fragment.requireContext(),
                        fragment
                                .requireContext()
                                .getResources()
                                .getString(
                                        R.string
                                                .error_occurred),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            ChatMessageSendResponse sendResponse = response.body();
            // isSuccessful covers codes 200 to 299, so a 500 reply, or a 200 with no body, reaches
            // the long error toast in the else.
            if (sendResponse != null && response.isSuccessful()) {
                // The first returned message goes to index 0. An empty message list throws here,
                // before the input is cleared, and the catch shows an error.
                this.fragment.messages.add(0, sendResponse.message.get(0));
                // submitList receives the same list object that was just changed, and
                // notifyDataSetChanged then redraws every row.
                this.fragment.messageAdapter.submitList(this.fragment.messages);
                this.fragment.messageAdapter.notifyDataSetChanged();
                // The input is cleared only after the message has been added.
                fragment.binding.searchInput.setText("");
            } else {
                Toast.makeText(fragment.requireContext(),
                        fragment
                                .requireContext()
                                .getResources()
                                .getString(
                                        R.string
                                                .error_occurred),
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            showSendError();
        }
    }

}
