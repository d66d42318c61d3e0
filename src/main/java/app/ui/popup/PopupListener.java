/*
 * Declares no methods; PopupDialogFragment casts a set listener to CarListFragment to use it.
 */
package app.ui.popup;

public interface PopupListener {
}
