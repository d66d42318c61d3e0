package app.ui.modules;

/**
 * Dagger factory of the hotel checkout activity (PelvoVelActivity) injector: the instance passed to create() is bound into the new injector.
 */
public interface PelvoVelActivitySubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
