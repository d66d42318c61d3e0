/*
 * Returns a SubcomponentInjector on the campaigns component, with case index 4, for each
 * CampaignDetailFragment. A null or differently typed argument throws before construction.
 */
package app.injection5;

import app.campaign3.CampaignDetailFragment;

public final class SupportInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final CampaignsActivityComponent component;

    public SupportInjectorFactory(CampaignsActivityComponent parentComponent) {
        this.component = parentComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((CampaignDetailFragment) obj).getClass();
        return new SubcomponentInjector(this.component, 4);
    }
}
