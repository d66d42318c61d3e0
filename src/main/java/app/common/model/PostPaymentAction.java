/*
 * Actions to choose from once a payment is done, including no action.
 */
package app.common.model;

public enum PostPaymentAction {
    NO_ACTION, OPEN_WIFI, NAVIGATE_BACK, GO_TO_LIVE_SUPPORT, GO_TO_MAIN_PAGE
}
