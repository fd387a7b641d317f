package in.galrorix.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;

import in.galrorix.R;

/**
 * Views of find_tutor_level_class: the flex layout that the class check boxes are added to.
 */
public final class FindTutorLevelClassBinding {
    public final NestedScrollView root;
    public final FlexboxLayout flexLayout;

    public FindTutorLevelClassBinding(NestedScrollView root, FlexboxLayout flexLayout) {
        this.root = root;
        this.flexLayout = flexLayout;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static FindTutorLevelClassBinding bind(View rootView) {
        int id = R.id.classOrLevelFlexLayout;
        FlexboxLayout flexLayout = rootView.findViewById(id);
        if (flexLayout != null) {
            return new FindTutorLevelClassBinding((NestedScrollView) rootView, flexLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
