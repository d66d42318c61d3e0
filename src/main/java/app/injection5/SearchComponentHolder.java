package app.injection5;

import app.campaign.CampaignListFragment;

/**
 * Makes the CampaignListFragment injector from the main activity component.
 */
public final class SearchComponentHolder implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public SearchComponentHolder(MainActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        ((CampaignListFragment) target).getClass();
        // Branch 0 of SwitchingInjector serves this fragment; the number must match that switch.
        return new SwitchingInjector(this.component, 0);
    }
}
