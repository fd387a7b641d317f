// Stand-in for Google Mobile Ads' load error (play-services-ads: no served version has this API):
// the domain, code and message of a failed ad load.
package com.google.android.gms.ads;

public class LoadAdError {
    /** Ads are not rebuilt here, so every load fails as a lack of inventory (code 3). */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
