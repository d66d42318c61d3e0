/*
 * Callback receiving the position of a row that was tapped.
 */
package app.ui.adapter;

public interface OnItemClickListener {

    void onItemClick(int position);
}
