/*
 * Stateless Dagger Factory that returns PaymentModule.Companion.getResourceRepository. It throws a
 * NullPointerException through checkNotNullFromProvides if that is null, and shares one lazily
 * created instance via InstanceHolder.
 */
package app.di.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import resources.ResourceRepository;

public final class ResourceFactory implements Factory {
  @Override
  public final Object get() {
    ResourceRepository repository = PaymentModule.Companion.getResourceRepository();
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  public static final class InstanceHolder {
    public static final ResourceFactory INSTANCE = new ResourceFactory();

    private InstanceHolder() {}
  }
}
