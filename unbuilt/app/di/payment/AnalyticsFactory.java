/*
 * Stateless Dagger Factory that returns the CoroutineContext from
 * PaymentModule.Companion.getAnalytics. checkNotNullFromProvides throws if that context is null.
 */
package app.di.payment;

import kotlin.coroutines.CoroutineContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AnalyticsFactory implements Factory {
  @Override
  public final Object get() {
    CoroutineContext context = PaymentModule.Companion.getAnalytics();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }

  /**
   * Holder idiom: the JVM initialises InstanceHolder, and so creates INSTANCE, only on first
   * access. This gives one shared factory without explicit locking.
   */
  public static final class InstanceHolder {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    private InstanceHolder() {}
  }
}
