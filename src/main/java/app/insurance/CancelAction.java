/*
 * Three kinds of cancel action, delivered through CancelActionListener callbacks.
 */
package app.insurance;

public enum CancelAction {

    INITIAL,
    ALL_CANCEL,
    REDIRECT_LIVE_SUPPORT

}
