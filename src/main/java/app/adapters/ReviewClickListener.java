/*
 * Turns a tap on a tutors-wanted row into an ItemRow event for the holder's click callback. The
 * event pairs the row's position at tap time with the data given to the constructor.
 */
package app.adapters;

import android.view.View;

import app.adapters.TutorsWantedAdapter.TutorViewHolder;
import app.api.model.TutorsWanted;
import app.ui.fragments.TutorsWantedFragment;

public final class ReviewClickListener implements View.OnClickListener {
    public final TutorViewHolder holder;
    public final TutorsWanted.Data item;

    public ReviewClickListener(TutorViewHolder tutorViewHolder, TutorsWanted.Data data) {
        this.holder = tutorViewHolder;
        this.item = data;
    }

    @Override
    public final void onClick(View view) {
        // -1 means the holder has no adapter position, for example while it is being removed; the
        // tap is then ignored.
        if (this.holder.getAbsoluteAdapterPosition() != -1) {
            TutorViewHolder tutorViewHolder = this.holder;
            tutorViewHolder.getClickListener().invoke(new TutorsWantedFragment.ListItem.ItemRow(tutorViewHolder.getAbsoluteAdapterPosition(), this.item));
        }
    }
}
