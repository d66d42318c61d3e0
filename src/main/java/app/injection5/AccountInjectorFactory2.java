/*
 * Builds the injector for a HotelImagesFragment from one of two parent injectors, chosen by
 * caseIndex. Both branches pass 13 as the second argument to the injector they create.
 */
package app.injection5;

import app.hotel.HotelImagesFragment;
import app.ui.modules.ScreenInjectorFactoryX;

public final class AccountInjectorFactory2 implements ScreenInjectorFactoryX {
   public final int caseIndex;
   public final dagger.android.AndroidInjector injector;

   public AccountInjectorFactory2(dagger.android.AndroidInjector injector, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.injector = injector;
   }

   // caseIndex tells which parent component the injector is.
   @Override
   public final dagger.android.AndroidInjector create(Object instance) {
         // Index 0 expects a HotelDetailedImagesListSubcomponent and any other value expects a
         // HotelReservationDetailSubcomponent; a mismatch throws ClassCastException.
         switch(this.caseIndex) {
            case 0:
               ((HotelImagesFragment)instance).getClass();
               // The cast and getClass() call above throw for a non-HotelImagesFragment or null
               // instance before any injector is built.
               return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.injector, 13);
            default:
               ((HotelImagesFragment)instance).getClass();
               return new ScreenInjector((HotelReservationDetailSubcomponent) this.injector, 13);
         }

   }
}
