/*
 * Supplies a string set from PaymentModule's companion for injection and rejects null. The factory
 * holds no state, so one shared INSTANCE can serve every caller.
 */
package app.di.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

public final class StringSetFactory implements Factory {
  @Override
  public final Object get() {
    Set<String> set = PaymentModule.Companion.getStringSet();
    // Rejects a null set so injection fails at this point.
    Preconditions.checkNotNullFromProvides(set);
    return set;
  }

  public static final class InstanceHolder {
    /**
     * Created by class initialization on first access to InstanceHolder.
     */
    public static final StringSetFactory INSTANCE = new StringSetFactory();

    private InstanceHolder() {}
  }
}
