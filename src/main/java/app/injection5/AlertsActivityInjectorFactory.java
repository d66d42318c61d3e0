/*
 * Produces the dagger.android injector for AlertsActivity by building a new
 * AlertsActivitySubcomponent. The subcomponent gets the held AppComponent, fresh ScreenActivity
 * and LoadingModule objects, and the activity itself.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;

import injection2.FifthInjectorBuilder;
import injection2.ScreenActivity;
import app.loading.LoadingModule;

public final class AlertsActivityInjectorFactory implements FifthInjectorBuilder {
    public final AppComponent component;

    public AlertsActivityInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        AlertsActivity alertsActivity = (AlertsActivity) obj;
        // getClass() throws NullPointerException for a null argument, so a null activity fails
        // here before any subcomponent is built.
        alertsActivity.getClass();
        return new AlertsActivitySubcomponent(this.component, new ScreenActivity(), new LoadingModule(), alertsActivity);
    }
}
