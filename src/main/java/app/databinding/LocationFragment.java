package app.databinding;

import android.view.View;

/**
 * The binding of the layout that MainScreenBinding and ProfileHeaderBinding2 include. No code reads
 * any of its views, so it holds only the included layout's root.
 */
public final class LocationFragment {
    public final View root;
    public LocationFragment(
        final View root
    ){
        this.root = root;
    }
}
