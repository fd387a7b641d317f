package com.payumoney.sdkui.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for the PayUmoney SDK UI's StickyHeaderIndex (not served by any registry): a column
 * beside a list showing the initial of the list's first visible row. Only the members the tree's
 * BankListFragment calls.
 */
public class StickyHeaderIndex extends LinearLayout {

    /** The header holder; {@code a} is the letter shown over the list. */
    public static class Header {
        public final TextView a;

        Header(TextView a) {
            this.a = a;
        }
    }

    private final Header header;
    private char[] dataSet = new char[0];

    public StickyHeaderIndex(Context context) {
        this(context, null);
    }

    public StickyHeaderIndex(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView letter = new TextView(context);
        addView(letter);
        header = new Header(letter);
    }

    public void setDataSet(char[] initials) {
        this.dataSet = initials;
        header.a.setText(initials.length > 0 ? String.valueOf(initials[0]) : "");
    }

    public Header getStickyHeaderIndex() {
        return header;
    }

    /** Shows the initial of the first visible row as the list scrolls. */
    public void setOnScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (!(manager instanceof LinearLayoutManager)) {
                    return;
                }
                int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                if (first >= 0 && first < dataSet.length) {
                    header.a.setVisibility(VISIBLE);
                    header.a.setText(String.valueOf(dataSet[first]));
                }
            }
        });
    }
}
