package app.alertdialog;

/**
 * Marker interface with no methods for the click owner of the alert rows; the row click casts it
 * to the alerts screen's CallbackAdapter, which carries the fragment and the list.
 */
public interface AlertCancelDialogListener {
}
