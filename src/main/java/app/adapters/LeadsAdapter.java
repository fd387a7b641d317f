/*
 * Displays leads from a PagedList in a RecyclerView, with an optional loading or retry row after
 * the last lead. A submitted list goes through the PagedListAdapter differ. Once the differ
 * commits it, a PagedList callback copies the loaded leads into items, and items, not the differ,
 * then sets the row count, the view types and what each row binds. The owner sets networkState and
 * loadMoreListener, which decide whether the trailing row exists and what it shows.
 * getItemViewType produces view types 1 and 2, onCreateViewHolder inflates them, and
 * onBindViewHolder matches them again; taps on a lead row reach the OnLeadActionListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.abdularis.civ.AvatarImageView;

import app.api.model.ApiResponse2;
import app.api.model.MyLeads;
import app.api.model.RequestStatus;
import app.databinding.LeadsFragmentItemBinding;
import app.image.ImageExtensionsKt;
import app.qanda.editreport.LoadingViewHolder;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import in.galrorix.R;

import java.util.ArrayList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class LeadsAdapter
        extends PagedListAdapter<MyLeads.TutorLead, RecyclerView.ViewHolder>
{
    /**
     * Row type for the trailing loading row; the constructor sets it to 2, the value that
     * onCreateViewHolder and the binding switch test as a literal.
     */
    public final int viewTypeProgress;
    /**
     * Row type for a lead row; the constructor sets it to 1, matching the literal case 1 in
     * onCreateViewHolder and onBindViewHolder, so changing it means changing those cases too.
     */
    public final int viewTypeItem;
    /**
     * Mirror of the last committed PagedList, read by getItemCount, getItemViewType and
     * onBindViewHolder in place of the differ; each callback rebuilds it whole, so it holds the
     * loaded leads in list order.
     */
    public ArrayList<MyLeads.TutorLead> items;
    /**
     * The listeners installed in LeadViewHolder.bind read this field at click time, so replacing
     * it also redirects clicks from rows already bound.
     */
    public OnLeadActionListener listener;

    /**
     * Last load state set by the owner; assigning it triggers no notification here, so rows show a
     * change only once they are rebound or the adapter is told to refresh. Its status ordinal
     * chooses what the loading row shows.
     */
    public ApiResponse2 networkState;
    /**
     * Handed to the loading row on every bind, so a recycled loading row carries the current
     * listener.
     */
    public LoadingViewHolder.RetryListener loadMoreListener;
    /** The callback that keeps items in step with the current PagedList. */
    private PagedList.Callback mirrorCallback;

    @Override
    public void submitList(PagedList<MyLeads.TutorLead> pagedList) {

        // The mirror follows a list only once the differ commits it, so the row count changes
        // together with the differ's notifications; a null list empties it.
        super.submitList(pagedList, () -> {
        if (pagedList!=null)
        {
            // Passing an empty snapshot makes the PagedList report everything already loaded, so
            // the mirror fills at once. The list holds this callback only weakly, so the adapter
            // keeps it too: once collected, the mirror would miss the later pages.
            pagedList.addWeakCallback(EmptyList.INSTANCE, mirrorCallback = new PagedList.Callback() {
                // Each callback ignores position and count and copies the whole loaded list: when
                // a page of 10 is inserted after 20 loaded leads, items is cleared and refilled
                // with all 30.
                @Override
                public void onChanged(int position, int count) {
                    items.clear();
                    items.addAll(pagedList);
                }

                @Override
                public void onInserted(int position, int count) {
                    items.clear();
                    items.addAll(pagedList);
                }

                @Override
                public void onRemoved(int position, int count) {
                    items.clear();
                    items.addAll(pagedList);
                }
            });
        }
        else
        {
            items.clear();
        }
        });
    }

    public final boolean hasMoreItems()
    {
        // A missing state counts as no more items; any status except NOCONTENT keeps the loading
        // row, under a listed lead only, so the first page's load adds no row the list would open at.
        return networkState != null && networkState.status != RequestStatus.NOCONTENT && !items.isEmpty();
    }

    @Override
    public int getItemCount()
    {
        // The loading row, while more items remain, is one extra row after the last lead.
        return items.size() + (hasMoreItems() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position)
    {
        // Example: 10 leads with more pending puts leads at positions 0 to 9 and the loading row
        // at 10.
        return hasMoreItems() && ( position == getItemCount() - 1) ? viewTypeProgress : viewTypeItem ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {

            // For lead rows, getItem is called for its side effect: reading a position through the
            // PagedListAdapter lets the paged list load pages near it, which is how scrolling
            // pulls in more leads; binding itself reads items.
            if (holder.getItemViewType() == viewTypeItem)
                this.getItem(position);
            // Item positions outside the mirror give null and bind nothing.
            var currItem = CollectionsKt.getOrNull(this.items, position);

            // The loading row passes this check even though its position gives null: with 10
            // leads, position 10 yields null, but its type is 2, so it goes on to the switch.
            if (currItem == null && holder.getItemViewType() == viewTypeItem)
            {
                return;
            }

            // The cases use the literals 1 and 2 rather than the fields, so they match only while
            // the constructor assigns those values.
            switch (holder.getItemViewType())
            {
                case 1:
                    final var view = ((LeadViewHolder) holder);


                    view.bind(currItem);
                    break;
                case 2:
                    var progressHolder = ((LoadingViewHolder) holder);
                    progressHolder.retryListener = loadMoreListener;

                    if ( networkState==null) return;

                    // Every state sets the row's visibility.
                    if ( networkState != null)
                    {
                        if (networkState!=null)
                        {
                            // Switching on the ordinal ties each case to the declaration order of
                            // the status enum, so reordering its constants changes which case
                            // runs. 0 and 8 are View.VISIBLE and View.GONE: ordinal 0 shows only
                            // the spinner, ordinal 1 hides both, and ordinal 3 shows only the
                            // retry text. Ordinal 3 is also the state for which
                            // NetworkStateObserver shows a network error.
                            switch (networkState.status.ordinal()) {
                                case 0: {
                                    ProgressBar progressBar = progressHolder.progressBar;
                                    Intrinsics.checkNotNullExpressionValue(progressBar, "holder.progressBar");
                                    progressBar.setVisibility(0);
                                    TextView retryText2 = progressHolder.retryText;
                                    Intrinsics.checkNotNullExpressionValue(retryText2, "holder.retry");
                                    retryText2.setVisibility(8);
                                }
                                break;
                                case 1: {
                                    ProgressBar progressBar2 = progressHolder.progressBar;
                                    Intrinsics.checkNotNullExpressionValue(progressBar2, "holder.progressBar");
                                    progressBar2.setVisibility(8);
                                    TextView retryText3 = progressHolder.retryText;
                                    Intrinsics.checkNotNullExpressionValue(retryText3, "holder.retry");
                                    retryText3.setVisibility(8);
                                }
                                break;
                                case 3: {
                                    ProgressBar progressBar3 = progressHolder.progressBar;
                                    Intrinsics.checkNotNullExpressionValue(progressBar3, "holder.progressBar");
                                    progressBar3.setVisibility(8);
                                    TextView retryText4 = progressHolder.retryText;
                                    Intrinsics.checkNotNullExpressionValue(retryText4, "holder.retry");
                                    retryText4.setVisibility(0);
                                }
                                break;
                                case 2: {
                                    throw new NotImplementedError();
                                }
                            }
                        }
                        else
                        {
                            Intrinsics.throwNpe();
                        }

                    }
                    break;
                default:
                    break;

            }
        } catch (Throwable throwable) {

            // Any failure while binding, such as a cast from a holder of an unexpected type, is
            // recorded to Crashlytics and swallowed, so the row keeps its previous content instead
            // of crashing the list.
            try {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }catch (Exception exception)
            {
                // reporting failures are ignored
            }
            throwable.getMessage();

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Must cover every value getItemViewType returns; any other type throws.
        switch (viewType)
        {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leads_fragment_item,parent,false);
                return new LeadViewHolder(LeadsFragmentItemBinding.bind(view));
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pagination_progressbar,parent,false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // The loading row gets the accent color resolved against the row view's own
                // context.
                return new LoadingViewHolder(view, ContextCompat.getColor(view.getContext(), R.color.colorAccent));
            default:
                throw new IllegalArgumentException("unknown view type");
        }
    }

    /**
     * items starts empty, so until the first list is committed the adapter reports zero rows and
     * no loading row, whatever networkState holds.
     */
    public LeadsAdapter(OnLeadActionListener listener)
    {
        super( new DiffCallback());
        this.viewTypeItem = 1;
        this.viewTypeProgress = 2;

        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Tells the differ how to compare leads between two submitted lists; null arguments are
     * rejected with an exception before any comparison.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<MyLeads.TutorLead>
    {
        @Override
        public boolean areItemsTheSame(MyLeads.TutorLead oldItem, MyLeads.TutorLead newItem) {

            if ( oldItem==null )
            {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                throw null;
            }
            if ( newItem==null )
            {
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                throw null;
            }

            // Row identity is studentKey alone: two leads with equal keys, or with both keys null,
            // count as the same row, so a lead whose key stays the same is treated as an update
            // rather than a removal plus an insertion.
            return Intrinsics.areEqual(oldItem.studentKey, newItem.studentKey);
        }
        @Override
        public boolean areContentsTheSame(MyLeads.TutorLead oldItem, MyLeads.TutorLead newItem) {

            if ( oldItem==null )
            {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                throw null;
            }
            if ( newItem==null )
            {
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                throw null;
            }

            // Contents are compared through TutorLead.equals; a false result makes the differ
            // report the row as changed so that it is rebound.
            return Intrinsics.areEqual(oldItem,newItem);
        }

        @Override
        public Object getChangePayload(MyLeads.TutorLead oldItem, MyLeads.TutorLead newItem) {

            if ( oldItem==null )
            {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                throw null;
            }
            if ( newItem==null )
            {
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                throw null;
            }

            // The base ItemCallback returns null here, so a changed row gets a full rebind with no
            // partial payload.
            return super.getChangePayload(oldItem, newItem);
        }
    }



    /**
     * Each callback receives the row's adapter position at click time and the lead bound to that
     * row.
     */
    public interface OnLeadActionListener
    {
        void onItemClick(int position,MyLeads.TutorLead item );

        void onCallClick(int position,MyLeads.TutorLead item );

        void onMailClick(int position,MyLeads.TutorLead item );

        void onMessageClick(int position,MyLeads.TutorLead item );
    }

    public final class LeadViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener
    {
        /**
         * Lead from the most recent bind, read by onClick.
         */
        public MyLeads.TutorLead lead;
        public final LeadsFragmentItemBinding binding;

        public LeadViewHolder(LeadsFragmentItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Overwrites every text, the avatar and all four click listeners on each call, so a
         * recycled holder keeps no data or click targets from its previous lead.
         */
        public final void bind(MyLeads.TutorLead tutorLead)
        {
            this.lead = tutorLead;


            TextView userName = binding.leadsItemUserName;
            Intrinsics.checkNotNullExpressionValue(userName,"binding.leadsItemUserName");
            userName.setText(tutorLead.studentName);

            TextView userMessage = binding.leadsItemUserMessage;
            Intrinsics.checkNotNullExpressionValue(userMessage,"binding.leadsItemUserMessage");
            userMessage.setText(tutorLead.studentMessage);

            TextView leadDate = binding.leadDate;
            Intrinsics.checkNotNullExpressionValue(leadDate,"binding.leadDate");
            leadDate.setText(tutorLead.contactDate);

            AvatarImageView userImage = binding.leadsItemUserImage;
            Intrinsics.checkNotNullExpressionValue(userImage,"binding.leadsItemUserImage");
            ImageExtensionsKt.setAvatarImage(userImage,tutorLead.imageurl,tutorLead.studentName,true);

            // Each listener captures the lead from this bind. -1 is RecyclerView.NO_POSITION,
            // returned while the row is being removed or before its position is laid out, and
            // clicks in that state are dropped.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (getAdapterPosition() != -1)
                    {
                        listener.onItemClick(getAdapterPosition(), tutorLead);
                    }
                }
            });
            binding.actionCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (getAdapterPosition() != -1)
                    {
                        listener.onCallClick(getAdapterPosition(), tutorLead);
                    }
                }
            });

            binding.actionMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (getAdapterPosition() != -1)
                    {
                        listener.onMailClick(getAdapterPosition(), tutorLead);
                    }
                }
            });

            binding.actionMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (getAdapterPosition() != -1)
                    {
                        listener.onMessageClick(getAdapterPosition(), tutorLead);
                    }
                }
            });


        }

        @Override
        public void onClick(View view) {

            if (view!=null)
            {
                this.getAdapterPosition();

                if (this.getAdapterPosition() != -1)
                {
                    LeadsAdapter.this.listener.onItemClick(this.getAdapterPosition(), this.lead);
                }
            }
            else
            {
                Intrinsics.checkNotNullParameter(view,"view");
                throw null;
            }

        }

    }
}
