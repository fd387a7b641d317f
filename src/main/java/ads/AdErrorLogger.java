/*
 * Ad listener whose only active callback handles load failures. It turns the failure's domain,
 * code and message into description text, then picks a fixed explanation for codes 0 to 3. Every
 * other lifecycle callback is empty.
 */
package ads;

import java.util.Arrays;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdErrorLogger extends AdListener {

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // With a null error each field formats as the text null, giving "domain: null, code: null,
        // message: null". Copying to length 3 leaves the three-element array unchanged.
        String format = String.format("domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{error != null ? error.getDomain() : null, error != null ? Integer.valueOf(error.getCode()) : null, error != null ? error.getMessage() : null}, 3));
        String logMsg = String.format("Ad failed to load with error %s", Arrays.copyOf(new Object[]{format}, 1));
        Integer code = error != null ? Integer.valueOf(error.getCode()) : null;
        // A null error yields a null code, so no branch runs, and any code outside 0 to 3 likewise
        // selects no text. The chosen text embeds the error object's string form, not the code.
        if (code != null && code.intValue() == 0) {
            String msg = "onAdFailedToLoad: code: (" + error + " - ERROR_CODE_INTERNAL_ERROR) msg: Something happened internally; for instance, an invalid response was received from the ad server.";
        } else if (code != null && code.intValue() == 1) {
            String msg2 = "onAdFailedToLoad: code: (" + error + " - ERROR_CODE_INTERNAL_ERROR) msg: The ad request was invalid; for instance, the ad unit ID was incorrect.";
        } else if (code != null && code.intValue() == 2) {
            String msg3 = "onAdFailedToLoad: code: (" + error + " - ERROR_CODE_INTERNAL_ERROR) msg: The ad request was unsuccessful due to network connectivity.";
        } else if (code != null && code.intValue() == 3) {
            String msg4 = "onAdFailedToLoad: code: (" + error + " - ERROR_CODE_INTERNAL_ERROR) msg: The ad request was successful, but no ad was returned due to lack of ad inventory.";
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
