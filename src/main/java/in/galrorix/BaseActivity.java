/*
 * Base for activities that applies a stored locale override and can lay a progress overlay over
 * the whole window. The constructor runs before the context is attached, which is when
 * applyOverrideConfiguration has to be called. showProgress and hideProgress share progressView
 * and progressShown.
 */
package in.galrorix;

import app.utils.CoroutineUtils;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {
    public ViewGroup progressView;
    public boolean progressShown = false;

    public BaseActivity() {
        if (CoroutineUtils.locale != null) {
            Configuration configuration = new Configuration();
            // String.valueOf(Locale.CHINA) is "zh_CN", which lowercases to "zh_cn" and matches.
            // Other locales are applied unchanged.
            switch (String.valueOf(CoroutineUtils.locale).toLowerCase()) {
                case "zh_CN":
                case "zh_cn":
                    CoroutineUtils.locale = Locale.CHINA;
                    break;
                case "zh_TW":
                case "zh_tw":
                    CoroutineUtils.locale = Locale.TAIWAN;
                    break;
                default:
                    break;
            }
            configuration.setLocale(CoroutineUtils.locale);
            applyOverrideConfiguration(configuration);
        }
    }

    /**
     * Removes whatever progressView holds from the root view and clears the flag, so showProgress
     * can add a new overlay.
     */
    public void hideProgress() {
        ((ViewGroup) findViewById(android.R.id.content).getRootView()).removeView(progressView);
        progressShown = false;
    }

    @SuppressLint("InflateParams")
    public void showProgress() {
        // The flag keeps a second overlay from being stacked while one is shown.
        if (!progressShown) {
            progressShown = true;
            progressView = (ViewGroup) getLayoutInflater().inflate(R.layout.progressbar_layout, null);
            ((ViewGroup) findViewById(android.R.id.content).getRootView()).addView(progressView);
        }
    }
}
