/*
 * Lazily creates a single process-wide instance; the method is synchronized, so concurrent first
 * calls build only one.
 */
package app.analytics;

public final class InstanceHolder
{
  private static InstanceHolder instance;
  
  private InstanceHolder() {}
  
  public static synchronized void ensureInstance()
  {
    if (instance == null) {
      instance = new InstanceHolder();
    }
  }
}
