/*
 * Callback receiving a tapped row's adapter position and its item.
 */
package app.ui.adapter;

public interface OnItemActionListener {

    void onItemAction(int position, Object item);
}
