/*
 * Holds shared values: payment-type codes, theme colour hex strings, the VPA validation endpoint
 * and its parameter name, and a debug switch that the network listeners read.
 */
package app.checkout;

/**
 * Constants used throughout the SDK.
 */
public class Constants {
    
    // Payment type constants
    public static String ccPaymentType = "CC";
    /**
     * These payment-type strings are static but not final, so any code can reassign them at run
     * time.
     */
    public static String ccIntPaymentType = "CC_INT";
    public static String dcIntPaymentType = "DC_INT";
    public static String dcPaymentType = "DC";
    public static String cashPaymentType = "CASH";
    public static String walletPaymentType = "WALLET";
    public static String netBankingPaymentType = "NB";
    
    /**
     * DEFAULT, EMI and UPI are further payment-type codes, kept apart from the card, cash, wallet
     * and NB group above.
     */
    public static String defaultPaymentType = "DEFAULT";
    public static String emiPaymentType = "EMI";
    public static String upiPaymentType = "UPI";
    
    // Color constants
    public static String primaryColorHex = "#E7961D";
    public static String accentColorHex = "#F9A323";
    public static String whiteColorHex = "#ffffff";
    /**
     * The empty literal, not null.
     */
    public static String emptyString = "";
    
    // URL constants
    public static String validateVpaUrl = "https://checkout.citruspay.com/payu/validateVpa";
    
    // API name constants
    public static String validateVpaApiName = "validate_vpa_api";
    
    // Parameter constants
    public static String vpaParamName = "vpa";
    
    // Debug flag
    public static final Boolean debugFlag = false;
}
