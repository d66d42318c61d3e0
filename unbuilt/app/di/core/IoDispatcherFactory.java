/*
 * Supplies the IO dispatcher for injection by asking DispatcherModule on each get() and failing at
 * once if the module returns null.
 */
package app.di.core;

import kotlin.coroutines.CoroutineContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class IoDispatcherFactory implements Factory {
  /**
   * No value is cached here, so each get() calls the module again.
   */
  private final DispatcherModule module;

  public IoDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // The module returns the shared IoDispatcher.INSTANCE on every call.
    CoroutineContext dispatcher = module.provideIoDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
