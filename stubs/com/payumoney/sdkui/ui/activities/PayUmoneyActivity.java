// Stand-in for the PayUmoney plug-n-play SDK's payment screen (not served by any registry).
// Billing is not rebuilt: the screen takes no payment and returns RESULT_OK with a FAILED
// TransactionResponse for the order it was given, then closes.
package com.payumoney.sdkui.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import java.util.Map;

public class PayUmoneyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<?, ?> params = (Map<?, ?>) getIntent().getSerializableExtra("params");
        String txnId = params == null ? null : (String) params.get("txnid");
        String answer = "{\"status\":\"failure\",\"txnid\":\"" + txnId + "\",\"error_Message\":\"Transaction not completed\"}";
        Intent data = new Intent();
        data.putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE, new TransactionResponse(
                TransactionResponse.TransactionStatus.FAILED, answer, answer, "Transaction not completed"));
        setResult(RESULT_OK, data);
        finish();
    }
}
