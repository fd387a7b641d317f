/*
 * Binds the view-all footer of a list. bind checks for the single button and throws with its
 * resource name if it is absent, then casts the root to FrameLayout and hands both views to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of rv_footer_view_all: the "view all" button closing a short list.
 */
public final class RvFooterViewAllBinding {
    public final FrameLayout root;
    public final MaterialButton viewAllButton;

    /**
     * Stores what it is given without checks; bind is where the button's presence is enforced.
     */
    public RvFooterViewAllBinding(FrameLayout root, MaterialButton viewAllButton) {
        this.root = root;
        this.viewAllButton = viewAllButton;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * A missing button throws NullPointerException naming its id.
     */
    public static RvFooterViewAllBinding bind(View rootView) {
        MaterialButton viewAllButton = rootView.findViewById(R.id.view_all_button);
        if (viewAllButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_all_button)));
        }
        return new RvFooterViewAllBinding((FrameLayout) rootView, viewAllButton);
    }
}
