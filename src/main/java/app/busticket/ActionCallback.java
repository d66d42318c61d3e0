/*
 * A callback contract with one method, onAction, that takes no arguments and returns nothing.
 */
package app.busticket;

public interface ActionCallback {
  void onAction();
}
