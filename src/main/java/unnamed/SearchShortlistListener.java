/*
 * Handles clicks on rows of the tutor listing, with the row's TutorViewHolder and tutor captured
 * at construction. Each action forwards the holder's absolute position and the tutor to the
 * adapter's actionListener, and does nothing when that listener is null or the position is -1.
 * Codes 0 to 5 forward one call each. Code 6 either opens details in shortlist mode or toggles the
 * tutor between the shortlistedIds and pinnedIds sets, updating the tutor's isShortlisted flag and
 * icon and asking the adapter to rebind the row.
 */
package unnamed;

import android.view.View;

import app.api.model.TutorListing;
import app.adapters.TutorsListingAdapter;

import in.galrorix.R;

// Click handler for tutor list items; switchingField selects the action.
public final class SearchShortlistListener implements View.OnClickListener {
    /**
     * Selects the action: 0 onItemClick, 1 to 3 onCallbackRequest, 4 onFreeDemoClick, 5
     * onWebsiteClick, and 6 the shortlist toggle in onClick7. The private methods are numbered one
     * above their code.
     */
    public final int switchingField;
    /**
     * The clicked row's TutorViewHolder; its this$0 supplies actionListener, shortlistMode, both
     * id sets and notifyItemChanged.
     */
    public final Object capturedThis;
    /**
     * The TutorListing.Tutor shown in that row; onClick7 writes its isShortlisted field.
     */
    public final Object tutor;

    private void onClick1(View it) {
        TutorsListingAdapter.TutorViewHolder holder = (TutorsListingAdapter.TutorViewHolder) this.capturedThis;
        // A holder reports -1 when it is not bound to a row, for example during removal; in that
        // case, or without a listener, the click is dropped.
        if (holder.this$0.actionListener != null
                && holder.getAbsoluteAdapterPosition() != -1) {
            TutorListing.Tutor tutor2 = (TutorListing.Tutor) this.tutor;
            // The listener is read into a local and checked again before the call, so it is never
            // invoked through a null reference.
            TutorsListingAdapter.TutorActionListener it2 = holder.this$0.actionListener;
            if (it2 != null) {
                it2.onItemClick(holder.getAbsoluteAdapterPosition(), tutor2);
            }
        }
    }

    private void onClick2(View it) {
        TutorsListingAdapter.TutorViewHolder holder = (TutorsListingAdapter.TutorViewHolder) this.capturedThis;
        if (holder.this$0.actionListener != null
                && holder.getAbsoluteAdapterPosition() != -1) {
            TutorListing.Tutor tutor2 = (TutorListing.Tutor) this.tutor;
            TutorsListingAdapter.TutorActionListener it2 = holder.this$0.actionListener;
            if (it2 != null) {
                it2.onCallbackRequest(holder.getAbsoluteAdapterPosition(), tutor2);
            }
        }
    }

    /**
     * Identical to onClick2; codes 1, 2 and 3 all send onCallbackRequest.
     */
    private void onClick3(View it) {
        TutorsListingAdapter.TutorViewHolder holder = (TutorsListingAdapter.TutorViewHolder) this.capturedThis;
        if (holder.this$0.actionListener != null
                && holder.getAbsoluteAdapterPosition() != -1) {
            TutorListing.Tutor tutor2 = (TutorListing.Tutor) this.tutor;
            TutorsListingAdapter.TutorActionListener it2 = holder.this$0.actionListener;
            if (it2 != null) {
                it2.onCallbackRequest(holder.getAbsoluteAdapterPosition(), tutor2);
            }
        }
    }

    private void onClick4(View it) {
        TutorsListingAdapter.TutorViewHolder holder = (TutorsListingAdapter.TutorViewHolder) this.capturedThis;
        if (holder.this$0.actionListener != null
                && holder.getAbsoluteAdapterPosition() != -1) {
            TutorListing.Tutor tutor2 = (TutorListing.Tutor) this.tutor;
            TutorsListingAdapter.TutorActionListener it2 = holder.this$0.actionListener;
            if (it2 != null) {
                it2.onCallbackRequest(holder.getAbsoluteAdapterPosition(), tutor2);
            }
        }
    }

