package app.injection5;

import app.campaign3.CampaignDetailFragment;
import campaignbuilders.CampaignDetailInjectorBuilder;

public final class SupportInjectorFactory implements dagger.android.b_2 {
    public final ParentComponent component;

    public SupportInjectorFactory(ParentComponent parentComponent) {
        this.component = parentComponent;
    }

    @Override
    public final dagger.android.c_2 a(Object obj) {
        ((CampaignDetailFragment) obj).getClass();
        // Index 4 must be the CampaignDetailFragment branch of SubcomponentInjector.
        return new SubcomponentInjector(this.component, 4);
    }
}
