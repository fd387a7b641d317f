/*
 * Names four request states; the enum carries no fields or methods.
 */
package app.api.model;

public enum RequestStatus {
    RUNNING,
    SUCCESS,
    NOCONTENT,
    FAILED
}
