/*
 * Looks up the crop page's views once, through bind or inflate, and keeps them in final fields so
 * callers reach each view without searching again. The root must be a FrameLayout, and the other
 * five views are found by id under it in field order. The first one that is absent stops
 * construction with an exception.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.takusemba.cropme.CropLayout;

import in.galrorix.R;

/**
 * Views of activity_crop_custom: the crop page of the profile picture sheet.
 */
public final class ActivityCropCustomBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final CropLayout cropView;
    public final ImageView cross;
    public final MaterialButton crop;
    public final ProgressBar progress;

    private ActivityCropCustomBinding(View rootView) {
        // The cast throws ClassCastException if the layout's root is some other view class, before
        // any child lookup runs.
        root = (FrameLayout) rootView;
        container = find(rootView, R.id.container);
        cropView = find(rootView, R.id.cropView);
        cross = find(rootView, R.id.cross);
        crop = find(rootView, R.id.crop);
        progress = find(rootView, R.id.progress);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityCropCustomBinding bind(View rootView) {
        return new ActivityCropCustomBinding(rootView);
    }

    /**
     * Inflating against parent without attaching lets the parent supply layout params for the
     * root. When attachToParent is true, parent must be non-null, since addView is then called on
     * it.
     */
    public static ActivityCropCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.activity_crop_custom, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
