/*
 * Hands out injectors for AlertsFragment under an AlertsActivitySubcomponent parent. create
 * rejects null or wrongly typed input through the cast and the getClass call, then returns a new
 * FragmentMembersInjector with the value 1.
 */
package app.injection5;

import app.home.alerts.AlertsFragment;

import injection2.AlertsFragmentSubcomponentFactory;

public final class DialogFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AlertsActivitySubcomponent parent;

    public DialogFragmentInjectorFactory(AlertsActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((AlertsFragment) instance).getClass();
        return new FragmentMembersInjector(this.parent, 1);
    }

}
