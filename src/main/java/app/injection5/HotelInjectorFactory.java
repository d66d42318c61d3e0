/*
 * Hands out injectors for CampaignFragment targets. Each call returns a new SwitchingInjector over
 * the held MainActivityInjector, created with the value 2.
 */
package app.injection5;

import app.campaign.CampaignFragment;
import app.di.injectors.DialogInjectorFactory;

public final class HotelInjectorFactory implements DialogInjectorFactory {
    public final MainActivityInjector component;

    public HotelInjectorFactory(MainActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        CampaignFragment fragment = (CampaignFragment)target;
        // If target is null, getClass() throws NullPointerException here, before any injector is
        // created.
        fragment.getClass();
        return new SwitchingInjector(this.component, 2);
    }
}
