/*
 * Gives each HotelDetailFragment a new MultiScreenInjector built on the stored
 * FavoriteActivityComponent with 3. The fragment is only cast and null-checked, so null or another
 * type throws first.
 */
package app.injection5;

import app.hotel.HotelDetailFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HotelDetailFragmentSubcomponentBuilder implements AndroidInjector.Factory<Object> {
  public final FavoriteActivityComponent component;

  public HotelDetailFragmentSubcomponentBuilder(final FavoriteActivityComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object obj) {
    HotelDetailFragment dep = (HotelDetailFragment) obj;
    Objects.requireNonNull(dep);

    return new MultiScreenInjector(component, 3);
  }
}
