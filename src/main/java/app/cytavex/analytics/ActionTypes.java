/*
 * Integer codes 0, 1 and 2 for create, update and delete actions.
 */
package app.cytavex.analytics;

public class ActionTypes {
  public static int ACTION_TYPE_CREATE = 0;
  public static int ACTION_TYPE_UPDATE = 1;
  public static int ACTION_TYPE_DELETE = 2;
}
