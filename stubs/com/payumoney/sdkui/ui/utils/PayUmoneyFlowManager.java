// Stand-in for the PayUmoney plug-n-play SDK's flow manager (the SDK is not served by any registry).
// Billing is not rebuilt: the request code and the result extra name are what the app's
// onActivityResult handlers compare against.
package com.payumoney.sdkui.ui.utils;

public class PayUmoneyFlowManager {
    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";
}
