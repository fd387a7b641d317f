/*
 * Single no-argument callback that signals an event happened.
 */
package service.contracts;

public interface ActionCallback {
    void onEvent();
}
