package app.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Invoking it calls retry() on the gallery fragment's adapter and returns Unit.
 */
public final class GalleryCloseAction extends Lambda implements Function0 {
    public GalleryCloseAction(GalleryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        GalleryFragment.getAdapter(this.fragment).retry();
        return Unit.INSTANCE;
    }

    public final GalleryFragment fragment;
}
