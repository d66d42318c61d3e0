/*
 * Supplies injectors for CampaignListFragment. create rejects a null or wrongly typed argument by
 * casting it and calling getClass. It then returns a SubcomponentInjector over the stored
 * campaigns component with selector 6.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import app.campaign.CampaignListFragment;
import app.injection5.CampaignListInjectorFactory;
public final class CampaignListFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final CampaignsActivityComponent component;

    public CampaignListFragmentInjectorFactory(CampaignsActivityComponent campaignsActivityComponent) {
        this.component = campaignsActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CampaignListFragment) obj).getClass();
        return new SubcomponentInjector(this.component, 6);
    }
}
