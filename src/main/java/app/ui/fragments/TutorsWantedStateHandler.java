package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import y.v.h0_2;

public final class TutorsWantedStateHandler extends h0.u.c.j implements h0.u.b.l {

    public TutorsWantedStateHandler(final TutorsWantedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final TutorsWantedFragment fragment;

    @Override
    public Object invoke(final Object p1) {
        // A null load state never returns normally; "throw null" raises NullPointerException.
        final y.v.p loadState = (y.v.p) p1;
        if (loadState == null) {
            h0.u.c.i.f("it");
            throw null;
        } else {
            // Only h0_2.b turns the spinner on. Every other status, including unknown subclasses,
            // turns it off, so refreshing can't be left on.
            final h0_2 status = loadState.a_5;
            if (status instanceof h0_2.b) {
                final SwipeRefreshLayout swipeToRefresh = this.fragment.getBinding27().tutorsWantedSwipeToRefresh;
                h0.u.c.i.b(swipeToRefresh,
                        "binding.tutorsWantedSwipeToRefresh");
                swipeToRefresh.setRefreshing(true);
            } else if (status instanceof h0_2.c) {
                final SwipeRefreshLayout swipeToRefresh = this.fragment.getBinding27().tutorsWantedSwipeToRefresh;
                h0.u.c.i.b(swipeToRefresh,
                        "binding.tutorsWantedSwipeToRefresh");
                swipeToRefresh.setRefreshing(false);
            } else if (status instanceof h0_2.a) {
                final SwipeRefreshLayout swipeToRefresh = this.fragment.getBinding27().tutorsWantedSwipeToRefresh;
                h0.u.c.i.b(swipeToRefresh,
                        "binding.tutorsWantedSwipeToRefresh");
                swipeToRefresh.setRefreshing(false);
            } else {
                // Is this required?
                final SwipeRefreshLayout swipeToRefresh = this.fragment.getBinding27().tutorsWantedSwipeToRefresh;
                h0.u.c.i.b(swipeToRefresh,
                        "binding.tutorsWantedSwipeToRefresh");
                swipeToRefresh.setRefreshing(false);
            }
        }

        // The return value is a fixed h0.o.a and carries no state information.
        return h0.o.a;
    }
}
