/*
 * Creates the injector for a RentCarListActivity. create() casts the argument and null-checks it
 * with getClass(), then builds a RentCarListActivitySubcomponentImpl from the shared AppComponent,
 * a new InjectedActivity, a new LoadingModule and the activity itself.
 */
package app.injection5;

import app.injection4.ActivityInjectorFactory;
import app.injection4.InjectedActivity;
import app.loading.LoadingModule;
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity;

public final class RentCarListActivityInjectorFactory implements ActivityInjectorFactory {
    public final AppComponent component;

    public RentCarListActivityInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        RentCarListActivity rentCarListActivity = (RentCarListActivity) obj;
        rentCarListActivity.getClass();
        // Both modules are created per call, so each activity instance gets its own module
        // objects.
        return new RentCarListActivitySubcomponentImpl(this.component, new InjectedActivity(), new LoadingModule(), rentCarListActivity);
    }
}
