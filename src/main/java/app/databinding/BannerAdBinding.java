/*
 * Holds a banner AdView that serves as both root and ad view; bind throws ClassCastException when
 * the given view is not an AdView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;

public final class BannerAdBinding {
  @NonNull
  public final AdView rootView;

  @NonNull
  public final AdView adView;

  public BannerAdBinding(@NonNull AdView rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // The root view is itself the ad view.
    AdView adView = (AdView) rootView;

    // Both fields receive the same object, so rootView == adView.
    return new BannerAdBinding(adView, adView);
  }
}
