/*
 * Callback with one method that receives the position of the chosen item.
 */
package ui.journey;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
