/*
 * Works in one of two modes, fixed by the constructor used. Built with a PelvoVelSubcomponent
 * parent, it injects MembershipFragment through FragmentMembersInjector2. Built with an injector
 * and caseIndex, it injects SignUpFragment. create() tells the modes apart only by whether parent
 * is null, so a null parent would send calls down the SignUpFragment path.
 */
package app.injection5;

import app.injection5.MembershipSubcomponentFactory;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;

public final class MembershipInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final PelvoVelSubcomponent parent;

    public MembershipInjectorFactory(PelvoVelSubcomponent membershipActivityInjector) {
        this.parent = membershipActivityInjector;
        // Placeholders for the other mode; create() reads them only when parent is null.
        this.caseIndex = -1;
        this.injector = null;
    }

    /** With this constructor it is the two-way SignUpFragment factory (from the .2 piece). */
    public final int caseIndex;
    public final dagger.android.AndroidInjector injector;

   public MembershipInjectorFactory(dagger.android.AndroidInjector injector, int caseIndex) {
      super();
      // This null is what create() tests to choose the SignUpFragment path.
      this.parent = null;
      this.caseIndex = caseIndex;
      this.injector = injector;
   }

    @Override // app.ui.modules.MembershipSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        if (this.parent == null) {
            return signUpInjector(obj);
        }
        ((MembershipFragment) obj).getClass();
        // Parent mode: a new injector on each call, with fixed id 2.
        return new FragmentMembersInjector2(this.parent, 2);
    }

   // caseIndex tells which parent component the injector is.
   private dagger.android.AndroidInjector signUpInjector(Object instance) {
         // Only 0 has its own branch; any other caseIndex, including the -1 set by the parent
         // constructor, falls to the default.
         switch(this.caseIndex) {
            case 0:
               ((SignUpFragment)instance).getClass();
               return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.injector, 11);
            default:
               ((SignUpFragment)instance).getClass();
               // The injector must be a HotelReservationDetailSubcomponent here or the cast throws
               // ClassCastException; both branches pass id 11.
               return new ScreenInjector((HotelReservationDetailSubcomponent) this.injector, 11);
         }

   }
}
