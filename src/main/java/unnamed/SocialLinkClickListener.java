/*
 * A click listener that opens one of eight fixed web pages in a custom tab from the main activity.
 * The index given at construction chooses the page. One class serves all eight buttons, each built
 * with its own index from 0 to 7, and the activity is stored as Object and cast on every click.
 */
package unnamed;

import android.view.View;

import ads.AppUtils;
import in.galrorix.ui.activities.CommonMainActivity;

public final class SocialLinkClickListener implements View.OnClickListener {
    /**
     * Page index from 0 to 7. Any other value falls to the default branch, which throws a
     * NullPointerException.
     */
    public final int linkIndex;
    /**
     * Must be a CommonMainActivity, or every click fails with a ClassCastException.
     */
    public final Object activity;

    public SocialLinkClickListener(int i, Object obj) {
        this.linkIndex = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.linkIndex) {
            case 0:
                AppUtils.openInCustomTab((CommonMainActivity) this.activity, "https://www.facebook.com/ExampleAcademy/");
                return;
            case 1:
                AppUtils.openInCustomTab((CommonMainActivity) this.activity, "https://twitter.com/ExampleAcademy");
                return;
            case 2:
                AppUtils.openInCustomTab((CommonMainActivity) this.activity, "https://www.linkedin.com/company/exampleacademy");
                return;
            case 3:
                AppUtils.openInCustomTab((CommonMainActivity) this.activity, "https://www.youtube.com/channel/UCexampleacademy");
                return;
            case 4:
                AppUtils.openInCustomTab((CommonMainActivity) this.activity, "https://www.instagram.com/exampleacademy/");
                return;
            case 5:
                AppUtils.openInCustomTab((CommonMainActivity) this.activity, "https://in.pinterest.com/exampleacademy/");
                return;
            case 6:
                AppUtils.openInCustomTab((CommonMainActivity) this.activity, "https://www.exampleacademy.example/");
                return;
            case 7:
                AppUtils.openInCustomTab((CommonMainActivity) this.activity, "https://www.examplewebagency.example/");
                return;
            default:
                throw null;
        }
    }
}
