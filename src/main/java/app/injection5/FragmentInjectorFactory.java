package app.injection5;

import presentation.account.MainFragment;
import app.ui.injection.MainFragmentSubcomponentFactory;

/**
 * Creates the MainFragment injector under MainActivityInjector. Index 5 selects the
 * ComponentInjector3 branch.
 */
public final class FragmentInjectorFactory implements dagger.android.b_2 {
    public final MainActivityInjector component;

    public FragmentInjectorFactory(MainActivityInjector mainActivityInjector) {
        this.component = mainActivityInjector;
    }

    @Override
    public final dagger.android.c_2 a(Object obj) {
        ((MainFragment) obj).getClass();
        return new ComponentInjector3(this.component, 5);
    }
}
