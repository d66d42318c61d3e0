/*
 * A single class that serves several roles, told apart by a kind code fixed at construction: an
 * RxJava Consumer, an item-change callback and a list item action callback. In accept, kinds 1 to
 * 15 forward to a CampaignLambda, 16 handles a 3-D Secure dialog result and 17 sets a tax id
 * validator. Every remaining kind forwards to an AlertsResultHandler. Because target is a plain
 * Object cast per branch, kind and target type must match when an instance is built.
 */
package obdevik;

import app.ui.adapter.OnItemActionListener;

import analytics.FieldValidator;

import app.common.model.MessageStyle;

import app.common.model.PartyRole;

import app.currency2.LocalizationHelper;
import app.insurance.BaseMvpFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.custom.ExtraBaggageLayout;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import campaign2.CampaignLambda;

import validation.FormatValidator;
import validation.ValidationErrors;

import app.obdevik.BillingInfoDialog;
import app.obdevik.PassengerInfoFragment2;
import app.obdevik.ThreeDSecureDialog;

import app.binding.PassengerInfoBinding;

import app.alerts2.AlertsResultHandler;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class PaymentEventHandler implements ItemChangeListener, Consumer, OnItemActionListener {
    /**
     * Only accept reads this. onItemChanged and onItemAction ignore it and rely only on target's
     * type.
     */
    public final int kind;

    public final Object target;

    public PaymentEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemChanged() {
        // onItemChanged only makes sense when target is an ExtraBaggageLayout; any other target throws
        // ClassCastException.
        ExtraBaggageLayout.fireOnItemChanged((ExtraBaggageLayout) target);
    }

    @Override
    public void accept(Object value) {
        // kind selects the wrapped target and how the value is handled
        switch (this.kind) {
         // CampaignViewModel builds kinds 1 to 15. Each of these branches forwards the value
         // unchanged, so the CampaignLambda's own index decides what happens.
         case 1:
          ((CampaignLambda) target).invoke(value);
          return;
         case 2:
          ((CampaignLambda) target).invoke(value);
          return;
         case 3:
          ((CampaignLambda) target).invoke(value);
          return;
         case 4:
          ((CampaignLambda) target).invoke(value);
          return;
         case 5:
          ((CampaignLambda) target).invoke(value);
          return;
         case 6:
          ((CampaignLambda) target).invoke(value);
          return;
         case 7:
          ((CampaignLambda) target).invoke(value);
          return;
         case 8:
          ((CampaignLambda) target).invoke(value);
          return;
         case 9:
          ((CampaignLambda) target).invoke(value);
          return;
         case 10:
          ((CampaignLambda) target).invoke(value);
          return;
         case 11:
          ((CampaignLambda) target).invoke(value);
          return;
         case 12:
          ((CampaignLambda) target).invoke(value);
          return;
         case 13:
          ((CampaignLambda) target).invoke(value);
          return;
         case 14:
          ((CampaignLambda) target).invoke(value);
          return;
         case 15:
          ((CampaignLambda) target).invoke(value);
          return;
         // The value must be an Integer, and only 0 acts. Any other value returns without touching
         // the dialog.
         case 16:
          ThreeDSecureDialog threeDSecureDialog = (ThreeDSecureDialog) this.target;
          if (((Integer) value).intValue() == 0) {
            ((ObdeVikActivity) threeDSecureDialog.requireActivity()).setRepeatAllocationApiCall(true);
            threeDSecureDialog.viewModel.allocateFlight(((ObdeVikActivity) threeDSecureDialog.getContext()).getAllocatedFlightRequestData());
            // The dialog is dismissed before the cancellation message is shown with its localized
            // text and title.
            threeDSecureDialog.dismiss();
            threeDSecureDialog.showMessage(LocalizationHelper.getLocalizedHtml("payment_purchase_cancelled_message"), MessageStyle.ERROR, PartyRole.CLIENT, LocalizationHelper.getLocalizedHtml("payment_purchase_cancelled_title"));
            return;
          } 
          return;
         case 17:
          // The value is read as the tax id text, and its length picks which validator replaces
          // the current one.
          BillingInfoDialog billingInfoDialog = (BillingInfoDialog)this.target;
          // an 11-character tax id gets its own validator, any other length a 10 to 11 length check
          if (((String)value).length() == 11) {
            CytavexInputLayout taxIdNumberInputLayout = billingInfoDialog.binding.taxIdNumberInputLayout;
            billingInfoDialog.getContext();
            ArrayList list = ValidationErrors.tcErrors();
            taxIdNumberInputLayout.setValidator(new FormatValidator(list, 5, (byte) 0));
            return;
          } 
          CytavexInputLayout taxIdNumberInputLayout2 = billingInfoDialog.binding.taxIdNumberInputLayout;
          billingInfoDialog.getContext();
          ArrayList list2 = ValidationErrors.minLengthErrors(10);
          taxIdNumberInputLayout2.setValidator(new FieldValidator(10, 11, list2));
          return;
         // Kinds 19 to 26 end in the same call as the code after the switch. Kind 18, 0 and any
         // other unlisted kind also reach that call.
         case 19:
          ((AlertsResultHandler) target).invoke(value);
          return;
         case 20:
          ((AlertsResultHandler) target).invoke(value);
          return;
         case 21:
          ((AlertsResultHandler) target).invoke(value);
          return;
         case 22:
          ((AlertsResultHandler) target).invoke(value);
          return;
         case 23:
          ((AlertsResultHandler) target).invoke(value);
          return;
         case 24:
          ((AlertsResultHandler) target).invoke(value);
          return;
         case 25:
          ((AlertsResultHandler) target).invoke(value);
          return;
         case 26:
          ((AlertsResultHandler) target).invoke(value);

          return;
        }
        ((AlertsResultHandler) target).invoke(value);
    }

    @Override
    public void onItemAction(int position, Object model) {
        // The target must be a PassengerInfoFragment2 whose binding is a PassengerInfoBinding. The
        // model is cast to Passenger but not read further.
        BaseMvpFragment fragment = (PassengerInfoFragment2) target;
        Passenger passenger = (Passenger) model;
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) ((PassengerInfoBinding) fragment.binding).passengerInfoPassengersRecyclerView.getLayoutManager();
        // Half the gap between the last and first visible positions; for example, 7 and 3 give an
        // offset of 2.
        int mSideItemOffset = (mLayoutManager.findLastVisibleItemPosition() - mLayoutManager.findFirstVisibleItemPosition()) / 2;

        ((PassengerInfoBinding) fragment.binding).passengerInfoPassengersRecyclerView.smoothScrollToPosition(position);
        ((PassengerInfoBinding) fragment.binding).passengerInfoPassengersRecyclerView.setScrollX(mSideItemOffset);
        ((PassengerInfoBinding) fragment.binding).passengerInfoPassengersViewPager.setCurrentItem(position, false);
    }
}
