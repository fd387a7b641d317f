/*
 * Builds a form of repeatable cards inside binding.actionLayout: onCreateView binds the layout and
 * adds one card, binding.acceptButton adds more, and each card's delete icon removes it while at
 * least one remains. cardViews mirrors the cards in the layout, so its size drives the tag of each
 * new card, the one-card minimum and the visibility of binding.declineButton. onDestroyView
 * empties both, so a recreated view starts again from a single card.
 */
package app.affiliation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ads.AppUtils;

import app.databinding.RequestBinding;
import app.databinding.TutorFormBinding;

import in.galrorix.R;

import java.util.ArrayList;

public class AffiliationAddNewFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; addCardView and removeCardView both
     * dereference it.
     */
    public RequestBinding binding;
    /**
     * Cards in the order they were added, kept in step with the children of binding.actionLayout.
     */
    public ArrayList<View> cardViews = new ArrayList<>();

    /**
     * Inflates one card, gives it full width and wrapped height (-1 and -2 are MATCH_PARENT and
     * WRAP_CONTENT) with an 8 dp margin on every side, then tags it, appends it to both the layout
     * and the list, and wires its delete icon.
     */
    public final void addCardView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        int dpToPx = AppUtils.dpToPx(getContext(), 8);
        layoutParams.setMargins(dpToPx, dpToPx, dpToPx, dpToPx);
        LayoutInflater layoutInflater = (LayoutInflater) requireContext().getSystemService("layout_inflater");
        // If no inflater service is returned, the method exits without adding a card.
        if (layoutInflater != null) {
            // Inflated without a parent, which is why the layout params are set explicitly before
            // the card is added to actionLayout.
            View view = layoutInflater.inflate(R.layout.affiliate_add_new_card_item, null, false);
            // id of the view checked last, reported if it is missing
            int missingId = R.id.affiliate_add_new_delete_card;
            ImageView deleteCard = (ImageView) view.findViewById(R.id.affiliate_add_new_delete_card);
            if (deleteCard != null) {
                missingId = R.id.affiliate_add_new_et_boards_or_universities;
                EditText boardsInput = (EditText) view.findViewById(R.id.affiliate_add_new_et_boards_or_universities);
                if (boardsInput != null) {
                    missingId = R.id.affiliate_add_new_et_degree_name;
                    EditText degreeInput = (EditText) view.findViewById(R.id.affiliate_add_new_et_degree_name);
                    if (degreeInput != null) {
                        missingId = R.id.affiliate_add_new_et_subject;
                        EditText subjectInput = (EditText) view.findViewById(R.id.affiliate_add_new_et_subject);
                        if (subjectInput != null) {
                            missingId = R.id.affiliate_add_new_tv_boards_or_universities;
                            TextView boardsLabel = (TextView) view.findViewById(R.id.affiliate_add_new_tv_boards_or_universities);
                            if (boardsLabel != null) {
                                missingId = R.id.affiliate_add_new_tv_degree_name;
                                TextView degreeLabel = (TextView) view.findViewById(R.id.affiliate_add_new_tv_degree_name);
                                if (degreeLabel != null) {
                                    missingId = R.id.affiliate_add_new_tv_subject;
                                    TextView subjectLabel = (TextView) view.findViewById(R.id.affiliate_add_new_tv_subject);
                                    if (subjectLabel != null) {
                                        TutorFormBinding bind = new TutorFormBinding((MaterialCardView) view, deleteCard, boardsInput,
                                                degreeInput, subjectInput, boardsLabel, degreeLabel, subjectLabel);
                                        bind.cardView.setLayoutParams(layoutParams);
                                        MaterialCardView materialCardView = bind.cardView;
                                        // The count and the digit 1 are appended as text, not
                                        // summed: with two cards already present the tag is
                                        // "position21", and for the first card it is "position01".
                                        StringBuilder tagBuilder = new StringBuilder("position");
                                        tagBuilder.append(this.cardViews.size());
                                        tagBuilder.append(1);
                                        materialCardView.setTag(tagBuilder.toString());
                                        this.binding.actionLayout.addView(bind.cardView);
                                        this.cardViews.add(bind.cardView);
                                        // The listener captures this card's binding, so removal
                                        // targets this exact card whatever its tag or position.
                                        bind.avatarImage.setOnClickListener(clicked -> removeCardView(bind, clicked));
                                        // The list was just appended to and cannot be empty, so
                                        // this always makes the decline button visible.
                                        this.binding.declineButton.setVisibility(this.cardViews.size() != 0 ? 0 : 8);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; for example, a missing subject field
            // reports R.id.affiliate_add_new_et_subject.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Removes the card from the layout and the list unless it is the only one left, in which case
     * a short toast refuses; for example, with cards [A, B], deleting A leaves [B], and deleting B
     * then only shows the toast.
     */
    public void removeCardView(TutorFormBinding tutorFormBinding, View view) {
        if (this.cardViews.size() == 1) {
            Toast.makeText(requireContext(), "Cannot remove, minimum one item require", 0).show();
            return;
        }
        this.binding.actionLayout.removeView(tutorFormBinding.cardView);
        this.cardViews.remove(tutorFormBinding.cardView);
        // The guard above leaves at least one card, so the decline button stays visible.
        this.binding.declineButton.setVisibility(this.cardViews.size() != 0 ? 0 : 8);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.affiliation_add_new_fragment, viewGroup, false);
        // missingId follows each lookup, so the exception below names the absent view, such as
        // R.id.textView3 if the title is missing.
        int missingId = R.id.affiliation_add_new_info_add_more_button;
        MaterialButton addMoreButton = (MaterialButton) view.findViewById(R.id.affiliation_add_new_info_add_more_button);
        if (addMoreButton != null) {
            missingId = R.id.affiliation_add_new_info_save_button;
            MaterialButton saveButton = (MaterialButton) view.findViewById(R.id.affiliation_add_new_info_save_button);
            if (saveButton != null) {
                missingId = R.id.affiliation_add_new_linear_layout;
                LinearLayout cardsLayout = (LinearLayout) view.findViewById(R.id.affiliation_add_new_linear_layout);
                if (cardsLayout != null) {
                    missingId = R.id.textView3;
                    TextView titleView = (TextView) view.findViewById(R.id.textView3);
                    if (titleView != null) {
                        this.binding = new RequestBinding((NestedScrollView) view, addMoreButton, saveButton, cardsLayout, titleView);
                        // The first card is added only after binding is assigned, because
                        // addCardView appends to binding.actionLayout.
                        addCardView();
                        this.binding.acceptButton.setOnClickListener(clicked -> addCardView());
                        return this.binding.scrollView;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Emptying both the layout and cardViews keeps them in step, so the next onCreateView
        // counts from zero and tags its first card "position01".
        this.binding.actionLayout.removeAllViews();
        this.binding = null;
        this.cardViews.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
