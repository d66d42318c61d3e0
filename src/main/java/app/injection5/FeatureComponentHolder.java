package app.injection5;

import app.campaign3.CampaignTabsFragment;

/**
 * Makes the CampaignTabsFragment injector from the main activity component (the default branch of ComponentInjector3).
 */
public final class FeatureComponentHolder implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public FeatureComponentHolder(MainActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        ((CampaignTabsFragment) target).getClass();
        // Branch 29 of ComponentInjector3 serves this fragment; the number must match that switch.
        return new ComponentInjector3(this.component, 29);
    }
}
