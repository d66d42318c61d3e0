/*
 * Shows one cancellation-policy row in a room list: bindPolicy sets the title text and background
 * colour, and gives the title a click handler only when a popup listener was supplied.
 * showPolicyPopup is the static entry for the popup. It reaches the room offer through that
 * listener, which must be a RoomOfferViewHolder. It then picks a cancellation dialog or one of two
 * info texts from the refundability of the item and of the selected offer.
 */
package app.hotel.roomselection;

import android.text.Spanned;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.hotel.CancellationDialog;
import app.hotel.filter.ViewActionListener;
import app.pricing2.CancellationPolicyItem;

public final class CancellationPolicyViewHolder extends BaseViewHolder {
    /**
     * Held as a PolicyPopupListener but cast to RoomOfferViewHolder in showPolicyPopup, so any
     * other implementation throws a ClassCastException there.
     */
    private final PolicyPopupListener listener;
    public final ConstraintLayout container;
    public final CytavexTextView titleText;
    public CancellationPolicyViewHolder(View view, PolicyPopupListener policyPopupListener) {
        super(view);
        this.listener = policyPopupListener;
        this.titleText = view.findViewById(R.id.title_cancellation_policy);
        this.container = view.findViewById(R.id.cancellation_policy_container);
    }

    public static void showPolicyPopup(CancellationPolicyViewHolder policyViewHolder, CancellationPolicyItem policyItem) {
        PolicyPopupListener policyListener = policyViewHolder.listener;
        boolean isRefundable = policyItem.refundable;
        RoomOfferViewHolder offerViewHolder = (RoomOfferViewHolder) policyListener;
        // A non-refundable item gets the non-refundable info text. A refundable item whose
        // selected offer is not refundable gets the refundable-option text. When both are
        // refundable, the dialog is built from the first cancellation policy only, and a null or
        // empty policy list shows nothing.
        if(isRefundable) {
            if(offerViewHolder.selectedOffer.isRefundable()){
                if(offerViewHolder.selectedOffer.getCancellationPolicies() != null && !offerViewHolder.selectedOffer.getCancellationPolicies().isEmpty()) {
                    CancellationDialog cancellationDialogSheet = new CancellationDialog();
                    // The dialog cannot be dismissed by back press or by touching outside it.
                    cancellationDialogSheet.setCancelable(false);
                    String includingVatAndService = CurrencyFormatter.formatWithSymbolRounded(offerViewHolder.selectedOffer.getCancellationPolicies().get(0).price.amount);
                    // The due date is parsed as yyyy-MM-dd'T'HH:mm:ss and shown as dd.MM.yyyy,
                    // next to the first policy's price formatted with currency symbol and
                    // rounding.
                    cancellationDialogSheet.setCancellationDetails(DateUtils2.reformatDateString(offerViewHolder.selectedOffer.getCancellationPolicies().get(0).dueDate, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy"), includingVatAndService);
                    cancellationDialogSheet.show(offerViewHolder.activity.getSupportFragmentManager(), cancellationDialogSheet.getTag());
                    return;
                }
                return;
            }
            offerViewHolder.showInfoDialog("hotel_offer_refundable_option_popup_text");
            return;
        }
        offerViewHolder.showInfoDialog("hotel_offer_non_refundable_popup_text");
    }

    @Override
    public final void bind(Object cytavexResponseModel) {
        bindPolicy((CancellationPolicyItem) cytavexResponseModel);
    }

    public final void bindPolicy(CancellationPolicyItem item) {
        Spanned policyTextSpanned = item.title;
        titleText.setText(policyTextSpanned);
        int backgroundColorResId = item.colorResId;
        // colorResId is a resource id, resolved to a colour through the item view's context before
        // use.
        int backgroundColorLocalized = ContextCompat.getColor(itemView.getContext(), backgroundColorResId);
        container.setBackgroundColor(backgroundColorLocalized);

        // Without a listener the title gets no click handler; with one, the handler is built with
        // action kind 17, this holder and the item.
        if (listener != null) {
            titleText.setOnClickListener(new ViewActionListener(this, 17, item));
        }
    }
}
