/*
 * Supplies injectors for CampaignTabsFragment. create rejects a null or wrongly typed argument by
 * casting it and calling getClass. It then returns a SubcomponentInjector over the stored
 * campaigns component with selector 5.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import app.campaign3.CampaignTabsFragment;
import app.injection5.CampaignTabsInjectorFactory;
public final class CampaignTabsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final CampaignsActivityComponent component;

    public CampaignTabsFragmentInjectorFactory(CampaignsActivityComponent campaignsActivityComponent) {
        this.component = campaignsActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CampaignTabsFragment) obj).getClass();
        return new SubcomponentInjector(this.component, 5);
    }
}
