package app.injection5;

import app.campaign3.CampaignDetailFragment;

/**
 * Makes the CampaignDetailFragment injector from the main activity component.
 */
public final class DialogInjectorFactory2 implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public DialogInjectorFactory2(MainActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        ((CampaignDetailFragment) target).getClass();
        // Branch 1 of ComponentInjector3 serves this fragment; the number must match that switch.
        return new ComponentInjector3(this.component, 1);
    }
}
