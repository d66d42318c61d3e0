/*
 * Runnable whose run does nothing; TaskDispatcher2 keeps one instance as a sentinel.
 */
package app.analytics;

public final class EmptyRunnable implements Runnable {
   @Override
   public final void run() {
   }
}
