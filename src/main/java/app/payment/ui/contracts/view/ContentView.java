package app.payment.ui.contracts.view;

/**
 * The screen hosting the payment fragments and their lists.
 */
public interface ContentView {
}
