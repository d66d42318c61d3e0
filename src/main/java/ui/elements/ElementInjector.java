package ui.elements;


import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportFragment;
import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportFragmentMembersInjector;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

/**
 * Injector of the screens whose subcomponents need no parent component (live support, shared
 * login). The index only names the binding; a live support fragment gets its own presenter and
 * navigator, the other screens have nothing to inject.
 */
public class ElementInjector implements dagger.android.AndroidInjector {
    public final int index;

    public ElementInjector(int index) {
        this.index = index;
    }

    @Override
    public final void inject(Object instance) {
        if (instance instanceof LiveSupportFragment) {
            LiveSupportFragmentMembersInjector.injectPresenter((LiveSupportFragment) instance, new SecondaryHelper());
            LiveSupportFragmentMembersInjector.injectNavigator((LiveSupportFragment) instance, new NoOpHelper());
        }
    }
}
