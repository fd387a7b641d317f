package app.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Invoking it calls retry() on the recommended videos fragment's adapter and returns Unit.
 */
public final class GalleryCloseAction extends Lambda implements Function0 {
    public GalleryCloseAction(RecommendedVideosFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getAdapter().retry();
        return Unit.INSTANCE;
    }

    public final RecommendedVideosFragment fragment;
}
