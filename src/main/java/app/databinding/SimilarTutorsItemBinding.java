/*
 * Binds one tutor card. inflate creates it from similar_tutors_item, adds it to parent if asked,
 * and passes it to the public constructor. The constructor casts the root to MaterialCardView and
 * looks up each child directly. There is no null check, so an id absent from the layout leaves its
 * field null instead of failing, and callers must handle that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.R;

/**
 * Views of similar_tutors_item, one card of the similar tutors and our tutors strips.
 */
public final class SimilarTutorsItemBinding {
    public final MaterialCardView root;
    public final AvatarImageView userImage;
    public final TextView name;
    public final RatingBar ratingBar;
    public final ImageView isPremium;
    public final ImageView shortlist;
    public final TextView address;
    public final ChipGroup subjectsChipGroup;
    public final ChipGroup classesChipGroup;
    public final Button viewDetailsButton;
    public final Button myWebpageButton;

    public SimilarTutorsItemBinding(View root) {
        this.root = (MaterialCardView) root;
        // Each lookup's type comes from the field; a view of another class under the id throws
        // ClassCastException here.
        this.userImage = root.findViewById(R.id.similarUserImage);
        this.name = root.findViewById(R.id.similarName);
        this.ratingBar = root.findViewById(R.id.similarRatingBar);
        this.isPremium = root.findViewById(R.id.similarIsPremium);
        this.shortlist = root.findViewById(R.id.similarShortlist);
        this.address = root.findViewById(R.id.similarAddress);
        this.subjectsChipGroup = root.findViewById(R.id.similarSubjectsChips);
        this.classesChipGroup = root.findViewById(R.id.similarClassesChips);
        this.viewDetailsButton = root.findViewById(R.id.similarViewDetails);
        this.myWebpageButton = root.findViewById(R.id.similarWebpage);
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static SimilarTutorsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the view being added; pass false from a
        // RecyclerView adapter, which adds rows itself.
        View root = inflater.inflate(R.layout.similar_tutors_item, parent, false);
        if (attachToParent) parent.addView(root);
        return new SimilarTutorsItemBinding(root);
    }
}
