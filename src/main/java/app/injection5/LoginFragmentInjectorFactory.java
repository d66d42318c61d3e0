/*
 * Creates the injector for an AlertsFragment as a FragmentMembersInjector at index 0. That case
 * casts to AlertsFragment and sets only its android injector from the held
 * AlertsActivitySubcomponent.
 */
package app.injection5;

import alerts.AlertsFragment;
import alertsinjection.AlertsFragmentSubcomponentFactory;
import dagger.android.AndroidInjector;

public final class LoginFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AlertsActivitySubcomponent parentComponent;

    public LoginFragmentInjectorFactory(AlertsActivitySubcomponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((AlertsFragment) instance).getClass();
        return new FragmentMembersInjector(this.parentComponent, 0);
    }
}
