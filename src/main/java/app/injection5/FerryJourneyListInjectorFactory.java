/*
 * Creates the injector for one FerryJourneyListActivity, pairing the app component with a new
 * WebHostActivity module and a new LoadingModule on each call.
 */
package app.injection5;

import app.web.FerryJourneyListActivityFactory;
import app.web.WebHostActivity;
import app.loading.LoadingModule;
import com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist.FerryJourneyListActivity;

import dagger.android.AndroidInjector;

public final class FerryJourneyListInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public FerryJourneyListInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((FerryJourneyListActivity) obj).getClass();
        // The cast and getClass call above throw for a wrong type or for null, so the injector is
        // only built for a real activity.
        return new FerryJourneyListInjector(this.component, new WebHostActivity(), new LoadingModule(), (FerryJourneyListActivity) obj);
    }
}
