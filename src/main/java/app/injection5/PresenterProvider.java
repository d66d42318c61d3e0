/*
 * Provider that builds one of nine screen injector factories on the ObdeVik activity subcomponent,
 * picked by caseIndex. Each call constructs a new factory.
 */
package app.injection5;

import javax.inject.Provider;

public final class PresenterProvider implements Provider {
    /**
     * Fixed at construction, so a given provider always yields the same factory type.
     */
    public final int caseIndex;
    public final ObdeVikActivitySubcomponentImpl component;

    public PresenterProvider(ObdeVikActivitySubcomponentImpl obdeVikActivitySubcomponentImpl, int i9) {
        this.caseIndex = i9;
        this.component = obdeVikActivitySubcomponentImpl;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Indexes 0 to 7 pick fixed factories, and every other value, negatives included, falls to
        // ScreenInjectorFactory2. All branches pass the same constant 3 along with the component.
        switch (this.caseIndex) {
            case 0:
                return new SharedScreenInjectorFactory(this.component, 3);
            case 1:
                return new ScreenInjectorFactory3(this.component, 3);
            case 2:
                return new SharedScreenInjectorFactory2(this.component, 3);
            case 3:
                return new SharedScreenInjectorFactoryR(this.component, 3);
            case 4:
                return new SharedScreenInjectorFactoryQ(this.component, 3);
            case 5:
                return new ScreenInjectorFactory22(this.component, 3);
            case 6:
                return new SwitchInjectorFactory(this.component, 3);
            case 7:
                return new DispatchInjectorFactory(this.component, 3);
            default:
                return new ScreenInjectorFactory2(this.component, 3);
        }
    }
}
