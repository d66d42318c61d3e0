/*
 * Hands out injectors for JourneyAlertsFragment under the same AlertsActivitySubcomponent parent
 * type as the other alerts factories. create fails fast on null or a foreign type and returns a
 * new FragmentMembersInjector with the value 2, where the AlertsFragment factory passes 1.
 */
package app.injection5;

import alerts.JourneyAlertsFragment;

import injection2.JourneyAlertsFragmentSubcomponentFactory;

public final class FeatureFragmentInjectorFactory
        implements JourneyAlertsFragmentSubcomponentFactory {
    public final AlertsActivitySubcomponent parent;

    public FeatureFragmentInjectorFactory(AlertsActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final dagger.android.AndroidInjector
    create(Object instance) {
        ((JourneyAlertsFragment) instance).getClass();
        return new FragmentMembersInjector(this.parent, 2);
    }

}
