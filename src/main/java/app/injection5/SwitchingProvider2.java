/*
 * Returns a new injector factory on each get, picked by caseId from nine factory types; every
 * factory is bound to the same GalriBexSubcomponent and given case 1.
 */
package app.injection5;

import javax.inject.Provider;

public final class SwitchingProvider2 implements Provider {
  public final GalriBexSubcomponent component;

  // selects which injector factory this provider creates
  public final int caseId;

  public SwitchingProvider2(GalriBexSubcomponent component, int caseId) {
    this.caseId = caseId;
    this.component = component;
  }

    @Override
    public final Object get() {
        // Cases 0 to 7 map to the listed factories in order, and any other caseId, negative values
        // included, yields ScreenInjectorFactory3. Because each get constructs a new object, two
        // calls never return the same factory instance.
        switch (caseId) {
            case 0:
                return new SharedScreenInjectorFactory2(component, 1);
            case 1:
                return new SharedScreenInjectorFactoryR(component, 1);
            case 2:
                return new SharedScreenInjectorFactoryQ(component, 1);
            case 3:
                return new ScreenInjectorFactory22(component, 1);
            case 4:
                return new SwitchInjectorFactory(component, 1);
            case 5:
                return new DispatchInjectorFactory(component, 1);
            case 6:
                return new ScreenInjectorFactory2(component, 1);
            case 7:
                return new SharedScreenInjectorFactory(component, 1);
            default:
                return new ScreenInjectorFactory3(component, 1);
        }
    }
}
