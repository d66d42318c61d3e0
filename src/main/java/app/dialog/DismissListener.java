/*
 * Callback with no arguments, run after a dialog is dismissed.
 */
package app.dialog;

public interface DismissListener {

    void onDismiss();

}
