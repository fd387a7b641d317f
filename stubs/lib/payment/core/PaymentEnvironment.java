// Stand-in for the OPEN web checkout SDK's environments (lib.payment.core, not served by any
// registry). OpenWebViewActivity picks the checkout host by ordinal: uat, live, sandbox.
package lib.payment.core;

public enum PaymentEnvironment {
    UAT, LIVE, SANDBOX
}
