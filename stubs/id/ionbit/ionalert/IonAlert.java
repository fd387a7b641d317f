package id.ionbit.ionalert;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for IonAlert (id.ionbit:ionalert, a SweetAlertDialog fork; no registry serves it): a
 * dialog with a title, a text (HTML), a spinner for the progress type and confirm/cancel
 * buttons. The buttons call their listeners with this alert; with no listener they close it. Only
 * the members the app calls.
 */
public class IonAlert extends Dialog {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;

    public interface ClickListener {
        void onClick(IonAlert alert);
    }

    private int alertType;
    private String spinKit;
    private final TextView titleView;
    private final TextView contentView;
    private final ProgressBar progressView;
    private final Button confirmButton;
    private final Button cancelButton;
    private ClickListener confirmListener;
    private ClickListener cancelListener;

    public IonAlert(Context context) {
        this(context, NORMAL_TYPE);
    }

    public IonAlert(Context context, int alertType) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        contentView = new TextView(context);
        progressView = new ProgressBar(context);
        confirmButton = new Button(context);
        cancelButton = new Button(context);
        confirmButton.setText("OK");
        cancelButton.setText("Cancel");
        cancelButton.setVisibility(View.GONE);
        root.addView(progressView);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(confirmButton);
        root.addView(cancelButton);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(this);
            else dismissWithAnimation();
        });
        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(this);
            else dismissWithAnimation();
        });
        changeAlertType(alertType);
    }

    /**
     * The progress type shows the spinner and hides the buttons; the others show the confirm button.
     */
    public void changeAlertType(int alertType) {
        this.alertType = alertType;
        boolean progress = alertType == PROGRESS_TYPE;
        progressView.setVisibility(progress ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(progress ? View.GONE : View.VISIBLE);
        if (progress) cancelButton.setVisibility(View.GONE);
    }

    public IonAlert setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    /** The text is HTML (entities, <br>, <b>), as IonAlert renders it. */
    public IonAlert setContentText(String text) {
        contentView.setText(text == null ? null : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    public IonAlert setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public IonAlert setCancelText(String text) {
        cancelButton.setText(text);
        return showCancelButton(text != null);
    }

    public IonAlert showCancelButton(boolean show) {
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public IonAlert setConfirmClickListener(ClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public IonAlert setCancelClickListener(ClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /**
     * The spinner's style name; the stand-in keeps it and shows a plain spinner.
     */
    public IonAlert setSpinKit(String name) {
        spinKit = name;
        return this;
    }

    public void dismissWithAnimation() {
        dismiss();
    }
}
