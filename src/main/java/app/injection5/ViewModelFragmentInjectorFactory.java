/*
 * Builds the injector for a CampaignTabsFragment. create rejects null or another type, then
 * returns a SwitchingInjector over the stored MainActivityInjector with id 1, the case that sets
 * that fragment's Android injector and app-wide view-model factory.
 */
package app.injection5;

import app.campaign.CampaignTabsFragment;
import app.di.injectors.ViewInjectorFactory;

public final class ViewModelFragmentInjectorFactory implements ViewInjectorFactory {
    public final MainActivityInjector component;

    public ViewModelFragmentInjectorFactory(MainActivityInjector mainActivityInjector) {
        this.component = mainActivityInjector;
    }

    @Override
    public dagger.android.AndroidInjector create(Object object) {
        ((CampaignTabsFragment) object).getClass();
        return new SwitchingInjector(this.component, 1);
    }
}
