/*
 * Builds a new WebViewActivitySubcomponent for each WebViewActivity passed to create, after
 * getClass and the cast reject null or another type. The subcomponent gets the stored
 * AppComponent, new WebViewActivityModule and LoadingModule instances, and the activity itself.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity;

import app.loading.LoadingModule;
import activitymodules.WebViewActivityModule;

public final class WebViewActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public WebViewActivityInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        ((WebViewActivity) object).getClass();
        return new WebViewActivitySubcomponent(this.component, new WebViewActivityModule(), new LoadingModule(), (WebViewActivity) object);
    }
}
