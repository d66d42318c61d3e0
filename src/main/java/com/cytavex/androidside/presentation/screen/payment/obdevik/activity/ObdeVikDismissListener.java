/*
 * Unchecks the Masterpass add-card check box when a dialog this listener is attached to is
 * dismissed.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.content.DialogInterface;


import kotlin.jvm.internal.Intrinsics;
public final class ObdeVikDismissListener implements DialogInterface.OnDismissListener {

   public final ObdeVikActivity host;
   /**
    * The selector is stored and switched on, but each branch runs the same code, so every value
    * gives the same result.
    */
   public final int selector;

   public ObdeVikDismissListener(ObdeVikActivity host, int selector) {
      this.selector = selector;
      this.host = host;

   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      switch (selector) {
         case 0: {
            ObdeVikActivity this$0 = host;
            // Throws from checkNotNullParameter if the listener was built with a null host.
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.binding.masterpassAddCardCheckBox.setChecked(false);
            break;
         }
         default: {
            ObdeVikActivity this$0 = host;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.binding.masterpassAddCardCheckBox.setChecked(false);
            break;
         }
      }
   }
}
