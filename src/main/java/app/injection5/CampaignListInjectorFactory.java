/*
 * Turns a CampaignListFragment into a new SwitchingInjector built from the stored
 * MainActivityInjector and 0. The argument is only cast and null-checked: another type throws
 * ClassCastException, and null passes the cast but fails requireNonNull.
 */
package app.injection5;

import app.campaign.CampaignListFragment;
import app.di.injectors.ReceiverInjectorFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CampaignListInjectorFactory implements ReceiverInjectorFactory {
  public final MainActivityInjector mainActivityInjector;

  public CampaignListInjectorFactory(MainActivityInjector mainActivityInjector) {
    this.mainActivityInjector = mainActivityInjector;
  }

  @Override
  public AndroidInjector create(Object dep) {
    CampaignListFragment delegate = (CampaignListFragment) dep;
    Objects.requireNonNull(delegate);

    return new SwitchingInjector(mainActivityInjector, 0);
  }
}
