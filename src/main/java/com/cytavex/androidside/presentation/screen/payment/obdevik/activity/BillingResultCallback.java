/*
 * Applies the result map returned by a billing sheet to the host activity's billing state:
 * billingInformation, the summaryItems list of selectable entries, selectedIndex and the
 * isNewBillingAddressAdded flag. The selector, fixed at construction, picks one of four handlers
 * to match how the sheet was opened. Each handler reads the BillingInformation stored under the
 * BILLING_INFORMATION key and, when it is present, displays it through showSelectedBilling.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import analytics.ResultCallback;

import android.view.View;
import app.booking.SelectableBillingInfo;

import app.common.model.IntentKeys;

import app.currency2.FlightTextUtils;

import com.cytavex.androidside.domain.entity.BillingInformation;

import java.util.ArrayList;
import java.util.Map;

public final class BillingResultCallback implements ResultCallback {

   public final ObdeVikBaseActivity host;
   // Picks which billing result handler this callback runs.
   public final int selector;

   public BillingResultCallback(ObdeVikBaseActivity host, int selector) {
      this.selector = selector;
      this.host = host;

   }

   @Override
   public void onResult(Map result) {
      // Selector 0 starts a fresh list with the first entry, 1 shows a pick from the list, 2
      // replaces the selected entry after an edit, and any other value adds a new entry at the
      // front.
      switch (selector) {
         case 0:
            onResult$lambda$0(host, result);
            break;
         case 1:
            onResult$lambda$3(host, result);
            break;
         case 2:
            onResult$lambda$2(host, result);
            break;
         default:
            onResult$lambda$1(host, result);
            break;
      }
   }

   private void onResult$lambda$3(ObdeVikBaseActivity this$0, Map map) {
      // getClass() throws NullPointerException on a null host before any state is touched.
      this$0.getClass();
      if (map != null) {
         // The value is assigned even when it is null, but only a non-null entry is shown.
         this$0.billingInformation = (BillingInformation) map.get(IntentKeys.BILLING_INFORMATION);
         if (this$0.billingInformation != null) {
            this$0.showSelectedBilling(this$0.billingInformation);
         }
      }
   }

   private void onResult$lambda$1(ObdeVikBaseActivity this$0, Map map) {
      this$0.getClass();
      // The key is checked before any list change, so a sheet closed without a result leaves the
      // list and selection as they were.
      if (map != null && map.get(IntentKeys.BILLING_INFORMATION) != null) {
         this$0.billingInformation = (BillingInformation) map.get(IntentKeys.BILLING_INFORMATION);
         ((SelectableBillingInfo) this$0.summaryItems.get(this$0.selectedIndex)).isSelected = false;
         // The entry at the old selectedIndex was unselected on the line above, before this insert
         // shifts it. Example: with three entries and selectedIndex 1, the new entry becomes index
         // 0 of four, the old one moves to index 2, and selectedIndex becomes 0.
         this$0.summaryItems.add(0, new SelectableBillingInfo(this$0.billingInformation, true));
         this$0.selectedIndex = 0;
         this$0.showSelectedBilling(((SelectableBillingInfo) this$0.summaryItems.get(this$0.selectedIndex)).billingInformation);
         this$0.isNewBillingAddressAdded = true;
         // The see-all label is formatted with the new list size, for example four after the
         // insert traced above.
         this$0.billingBinding.billingSeeAllTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("billing_info_see_all"), this$0.summaryItems.size()));
      }
   }

   private void onResult$lambda$2(ObdeVikBaseActivity this$0, Map result) {
      this$0.getClass();
      if (result != null && result.get(IntentKeys.BILLING_INFORMATION) != null) {
         this$0.billingInformation = (BillingInformation) result.get(IntentKeys.BILLING_INFORMATION);
         // Removing and then adding at the same index replaces the edited entry in place, so the
         // list size and selectedIndex stay the same, and the new entry is marked selected.
         this$0.summaryItems.remove(this$0.selectedIndex);
         this$0.summaryItems.add(this$0.selectedIndex, new SelectableBillingInfo(this$0.billingInformation, true));
         this$0.showSelectedBilling(((SelectableBillingInfo) this$0.summaryItems.get(this$0.selectedIndex)).billingInformation);
      }
   }

   private void onResult$lambda$0(ObdeVikBaseActivity this$0, Map result) {
      this$0.getClass();
      if (result == null || result.get(IntentKeys.BILLING_INFORMATION) == null) {
         // Without billing data the firm-billing box is unchecked, so it is not left checked with
         // nothing to show.
         this$0.billingBinding.billingToFirmCheckBox.setChecked(false);
         return;
      }
      this$0.billingBinding.journeyBillingAddressLayout.setVisibility(View.VISIBLE);
      // A new list replaces any earlier summaryItems, so after this handler it holds exactly one
      // entry, selected at index 0.
      this$0.summaryItems = new ArrayList<>();
      this$0.billingInformation = (BillingInformation) result.get(IntentKeys.BILLING_INFORMATION);
      this$0.summaryItems.add(0, new SelectableBillingInfo(this$0.billingInformation, true));
      this$0.selectedIndex = 0;
      this$0.showSelectedBilling(((SelectableBillingInfo) this$0.summaryItems.get(this$0.selectedIndex)).billingInformation);
      this$0.isNewBillingAddressAdded = true;
   }
}
