/*
 * Handles clicks on rows of the similar-tutors list, with the row's view holder and tutor captured
 * at construction. Item and webpage clicks forward the holder's position and the tutor to the
 * adapter's listener. The shortlist click moves the tutor's key between the adapter's shortlisted
 * and pinned id sets, calls the listener's onShortlistClick, swaps the icon between ic_shortlist3
 * and ic_shortlist3_line, and asks the adapter to redraw the row. Every action is skipped while
 * the holder reports position -1.
 */
package unnamed;

import android.view.View;

import app.api.model.TutorListing;
import app.adapters.SimilarTutorsAdapter;

import in.galrorix.R;

// Click handler for similar-tutor items; switchingField selects the action.
public final class ProfileShortlistListener implements View.OnClickListener {
    /**
     * 0 and 2 call onItemClick, 1 runs the shortlist toggle, 3 calls onWebpageClick. The switch
     * values do not follow the method numbering. Other values throw NullPointerException.
     */
    public final int switchingField;
    /**
     * The SimilarTutorsViewHolder of the clicked row; its adapter field supplies the listener and
     * both id sets.
     */
    public final Object capturedThis;
    /**
     * The TutorListing.Tutor bound to the row when the listener was made.
     */
    public final Object tutor;

    /**
     * A holder reports -1 when it has no position, for example while its row is being removed, so
     * the click is dropped.
     */
    private void onClick1(View it) {
        SimilarTutorsAdapter.SimilarTutorsViewHolder holder = (SimilarTutorsAdapter.SimilarTutorsViewHolder) this.capturedThis;
        if (holder.getAdapterPosition() != -1) {
            holder.adapter.getListener().onItemClick(holder.getAdapterPosition(), (TutorListing.Tutor)this.tutor);

        }
    }

    private void onClick2(View it) {
        SimilarTutorsAdapter.SimilarTutorsViewHolder holder = (SimilarTutorsAdapter.SimilarTutorsViewHolder) this.capturedThis;
        if (holder.getAdapterPosition() != -1) {
            holder.adapter.getListener().onItemClick(holder.getAdapterPosition(), (TutorListing.Tutor)this.tutor);

        }
    }

    private void onClick3(View it) {
        SimilarTutorsAdapter.SimilarTutorsViewHolder holder = (SimilarTutorsAdapter.SimilarTutorsViewHolder) this.capturedThis;
        if (holder.getAdapterPosition() != -1) {
            holder.adapter.getListener().onWebpageClick(holder.getAdapterPosition(), (TutorListing.Tutor)this.tutor);

        }
    }

    // Toggles the tutor's shortlist state and updates the shortlist icon.
    private void onClick4() {
        SimilarTutorsAdapter.SimilarTutorsViewHolder holder = (SimilarTutorsAdapter.SimilarTutorsViewHolder) this.capturedThis;
        if (holder.getAbsoluteAdapterPosition() != -1) {
            // The state comes from the tutor's isShortlisted and the two sets. With isShortlisted
            // "t", a key in pinnedIds was unshortlisted by an earlier click here, so this click
            // shortlists again; otherwise it unshortlists. With any other value, including null, a
            // key in shortlistedIds was shortlisted here, so this click unshortlists; otherwise it
            // shortlists.
            if ("t".equals(((TutorListing.Tutor) this.tutor).isShortlisted)) {
                if (holder.adapter.getPinnedIds().contains(((TutorListing.Tutor) this.tutor).tutorKey)) {
                    // onShortlistClick asks for the toggle on the server; the sets record it here.
                    holder.adapter.getListener().onShortlistClick(holder.getAbsoluteAdapterPosition(), (TutorListing.Tutor)this.tutor);
                    holder.adapter.getShortlistedIds().add(((TutorListing.Tutor) this.tutor).tutorKey);
                    if (holder.adapter.getPinnedIds().contains(((TutorListing.Tutor) this.tutor).tutorKey)) {
                        holder.adapter.getPinnedIds().remove(((TutorListing.Tutor) this.tutor).tutorKey);
                    }
                    holder.getBinding().shortlist.setImageDrawable(
                            androidx.core.content.ContextCompat.getDrawable(
                                    holder.itemView.getContext(),
                                    R.drawable.ic_shortlist3
                            )
                    );
                }
                else {
                    holder.adapter.getShortlistedIds().remove(((TutorListing.Tutor) this.tutor).tutorKey);
                    holder.adapter.getPinnedIds().add(((TutorListing.Tutor) this.tutor).tutorKey);
                    // Here onShortlistClick runs after the sets change, while the shortlisting
                    // branches call it before, so a listener reading the sets sees the new state
                    // when unshortlisting and the old state when shortlisting.
                    holder.adapter.getListener().onShortlistClick(holder.getAbsoluteAdapterPosition(), (TutorListing.Tutor)this.tutor);
                    holder.getBinding().shortlist.setImageDrawable(
                            androidx.core.content.ContextCompat.getDrawable(
                                    holder.itemView.getContext(),
                                    R.drawable.ic_shortlist3_line
                            )
                    );
                }
            }
            else if (holder.adapter.getShortlistedIds().contains(((TutorListing.Tutor) this.tutor).tutorKey)) {
                holder.adapter.getShortlistedIds().remove(((TutorListing.Tutor) this.tutor).tutorKey);
                holder.adapter.getPinnedIds().add(((TutorListing.Tutor) this.tutor).tutorKey);
                holder.adapter.getListener().onShortlistClick(holder.getAbsoluteAdapterPosition(), (TutorListing.Tutor)this.tutor);
                holder.getBinding().shortlist.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(
                                holder.itemView.getContext(),
                                R.drawable.ic_shortlist3_line
                        )
                );
            }
            else {
                // For a tutor with isShortlisted "f" and its key in neither set, the first click
                // lands here and adds the key to shortlistedIds; the second finds it there, moves
                // it to pinnedIds and shows ic_shortlist3_line; the third lands here again.
                // isShortlisted is never changed in this method, so the sets alone carry the
                // toggled state across clicks.
                holder.adapter.getListener().onShortlistClick(holder.getAbsoluteAdapterPosition(), (TutorListing.Tutor)this.tutor);
                holder.adapter.getShortlistedIds().add(((TutorListing.Tutor) this.tutor).tutorKey);
                if (holder.adapter.getPinnedIds().contains(((TutorListing.Tutor) this.tutor).tutorKey)) {
                    holder.adapter.getPinnedIds().remove(((TutorListing.Tutor) this.tutor).tutorKey);
                }
                holder.getBinding().shortlist.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(
                                holder.itemView.getContext(),
                                R.drawable.ic_shortlist3
                        )
                );
            }
            // Runs after every toggle branch so the adapter rebinds this row at its current
            // absolute position.
            holder.adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchingField) {
            case 0:
                onClick1(view);
                break;
            case 1:
                onClick4();
                break;
            case 2:
                onClick2(view);
                break;
            case 3:
                onClick3(view);
                break;
            default:
                throw null;
        }
    }

    public ProfileShortlistListener(int switchingField0, Object capturedThis0, Object tutor0) {
        this.switchingField = switchingField0;
        this.capturedThis = capturedThis0;
        this.tutor = tutor0;
    }
}
