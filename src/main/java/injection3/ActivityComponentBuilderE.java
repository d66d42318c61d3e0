/*
 * Dagger AndroidInjector factory; @BindsInstance makes the passed activity injectable within the
 * created component.
 */
package injection3;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ActivityComponentBuilderE extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object activity);
}
