package in.galrorix;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {
    public ViewGroup progressView;
    public boolean progressShown = false;

    /**
     * This runs in the constructor because the override configuration must be applied before the
     * activity first reads its resources.
     */
    public BaseActivity() {
        if (z.s.a.l0.b.a_5 != null) {
            Configuration configuration = new Configuration();
            // A zh_CN or zh_TW locale, in any case, is replaced by Locale.CHINA or Locale.TAIWAN.
            // Other locales are applied unchanged.
            switch (String.valueOf(z.s.a.l0.b.a_5).toLowerCase()) {
                case "zh_CN":
                case "zh_cn":
                    z.s.a.l0.b.a_5 = Locale.CHINA;
                    break;
                case "zh_TW":
                case "zh_tw":
                    z.s.a.l0.b.a_5 = Locale.TAIWAN;
                    break;
                default:
                    break;
            }
            configuration.setLocale(z.s.a.l0.b.a_5);
            applyOverrideConfiguration(configuration);
        }
    }

    public void hideProgress() {
        ((ViewGroup) findViewById(android.R.id.content).getRootView()).removeView(progressView);
        progressShown = false;
    }

    @SuppressLint("InflateParams")
    public void showProgress() {
        // The flag keeps at most one overlay attached, and hideProgress clears it.
        if (!progressShown) {
            progressShown = true;
            progressView = (ViewGroup) getLayoutInflater().inflate(R.layout.progressbar_layout, null);
            ((ViewGroup) findViewById(android.R.id.content).getRootView()).addView(progressView);
        }
    }
}
