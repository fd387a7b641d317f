package app.databinding;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;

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

}
