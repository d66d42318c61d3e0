/*
 * Stateless Dagger Factory that returns PaymentModule.Companion.getCoroutineContext unchecked on
 * each get call. InstanceHolder keeps one shared instance, created on first access.
 */
package app.di.payment;

import dagger.internal.Factory;
public final class CoroutineContextFactory implements Factory {
  @Override
  public final Object get() {
    return PaymentModule.Companion.getCoroutineContext();
  }

  public static final class InstanceHolder {
    public static final CoroutineContextFactory INSTANCE = new CoroutineContextFactory();

    private InstanceHolder() {}
  }
}
