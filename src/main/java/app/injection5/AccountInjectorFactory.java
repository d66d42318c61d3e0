/*
 * Creates the injector for an AccountMenuHostFragment under the main activity's component as a new
 * MainActivityFragmentInjector with the parent and id 4.
 */
package app.injection5;

import app.ui.injection.AccountMenuHostFragment;
import app.ui.injection.AccountMenuHostSubcomponentFactory;

public final class AccountInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector parent;

    public AccountInjectorFactory(MainActivityInjector mainActivityInjector) {
        this.parent = mainActivityInjector;
    }

    @Override // app.ui.injection.AccountMenuHostSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        ((AccountMenuHostFragment) obj).getClass();
        // The cast with getClass() just before this line throws ClassCastException for another
        // type and NullPointerException for null.
        return new MainActivityFragmentInjector(this.parent, 4);
    }
}
