/*
 * Holds a root layout with a MaterialCardView and two CytavexTextView fields, all given to the
 * constructor and never changed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class VipSupportCardBinding implements ViewBinding {
   /**
    * Declared as View although the constructor only accepts a ConstraintLayout, so getRoot hands
    * callers a View and no method returns it as ConstraintLayout.
    */
   @NonNull
   private final View rootView;

   @NonNull
   public final CytavexTextView vipSupportStatusText;

   @NonNull
   public final MaterialCardView vipSupportUpsellCardView;

   @NonNull
   public final CytavexTextView vipSupportUpsellHeaderLabel;

   /**
    * Parameter order differs from field declaration order: the card comes before the status text,
    * and the two CytavexTextView arguments can be swapped unnoticed.
    */
   public VipSupportCardBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull MaterialCardView vipSupportUpsellCardView,
         @NonNull CytavexTextView vipSupportStatusText,
         @NonNull CytavexTextView vipSupportUpsellHeaderLabel
   ) {
      // Each field is assigned by name, not by position, so the mismatch between parameter and
      // field order has no effect inside the constructor; only the caller's argument order
      // matters.
      this.rootView = rootView;
      this.vipSupportStatusText = vipSupportStatusText;
      this.vipSupportUpsellCardView = vipSupportUpsellCardView;
      this.vipSupportUpsellHeaderLabel = vipSupportUpsellHeaderLabel;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
