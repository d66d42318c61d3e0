/*
 * Builds the injector for a CampaignFragment in the campaigns activity graph. create() casts and
 * null-checks the fragment but hands only the held component and a fixed int to
 * SubcomponentInjector.
 */
package app.injection5;

import app.campaign.CampaignFragment;
import app.injection.BindingInjectorFactoryG;

public final class ComponentInjectorFactory2 implements BindingInjectorFactoryG {
    public final CampaignsActivityComponent component;

    public ComponentInjectorFactory2(CampaignsActivityComponent campaignsActivityComponent) {
        this.component = campaignsActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((CampaignFragment) obj).getClass();
        return new SubcomponentInjector(this.component, 8);
    }
}
