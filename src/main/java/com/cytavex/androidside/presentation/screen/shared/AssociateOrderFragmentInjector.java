package com.cytavex.androidside.presentation.screen.shared;

/**
 * Dagger field injection of AssociateOrderFragment (its package-private viewModelFactory field),
 * called by the injection graph's fragment injectors.
 */
public final class AssociateOrderFragmentInjector {
    private AssociateOrderFragmentInjector() {
    }

    public static void injectViewModelFactory(AssociateOrderFragment instance, app.associate.AssociateOrderViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
