/*
 * Each get() call builds a new injector factory for the held component, chosen by variant. Every
 * factory receives the component and the constant 4, so callers get a fresh factory each time.
 */
package app.injection5;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    // Selects which injector factory get() builds.
    public final int variant;
    public final ObdeVikResultComponent component;

    public ServiceProvider(ObdeVikResultComponent obdeVikResultComponent, int i) {
        this.variant = i;
        this.component = obdeVikResultComponent;
    }

    /**
     * Variants 0 to 7 select one factory class each, and any other value, negatives included,
     * yields ScreenInjectorFactory3. The result is returned as Object, so callers must cast it.
     */
    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new SharedScreenInjectorFactory2(this.component, 4);
            case 1:
                return new SharedScreenInjectorFactoryR(this.component, 4);
            case 2:
                return new SharedScreenInjectorFactoryQ(this.component, 4);
            case 3:
                return new ScreenInjectorFactory22(this.component, 4);
            case 4:
                return new SwitchInjectorFactory(this.component, 4);
            case 5:
                return new DispatchInjectorFactory(this.component, 4);
            case 6:
                return new ScreenInjectorFactory2(this.component, 4);
            case 7:
                return new SharedScreenInjectorFactory(this.component, 4);
            default:
                return new ScreenInjectorFactory3(this.component, 4);
        }
    }
}
