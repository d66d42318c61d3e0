/*
 * Hands out injectors for CampaignFragment under a MainActivityInjector parent. create casts its
 * argument, which throws ClassCastException for another type and, through getClass,
 * NullPointerException for null. It then returns a new ComponentInjector3 on the parent with the
 * value 0.
 */
package app.injection5;

import app.campaign3.CampaignFragment;

import app.ui.injection.CampaignFragmentSubcomponentFactory;

public final class ConfigFragmentInjectorFactory
        implements CampaignFragmentSubcomponentFactory {
    public final MainActivityInjector parentComponent;

    public ConfigFragmentInjectorFactory(

            MainActivityInjector parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final dagger.android.AndroidInjector
    create(Object instance) {
        ((CampaignFragment) instance).getClass();
        return new ComponentInjector3(
                this.parentComponent, 0);
    }

}
