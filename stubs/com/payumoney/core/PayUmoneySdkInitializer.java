// Stand-in for the PayUmoney SDK's payment parameters (com.payumoney.core, not served by any
// registry): the builder the app fills from the bill and the parameter map it hands to the flow.
package com.payumoney.core;

import java.util.HashMap;

/**
 * Builds the parameter map once, when build() runs: each builder field goes in under its key even
 * when unset (as null), all ten udf keys are always present, debug becomes "true" or "false", and
 * setMerchantHash adds or replaces "hash" afterwards.
 */
public class PayUmoneySdkInitializer {

    public static class PaymentParam {
        private final HashMap<String, String> params = new HashMap<>();

        private PaymentParam(Builder builder) {
            params.put("key", builder.key);
            params.put("merchantId", builder.merchantId);
            params.put("txnid", builder.txnId);
            params.put("amount", builder.amount);
            params.put("productinfo", builder.productName);
            params.put("firstname", builder.firstName);
            params.put("email", builder.email);
            params.put("phone", builder.phone);
            params.put("surl", builder.sUrl);
            params.put("furl", builder.fUrl);
            for (int i = 0; i < builder.udf.length; i++) params.put("udf" + (i + 1), builder.udf[i]);
            params.put("debug", String.valueOf(builder.isDebug));
        }

        public HashMap<String, String> getParams() {
            return params;
        }

        public void setMerchantHash(String hash) {
            params.put("hash", hash);
        }

        public static class Builder {
            private String amount, key, merchantId, txnId, sUrl, fUrl, productName, phone, email, firstName;
            private final String[] udf = new String[10];
            private boolean isDebug;

            public Builder setAmount(String amount) { this.amount = amount; return this; }
            public Builder setKey(String key) { this.key = key; return this; }
            public Builder setMerchantId(String merchantId) { this.merchantId = merchantId; return this; }
            public Builder setTxnId(String txnId) { this.txnId = txnId; return this; }
            public Builder setsUrl(String sUrl) { this.sUrl = sUrl; return this; }
            public Builder setfUrl(String fUrl) { this.fUrl = fUrl; return this; }
            public Builder setProductName(String productName) { this.productName = productName; return this; }
            public Builder setPhone(String phone) { this.phone = phone; return this; }
            public Builder setEmail(String email) { this.email = email; return this; }
            public Builder setFirstName(String firstName) { this.firstName = firstName; return this; }
            public Builder setUdf1(String value) { udf[0] = value; return this; }
            public Builder setUdf2(String value) { udf[1] = value; return this; }
            public Builder setUdf3(String value) { udf[2] = value; return this; }
            public Builder setUdf4(String value) { udf[3] = value; return this; }
            public Builder setUdf5(String value) { udf[4] = value; return this; }
            public Builder setUdf6(String value) { udf[5] = value; return this; }
            public Builder setUdf7(String value) { udf[6] = value; return this; }
            public Builder setUdf8(String value) { udf[7] = value; return this; }
            public Builder setUdf9(String value) { udf[8] = value; return this; }
            public Builder setUdf10(String value) { udf[9] = value; return this; }
            public Builder setIsDebug(boolean isDebug) { this.isDebug = isDebug; return this; }

            public PaymentParam build() {
                return new PaymentParam(this);
            }
        }
    }
}
