/*
 * Dispatches clicks on the payment activity to one of fourteen actions, chosen by the selector set
 * at construction. The actions cover the Masterpass card, the insurance box, text links, voucher
 * entry and removal, the passenger picker, the contact phone code spinner, the showDradeLorDetails
 * panel and two VoucherDialog variants. Most cases delegate to static or instance methods of
 * ObdeVikActivity, and the listener holds no state beyond the host and the selector.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.view.View;
import android.widget.TextView;

import app.busticket.VoucherDialog;
import app.hotel.SpinnerSelectionListener;

import kotlin.jvm.internal.Intrinsics;
public final class ObdeVikClickListener implements View.OnClickListener {

   public final ObdeVikActivity host;
   // Picks which click handler this listener runs.
   public final int selector;

   public ObdeVikClickListener(ObdeVikActivity host, int selector) {
      this.selector = selector;
      this.host = host;

   }

   @Override
   public void onClick(View view) {
      switch (selector) {
         case 0:
            ObdeVikActivity.onMasterpassCardClick(host);
            break;
         case 1:
            ObdeVikActivity.toggleInsuranceCheckBox(host);
            break;
         case 2: {
            ObdeVikActivity this$0 = host;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(view, "v");
            // Selectors 2, 3 and 4 run the same code; the clicked view must be a TextView, or the
            // cast throws ClassCastException.
            this$0.handleTextClick((TextView) view);
            break;
         }
         case 3: {
            ObdeVikActivity this$0 = host;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(view, "v");
            this$0.handleTextClick((TextView) view);
            break;
         }
         case 4: {
            ObdeVikActivity this$0 = host;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(view, "v");
            this$0.handleTextClick((TextView) view);
            break;
         }
         case 5:
            ObdeVikActivity.removeVoucher(host);
            break;
         case 6:
            ObdeVikActivity.toggleVoucherSection(host);
            break;
         case 7:
            ObdeVikActivity.showPassengerPicker(host);
            break;
         case 8:
            ObdeVikActivity.applyVoucherCode(host);
            break;
         case 9: {
            ObdeVikActivity activity = host;
            // The spinner opens first, and then a new SpinnerSelectionListener replaces its item
            // listener on every click.
            activity.passengerInfoBinding.contactPhoneCodeSpinner.performClick();
            activity.passengerInfoBinding.contactPhoneCodeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(7, activity));
            break;
         }
         case 10: {
            ObdeVikActivity this$0 = host;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Selector 10 passes false and selector 11 passes true; nothing else differs between
            // them.
            this$0.showDradeLorDetails(false);
            break;
         }
         case 11: {
            ObdeVikActivity this$0 = host;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.showDradeLorDetails(true);
            break;
         }
         case 12: {
            // VoucherDialog is built with 0 here and with 2 in the default branch; both turn off
            // cancelling, so neither a back press nor a touch outside dismisses the dialog.
            VoucherDialog voucherDialog = new VoucherDialog(host, 0);
            voucherDialog.setCancelable(false);
            voucherDialog.setCanceledOnTouchOutside(false);
            voucherDialog.show();
            break;
         }
         default: {
            ObdeVikActivity this$0 = host;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Any selector above 12 lands here.
            VoucherDialog voucherDialog = new VoucherDialog(this$0, 2);
            voucherDialog.setCancelable(false);
            voucherDialog.setCanceledOnTouchOutside(false);
            voucherDialog.show();
         }
      }
   }
}
