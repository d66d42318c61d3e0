/*
 * Callback receiving the adapter position of the row just selected.
 */
package app.ticket.list;

public interface OnPositionSelectedListener {
  void onPositionSelected(int position);
}
