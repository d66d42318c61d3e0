package app.injection5;

import javax.inject.Provider;

/**
 * Lazily builds one of nine fragment injector factories for the bus payment component.
 */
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
        return new PaymentScreenInjectorFactory(component, 0);
      }
      case 1 : {
        return new PaymentSwitchInjectorFactory(component, 0);
      }
      case 2 : {
        return new SwitchInjectorFactory(component, 0);
      }
      case 3 : {
        return new ScreenInjectorFactory(component, 0);
      }
      case 4 : {
        return new PaymentFragmentInjectorFactory(component, 0);
      }
      case 5 : {
        return new SharedScreenInjectorFactory(component, 0);
      }
      case 6 : {
        return new SharedFragmentInjectorFactory(component, 0);
      }
      case 7 : {
        return new SharedSwitchInjectorFactory(component, 0);
      }
      default : {
        return new FragmentInjectorFactory(component, 0);
      }
    }
  }
}
