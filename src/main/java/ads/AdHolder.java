package ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdHolder {
    /**
     * Static and process-wide; it holds null until something assigns it.
     */
    public static AdView adView;

    /**
     * The one ad request the list banners share; built on first use (TutorsWantedAdapter).
     */
    public static AdRequest adRequest;
}