    /**
     * Codes 4 and 5 differ only in the listener method: onFreeDemoClick here, onWebsiteClick in
     * onClick6.
     */
    private void onClick5(View it) {
        TutorsListingAdapter.TutorViewHolder holder = (TutorsListingAdapter.TutorViewHolder) this.capturedThis;
        if (holder.this$0.actionListener != null
                && holder.getAbsoluteAdapterPosition() != -1) {
            TutorListing.Tutor tutor2 = (TutorListing.Tutor) this.tutor;
            TutorsListingAdapter.TutorActionListener it2 = holder.this$0.actionListener;
            if (it2 != null) {
                it2.onFreeDemoClick(holder.getAbsoluteAdapterPosition(), tutor2);
            }
        }
    }

    private void onClick6(View it) {
        TutorsListingAdapter.TutorViewHolder holder = (TutorsListingAdapter.TutorViewHolder) this.capturedThis;
        if (holder.this$0.actionListener != null
                && holder.getAbsoluteAdapterPosition() != -1) {
            TutorListing.Tutor tutor2 = (TutorListing.Tutor) this.tutor;
            TutorsListingAdapter.TutorActionListener it2 = holder.this$0.actionListener;
            if (it2 != null) {
                it2.onWebsiteClick(holder.getAbsoluteAdapterPosition(), tutor2);
            }
        }
    }

