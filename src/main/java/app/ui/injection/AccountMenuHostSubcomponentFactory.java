package app.ui.injection;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory, whose
 * method the app names a()).
 */
public interface AccountMenuHostSubcomponentFactory extends dagger.android.b_2 {
}
