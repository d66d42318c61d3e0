/*
 * Factory that checks its argument is a non-null CampaignTabsFragment and returns a
 * SubcomponentInjector tied to the parent campaigns component.
 */
package app.injection5;

import java.util.Objects;

import app.campaign.CampaignTabsFragment;
import app.injection.BindingInjectorFactoryF;

import dagger.android.AndroidInjector;

public final class ServiceSubcomponentFactory implements BindingInjectorFactoryF {
    public final CampaignsActivityComponent parentComponent;

    public ServiceSubcomponentFactory(CampaignsActivityComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        CampaignTabsFragment frag = (CampaignTabsFragment) object;
        Objects.requireNonNull(frag);

        // The fragment is only checked here, not passed on. The injector receives the parent
        // component and the constant 7.
        return new SubcomponentInjector(parentComponent, 7);
    }
}