    // Toggles the tutor's shortlist state and updates the shortlist icon.
    private void onClick7(View it) {
        TutorsListingAdapter.TutorViewHolder holder = (TutorsListingAdapter.TutorViewHolder) this.capturedThis;
        if (holder.this$0.actionListener != null
                && holder.getAbsoluteAdapterPosition() != -1) {
            // In shortlist mode the row only forwards onDetailsClick; the sets, flag and icon stay
            // unchanged and no rebind is requested.
            if (holder.this$0.shortlistMode) {
                TutorListing.Tutor tutor2 = (TutorListing.Tutor) this.tutor;
                TutorsListingAdapter.TutorActionListener it2 = holder.this$0.actionListener;
                if (it2 != null) {
                    it2.onDetailsClick(holder.getAbsoluteAdapterPosition(), tutor2);
                }
            }
            else {
                // Outside shortlist mode the state comes from the tutor's isShortlisted and the
                // two sets. Only the exact string "t" counts as shortlisted, so null or any other
                // value takes the else branch. A "t" tutor whose key is in pinnedIds is
                // shortlisted again, and other "t" tutors are unshortlisted. A non-"t" tutor whose
                // key is in shortlistedIds is unshortlisted, and others are shortlisted.
                if ("t".equals(((TutorListing.Tutor) this.tutor).isShortlisted)) {
                    if (holder.this$0.pinnedIds.contains(((TutorListing.Tutor) this.tutor).tutorKey)) {
                        TutorListing.Tutor tutor3 = (TutorListing.Tutor) this.tutor;
                        TutorsListingAdapter.TutorActionListener it3 = holder.this$0.actionListener;
                        if (it3 != null) {
                            // Shortlisting calls onMessageClick before the sets change, and
                            // unshortlisting calls onDetailsClick after they change, so a listener
                            // sees the old sets in one case and the new ones in the other.
                            it3.onMessageClick(holder.getAbsoluteAdapterPosition(), tutor3);
                        }
                        holder.this$0.shortlistedIds.add(((TutorListing.Tutor) this.tutor).tutorKey);
                        if (holder.this$0.pinnedIds.contains(((TutorListing.Tutor) this.tutor).tutorKey)) {
                            holder.this$0.pinnedIds.remove(((TutorListing.Tutor) this.tutor).tutorKey);
                        }
                        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and
                        // bottom, and only the third is set, so the icon sits on the right of
                        // tvShortlist.
                        holder.binding.tvShortlist.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                androidx.core.content.ContextCompat.getDrawable(
                                        holder.itemView.getContext(),
                                        R.drawable.ic_shortlist3
                                ),
                                null
                        );
                        ((TutorListing.Tutor) this.tutor).isShortlisted = "t";
                    }
                    else {
                        holder.this$0.shortlistedIds.remove(((TutorListing.Tutor) this.tutor).tutorKey);
                        holder.this$0.pinnedIds.add(((TutorListing.Tutor) this.tutor).tutorKey);
                        TutorListing.Tutor tutor3 = (TutorListing.Tutor) this.tutor;
                        TutorsListingAdapter.TutorActionListener it2 = holder.this$0.actionListener;
                        if (it2 != null) {
                            it2.onDetailsClick(
                                    holder.getAbsoluteAdapterPosition(),
                                    tutor3
                            );
                        }
                        // In both toggle branches, ic_shortlist3_line goes with unshortlisting and
                        // flag "f", and ic_shortlist3 with shortlisting and flag "t".
                        holder.binding.tvShortlist.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                androidx.core.content.ContextCompat.getDrawable(
                                        holder.itemView.getContext(),
                                        R.drawable.ic_shortlist3_line
                                ),
                                null
                        );
                        ((TutorListing.Tutor) this.tutor).isShortlisted = "f";
                    }
                }
                else {
                    if (holder.this$0.shortlistedIds.contains(((TutorListing.Tutor) this.tutor).tutorKey)) {
                        holder.this$0.shortlistedIds.remove(((TutorListing.Tutor) this.tutor).tutorKey);
                        holder.this$0.pinnedIds.add(((TutorListing.Tutor) this.tutor).tutorKey);
                        TutorListing.Tutor tutor3 = (TutorListing.Tutor) this.tutor;
                        TutorsListingAdapter.TutorActionListener it2 = holder.this$0.actionListener;
                        if (it2 != null) {
                            it2.onDetailsClick(
                                    holder.getAbsoluteAdapterPosition(),
                                    tutor3
                            );
                        }
                        holder.binding.tvShortlist.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                androidx.core.content.ContextCompat.getDrawable(
                                        holder.itemView.getContext(),
                                        R.drawable.ic_shortlist3_line
                                ),
                                null
                        );
                        ((TutorListing.Tutor) this.tutor).isShortlisted = "f";
                    }
                    else {
                        // Worked example: a tutor is loaded with isShortlisted "f" and its key in
                        // neither set. The first click lands here: onMessageClick, key added to
                        // shortlistedIds, flag set to "t". The second click sees "t" with the key
                        // not in pinnedIds, so the key moves to pinnedIds, onDetailsClick runs and
                        // the flag becomes "f". The third click sees "f" and no key in
                        // shortlistedIds, so it shortlists again.
                        TutorListing.Tutor tutor2 = (TutorListing.Tutor) this.tutor;
                        TutorsListingAdapter.TutorActionListener it2 = holder.this$0.actionListener;
                        if (it2 != null) {
                            it2.onMessageClick(holder.getAbsoluteAdapterPosition(), tutor2);
                        }
                        holder.this$0.shortlistedIds.add(((TutorListing.Tutor) this.tutor).tutorKey);
                        if (holder.this$0.pinnedIds.contains(((TutorListing.Tutor) this.tutor).tutorKey)) {
                            holder.this$0.pinnedIds.remove(((TutorListing.Tutor) this.tutor).tutorKey);
                        }
                        holder.binding.tvShortlist.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                androidx.core.content.ContextCompat.getDrawable(
                                        holder.itemView.getContext(),
                                        R.drawable.ic_shortlist3
                                ),
                                null
                        );
                        ((TutorListing.Tutor) this.tutor).isShortlisted = "t";
                    }
                }
                // Rebinds the row after the sets, flag and icon have changed; it runs for every
                // toggle branch but not in shortlist mode.
                holder.this$0.notifyItemChanged(holder.getAbsoluteAdapterPosition());
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchingField) {
            case 0:
                onClick1(view);
                break;
            case 1:
                onClick2(view);
                break;
            case 2:
                onClick3(view);
                break;
            case 3:
                onClick4(view);
                break;
            case 4:
                onClick5(view);
                break;
            case 5:
                onClick6(view);
                break;
            case 6:
                onClick7(view);
                break;
            default:
                // Codes outside 0 to 6 throw NullPointerException when clicked.
                throw null;
        }
    }

    public SearchShortlistListener(int switchingField0, Object capturedThis0, Object tutor0) {
        this.switchingField = switchingField0;
        this.capturedThis = capturedThis0;
        this.tutor = tutor0;
    }
}
