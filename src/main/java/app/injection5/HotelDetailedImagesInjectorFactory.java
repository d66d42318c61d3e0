package app.injection5;

import app.injection.InjectableActivity;
import app.loading.LoadingModule;

import com.cytavex.androidside.presentation.screen.hotel.activity.HotelDetailedImagesListActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one hotel image gallery screen (HotelDetailedImagesListActivity), with new module objects for each instance.
 */
public final class HotelDetailedImagesInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public HotelDetailedImagesInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        HotelDetailedImagesListActivity activity = (HotelDetailedImagesListActivity) instance;
        // A null instance throws here, before any injector is built.
        activity.getClass();
        return new HotelDetailedImagesListSubcomponent(this.component, new InjectableActivity(), new LoadingModule(), activity);
    }
}
