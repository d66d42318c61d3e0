/*
 * Dagger Factory that asks DispatcherModule for a CoroutineContext on each get call and hands it
 * to the injection graph.
 */
package app.di.core;

import kotlin.coroutines.CoroutineContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class DefaultDispatcherFactory implements Factory {
  private final DispatcherModule module;

  public DefaultDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    CoroutineContext dispatcher = module.provideDispatcher();
    // Throws a NullPointerException if the module returned null, so the graph never receives a
    // null context.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
