/*
 * Single-method callback that is handed a CancelAction value.
 */
package app.insurance;

public interface CancelActionListener {

    void onCancelAction(CancelAction cancelAction);
}
