package app.injection5;

import javax.inject.Provider;

/**
 * The ZalmeFen (bus payment) activity component's provider of fragment injector factories under the name
 * ZalmeFenActivityComponent uses: each get() hands on to ZalmeFenSwitchingProvider (same index table).
 */
public final class SubcomponentProvider2 implements Provider {
    private static final int[] KIND_BY_INDEX = {4, 6, 8, 7, 1, 2, 3, 0, 5};

    public final int index;
    public final ZalmeFenActivityComponent component;

    public SubcomponentProvider2(ZalmeFenActivityComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // The component numbers its fragment providers 1 to 8 (login, sign-up, membership, bus,
        // flight and hotel tickets, associate order, hotel cancellation) and 0 (flight forecast);
        // ZalmeFenSwitchingProvider numbers the same factories by ScreenModuleInjector's kinds.
        return new ZalmeFenSwitchingProvider(this.component, KIND_BY_INDEX[this.index]).get();
    }
}
