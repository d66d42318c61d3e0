/*
 * Produces the injector for MainAccountFragment under the main activity's component, using
 * MainActivityFragmentInjector with id 3.
 */
package app.injection5;

import app.ui.injection.MainAccountSubcomponentFactory;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;

public final class MainAccountInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector parent;

    public MainAccountInjectorFactory(MainActivityInjector mainActivityInjector) {
        this.parent = mainActivityInjector;
    }

    @Override // app.ui.injection.MainAccountSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        ((MainAccountFragment) obj).getClass();
        // The cast before this line throws for any other fragment type, and getClass() throws for
        // null.
        return new MainActivityFragmentInjector(this.parent, 3);
    }
}
