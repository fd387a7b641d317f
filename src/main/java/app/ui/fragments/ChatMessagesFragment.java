/*
 * Shows one chat conversation with a recipient, pages older messages in through a
 * ChatMessagesViewModel and a scroll listener, sends replies, and lets the user change the chat's
 * status through four checkboxes that each post to the API. Arguments supply the recipient key,
 * image URL and job id, and updateChatInfo later replaces jobId with the server's value and
 * decides which checkboxes show and start checked. Each onResume clears the list, rebuilds the
 * view model and registers a local broadcast receiver; onPause unregisters it. The receiver adds
 * pushed messages from this recipient to the top of the list and raises a notification for any
 * other sender. onNetworkStateChanged shows the page loader and locks scrolling while a page
 * loads, and the shared messages list is what every path resubmits to the adapter after changing
 * it.
 */
package app.ui.fragments;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;

import app.adapters.ChatMessageAdapter;
import app.api.model.ApiResponse2;
import app.api.model.ChatMessages;
import ads.NotificationJob;
import app.databinding.FlexTagBinding;
import app.network.ApiClient;
import app.security.crypto.SecurePreferences;
import app.viewmodel.ChatMessagesViewModel;

import id.ionbit.ionalert.IonAlert;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.MainActivityInstitute;
import in.galrorix.ui.activities.MainActivityStudent;
import in.galrorix.ui.activities.MainActivityTutor;
import in.galrorix.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChatMessagesFragment extends Fragment {

    public FlexTagBinding binding;
    /**
     * Holds the most recent IonAlert built by the cancel, un-reject or status flows; each new
     * dialog overwrites it, so only the latest one is reachable through this field.
     */
    public IonAlert alertDialog = null ;
    public ChatMessageAdapter messageAdapter;
    /**
     * receiverAccountKey is compared with senderAccountKey on pushed messages and is sent with
     * every status and message request; both fields stay empty until arguments are read.
     */
    public String receiverAccountKey = "",  recipientImageUrl = "";
    /**
     * An empty jobId marks a chat not tied to a job, and the status codes and the extra "1"
     * argument branch on that emptiness. myPackageType falls back to "0" when nothing is stored.
     */
    public String jobId = "", myPackageType = "";
    public ChatMessagesViewModel viewModel;
    public SecurePreferences localStorage;
    /**
     * Pushed messages are inserted at index 0 and page results are appended, so with the reversed
     * layout index 0 sits at the bottom, next to the input.
     */
    public List<ChatMessages.Message> messages = new ArrayList<>();



    /**
     * Inflates the layout, reads the stored package type and the arguments, wires every checkbox
     * and button, and sets up the reversed recycler with pagination. Messages are not loaded here;
     * onResume starts the first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FlexTagBinding.inflate(inflater,container,false);
        localStorage = new SecurePreferences(requireContext(), "u_i");
        // When "pty" is absent the value becomes "0", which the send button treats as the free
        // plan unless App.accessToken equals "S".
        myPackageType = localStorage.getDecryptedString("pty") == null ? "0" : localStorage.getDecryptedString("pty");

        if (getArguments() != null) {
            receiverAccountKey = getArguments().getString("recipientKey");
            recipientImageUrl = getArguments().getString("recipientImageUrl");
            // The "" default keeps the non-job branch when no job id was passed, so later isEmpty
            // checks have a string to test.
            jobId = getArguments().getString("jobID","");
        }


        // Unlike the other boxes this listener has no isPressed guard and acts only when checked,
        // so unchecking it, by code or by hand, sends nothing.
        binding.secondCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if(isChecked) {
                alertDialog = new IonAlert(requireContext(),IonAlert.WARNING_TYPE)
                        .setTitleText("Are you sure to cancel this application?")
                        .setContentText("Won't be able to recover this application!")
                        .setConfirmText("Cancel it!")
                        .setCancelText("No")
                        .setCancelClickListener(new CancelApplicationDismissListener(this))
                        .setConfirmClickListener(sweetAlertDialog -> {

                            // With no job id there is nothing to cancel, so the dialog closes and
                            // the box is unchecked; that setChecked(false) re-enters the listener
                            // with isChecked false, which does nothing.
                            if(jobId.isEmpty()) {
                                Toast.makeText(requireContext(),getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                sweetAlertDialog.dismissWithAnimation();
                                binding.secondCheckBox.setChecked(false);
                                return;
                            }

                            // The same dialog turns into a progress spinner with no cancel button,
                            // and CancelApplicationCallback receives it together with the
                            // fragment.
                            sweetAlertDialog.changeAlertType(IonAlert.PROGRESS_TYPE);
                            sweetAlertDialog.setTitleText("Canceling application...");
                            sweetAlertDialog.setContentText("Please wait");
                            sweetAlertDialog.setSpinKit("ThreeBounce");
                            sweetAlertDialog.showCancelButton(false);
                            ApiClient apiClient = ApiClient.getInstance();
                            String crashFixLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + apiClient;
                            apiClient.createService().candleJobApplication(App.authToken,App.apiKey,jobId).enqueue(new CancelApplicationCallback(this,sweetAlertDialog));
                        });
                alertDialog.show();
            }

        });

        // The isPressed guard makes only real taps start a request; the setChecked calls in
        // updateChatInfo and in the cancel handlers change the box without pressing it, so they
        // send nothing.
        binding.thirdCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(binding.thirdCheckBox.isPressed()) {

                String status,alertTitle,progressTitle,successTitle;

                if(isChecked) {
                    // Hiding sends "10" when there is no job and "4" when there is one. Un-hiding
                    // sends "0" or "1" the same way, so an empty jobId and a checked box send
                    // "10".
                    status = jobId.isEmpty() ? "10" : "4";
                    alertTitle = "You want to hide this tutor from your message list?";
                    progressTitle = "Hiding...";
                    successTitle = "This tutor is now hidden from your message list";
                } else {
                    status = jobId.isEmpty() ? "0" : "1";
                    alertTitle = "You want to un-hide this tutor?";
                    progressTitle = "Un-Hiding...";
                    successTitle = "This tutor is un-hide. Now, you can find from message list";
                }
                updateChatStatus(binding.thirdCheckBox,alertTitle,progressTitle,status, successTitle);

            }
        });
        // Block follows the same pattern as hide, with "11" or "5" on check and "0" or "1" on
        // uncheck, and goes through the same confirmation in updateChatStatus.
        binding.firstCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(binding.firstCheckBox.isPressed()) {
                String status, alertTitle,progressTitle,successTitle;
                if(isChecked) {
                    status = jobId.isEmpty() ? "11" : "5";
                    alertTitle = "You want to block (stop receiving) messages from this tutor?";
                    progressTitle = "Blocking...";
                    successTitle = "This tutor is now blocked from your message list. No more messages from this tutor";
                } else {
                   status = jobId.isEmpty() ? "0" : "1";
                    alertTitle = "You want to un-block this tutor?";
                    progressTitle = "Un-Blocking...";
                    successTitle = "This tutor is unblocked. Now, you can receive message from him/her";
                }
                updateChatStatus(binding.firstCheckBox, alertTitle,progressTitle,status,successTitle);
            }
        });
        // Checking opens a reply dialog before rejecting. Unchecking posts status "1" at once with
        // an empty reply and asks for no confirmation.
        binding.fourthCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(binding.fourthCheckBox.isPressed()) {
                if(isChecked)   {

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireContext());

                    LayoutInflater dialogInflater = getLayoutInflater();
                    View dialogView = dialogInflater.inflate(R.layout.chat_message_reject_layout,null);
                    alertBuilder.setView(dialogView);
                    AlertDialog rejectDialog = alertBuilder.create();
                    // The click handler relies on these positions: index 0 is a prompt that cannot
                    // be sent, and the last index switches to the free-text field.
                    ArrayList<String> reasons = new ArrayList<>();
                    reasons.add("Select your reply");
                    reasons.add("Sorry, i have already found a tutor");
                    reasons.add("Sorry, but you are ugly");
                    reasons.add("Write your own");


                    Spinner rejectSpinner = (Spinner) dialogView.findViewById(R.id.reject_spinner);
                    EditText customMsgET = (EditText) dialogView.findViewById(R.id.edit_reject_custom_message);
                    MaterialButton rejectButton = (MaterialButton) dialogView.findViewById(R.id.chat_message_reject_button);
                    ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.chat_message_reject_button_progress);

                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, reasons);
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    rejectSpinner.setAdapter(spinnerAdapter);
                    // Dismissing the dialog by back or outside tap goes to CheckboxCancelListener,
                    // which receives the fragment.
                    rejectDialog.setOnCancelListener(new CheckboxCancelListener(this));
                    rejectButton.setOnClickListener(v1 -> {
                        // Position 0 is the prompt, so nothing is sent until a real reply is
                        // chosen.
                        if (rejectSpinner.getSelectedItemPosition()==0) {
                            Toast.makeText(requireContext(), "Please select your reply", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String selectedMessage;

                        // The last entry lets the user type a custom reply
                        if(rejectSpinner.getSelectedItemPosition() == (reasons.size() - 1)) {
                            // A blank custom reply marks the field as required and stops; leading
                            // and trailing spaces are trimmed before the check and before sending.
                            if(customMsgET.getText().toString().trim().isEmpty()){
                                customMsgET.setError(getResources().getString(R.string.required));
                                return;
                            }

                            selectedMessage = customMsgET.getText().toString().trim();
                        } else {
                            // Any other choice sends the spinner's own text as the reply.
                            selectedMessage = String.valueOf(rejectSpinner.getSelectedItem());
                        }


                        // Swapping the button for the progress bar keeps a second tap from sending
                        // the reply twice; RejectPostCallback receives both views and the dialog.
                        progressBar.setVisibility(View.VISIBLE);
                        rejectButton.setVisibility(View.GONE);

                        ApiClient apiClient = ApiClient.getInstance();
                        String crashFixLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + apiClient;
                        // Status "2" carries the chosen reply. The sixth argument is "1" only when
                        // a job id exists and empty otherwise, which every setChatMessageStatus
                        // call here repeats.
                        apiClient.createService().setChatMessageStatus(App.authToken,App.apiKey,receiverAccountKey,"2",jobId,jobId.isEmpty()?"":"1",selectedMessage).enqueue(new RejectPostCallback(this,progressBar,rejectButton,rejectDialog));
                    });
                    // SpinnerItemSelectedListener receives the custom text field and the reasons
                    // list, so it can react when the last entry is picked.
                    rejectSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,customMsgET,reasons));
                    rejectDialog.show();
                }
                else {

                    // Builds only a progress alert, stored in the field, so UnRejectCallback can
                    // reach it through the fragment it receives.
                    alertDialog = new IonAlert(requireContext(),IonAlert.PROGRESS_TYPE);
                    alertDialog.setTitleText("Un-Rejecting...");
                    alertDialog.setContentText("Please wait");
                    alertDialog.setSpinKit("ThreeBounce");
                    alertDialog.showCancelButton(false);
                    ApiClient apiClient = ApiClient.getInstance();
                    String crashFixLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + apiClient;
                    apiClient.createService().setChatMessageStatus(App.authToken,App.apiKey,receiverAccountKey,"1",jobId,jobId.isEmpty()?"":"1","").enqueue(new UnRejectCallback(this));
                    alertDialog.show();
                }

            }
        });
        // A long press reloads the conversation in the same order as onResume: clear the list,
        // clear the adapter, rebuild the view model. It registers no receiver.
        binding.iconImage.setOnLongClickListener(v -> {
            messages.clear();
            messageAdapter.submitList(null);
            initViewModel();
            return true;
        });
        binding.iconImage.setOnClickListener(v -> {
            String message = binding.searchInput.getText().toString().trim();
            // Whitespace-only input is trimmed to empty and ignored.
            if(message.isEmpty()) return;

            // On the free plan, with myPackageType "0" and App.accessToken not "S", a warning
            // offers the plans screen instead of sending.
            if(myPackageType.equals("0") && !App.accessToken.equals("S")) {

                new IonAlert(requireContext(),IonAlert.WARNING_TYPE)
                        .setTitleText("Sorry!")
                        .setContentText("You are currently subscribed under the Free Plan. " +
                                "Please upgrade to Standard or Premium Plan in order to reply students")
                        .setConfirmText("Subscribe")
                        .setCancelText("Cancel")
                        .setCancelClickListener(IonAlert::dismissWithAnimation)
                        .setConfirmClickListener(sweetAlertDialog -> {

                            // The cast requires the host activity to be a CommonMainActivity; any
                            // other host throws ClassCastException when Subscribe is tapped.
                            CommonMainActivity activity = (CommonMainActivity) requireActivity();
                            activity.openFragment("PlansFragment",null);
                            sweetAlertDialog.dismissWithAnimation();
                        }).show();
                return;
            }

            
            // Hiding the icon during the request keeps the same message from being sent again
            // while it is in flight.
            binding.loadingIndicator.show();
            binding.iconImage.setVisibility(View.INVISIBLE);
            ApiClient apiClient = ApiClient.getInstance();
            String crashFixLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + apiClient;
            // Sending also carries App.accountType, unlike the status calls, and passes jobId even
            // when it is empty.
            apiClient.createService().sendChatMessage(App.authToken,
                    App.accountType,
                    App.apiKey,
                    receiverAccountKey,
                    message,jobId).enqueue(new SendMessageCallback(this));
        });

        // The third argument reverses the layout, so item 0 is drawn at the bottom of the list.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true);
        binding.tagRecycler.setLayoutManager(layoutManager);
        // Taps on a message row do nothing.
        messageAdapter = new ChatMessageAdapter((position, message) -> {});
        messageAdapter.setRecipientImageUrl(recipientImageUrl);
        binding.tagRecycler.setAdapter(messageAdapter);
        binding.tagRecycler.setItemAnimator(new DefaultItemAnimator());
        

        
        ChatPaginationHelper paginationListener = new ChatPaginationHelper(this, binding.tagRecycler, 15);
        binding.tagRecycler.addOnScrollListener(paginationListener);
        // hideLoading shows the page loader and turns scrolling off. A later SUCCESS, FAILED or
        // NOCONTENT state turns it back on through showLoading.
        hideLoading();
        return binding.rootLayout;
    }
    /**
     * Expects an intent carrying a "chatMessage" bundle whose "push_notification_description"
     * string holds the message as JSON.
     */
    public BroadcastReceiver chatMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without the extra are ignored, as are null bundles and null descriptions
            // below.
            if(intent == null || !intent.hasExtra("chatMessage")) {
                return;
            }
            String receiveLog = "onReceive: chatMessage : " + intent.getBundleExtra("chatMessage");

            Bundle chatMessageBundle = intent.getBundleExtra("chatMessage");

            if(chatMessageBundle == null) return;

            String messageObjectString = chatMessageBundle.getString( "push_notification_description");

            if(messageObjectString == null) return;

            // The payload arrives as a one-element JSON array. Removing the outer brackets leaves one
            // object for Gson, e.g. "[{...}]" becomes "{...}". "[]" becomes empty and returns
            // below.
            messageObjectString = messageObjectString.trim();
            if(messageObjectString.startsWith("[") && messageObjectString.endsWith("]")) {
                messageObjectString = messageObjectString.substring(1, messageObjectString.length() - 1).trim();
            }

            if(messageObjectString.isEmpty()) return;
            try {
                Gson gson = new Gson();
                // Malformed JSON makes Gson throw; the catch below drops that message without
                // touching the list.
                ChatMessages.Message receivedMessage = gson.fromJson(
                       messageObjectString
                        , ChatMessages.Message.class);

                // Only messages from the open conversation's recipient join the list; the rest
                // become system notifications. notifyDataSetChanged redraws every row after the
                // insert at index 0.
                if(receiverAccountKey.equals(receivedMessage.senderAccountKey)){
                    messages.add(0,receivedMessage);
                    messageAdapter.submitList(messages);
                    messageAdapter.notifyDataSetChanged();
                } else {
                    Intent notifyIntent;
                    // The notification opens the same kind of activity as the current host, and
                    // any host that is neither tutor nor student falls back to the institute
                    // activity.
                    if(requireActivity() instanceof MainActivityTutor){
                        notifyIntent = new Intent(requireActivity(), MainActivityTutor.class);
                    } else if(requireActivity() instanceof MainActivityStudent) {
                        notifyIntent = new Intent(requireActivity(), MainActivityStudent.class);
                    } else {
                        notifyIntent = new Intent(requireActivity(), MainActivityInstitute.class);
                    }
                    // NotificationJob receives the original bundle, so the notification can use
                    // the full payload and not just the parsed message.
                    new NotificationJob(requireContext(), "Chat", "This channel is user for chat notifications", notifyIntent, chatMessageBundle).invoke();
                }
            }catch (Exception ex){
                // Any exception from parsing or from building the notification is swallowed here,
                // so the broadcast is lost without a trace.
                ex.getMessage();
            }


        }
    };

    /**
     * requireNonNull throws when the response has no metadata; otherwise the stored retryable
     * event fires again. Being static, it needs nothing but the response.
     */
    public static void retryFailedRequest(ApiResponse2 newNetworkState) {
        Objects.requireNonNull(newNetworkState.metadata).retryable.onEvent();
    }
    /**
     * The adapter receives each state first; the scroll lock and loader are set afterwards.
     */
    public void onNetworkStateChanged(ApiResponse2 response) {


        messageAdapter.onNetworkStateChanged(response);
        String stateLog = "onChanged NetworkState: " + response.status
                + "onChanged getResponse: " + response.response
                + "onChanged getRequestFailure: " + response.metadata;
        // RUNNING locks scrolling. SUCCESS, FAILED and NOCONTENT unlock it. Paging only runs while a
        // load is not holding the list still.
        switch (response.status) {

            case RUNNING:
                hideLoading();
                break;
            case SUCCESS:
                showLoading();
                break;
            case NOCONTENT:
                // Past the last page: the view model stays busy, so no further page is requested.
                viewModel.isLoading = true;
                showLoading();
                break;
            case FAILED:
                showLoading();
                Toast.makeText(getContext(), "REQUEST FAILED", Toast.LENGTH_SHORT).show();
                // Each failure replaces the adapter's retry listener, so a retry always repeats
                // the latest failed request.
                messageAdapter.retryListener = () -> retryFailedRequest(response);
                break;
        }
    }
    /**
     * Removes the old view model's message and network observers before it gets a view model
     * again. It needs a live view, because it uses getViewLifecycleOwner.
     */
    public final void initViewModel() {
        if (viewModel != null) {
            if(viewModel.getChatMessages().hasObservers()) {
                viewModel.getChatMessages().removeObservers(getViewLifecycleOwner());
            }

            if(viewModel.getNetworkState().hasObservers()) {
                viewModel.getNetworkState().removeObservers(getViewLifecycleOwner());
            }

            viewModel = null;
        }

        Application application = requireActivity().getApplication();
        ChatMessagesViewModelFactory factory = new ChatMessagesViewModelFactory(this, application);
        // ViewModelProvider returns the instance already held in this fragment's store when there
        // is one; initialize starts it over for this conversation.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), factory);
        viewModel = viewModelProvider.get(ChatMessagesViewModel.class);


            viewModel.initialize(App.apiKey,receiverAccountKey,jobId,myPackageType);
        // The pre-increment means the page number passed is one past the stored counter, which
        // keeps the new value; a counter of 0 requests page 1.
        viewModel.loadChatMessages(++viewModel.currentPage);

        viewModel.getChatMessageInfo().observe(getViewLifecycleOwner(), this::updateChatInfo);
        // Each emitted page is appended to the shared list, not swapped in for it, and null
        // emissions are skipped.
        viewModel.getChatMessages().observe(getViewLifecycleOwner(), chatMessages -> {
            if(chatMessages!=null) {
                int numberOfStudents = chatMessages.size();
                messages.addAll(chatMessages);
                messageAdapter.submitList(messages);
                messageAdapter.notifyDataSetChanged();
            }
        });
        // Every network state for this load reaches onNetworkStateChanged, which drives the loader
        // and scroll lock.
        viewModel.getNetworkState().observe(getViewLifecycleOwner(), this::onNetworkStateChanged);
    }
    /**
     * Asks for confirmation before posting a status change. The message text is always empty here,
     * unlike a reject.
     */
    public final void updateChatStatus(MaterialCheckBox uiCheckBox,
                                  String alertTitle,
                                  String progressTitle,
                                  String status,
                                  String successTitle) {
        alertDialog = new IonAlert(requireContext(),IonAlert.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText(alertTitle)
                .setConfirmText("Yes")
                .setCancelText("No")
                .setCancelClickListener(sweetAlertDialog -> {
                    // No always leaves the box unchecked, whatever state the user was moving it
                    // to.
                    uiCheckBox.setChecked(false);
                    sweetAlertDialog.dismissWithAnimation();
                })
                .setConfirmClickListener(sweetAlertDialog -> {
                    // Yes turns the same dialog into a progress spinner; ChatSubmitCallback
                    // receives it with the success title and the checkbox.
                    sweetAlertDialog.changeAlertType(IonAlert.PROGRESS_TYPE);
                    sweetAlertDialog.setTitleText(progressTitle);
                    sweetAlertDialog.setContentText("Please wait");
                    sweetAlertDialog.setSpinKit("ThreeBounce");
                    sweetAlertDialog.showCancelButton(false);

                    ApiClient apiClient = ApiClient.getInstance();
                    String crashFixLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + apiClient;
                    apiClient.createService().setChatMessageStatus(App.authToken, App.apiKey, receiverAccountKey, status, jobId, jobId.isEmpty() ? "" : "1", "")
                            .enqueue(new ChatSubmitCallback(this, sweetAlertDialog, successTitle, uiCheckBox));
                });

        alertDialog.show();
    }
    /**
     * Rebuilds the status controls from server data: it hides all four boxes, clears three of
     * them, then shows and checks boxes by role and report code. Clearing them in code starts no
     * request, because those listeners need isPressed.
     */
    public void updateChatInfo(ChatMessages chatMessage) {
        String infoLog = "setupViewModel: chatMessage " + chatMessage;
        if(chatMessage!=null) {

            binding.secondCheckBox.setVisibility(View.GONE);
            binding.thirdCheckBox.setVisibility(View.GONE);
            binding.firstCheckBox.setVisibility(View.GONE);
            binding.fourthCheckBox.setVisibility(View.GONE);

            binding.thirdCheckBox.setChecked(false);
            binding.firstCheckBox.setChecked(false);
            binding.fourthCheckBox.setChecked(false);

            // From here on the status codes and requests use the server's job id instead of the
            // one passed in the arguments.
            jobId = chatMessage.jobId;

            // When App.accessToken equals "S", hide and block show, and reject shows only for job
            // chats. Otherwise only cancel shows, and only for job chats.
            if (App.accessToken.equals("S")) {
                binding.thirdCheckBox.setVisibility(View.VISIBLE);
                binding.firstCheckBox.setVisibility(View.VISIBLE);
                if(!chatMessage.jobId.isEmpty()) {
                    binding.fourthCheckBox.setVisibility(View.VISIBLE);
                }
            } else {
                if(!chatMessage.jobId.isEmpty()) {
                    binding.secondCheckBox.setVisibility(View.VISIBLE);
                }
            }

            if(!chatMessage.jobId.isEmpty()) {

                String budget = "Any";

                // An empty or "0" budget stays "Any"; a jobBudget of "500" becomes "Maximum
                // ₹500/hr ".
                if(!chatMessage.jobBudget.isEmpty() && !chatMessage.jobBudget.equalsIgnoreCase("0")) {
                    budget = "Maximum" + " ₹" + chatMessage.jobBudget + "/hr ";
                }

                String subjects = "Any";

                if(!chatMessage.jobSubjectsDescr.isEmpty() && !chatMessage.jobSubjectsDescr.equalsIgnoreCase("0")) {
                    subjects = chatMessage.jobSubjectsDescr;
                }

                // For jobId "12" with no subjects or budget the title reads "JOB: ID12 - Any,
                // Any(APPLIED)".
                binding.titleText.setText("JOB: ID" + chatMessage.jobId + " - " + subjects + ", " + budget + "(APPLIED)");
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }

            if (App.accessToken.equals("S")) {

                // Chats without a job use the "10"/"11" codes, job chats use "2"/"4"/"5"
                if(chatMessage.jobId.isEmpty()) {
                    switch (chatMessage.studentToTutorReport) {
                        case "10":
                            binding.thirdCheckBox.setChecked(true);
                            break;
                        case "11":
                            binding.firstCheckBox.setChecked(true);
                            // Blocking also disables the input and the send icon and puts the
                            // unblock hint in the input, so no message can be typed until
                            // unblocked.
                            binding.searchInput.setEnabled(false);
                            binding.searchInput.setHint("You have Blocked this Tutor. To unblock uncheck boxes at bottom of chat window.");
                            binding.iconImage.setEnabled(false);
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (chatMessage.jobActivityReport) {
                        case "4":
                            binding.thirdCheckBox.setChecked(true);
                            break;
                        case "5":
                            binding.firstCheckBox.setChecked(true);
                            binding.searchInput.setEnabled(false);
                            binding.searchInput.setHint("You have Blocked this Tutor. To unblock uncheck boxes at bottom of chat window.");
                            binding.iconImage.setEnabled(false);
                            break;
                        case "2":
                            // A reject in a job chat checks the reject box and disables the input
                            // and send icon.
                            binding.fourthCheckBox.setChecked(true);
                            binding.searchInput.setEnabled(false);
                            binding.iconImage.setEnabled(false);
                            if(!App.accessToken.equals("S")) {
                                new IonAlert(requireContext(),IonAlert.ERROR_TYPE).setTitleText("Oops...")
                                        .setContentText("This student stopped (rejected) receiving messages from you.")
                                        .setConfirmText("OK")
                                        .setConfirmClickListener(IonAlert::dismissWithAnimation);
                            }
                            break;
                    }
                }

                // Ends the "S" path; the code below runs only for other account types.
                return;
            }

            // For other account types a report of "2" makes the input unfocusable and disables
            // sending, and tapping the input shows why.
            if(chatMessage.jobActivityReport.equalsIgnoreCase("2")) {
                binding.searchInput.setFocusable(false);
                binding.iconImage.setEnabled(false);
                binding.searchInput.setOnClickListener(v -> {
                    new IonAlert(requireContext(),IonAlert.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("This student stopped (rejected) receiving messages from you.")
                            .setConfirmText("OK")
                            .setConfirmClickListener(IonAlert::dismissWithAnimation).show();
                });
            }
        }
    }
    /**
     * Hides the page loader and turns the layout manager's isScrollEnabled flag back on, which
     * lets paging continue.
     */
    public final void showLoading() {
        binding.pageLoader.hide();
        ((WrapContentLinearLayoutManager) Objects.requireNonNull(binding.tagRecycler.getLayoutManager())).isScrollEnabled = true;
    }
    /**
     * Shows the page loader, stops any scroll in progress and sets isScrollEnabled to false.
     */
    public final void hideLoading() {
        binding.pageLoader.show();
        binding.tagRecycler.stopScroll();
        ((WrapContentLinearLayoutManager) Objects.requireNonNull(binding.tagRecycler.getLayoutManager())).isScrollEnabled = false;
    }

    @Override
    public void onDestroyView() {
        // showLoading reads binding, so it must run before binding is cleared.
        showLoading();
        binding = null;
        messageAdapter.submitList(null);
        messageAdapter = null;
        // A new list is assigned instead of cleared, so the next view starts empty.
        messages = new ArrayList<>();
        viewModel = null;
        super.onDestroyView();
    }
    /**
     * Each return to this screen reloads the conversation from scratch. It also re-reads "pty", so
     * a plan change made elsewhere counts on the next send.
     */
    @Override
    public void onResume() {
        super.onResume();
        messages.clear();
        messageAdapter.submitList(null);
        initViewModel();
        myPackageType = localStorage.getDecryptedString("pty") == null ? "0" : localStorage.getDecryptedString("pty");
        // Registering here and unregistering in onPause keeps the receiver active only while the
        // fragment is resumed.
        IntentFilter chatNotificationIntent = new IntentFilter("chatNotificationFromMainActivityBroadcastIntent");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(chatMessageReceiver, chatNotificationIntent);
    }
    @Override
    public void onPause() {
        super.onPause();
        // While paused no pushed message is added to the list or turned into a notification here;
        // onResume reloads the list from the server.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(chatMessageReceiver);
    }
}
