/*
 * Builds the injector for an AlertDialogFragment from one of two parent injectors, chosen by
 * caseIndex. Both branches pass 12 as the second argument to the injector they create.
 */
package app.injection5;

import app.ui.modules.ScreenInjectorFactoryT;
import ui.dialog.AlertDialogFragment;

public final class ProfileInjectorFactory implements ScreenInjectorFactoryT {
   public final int caseIndex;
   public final dagger.android.AndroidInjector injector;

   public ProfileInjectorFactory(dagger.android.AndroidInjector injector, int caseIndex) {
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
               ((AlertDialogFragment)instance).getClass();
               // The cast and getClass() call above throw for a non-AlertDialogFragment or null
               // instance before any injector is built.
               return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.injector, 12);
            default:
               ((AlertDialogFragment)instance).getClass();
               return new ScreenInjector((HotelReservationDetailSubcomponent) this.injector, 12);
         }

   }
}
