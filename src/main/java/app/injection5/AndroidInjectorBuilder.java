/*
 * Abstract Dagger Android injector builder base; it adds no members or behavior.
 */
package app.injection5;

public abstract class AndroidInjectorBuilder extends dagger.android.AndroidInjector.Builder {
}
