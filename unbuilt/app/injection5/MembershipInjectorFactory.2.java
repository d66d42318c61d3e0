package app.injection5;

import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;

import app.ui.modules.ScreenInjectorFactoryK;

/**
 * Two-way factory for SignUpFragment: caseIndex 0 expects a hotel images list parent, any other
 * value a reservation detail parent.
 */
public final class MembershipInjectorFactory implements ScreenInjectorFactoryK {
   public final int caseIndex;
   public final dagger.android.c_2 injector;

   public MembershipInjectorFactory(dagger.android.c_2 injector, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.injector = injector;
   }

   // caseIndex tells which parent component the injector is.
   @Override
   public final dagger.android.c_2 a(Object instance) {
         // The injector cast must match caseIndex, else ClassCastException; 11 selects the child
         // case within that parent.
         switch(this.caseIndex) {
            case 0:
               ((SignUpFragment)instance).getClass();
               return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.injector, 11);
            default:
               ((SignUpFragment)instance).getClass();
               return new ScreenInjector((HotelReservationDetailSubcomponent) this.injector, 11);
         }

   }
}
