/*
 * Shows testimonials from PagingData in a single row type. Each row pairs a tutor and a student
 * with a review text, the tutor's short address and a star rating. The diff callback passed to
 * PagingDataAdapter decides which rows stay the same across updates. onCreateViewHolder builds a
 * RatingRowBinding from the inflated layout, and onBindViewHolder fills it from the item at that
 * position. Rows have no click handling.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.abdularis.civ.AvatarImageView;

import app.api.model.Testimonial;
import app.databinding.RatingRowBinding;
import app.image.ImageExtensionsKt;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import in.galrorix.R;

public final class TestimonialsAdapter extends PagingDataAdapter<Testimonial.Data, RecyclerView.ViewHolder> {

    public static final class TestimonialDiffCallback extends DiffUtil.ItemCallback<Testimonial.Data> {
        @Override
        public boolean areItemsTheSame(Testimonial.Data old, Testimonial.Data newItem) {
            // A null argument to any of the three callbacks ends in a NullPointerException.
            if (old == null) {
                Intrinsics.checkNotNullParameter(null, "oldItem");
                throw null;
            } else if (newItem != null) {
                // Identity is the pair of reviewDatetime and rating, each compared with
                // Intrinsics.areEqual so two nulls match; two testimonials with the same time and
                // the same rating are treated as one row.
                return Intrinsics.areEqual(old.reviewDatetime, newItem.reviewDatetime) && Intrinsics.areEqual(old.rating, newItem.rating);
            } else {
                Intrinsics.checkNotNullParameter(null, "newItem");
                throw null;
            }
        }

        @Override
        public boolean areContentsTheSame(Testimonial.Data old, Testimonial.Data newItem) {
            if (old == null) {
                Intrinsics.checkNotNullParameter(null, "oldItem");
                throw null;
            } else if (newItem != null) {
                // Uses Testimonial.Data.equals; when it reports a difference the row is rebound.
                return Intrinsics.areEqual(old, newItem);
            } else {
                Intrinsics.checkNotNullParameter(null, "newItem");
                throw null;
            }
        }

        @Override
        public Object getChangePayload(Testimonial.Data old, Testimonial.Data newItem) {
            if (old == null) {
                Intrinsics.checkNotNullParameter(null, "oldItem");
                throw null;
            } else if (newItem != null) {
                // The base ItemCallback returns null, so a changed row is rebound in full.
                return super.getChangePayload(old, newItem);
            } else {
                Intrinsics.checkNotNullParameter(null, "newItem");
                throw null;
            }
        }
    }

    public TestimonialsAdapter() {
        super(new TestimonialDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // PagingDataAdapter.getItem also tells the pager which position is in view, which
            // drives loading of further pages; it returns null for a placeholder.
            Testimonial.Data item = getItem(position);
            // For a null placeholder nothing is bound, so a recycled holder keeps its earlier
            // content.
            if (item != null) {
                TestimonialViewHolder viewHolder = (TestimonialViewHolder) holder;
                // Binding field names differ from what they receive: messageText gets the tutor
                // name, nameText the student name, secondAvatar the tutor's picture, avatar the
                // student's, subjectText the review and dateText the tutor's short address.
                TextView textView = viewHolder.binding.messageText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.testimonialsItemTutorName");
                textView.setText(item.tutorName);
                TextView textView2 = viewHolder.binding.nameText;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.testimonialsItemStudentName");
                textView2.setText(item.studentName);
                AvatarImageView avatarImageView = viewHolder.binding.secondAvatar;
                Intrinsics.checkNotNullExpressionValue(avatarImageView, "binding.testimonialsItemTutorImage");
                ImageExtensionsKt.setAvatarImage(avatarImageView, item.tutorImageUrl, item.tutorName, true);
                AvatarImageView avatarImageView2 = viewHolder.binding.avatar;
                Intrinsics.checkNotNullExpressionValue(avatarImageView2, "binding.testimonialsItemStudentImage");
                ImageExtensionsKt.setAvatarImage(avatarImageView2, item.studentImageUrl, item.studentName, true);
                TextView textView3 = viewHolder.binding.subjectText;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.testimonialsItemText");
                textView3.setText(item.review);
                TextView textView4 = viewHolder.binding.dateText;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.testimonialsItemTutorAddress");
                textView4.setText(item.tutorAddressShort);
                RatingBar ratingBar = viewHolder.binding.ratingBar;
                Intrinsics.checkNotNullExpressionValue(ratingBar, "binding.testimonialsItemTutorRating");
                // Starts at 0, so a rating that fails to parse shows no stars: "4.5" sets 4.5,
                // while "" or a null rating throws, is ignored and leaves 0. Every bind sets the
                // bar, so a recycled row never keeps an old rating.
                float f = 0.0f;
                try {
                    f = Float.parseFloat(item.rating);
                } catch (Exception unused) {
                }
                ratingBar.setRating(f);
                return;
            }
            return;
        }
        // A null holder ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(null, "holder");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            // viewType is ignored because the adapter has a single row type; attachToRoot is false
            // because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testimonials_fragment_item, parent, false);
            // Each required child is looked up in turn; the last id tried names the missing one
            int missingId = R.id.constraintLayout3;
            ConstraintLayout innerLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout3);
            if (innerLayout != null) {
                // The layout's root must be a ConstraintLayout; it is passed to the binding twice.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.testimonials_item_studentImage;
                AvatarImageView studentImageView = (AvatarImageView) view.findViewById(R.id.testimonials_item_studentImage);
                if (studentImageView != null) {
                    missingId = R.id.testimonials_item_studentName;
                    TextView studentNameView = (TextView) view.findViewById(R.id.testimonials_item_studentName);
                    if (studentNameView != null) {
                        missingId = R.id.testimonials_item_text;
                        TextView reviewView = (TextView) view.findViewById(R.id.testimonials_item_text);
                        if (reviewView != null) {
                            missingId = R.id.testimonials_item_tutorAddress;
                            TextView tutorAddressView = (TextView) view.findViewById(R.id.testimonials_item_tutorAddress);
                            if (tutorAddressView != null) {
                                missingId = R.id.testimonials_item_tutorImage;
                                AvatarImageView tutorImageView = (AvatarImageView) view.findViewById(R.id.testimonials_item_tutorImage);
                                if (tutorImageView != null) {
                                    missingId = R.id.testimonials_item_tutorName;
                                    TextView tutorNameView = (TextView) view.findViewById(R.id.testimonials_item_tutorName);
                                    if (tutorNameView != null) {
                                        missingId = R.id.testimonials_item_tutorRating;
                                        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.testimonials_item_tutorRating);
                                        if (ratingBar != null) {
                                            RatingRowBinding inflate = new RatingRowBinding(rootLayout, innerLayout, rootLayout, studentImageView,
                                                    studentNameView, reviewView, tutorAddressView, tutorImageView, tutorNameView, ratingBar);
                                            Intrinsics.checkNotNullExpressionValue(inflate, "TestimonialsFragmentItem\u2026.context), parent, false)");
                                            return new TestimonialViewHolder(inflate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if the inner layout and student image are found but the student name
            // view is missing, missingId holds testimonials_item_studentName and the message names
            // it.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    /**
     * Only holds the binding; all content is set in the adapter's onBindViewHolder.
     */
    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final RatingRowBinding binding;

        public TestimonialViewHolder(RatingRowBinding binding2) {
            // The row's root layout becomes itemView.
            super(binding2.rootLayout);
            this.binding = binding2;
        }
    }
}
