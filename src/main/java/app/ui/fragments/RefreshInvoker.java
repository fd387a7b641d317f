package app.ui.fragments;

import h0.u.b.Function0;
import h0.u.c.Lambda;

import h0.Unit;

/**
 * Zero-argument callback that asks the fragment's adapter to refresh.
 */
public final class RefreshInvoker extends Lambda implements Function0 {
    public final QandAListingDetailsFragment this$0;

    public RefreshInvoker(QandAListingDetailsFragment questionDetailsFragment) {
        super(0);
        this.this$0 = questionDetailsFragment;
    }

    @Override // h0.u.b.Function0
    public Object invoke() {
        this.this$0.getAdapter().refresh();
        return Unit.INSTANCE;
    }
}
