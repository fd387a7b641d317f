/*
 * Holds the root ConstraintLayout of a small item layout together with a FlexboxLayout, a card and
 * a text view, and builds that set from an inflated view. bind resolves the three child views one
 * after another and constructs the binding only once all are found. Otherwise it throws
 * NullPointerException naming the first id that was absent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

import in.galrorix.R;

public final class ClassLevelItemBinding {
    public final ConstraintLayout root;
    public final FlexboxLayout flexLayout;
    public final MaterialCardView card;
    public final TextView textView;
    public ClassLevelItemBinding(
        final ConstraintLayout root,
        final FlexboxLayout flexLayout,
        final MaterialCardView card,
        final TextView textView
    ){
        this.root = root;
        this.flexLayout = flexLayout;
        this.card = card;
        this.textView = textView;
    }

    /**
     * The lookups are nested, so each runs only if the previous one succeeded. The order is flex
     * layout, card, then text, so when several views are absent the message names the earliest of
     * these.
     */
    public static ClassLevelItemBinding bind(final View rootView) {
        // id tracks the view being looked up so the error can name the missing one
        int id = R.id.classOrLevelFlexLayout;
        final FlexboxLayout flexLayout = (FlexboxLayout) rootView.findViewById(id);
        if (flexLayout != null) {
            id = R.id.dashboard_item_constraintLayout;
            final MaterialCardView card = (MaterialCardView) rootView.findViewById(id);
            if (card != null) {
                id = R.id.textView3;
                final TextView textView = (TextView) rootView.findViewById(id);
                if (textView != null) {
                    // The root is cast, not looked up, so a root that is not a ConstraintLayout
                    // throws ClassCastException here, after all three lookups have passed.
                    return new ClassLevelItemBinding((ConstraintLayout) rootView, flexLayout, card, textView);
                }
            }
        }
        // Reached only after a failed lookup, while id still holds that lookup's id. For example,
        // if the card is absent, id equals R.id.dashboard_item_constraintLayout and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
