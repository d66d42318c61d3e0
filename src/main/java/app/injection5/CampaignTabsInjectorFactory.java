/*
 * Turns a CampaignTabsFragment into a new ComponentInjector3 built from the stored
 * MainActivityInjector and 29. The argument is only cast and null-checked: another type throws
 * ClassCastException, and null passes the cast but fails requireNonNull.
 */
package app.injection5;

import app.campaign3.CampaignTabsFragment;
import app.di.injectors.ActivityInjectorFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CampaignTabsInjectorFactory implements ActivityInjectorFactory {
  public final MainActivityInjector mainActivityInjector;

  public CampaignTabsInjectorFactory(MainActivityInjector mainActivityInjector) {
    this.mainActivityInjector = mainActivityInjector;
  }

  @Override
  public AndroidInjector create(Object dep) {
    CampaignTabsFragment delegate = (CampaignTabsFragment) dep;
    Objects.requireNonNull(delegate);

    return new ComponentInjector3(mainActivityInjector, 29);
  }
}
