/*
 * Wraps the views of the Q&A listing screen: the question count, the filter button, the
 * refreshable question list, the no-questions icon and the ask button. bind checks each id in turn
 * and builds the binding only when all six are present. The public constructor takes ready views
 * and checks nothing.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of q_and_a_listing_fragment: the question count, the filter button, the refreshable
 * question list, the no-questions icon and the ask button.
 */
public final class QAndAListingFragmentBinding {
    public final FrameLayout root;
    public final TextView totalQuestionsCount;
    public final TextView filterList;
    public final SwipeRefreshLayout qAndAListingSwipeToRefresh;
    public final RecyclerView qAndAListingRecyclerView;
    public final ImageView noQuestionsIcon;
    public final MaterialButton postNewQuestion;

    /**
     * No null or type checks happen here; passing views directly skips the guarantees bind gives.
     */
    public QAndAListingFragmentBinding(FrameLayout root, TextView totalQuestionsCount, TextView filterList,
            SwipeRefreshLayout qAndAListingSwipeToRefresh, RecyclerView qAndAListingRecyclerView,
            ImageView noQuestionsIcon, MaterialButton postNewQuestion) {
        this.root = root;
        this.totalQuestionsCount = totalQuestionsCount;
        this.filterList = filterList;
        this.qAndAListingSwipeToRefresh = qAndAListingSwipeToRefresh;
        this.qAndAListingRecyclerView = qAndAListingRecyclerView;
        this.noQuestionsIcon = noQuestionsIcon;
        this.postNewQuestion = postNewQuestion;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static QAndAListingFragmentBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so the single throw after the block
        // names the view that was missing.
        int id;
        // Any break leaves this labelled block and skips the return, landing on the throw. For
        // example, if filterList is absent, id is R.id.filterList when the break happens, and that
        // is the name reported.
        missingId: {
            id = R.id.total_questions_count;
            TextView totalQuestionsCount = rootView.findViewById(id);
            if (totalQuestionsCount == null) break missingId;
            id = R.id.filterList;
            TextView filterList = rootView.findViewById(id);
            if (filterList == null) break missingId;
            id = R.id.q_and_a_listing_swipe_to_refresh;
            SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
            if (swipeToRefresh == null) break missingId;
            id = R.id.q_and_a_listing_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) break missingId;
            id = R.id.no_questions_icon;
            ImageView noQuestionsIcon = rootView.findViewById(id);
            if (noQuestionsIcon == null) break missingId;
            id = R.id.post_new_question;
            MaterialButton postNewQuestion = rootView.findViewById(id);
            if (postNewQuestion == null) break missingId;
            // Reached only when all six lookups found a view. The root must be a FrameLayout, or
            // this cast throws ClassCastException.
            return new QAndAListingFragmentBinding((FrameLayout) rootView, totalQuestionsCount, filterList,
                    swipeToRefresh, recyclerView, noQuestionsIcon, postNewQuestion);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
