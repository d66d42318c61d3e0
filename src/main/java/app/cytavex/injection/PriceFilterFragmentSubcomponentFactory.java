package app.cytavex.injection;

/**
 * The subcomponent factory type the flight journey list's dagger module binds for
 * PriceFilterFragment: an AndroidInjector.Factory whose factory method is a() (see
 * dagger.android.b_2).
 */
public interface PriceFilterFragmentSubcomponentFactory extends dagger.android.b_2 {
}
