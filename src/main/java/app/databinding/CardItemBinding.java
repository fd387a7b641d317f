/*
 * Plain holder of eight final view references, among them two cards, three DrawSetTextView texts,
 * a RatingBar, an AvatarImageView and a TextView; it does no lookups, so whoever constructs it
 * must resolve the views first.
 */
package app.databinding;

import android.widget.RatingBar;
import android.widget.TextView;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class CardItemBinding {
    public final MaterialCardView card;
    public final DrawSetTextView textOne;
    public final DrawSetTextView textTwo;
    public final RatingBar ratingBar;
    public final MaterialCardView cardTwo;
    public final DrawSetTextView textThree;
    public final AvatarImageView avatar;
    public final TextView label;
    /**
     * Assigns each argument unchanged with no null or type checks, so a null passed here is kept
     * and fails only when that field is used. The two MaterialCardView parameters share a type, so
     * passing them swapped still compiles.
     */
    public CardItemBinding(
        final MaterialCardView card,
        final DrawSetTextView textOne,
        final DrawSetTextView textTwo,
        final RatingBar ratingBar,
        final MaterialCardView cardTwo,
        final DrawSetTextView textThree,
        final AvatarImageView avatar,
        final TextView label
    ){
        this.card = card;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.ratingBar = ratingBar;
        this.cardTwo = cardTwo;
        this.textThree = textThree;
        this.avatar = avatar;
        this.label = label;
    }
}
