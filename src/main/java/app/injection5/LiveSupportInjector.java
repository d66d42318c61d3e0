/*
 * Supplies the injector for a ContactWebFragment: createInjector checks the argument's type, then
 * returns a ComponentInjector3 built on the parent MainActivityInjector with index 27.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.livesupport.ContactWebFragment;
import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportSubcomponent;

import dagger.android.AndroidInjector;

public final class LiveSupportInjector implements LiveSupportSubcomponent {

    public final MainActivityInjector parent;

    public LiveSupportInjector(MainActivityInjector parent) {
        this.parent = parent;
    }

    @Override
    public final AndroidInjector createInjector(Object fragment) {
        // Fails fast on a null or wrongly typed instance.
        ((ContactWebFragment) fragment).getClass();
        // The fragment itself is not passed on; only the parent and the fixed index reach the new
        // injector.
        return new ComponentInjector3(this.parent, 27);
    }
}
