/*
 * Creates the MainFragment injector. The cast and the getClass() call reject a wrong type or null,
 * and a new ComponentInjector3 is then returned on the parent MainActivityInjector with index 5.
 */
package app.injection5;

import presentation.account.MainFragment;
import app.ui.injection.MainFragmentSubcomponentFactory;

public final class FragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public FragmentInjectorFactory(MainActivityInjector mainActivityInjector) {
        this.component = mainActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((MainFragment) obj).getClass();
        return new ComponentInjector3(this.component, 5);
    }
}
