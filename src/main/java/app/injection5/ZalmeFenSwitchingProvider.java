/*
 * Returns, on every get(), a newly built injector factory chosen by kind and bound to the
 * ZalmeFenActivityComponent with 0. Kinds 0 through 7 each map to one factory class, and any other
 * value, such as 8 or -1, falls through to SharedScreenInjectorFactoryR. Nothing is cached, so two
 * get() calls return two distinct objects.
 */
package app.injection5;

import javax.inject.Provider;

public final class ZalmeFenSwitchingProvider implements Provider {
  public final int kind;

  public final ZalmeFenActivityComponent component;

  public ZalmeFenSwitchingProvider(ZalmeFenActivityComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  // The kind selects which fragment injector factory is built.
  @Override
  public Object get() {
    switch (kind) {
      case 0 : {
        return new ScreenInjectorFactory2(component, 0);
      }
      case 1 : {
        return new ScreenInjectorFactory22(component, 0);
      }
      case 2 : {
        return new SwitchInjectorFactory(component, 0);
      }
      case 3 : {
        return new SharedScreenBuilderInjectorFactory(component, 0);
      }
      case 4 : {
        return new FlightForecastFragmentInjectorFactory(component, 0);
      }
      case 5 : {
        return new SharedScreenInjectorFactory(component, 0);
      }
      case 6 : {
        return new SharedScreenInjectorFactory2(component, 0);
      }
      case 7 : {
        return new SharedScreenInjectorFactoryQ(component, 0);
      }
      default : {
        return new SharedScreenInjectorFactoryR(component, 0);
      }
    }
  }
}
