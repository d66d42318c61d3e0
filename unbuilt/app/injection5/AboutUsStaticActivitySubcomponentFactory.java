package app.injection5;

import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;

import app.aboutus.AboutUsStaticModule;
import app.injection5.ScreenInjectorFactory;
import app.loading.LoadingModule;

/**
 * Creates a per-instance injector for AboutUsStaticActivity, with new modules for each activity.
 */
public final class AboutUsStaticActivitySubcomponentFactory implements ScreenInjectorFactory {
    public final AppComponent applicationComponent;

    public AboutUsStaticActivitySubcomponentFactory(AppComponent appComponent) {
        this.applicationComponent = appComponent;
    }

    @Override
    public final dagger.android.c_2 create(Object obj) {
        AboutUsStaticActivity aboutUsStaticActivity = (AboutUsStaticActivity) obj;
        // Forces a NullPointerException when given a null activity, before any module is built.
        aboutUsStaticActivity.getClass();
        return new AboutUsStaticActivitySubcomponent(this.applicationComponent, new AboutUsStaticModule(), new LoadingModule(), aboutUsStaticActivity);
    }
}
