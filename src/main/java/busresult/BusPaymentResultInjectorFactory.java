package busresult;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory).
 */
public interface BusPaymentResultInjectorFactory extends dagger.android.AndroidInjector.Factory {
}
