/*
 * Routes check-box changes on the payment activity to one of four handlers, chosen by the selector
 * fixed at construction. The handlers cover insurance, the permission approval box, Masterpass,
 * and the total-price toggle, which also receives the button itself.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.widget.CompoundButton;


import kotlin.jvm.internal.Intrinsics;
public final class ObdeVikCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

   public final ObdeVikActivity host;
   // Picks which check box handler this listener runs.
   public final int selector;

   public ObdeVikCheckedChangeListener(ObdeVikActivity host, int selector) {
      this.selector = selector;
      this.host = host;

   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      switch (selector) {
         case 0:
            ObdeVikActivity.onInsuranceCheckBoxChanged(host, isChecked);
            break;
         case 1:
            ObdeVikActivity this$0 = host;
            // checkNotNullParameter throws at once if the host is null.
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Clears the terms box's selected state, which is separate from its checked state, on
            // every change to this box whether it turns on or off.
            this$0.binding.termsAndConditionsCheckBox.setSelected(false);
            if (isChecked) {
               // Each state change is logged twice with the same category, action and label, once
               // through trackEvent and once through trackEventWithFirebase.
               this$0.trackEvent("Flight Checkout", "Permission Approvals", "permission checkbox selected");
               this$0.trackEventWithFirebase("Flight Checkout", "Permission Approvals", "permission checkbox selected");
            } else {
               this$0.trackEvent("Flight Checkout", "Permission Approvals", "permission checkbox not selected");
               this$0.trackEventWithFirebase("Flight Checkout", "Permission Approvals", "permission checkbox not selected");
            }
            break;
         case 2:
            ObdeVikActivity.onMasterpassCheckChanged(host, isChecked);
            break;
         default:
            ObdeVikActivity.onTotalPriceToggled(host, compoundButton, isChecked);
            break;
      }
   }
}
