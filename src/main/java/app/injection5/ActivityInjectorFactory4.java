/*
 * Supplies an injector for an InformationFragment: create checks the argument's type, then returns
 * a new ComponentInjector over the held FlightJourneyListInjector with the value 0.
 */
package app.injection5;

import ui.banner.InformationFragment;
import app.cytavex.injection.ActivityInjectorBuilderC;

public final class ActivityInjectorFactory4 implements ActivityInjectorBuilderC {
    public final FlightJourneyListInjector component;

    public ActivityInjectorFactory4(FlightJourneyListInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object fragment) {
        ((InformationFragment) fragment).getClass();
        return new ComponentInjector(this.component, 0);
    }
}
