package app.injection5;

import app.campaign3.CampaignFragment;

public final class ActivityInjectorFactory6 implements dagger.android.b_2 {
    public final CampaignsActivityComponent component;

    public ActivityInjectorFactory6(CampaignsActivityComponent parentComponent) {
        this.component = parentComponent;
    }

    @Override
    public final dagger.android.c_2 a(Object obj) {
        ((CampaignFragment) obj).getClass();
        // Index 3 must be the CampaignFragment branch of SubcomponentInjector.
        return new SubcomponentInjector(this.component, 3);
    }
}
