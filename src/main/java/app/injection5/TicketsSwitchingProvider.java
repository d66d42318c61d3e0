package app.injection5;

import javax.inject.Provider;

/**
 * The tickets activity component's provider of fragment injector factories under the name
 * TicketsActivitySubcomponentImpl uses: each get() hands on to SubcomponentProvider (same index table).
 */
public final class TicketsSwitchingProvider implements Provider {
    public final int index;
    public final TicketsActivitySubcomponentImpl component;

    public TicketsSwitchingProvider(TicketsActivitySubcomponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SubcomponentProvider(this.component, this.index).get();
    }
}
