package app.injection5;

import elements.ElementsInjectorFactory;
import route.RouteActivity;
import routebuilders.RouteInjectorBuilder;

public final class RouteInjectorFactory implements dagger.android.b_2 {
    @Override
    public final dagger.android.c_2 a(Object obj) {
        ((RouteActivity) obj).getClass();
        // 20 selects the RouteActivity branch in ElementsInjectorFactory.
        return new ElementsInjectorFactory(20);
    }
}
