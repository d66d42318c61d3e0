/*
 * Creates a new TicketsActivitySubcomponentImpl for each TicketsActivity passed in. It supplies
 * new InjectionModule and LoadingModule instances along with the held AppComponent, so no
 * subcomponent is shared between activities.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import java.util.Objects;

import app.loading.LoadingModule;
import app.tickets.injection.InjectionModule;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;

public final class TicketsActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public TicketsActivityInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // The cast comes before the null check. A wrong type throws ClassCastException, while null
        // passes the cast and is then rejected by requireNonNull.
        TicketsActivity ticketsActivity = (TicketsActivity) obj;
        Objects.requireNonNull(ticketsActivity);
        return new TicketsActivitySubcomponentImpl(this.component, new InjectionModule(), new LoadingModule(), ticketsActivity);
    }
}
