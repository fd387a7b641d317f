/*
 * Single-method callback that delivers one text message to its listener.
 */
package service.contracts;

public interface StringCallback {

    void onMessage(String message);
}
