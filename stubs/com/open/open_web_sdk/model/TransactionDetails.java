// Stand-in for the OPEN (open.money) web checkout SDK's result (not served by any registry): the
// payment id, payment token id and status (captured, failed, pending, cancelled) of a checkout.
package com.open.open_web_sdk.model;

public class TransactionDetails {
    private final String paymentId;
    private final String paymentTokenId;
    private final String status;

    public TransactionDetails(String paymentId, String paymentTokenId, String status) {
        this.paymentId = paymentId;
        this.paymentTokenId = paymentTokenId;
        this.status = status;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentTokenId() {
        return paymentTokenId;
    }

    public String getStatus() {
        return status;
    }
}
