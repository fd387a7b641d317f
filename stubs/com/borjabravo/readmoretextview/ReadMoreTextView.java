package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for ReadMoreTextView (com.borjabravo:readmoretextview; no registry serves it): a text
 * view that shows the first trimLength characters followed by the collapsed label, and the whole
 * text followed by the expanded label once tapped; another tap collapses it again. Only the
 * members the app calls.
 */
public class ReadMoreTextView extends AppCompatTextView {
    private static final int DEFAULT_TRIM_LENGTH = 240;

    private CharSequence fullText = "";
    private CharSequence trimCollapsedText = "Read more";
    private CharSequence trimExpandedText = "Read less";
    private boolean readMore = true;
    private boolean updating;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                readMore = !readMore;
                display();
            }
        });
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
        display();
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
        display();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!updating) fullText = text == null ? "" : text;
        super.setText(text, type);
        if (!updating) display();
    }

    private void display() {
        if (fullText == null || fullText.length() <= DEFAULT_TRIM_LENGTH) return;
        updating = true;
        if (readMore) {
            setText(TextUtils.concat(fullText.subSequence(0, DEFAULT_TRIM_LENGTH), "...", trimCollapsedText));
        } else {
            setText(TextUtils.concat(fullText, trimExpandedText));
        }
        updating = false;
    }
}
