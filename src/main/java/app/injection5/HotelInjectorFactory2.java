/*
 * Hands out injectors for CampaignListFragment targets. Each call returns a new SwitchingInjector
 * over the held MainActivityInjector, created with the value 3.
 */
package app.injection5;

import app.campaign3.CampaignListFragment;
import app.loading.HotelSearchApi;

public final class HotelInjectorFactory2 implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public HotelInjectorFactory2(MainActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        // A target of any other type fails at this cast with ClassCastException, and the next line
        // rejects a null target.
        CampaignListFragment fragment = (CampaignListFragment)target;
        fragment.getClass();
        return new SwitchingInjector(this.component, 3);
    }
}
