/*
 * Stateless Dagger Factory that returns PaymentModule.Companion.getConfig unchecked. One instance
 * is shared through the lazily initialised InstanceHolder.
 */
package app.di.payment;

import dagger.internal.Factory;
public final class ConfigFactory implements Factory {
  @Override
  public final Object get() {
    return PaymentModule.Companion.getConfig();
  }

  public static final class InstanceHolder {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    private InstanceHolder() {}
  }
}
