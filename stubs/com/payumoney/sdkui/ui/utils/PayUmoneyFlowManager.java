// Stand-in for the PayUmoney plug-n-play SDK's flow manager (the SDK is not served by any registry).
// Billing is not rebuilt: startPayUMoneyFlow opens the stand-in payment screen (PayUmoneyActivity)
// for a result under REQUEST_CODE_PAYMENT; the result carries the TransactionResponse under
// INTENT_EXTRA_TRANSACTION_RESPONSE, the names the app's onActivityResult handlers compare against.
package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

import java.util.HashMap;

public class PayUmoneyFlowManager {
    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";

    public static void startPayUMoneyFlow(PayUmoneySdkInitializer.PaymentParam paymentParam, Activity activity, int style, boolean overrideResultScreen) {
        Intent intent = new Intent(activity, PayUmoneyActivity.class);
        intent.putExtra("params", new HashMap<>(paymentParam.getParams()));
        intent.putExtra("style", style);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
