package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;

import in.galrorix.R;

/**
 * Holds two AdView references; swapping the constructor arguments compiles unnoticed.
 */
public final class InterstitialAdBinding {
  @NonNull
  public final AdView topAd;

  @NonNull
  public final AdView bottomAd;

  public InterstitialAdBinding(@NonNull AdView topAd, @NonNull AdView bottomAd) {
    this.topAd = topAd;
    this.bottomAd = bottomAd;
  }

  /**
   * Inflates interstitial_ad, whose root view is itself the ad view (as in BannerAdBinding), so
   * both fields point at the same object.
   */
  @NonNull
  public static InterstitialAdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    AdView adView = (AdView) root;
    return new InterstitialAdBinding(adView, adView);
  }
}
