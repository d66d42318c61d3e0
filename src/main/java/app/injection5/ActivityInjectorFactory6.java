/*
 * Returns a SubcomponentInjector on the campaigns component, with case index 3, for each
 * CampaignFragment passed in.
 */
package app.injection5;

import app.campaign3.CampaignFragment;

public final class ActivityInjectorFactory6 implements dagger.android.AndroidInjector.Factory {
    public final CampaignsActivityComponent component;

    public ActivityInjectorFactory6(CampaignsActivityComponent parentComponent) {
        this.component = parentComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((CampaignFragment) obj).getClass();
        // A new injector is built per call; a null or non-CampaignFragment argument throws before
        // this line.
        return new SubcomponentInjector(this.component, 3);
    }
}
