/*
 * Callback with no arguments, fired when a single action happens.
 */
package app.ticket.list;

public interface OnActionListener {
  void onAction();
}
