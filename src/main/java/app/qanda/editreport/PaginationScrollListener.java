/*
 * Infinite-scroll trigger for a chat RecyclerView. Each time scrolling comes to rest, it estimates
 * how close the visible rows are to the end and, when within visibleThreshold rows, asks the chat
 * view model for the next page. The constructor registers the listener, and the concrete class
 * must be ChatPaginationHelper, whose fragment supplies the view model. The loading flag blocks
 * repeat requests until the end moves out of reach or the position stalls.
 */
package app.qanda.editreport;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.ChatPaginationHelper;

import kotlin.jvm.internal.Intrinsics;

import in.galrorix.App;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerView.LayoutManager layoutManager;
    public final int visibleThreshold;
    public final int startPage;
    public boolean loading;
    public int lastTotal;
    public int stuckCount;

    public long loadCount;

    public PaginationScrollListener(RecyclerView recyclerView, int startPage) {
        //noinspection ConstantConditions
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }

        // Captured once, so a layout manager must be set before construction; a null one throws on
        // the first idle event.
        this.layoutManager = recyclerView.getLayoutManager();
        this.startPage = startPage;
        this.visibleThreshold = 3;
        recyclerView.addOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        super.onScrollStateChanged(rv, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            if ((((ChatPaginationHelper) this).fragment.viewModel.isLoading)) {
                return;
            }

            if (layoutManager == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            int visibleItemCount = layoutManager.getChildCount();
            int itemCount = layoutManager.getItemCount();
            // The first visible position comes from LinearLayoutManager, GridLayoutManager
            // included; other managers count as 0. Example: 10 children, first visible 40 and
            // threshold 3 give 53, which with 50 items triggers a load.
            int currentTotal = visibleItemCount + (layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition() : 0) + visibleThreshold;

            // release the loading flag after the position stays unchanged for several idle events
            if (currentTotal == lastTotal) {
                // stuckCount resets only after passing 2, so the flag is released on the third
                // repeat of a total, and the repeats need not be consecutive.
                stuckCount++;
                if (stuckCount > 2) {
                    loading = false;
                    stuckCount = 0;
                }
            }
            lastTotal = currentTotal;

            if (currentTotal >= itemCount) {
                if (!loading) {
                    loading = true;
                    ++loadCount;

                    // A request goes out only when App.accessToken equals "S" or myPackageType
                    // isn't "0" in any case; otherwise loading stays true. The page number is
                    // incremented before the call, so page 1 requests page 2.
                    if (App.accessToken.equals("S") || !(((ChatPaginationHelper) this).fragment.myPackageType.equalsIgnoreCase("0"))) {
                        ((ChatPaginationHelper) this).fragment.viewModel.loadChatMessages(++((ChatPaginationHelper) this).fragment.viewModel.currentPage);
                    }
                }
            } else {
                loading = false;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
