/*
 * Callback receiving the value the user selected, as a string.
 */
package app.ticket.list;

public interface OnValueSelectedListener {
  void onValueSelected(String value);
}
