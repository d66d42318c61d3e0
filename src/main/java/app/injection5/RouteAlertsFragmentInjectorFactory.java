/*
 * Hands out injectors for RouteAlertsFragment under an AlertsActivitySubcomponent parent. After
 * the cast and null check, create returns a new FragmentMembersInjector with 3, next to the 1 and
 * 2 used for AlertsFragment and JourneyAlertsFragment.
 */
package app.injection5;

import alerts.RouteAlertsFragment;

import injection2.RouteAlertsFragmentSubcomponentFactory;

public final class RouteAlertsFragmentInjectorFactory implements RouteAlertsFragmentSubcomponentFactory {
    public final AlertsActivitySubcomponent parent;

    public RouteAlertsFragmentInjectorFactory(AlertsActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final dagger.android.AndroidInjector
    create(Object instance) {
        ((RouteAlertsFragment) instance).getClass();
        return new FragmentMembersInjector(this.parent, 3);
    }

}
