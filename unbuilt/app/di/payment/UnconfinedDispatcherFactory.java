/*
 * Supplies the unconfined coroutine dispatcher from PaymentModule's companion for injection. The
 * factory holds no state, so the single INSTANCE can serve every caller.
 */
package app.di.payment;

import kotlin.coroutines.CoroutineContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class UnconfinedDispatcherFactory implements Factory {
  @Override
  public final Object get() {
    // Rejects a null dispatcher so injection fails here rather than later.
    CoroutineContext dispatcher = PaymentModule.Companion.getUnconfinedDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    /**
     * Built lazily when InstanceHolder is first loaded.
     */
    public static final UnconfinedDispatcherFactory INSTANCE = new UnconfinedDispatcherFactory();

    private InstanceHolder() {}
  }
}
