package app.cytavex.injection;

/**
 * The subcomponent factory type the flight journey list's dagger module binds for
 * PriceFilterFragment: an AndroidInjector.Factory.
 */
public interface PriceFilterFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
