/*
 * Creates the shared screen's injector: a null argument or one that is not a SharedFragment
 * throws, and otherwise a new IndexedInjector is returned.
 */
package app.injection5;

import app.ui.modules.SharedScreenSubcomponentFactory;
import com.cytavex.androidside.presentation.screen.shared.SharedFragment;
import ui.elements.IndexedInjector;

/**
 * Needs no parent; always returns an IndexedInjector with index 23.
 */
public final class OtherVersionSharedScreenInjectorFactoryCases implements SharedScreenSubcomponentFactory {
    @Override // app.ui.modules.SharedScreenSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        ((SharedFragment) obj).getClass();
        // The fragment is only checked, never stored in the injector.
        return new IndexedInjector(23);
    }
}
