/*
 * Dagger factory that creates an AndroidInjector, binding the given instance into the graph.
 */
package voucher;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface VoucherActivityComponentBuilder extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
