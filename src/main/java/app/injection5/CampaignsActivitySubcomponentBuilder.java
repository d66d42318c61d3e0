/*
 * Creates the injector for a CampaignsActivity: create casts the given object, builds a new
 * InjectableActivity binding module and LoadingModule, and hands them with the parent AppComponent
 * to a new CampaignsActivityComponent.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.account.campaign.activity.CampaignsActivity;

import app.injection.InjectableActivity;
import app.loading.LoadingModule;

public final class CampaignsActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public CampaignsActivitySubcomponentBuilder(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        CampaignsActivity campaignsActivity = (CampaignsActivity) obj;
        // getClass() acts as a null check, so a null argument throws NullPointerException before
        // any module is created.
        campaignsActivity.getClass();
        InjectableActivity bindingModule = new InjectableActivity();
        LoadingModule loadingModule = new LoadingModule();
        AppComponent appComponent = this.component;
        return new CampaignsActivityComponent(appComponent, bindingModule, loadingModule, campaignsActivity);
    }
}
