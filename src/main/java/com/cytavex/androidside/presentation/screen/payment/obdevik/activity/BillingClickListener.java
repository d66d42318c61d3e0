/*
 * Routes clicks in the billing section of the host activity to one of four actions, chosen by a
 * selector fixed at construction. The actions are toggling the firm-billing check box, opening the
 * list of saved billing entries, and opening the detail sheet either empty or prefilled with the
 * current billing information. Each sheet gets a BillingResultCallback, and that callback's
 * selector decides how the host's billing state changes when the sheet returns a result.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.os.Bundle;
import android.view.View;

import billing.BillingListSheet;

import app.common.model.IntentKeys;

public final class BillingClickListener implements View.OnClickListener {

   public final ObdeVikBaseActivity host;
   // Picks which billing action this listener runs.
   public final int selector;

   public BillingClickListener(ObdeVikBaseActivity host, int selector) {
      this.selector = selector;
      this.host = host;

   }

   @Override
   public void onClick(View v) {
      // Selector 0 toggles the check box, 1 opens the list, 2 opens an empty detail sheet, and any
      // other value opens the sheet prefilled with the current billing information.
      switch (selector) {
         case 0:
            onClick$lambda$0(host, v);
            break;
         case 1:
            onClick$lambda$3(host, v);
            break;
         case 2:
            onClick$lambda$1(host, v);
            break;
         default:
            onClick$lambda$2(host, v);
            break;
      }
   }

   private void onClick$lambda$3(final ObdeVikBaseActivity this$0, View it) {
      BillingListSheet sheet = new BillingListSheet();
      sheet.setBillingItems(this$0.summaryItems);
      sheet.setCancelable(false);
      // The callback with selector 1 stores the entry picked from the list and displays it,
      // without changing summaryItems or selectedIndex.
      sheet.setResultCallback(new BillingResultCallback(this$0, 1));
      sheet.show(this$0.getSupportFragmentManager(), sheet.getTag());
   }

   private void onClick$lambda$1(final ObdeVikBaseActivity this$0, View it) {
      // A null bundle opens the sheet with no billing data, and selector 3 falls to the callback's
      // default branch, which adds the result as a new entry at the head of summaryItems.
      this$0.showDetailSheet(null, new BillingResultCallback(this$0, 3));
   }

   private void onClick$lambda$0(ObdeVikBaseActivity this$0, View it) {
      // Flips the checked state rather than setting it, so each click alternates the value.
      this$0.billingBinding.billingToFirmCheckBox.setChecked(!this$0.billingBinding.billingToFirmCheckBox.isChecked());
   }

   private void onClick$lambda$2(final ObdeVikBaseActivity this$0, View it) {
      final Bundle bundle = new Bundle();
      // The current billing information goes to the sheet as a JSON string under the
      // BILLING_INFORMATION key; the selector 2 callback then replaces the entry at selectedIndex
      // with the edited result.
      bundle.putString(IntentKeys.BILLING_INFORMATION, this$0.gson.toJson(this$0.billingInformation));
      this$0.showDetailSheet(bundle, new BillingResultCallback(this$0, 2));
   }
}
