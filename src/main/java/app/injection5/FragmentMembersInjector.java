/*
 * Injects the alert fragments of an alerts activity, with the index choosing the fragment type.
 * Indices 0 and 1 are two different AlertsFragment classes that only get an android injector from
 * the parent subcomponent. Index 2 is JourneyAlertsFragment and any other index is
 * RouteAlertsFragment; both also get a view model factory. LoginFragmentInjectorFactory creates
 * this class at index 0.
 */
package app.injection5;


import alertdomain.AddAlertUseCase;
import alertdomain.GetAlertsUseCase;
import alertdomain.RemoveAlertUseCase;
import alertdomain.UpdateAlertUseCase;
import alerts.AlertsFragment;
import alerts.JourneyAlertsFragment;
import alerts.RouteAlertsFragment;
import app.alerts2.AlertsViewModelFactory;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import dagger.android.AndroidInjector;

public final class FragmentMembersInjector implements AndroidInjector {
    public final int caseIndex;
    public final AlertsActivitySubcomponent parentComponent;

    public FragmentMembersInjector(AlertsActivitySubcomponent parentComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.parentComponent = parentComponent;
    }

    @Override
    public final void inject(Object callbacks) {
        switch (this.caseIndex) {
            case 0:
                // An object of another type than its index expects throws ClassCastException at
                // the cast.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((AlertsFragment) callbacks, this.parentComponent.buildInjector());
                return;
            case 1:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((app.home.alerts.AlertsFragment) callbacks, this.parentComponent.buildInjector());
                return;
            case 2:
                {
                    JourneyAlertsFragment instance = (JourneyAlertsFragment) callbacks;
                    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.parentComponent.buildInjector());
                    AppComponent appComponent = this.parentComponent.parentComponent;
                    // Each of the four alert use cases gets its own createApiService() call, and a
                    // new factory is built on every injection.
                    instance.alertsViewModelFactory = new AlertsViewModelFactory(AppComponent.getSeedInstance(appComponent), new GetAlertsUseCase(appComponent.createApiService()), new AddAlertUseCase(appComponent.createApiService()), new RemoveAlertUseCase(appComponent.createApiService()), new UpdateAlertUseCase(appComponent.createApiService()), new SecondaryHelper(), new NoOpHelper());
                    return;
                }
            default:
                {
                    RouteAlertsFragment instance = (RouteAlertsFragment) callbacks;
                    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.parentComponent.buildInjector());
                    AppComponent appComponent = this.parentComponent.parentComponent;
                    // Built the same way as at index 2, but stored in viewModelFactory instead of
                    // alertsViewModelFactory.
                    instance.viewModelFactory = new AlertsViewModelFactory(AppComponent.getSeedInstance(appComponent), new GetAlertsUseCase(appComponent.createApiService()), new AddAlertUseCase(appComponent.createApiService()), new RemoveAlertUseCase(appComponent.createApiService()), new UpdateAlertUseCase(appComponent.createApiService()), new SecondaryHelper(), new NoOpHelper());
                    return;
                }
        }
    }
}
