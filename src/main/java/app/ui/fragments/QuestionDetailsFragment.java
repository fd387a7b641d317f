/*
 * Shows one question with its paged answers and, when the user is allowed, a box for posting an
 * answer. onViewCreated reads the question fields from the arguments into static fields and fills
 * the header. It also decides from secure preferences whether the answer input shows, wires the
 * answer list with a retry footer, and starts lifecycle coroutines and LiveData observers against
 * the view model. A query on the answer_remote_ids table drives the no-answers icon. The binding
 * is built lazily by BindingFactory and reached through getBinding; onDestroyView stops the
 * spinner and launches answer removal in the view model's scope.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

import app.adapters.AnswerAdapter;
import app.adapters.RetryAdapter;
import app.answer.remotekeys.AnswerRemoteKeysDaoImpl;
import app.answer.remotekeys.FirstStringLoader;
import app.api.model.Answer;
import app.databinding.QAndAListingDetailsFragmentBinding;
import app.databinding.ReadMoreCardBinding;
import app.security.crypto.SecurePreferences;

import id.ionbit.ionalert.IonAlert;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel;
import in.galrorix.ui.viewmodels.RemoveAnswersCoroutine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class QuestionDetailsFragment extends Fragment {
    /**
     * These fields are static, so every instance shares them and they keep the last values read
     * from arguments; Companion.getQuestionId reads questionId from here.
     */
    public static String seoUrl;
    public static String question;
    public static String questionId;
    public static String studentShortName;
    public static String postDate;

    /**
     * Holds the single property reference for binding, built in the static block and given to the
     * binding delegate by getBinding.
     */
    public static final KProperty[] bindingDelegates;

    public static final QuestionDetailsFragment.Companion Companion;

    /**
     * Built once in the constructor from BindingFactory; every getBinding call goes through it.
     */
    public final ReadOnlyProperty bindingDelegate;

    /**
     * Set in onViewCreated; onDestroyView throws if it is still null.
     */
    public QuestionAndAnswerListingViewModel viewModel;

    /**
     * Created in onViewCreated; getAdapter throws if it is read earlier.
     */
    public AnswerAdapter adapter;

    public QuestionDetailsFragment() {
        // Passing the layout id lets Fragment inflate the layout itself, so no onCreateView
        // override is needed.
        super(R.layout.q_and_a_listing_details_fragment);
        this.bindingDelegate = CoroutineUtils.viewBinding(this, new BindingFactory());
    }

    /**
     * Static access to the binding for code that holds only the fragment.
     */
    public static final QAndAListingDetailsFragmentBinding bindingOf(QuestionDetailsFragment questionDetailsFragment) {
        return questionDetailsFragment.getBinding();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View theView, Bundle savedInstanceState) {
        if (theView == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(theView, savedInstanceState);
        // Without an argument bundle the static fields keep earlier values, and the null checks
        // below throw only if no bundle was ever read; a missing key gives "" rather than null.
        Bundle args = getArguments();
        if (args != null) {
            String seoUrlArg = args.getString("seoUrl", "");
            Intrinsics.checkNotNullExpressionValue(seoUrlArg, "it.getString(\"seoUrl\", \"\")");
            seoUrl = seoUrlArg;

            String questionArg = args.getString("question", "");
            Intrinsics.checkNotNullExpressionValue(questionArg, "it.getString(\"question\", \"\")");
            question = questionArg;

            String questionIdArg = args.getString("questionID", "");
            Intrinsics.checkNotNullExpressionValue(questionIdArg, "it.getString(\"questionID\", \"\")");
            questionId = questionIdArg;

            String shortNameArg = args.getString("studentShortName", "");
            Intrinsics.checkNotNullExpressionValue(shortNameArg, "it.getString(\"studentShortName\", \"\")");
            studentShortName = shortNameArg;

            String postDateArg = args.getString("postDate", "");
            Intrinsics.checkNotNullExpressionValue(postDateArg, "it.getString(\"postDate\", \"\")");
            postDate = postDateArg;
        }
        TextView questionIcon = getBinding().questionHeader.footerText;
        Intrinsics.checkNotNullExpressionValue(questionIcon, "binding.questionHeader.tvQuestionIcon");
        CoroutineUtils.show(questionIcon);

        TextView questionHeading = getBinding().questionHeader.titleText;
        Intrinsics.checkNotNullExpressionValue(questionHeading, "binding.questionHeader.questionHeading");
        // The heading takes the form "by <name> - <date>": with name N and date D it reads "by N -
        // D".
        StringBuilder headingBuilder = new StringBuilder("by ");
        String shortName = studentShortName;
        if (shortName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studentShortName");
            throw null;
        }
        headingBuilder.append(shortName).append(" - ");
        String date = postDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postDate");
            throw null;
        }
        questionHeading.setText(headingBuilder.append(date).toString());

        ReadMoreTextView readMoreText = getBinding().questionHeader.descriptionText;
        readMoreText.setTrimCollapsedText(" + Read More");
        readMoreText = getBinding().questionHeader.descriptionText;
        readMoreText.setTrimExpandedText(" - Read Less");

        TextView questionText = getBinding().questionHeader.descriptionText;
        Intrinsics.checkNotNullExpressionValue(questionText, "binding.questionHeader.questionText");
        String questionValue = question;
        if (questionValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("question");
            throw null;
        }
        questionText.setText(questionValue);
        // The answer permission is checked only when App.accessToken is not "S"; otherwise the
        // input views stay as the layout sets them.
        if (!Intrinsics.areEqual(App.accessToken, "S")) {
            App app = App.getInstance();
            Intrinsics.checkNotNullExpressionValue(app, "App.getInstance()");
            // Permission comes from the "u_i" secure preferences. A decrypted "cpa" value of "t"
            // shows the input and send button; any other value, null included, hides them and
            // shows an alert whose text is the decrypted "cpaD" value.
            final SecurePreferences securePreferences = new SecurePreferences(app, "u_i");
            String answerAllowed = securePreferences.getDecryptedString("cpa");
            if (Intrinsics.areEqual(answerAllowed, "t")) {
                TextInputLayout messageLayout = getBinding().conversationEtMessageLayout;
                Intrinsics.checkNotNullExpressionValue(messageLayout, "binding.conversationEtMessageLayout");
                CoroutineUtils.show(messageLayout);

                ImageView sendButton = getBinding().conversationIvSend;
                Intrinsics.checkNotNullExpressionValue(sendButton, "binding.conversationIvSend");
                CoroutineUtils.show(sendButton);
                AVLoadingIndicatorView sendProgress = getBinding().loadingIndicator;
                // The loading indicator starts hidden beside the visible send button.
                sendProgress.hide();
            } else {
                TextInputLayout messageLayout = getBinding().conversationEtMessageLayout;
                Intrinsics.checkNotNullExpressionValue(messageLayout, "binding.conversationEtMessageLayout");
                CoroutineUtils.hide(messageLayout);

                ImageView sendButton = getBinding().conversationIvSend;
                Intrinsics.checkNotNullExpressionValue(sendButton, "binding.conversationIvSend");
                CoroutineUtils.hide(sendButton);
                Context context = this.requireContext();

                // Alert type 0 with no cancel button; DismissAlertListener only dismisses it, so
                // the input stays hidden afterwards.
                new IonAlert(context, 0).setTitleText("Sorry").setContentText(securePreferences.getDecryptedString("cpaD")).setConfirmText("OK").showCancelButton(false).setConfirmClickListener(QuestionDetailsFragment.DismissAlertListener.INSTANCE).show();
            }
        }

        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager llm = new LinearLayoutManager(this.requireContext(), 1, false);
        RecyclerView recyclerView = getBinding().conversationRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.conversationRecyclerView");
        recyclerView.setLayoutManager(llm);
        PostActionHandler postActionHandler = new PostActionHandler(this);
        // PostActionHandler receives the adapter's item actions for this fragment.
        adapter = new AnswerAdapter(postActionHandler);
        recyclerView = getBinding().conversationRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.conversationRecyclerView");
        AnswerAdapter answerAdapter = adapter;
        if (answerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // This first adapter is replaced by the setAdapter below, which wraps the same
        // AnswerAdapter with a RetryAdapter footer.
        recyclerView.setAdapter(answerAdapter);
        recyclerView = getBinding().conversationRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.conversationRecyclerView");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView = getBinding().conversationRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.conversationRecyclerView");
        PagingDataAdapter pagingAdapter = adapter;
        if (pagingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        RefreshInvoker listener = new RefreshInvoker(this);
        // withLoadStateFooter returns a combined adapter, so the RecyclerView holds that rather
        // than AnswerAdapter itself; RefreshInvoker is what the footer's retry calls.
        recyclerView.setAdapter(pagingAdapter.withLoadStateFooter(new RetryAdapter(listener)));
        // launchWhenCreated runs these collectors while the lifecycle is at least CREATED and
        // suspends them below that.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new LoadStateCollector(this));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new QandAScrollCollector(this));
        getBinding().conversationIvSend.setOnClickListener(new SendMessageClickListener(this));

        SwipeRefreshLayout swipeRefresh = getBinding().conversationSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.conversationSwipeToRefresh");
        // The spinner is turned on before the view model is obtained, so it shows during the first
        // load.
        swipeRefresh.setRefreshing(true);

        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        QuestionAnswerViewModelFactory factory = new QuestionAnswerViewModelFactory(application);

        // The same instance comes back from this fragment's store, including after the view is
        // recreated.
        QuestionAndAnswerListingViewModel model = new ViewModelProvider(this, factory).get(QuestionAndAnswerListingViewModel.class);
        viewModel = model;

        // Both coroutines receive the model directly, so they do not depend on the viewModel
        // field.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new LoadSearchResultsCoroutine(model, this));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ConversationStatusObserver(model, null, this));
        // Observed with the view's lifecycle owner, so observation stops when the view is
        // destroyed and each new view adds its own observer.
        model.getQuestions().observe(this.getViewLifecycleOwner(), ListSizeObserver.INSTANCE);
        // The DAO is cast to its implementation to reach its database for the query below; a null
        // DAO throws.
        AnswerRemoteKeysDaoImpl answerRemoteKeysDao = (AnswerRemoteKeysDaoImpl) model.getRepository().getDatabase().getAnswerDao();
        if (answerRemoteKeysDao == null) {
            throw null;
        }
        // The query has no bind arguments, hence the count of 0.
        RoomSQLiteQuery totalAnswersQuery = RoomSQLiteQuery.acquire("SELECT totalAnswers FROM answer_remote_ids", 0);
        // The invalidation tracker reruns FirstStringLoader whenever answer_remote_ids changes,
        // and each result goes to NoAnswersIconObserver for as long as the view lives.
        answerRemoteKeysDao.database.getInvalidationTracker().createLiveData(new String[]{"answer_remote_ids"}, false, new FirstStringLoader(answerRemoteKeysDao, totalAnswersQuery))
                .observe(this.getViewLifecycleOwner(), new NoAnswersIconObserver(this));
        // Refreshing comes from the swipe gesture through RefreshListener; the plain click
        // listener is cleared.
        getBinding().conversationSwipeToRefresh.setOnClickListener(null);
        getBinding().conversationSwipeToRefresh.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void onDestroyView() {
        // The binding is read before super.onDestroyView, while the view still exists.
        SwipeRefreshLayout swipeRefresh = getBinding().conversationSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.conversationSwipeToRefresh");
        swipeRefresh.setRefreshing(false);
        QuestionAndAnswerListingViewModel currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // viewModelScope outlives the view, so the removal started here keeps running after the
        // view is gone.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(currentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveAnswersCoroutine(currentViewModel));
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the binding from the fragment's current view, so it throws before onViewCreated or
     * after onDestroyView through requireView. Each required view is looked up by id, and a
     * missing one throws a NullPointerException naming the resource; matchId holds the id being
     * checked for that message.
     */
    final class BindingFactory extends Lambda<QAndAListingDetailsFragmentBinding> implements Function0<QAndAListingDetailsFragmentBinding> {
        @Override
        public QAndAListingDetailsFragmentBinding invoke() {
            final View view = QuestionDetailsFragment.this.requireView();

            int matchId = R.id.blankScroll;
            ScrollView blankScroll = view.findViewById(R.id.blankScroll);
            if (blankScroll == null) {
                String resourceName = view.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            matchId = R.id.conversation_et_message;
            EditText conversation_et_message = (EditText) view.findViewById(R.id.conversation_et_message);
            if (conversation_et_message == null) {
                String resourceName = view.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            matchId = R.id.conversation_et_message_layout;
            TextInputLayout conversation_et_message_layout = (TextInputLayout) view.findViewById(R.id.conversation_et_message_layout);
            if (conversation_et_message_layout == null) {
                String resourceName = view.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            matchId = R.id.conversation_iv_send;
            ImageView conversation_iv_send = view.findViewById(R.id.conversation_iv_send);
            if (conversation_iv_send == null) {
                String resourceName = view.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            matchId = R.id.conversation_iv_send_progress;
            AVLoadingIndicatorView conversation_iv_send_progress = view.findViewById(R.id.conversation_iv_send_progress);
            if (conversation_iv_send_progress == null) {
                String resourceName = view.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root view is cast to ConstraintLayout and passed twice to the binding, once as
            // root and once as a named view.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            matchId = R.id.conversation_recyclerView;
            RecyclerView conversation_recyclerView = (RecyclerView) view.findViewById(R.id.conversation_recyclerView);
            if (conversation_recyclerView == null) {
                String resourceName = view.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            matchId = R.id.conversation_swipe_to_refresh;
            SwipeRefreshLayout conversation_swipe_to_refresh = (SwipeRefreshLayout) view.findViewById(R.id.conversation_swipe_to_refresh);
            if (conversation_swipe_to_refresh == null) {
                String resourceName = view.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            matchId = R.id.no_answers_icon;
            ImageView no_answers_icon = view.findViewById(R.id.no_answers_icon);
            if (no_answers_icon == null) {
                String resourceName = view.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            matchId = R.id.questionHeader;
            View questionHeader = view.findViewById(R.id.questionHeader);
            if (questionHeader == null) {
                String resourceName = view.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ConstraintLayout questionHeaderLayout = (ConstraintLayout) questionHeader;
            matchId = R.id.questionHeading;
            // These three views are searched inside questionHeader, not the whole fragment view.
            TextView questionHeading = (TextView) questionHeader.findViewById(R.id.questionHeading);
            if (questionHeading == null) {
                String resourceName = questionHeader.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            matchId = R.id.questionText;
            ReadMoreTextView questionText = (ReadMoreTextView) questionHeader.findViewById(R.id.questionText);
            if (questionText == null) {
                String resourceName = questionHeader.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            matchId = R.id.tv_question_icon;
            TextView tvQuestionIcon = (TextView) questionHeader.findViewById(R.id.tv_question_icon);
            if (tvQuestionIcon == null) {
                String resourceName = questionHeader.getResources().getResourceName(matchId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The header views form a nested ReadMoreCardBinding, with the header layout passed as
            // both root and named view.
            ReadMoreCardBinding questionHeaderBinding = new ReadMoreCardBinding(questionHeaderLayout, questionHeaderLayout, questionHeading, questionText, tvQuestionIcon);

            return new QAndAListingDetailsFragmentBinding(rootLayout, blankScroll, conversation_et_message, conversation_et_message_layout, conversation_iv_send, conversation_iv_send_progress, rootLayout, conversation_recyclerView, conversation_swipe_to_refresh, no_answers_icon, questionHeaderBinding);
        }

        BindingFactory() {
            super(0);
        }
    }

    /**
     * Reads the binding through the delegate, using the property reference built in the static
     * block.
     */
    public final QAndAListingDetailsFragmentBinding getBinding() {
        return (QAndAListingDetailsFragmentBinding) this.bindingDelegate.getValue(this, bindingDelegates[0]);
    }

    public final AnswerAdapter getAdapter() {
        AnswerAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            return currentAdapter;
        }
    }

    /**
     * Holds no state, so one shared instance serves every alert.
     */
    public static final class DismissAlertListener implements IonAlert.ClickListener {
        public static final DismissAlertListener INSTANCE = new DismissAlertListener();

        @Override
        public final void onClick(IonAlert ionAlert) {
            ionAlert.dismissWithAnimation();
        }
    }

    /**
     * Actions an answer row can report; each subclass rejects a null answer, and none keeps the
     * position.
     */
    public abstract static class AnswerAction {
        public AnswerAction() {
        }

        public AnswerAction(DefaultConstructorMarker marker) {
        }

        /**
         * Keeps the answer together with the view it came from.
         */
        public static final class ViewAction extends QuestionDetailsFragment.AnswerAction {
            public final Answer mAnswer;
            public final View view;

            public ViewAction(int position, Answer mAnswer, View view) {
                super(null);
                if (mAnswer == null) {
                    Intrinsics.checkNotNullParameter(null, "mAnswer");
                    throw null;
                }
                this.mAnswer = mAnswer;
                this.view = view;
            }
        }

        public static final class DislikeAction extends QuestionDetailsFragment.AnswerAction {
            public final Answer mAnswer;

            public DislikeAction(int position, Answer mAnswer) {
                super(null);
                if (mAnswer == null) {
                    Intrinsics.checkNotNullParameter(null, "mAnswer");
                    throw null;
                }
                this.mAnswer = mAnswer;
            }
        }

        public static final class LikeAction extends QuestionDetailsFragment.AnswerAction {
            public final Answer mAnswer;

            public LikeAction(int position, Answer mAnswer) {
                super(null);
                if (mAnswer == null) {
                    Intrinsics.checkNotNullParameter(null, "mAnswer");
                    throw null;
                }
                this.mAnswer = mAnswer;
            }
        }

        /**
         * Checks the answer but stores nothing.
         */
        public static final class DetailsAction extends QuestionDetailsFragment.AnswerAction {
            public DetailsAction(int position, Answer mAnswer) {
                super(null);
                if (mAnswer == null) {
                    Intrinsics.checkNotNullParameter(null, "mAnswer");
                    throw null;
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Throws with the name "questionID" until onViewCreated has read arguments at least once
         * in the process.
         */
        public final String getQuestionId() {
            String id = QuestionDetailsFragment.questionId;
            if (id == null) {
                Intrinsics.throwUninitializedPropertyAccessException("questionID");
                throw null;
            }
            return id;
        }
    }

    static {
        // bindingDelegates is filled here, before any getBinding call can run, with the reference
        // for the binding property.
        KProperty[] delegates = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuestionDetailsFragment.class), "binding", "getBinding()Lapp/databinding/QAndAListingDetailsFragmentBinding;");
        Reflection.property1(bindingProperty);
        delegates[0] = bindingProperty;
        bindingDelegates = delegates;
        Companion = new QuestionDetailsFragment.Companion(null);
    }
}
