package app.injection5;

import javax.inject.Provider;

/**
 * The ZalmeFen (bus payment) activity component's provider of fragment injector factories under the name
 * ZalmeFenActivityComponent uses: each get() hands on to ZalmeFenSwitchingProvider (same index table).
 */
public final class SubcomponentProvider2 implements Provider {
    public final int index;
    public final ZalmeFenActivityComponent component;

    public SubcomponentProvider2(ZalmeFenActivityComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ZalmeFenSwitchingProvider(this.component, this.index).get();
    }
}
