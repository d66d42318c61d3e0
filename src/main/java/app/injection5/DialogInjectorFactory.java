/*
 * Creates the injector for a CampaignContainerFragment by handing the held MainActivityInjector to
 * a ComponentInjector3 with selector 22. The argument is only cast and null-checked and is never
 * kept.
 */
package app.injection5;

import java.util.Objects;

import app.campaign.CampaignContainerFragment;
import app.di.injectors.FragmentInjectorFactory;

public final class DialogInjectorFactory implements FragmentInjectorFactory {
    public final MainActivityInjector component;

    public DialogInjectorFactory(MainActivityInjector appSubcomponent) {
        this.component = appSubcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        Objects.requireNonNull((CampaignContainerFragment) obj);
        return new ComponentInjector3(this.component, 22);
    }
}
