/*
 * Returns a new ElementsInjectorFactory built with the constant 20 for each RouteActivity, and a
 * null or differently typed argument throws first.
 */
package app.injection5;

import elements.ElementsInjectorFactory;
import route.RouteActivity;
import routebuilders.RouteInjectorBuilder;

public final class RouteInjectorFactory implements dagger.android.AndroidInjector.Factory {
    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((RouteActivity) obj).getClass();
        return new ElementsInjectorFactory(20);
    }
}
