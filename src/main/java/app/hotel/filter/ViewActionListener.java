/*
 * Shared click listener that runs one of many screen actions, chosen by kind. primary and
 * secondary hold the two captured objects, and each branch casts them to its own types. The
 * general constructor stores its first argument in secondary and its last in primary; the other
 * constructor fixes kind 1 for a filter layout. Each branch returns after its action, and kinds
 * with no case fall into the default web-view branch.
 */
package app.hotel.filter;

import app.hotel.HotelDetailFragment;

import app.hotel.roomselection.RoomOfferViewHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.RentCarCancellationReasonItemModel;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;
import com.cytavex.androidside.car.ui.payment.RentCarBillingAddressBottomSheetFragment;
import com.cytavex.androidside.car.ui.success.RentCarPaymentSuccessFragment;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.CurrencyOptionsModel;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.LanguageOptionsModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.RoomAttributes;
import com.cytavex.androidside.presentation.screen.home.valrafen.ValraFenFragment;
import com.cytavex.androidside.presentation.screen.hotel.filter.HotelFilterView;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;

import campaign.viewholder.CurrencyOptionViewHolder;
import campaign.viewholder.LanguageOptionViewHolder;
import campaign.viewholder.OrderCampaignViewHolder;
import app.campaign.ui.OnItemCheckedListener;
import app.campaign.ui.OnItemToggleListener;
import app.insurance.BaseFragment;
import app.zalmefen.ActionDispatcher;
import payment.viewholder.BillingAddressViewHolder;
import app.ui.list.ItemListener;
import app.booking.SelectableBillingInfo;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.busticket.BusFeatureDialog;
import app.campaign3.CampaignDetailFragment;
import app.common.model.IntentKeys;
import app.binding.BillingInfoBinding;
import app.binding.CancelReasonBinding;
import app.binding.HotelDetailBinding;
import app.binding.RentCarDetailBinding2;
import app.dialog.WebViewDialogFragment;
import app.passenger.ui.PassengerInfoViewHolder;
import app.pricing2.CancellationPolicyItem;
import app.hotel.filter2.RefundOption;
import app.hotel.roomselection.CancellationPolicyViewHolder;
import app.hotel.roomselection.FavoriteListViewHolder;
import app.hotel.roomselection.HotelCardHolder;
import app.hotel.roomselection.HotelCommentViewHolder;
import app.hotel.roomselection.RoomAttributeListener;
import app.hotel.roomselection.RoomAttributeViewHolder;
import app.journey.model.JourneyListItem;
import app.journeylist.holder.BusFeatureBadgeViewHolder;
import app.journeylist.holder.ForeignBusFeatureBadgeViewHolder;
import app.banner.HotelPaymentResultFragment;
import app.rentcar.reservation.RentCarCancelFragment;
import app.rentcar.reservation.RentCarReservationViewHolder;
import app.currency2.UiUtils;
import app.currency2.LocalizationHelper;
import app.currency2.ShareIntentFactory;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function1;

public final class ViewActionListener implements View.OnClickListener {
    /**
     * Set once at construction and read only by the switch in onClick.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Builds the kind 1 listener, with the layout as primary and the filter view as secondary.
     */
    public ViewActionListener(ConstraintLayout layout, HotelFilterView filterView) {
        this.kind = 1;
        this.primary = layout;
        this.secondary = filterView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        // visibleState and isVisible are read only by kind 6.
        int visibleState = View.VISIBLE;
        boolean isVisible = true;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (kind) {
            case 0:
                HotelFilterView.onFilterClick((HotelFilterView) secondary, (FiltersModel) primary);
                return;
            case 1:
                HotelFilterView.onLayoutClick((ConstraintLayout) primary, (HotelFilterView) secondary);
                return;
            case 2: {
                // Kind 2 moves the hotel photo pager back one page and stops at 0. Position 3
                // becomes 2 and the pager moves there, while position 0 stays 0 and re-selects the
                // first page. The IntRef is changed in place, so anyone else holding it sees the
                // new index.
                IntRef position = (IntRef) secondary;
                BaseFragment fragment = (HotelDetailFragment) primary;
                int element = position.element;
                if (element != 0) {
                    position.element = element - 1;
                }
                ((HotelDetailBinding) fragment.binding).imageViewPagerHotelDetail.getSliderPager().setCurrentItem(position.element);
                return;
            }
            case 3: {
                // The item is marked selected before the listener is called, so the listener sees
                // the updated flag. With no listener the flag still changes.
                BillingAddressViewHolder holder = (BillingAddressViewHolder) secondary;
                ((SelectableBillingInfo) primary).isSelected = true;
                ItemListener listener = holder.listener;
                if (listener != null) {
                    // The position is read at click time, so it follows the holder's current place
                    // in the adapter.
                    int adapterPosition = holder.getAdapterPosition();
                    listener.onItemSelected(adapterPosition);
                }
                return;
            }
            case 4:
                RentCarBillingAddressBottomSheetFragment.validateAndSave((RentCarBillingAddressBottomSheetFragment) secondary, (BillingInfoBinding) primary);
                return;
            case 5:
                RentCarReservationViewHolder.notifyCancelClick((RentCarReservationViewHolder) secondary, (RentCarReservationResponseModel) primary);
                return;
            case 6: {
                // Kind 6 toggles a collapsible body. A VISIBLE body becomes GONE and the icon
                // switches to ic_rent_firm_visible. An INVISIBLE or GONE body becomes VISIBLE with
                // the chevron icon.
                View body = (View) secondary;
                ImageView button = (ImageView) primary;
                if (body.getVisibility() != View.VISIBLE) {
                    isVisible = false;
                }
                body.setVisibility(isVisible ? View.GONE : visibleState);
                button.setImageResource(isVisible ? R.drawable.ic_rent_firm_visible : R.drawable.ic_howto_chevron);
                return;
            }
            case 7: {
                CancelReasonBinding binding = (CancelReasonBinding) secondary;
                ListPopupWindow listPopupWindow = (ListPopupWindow) primary;
                // Only the end drawable is set, with the left, top and bottom slots at 0, before
                // the popup is dismissed.
                binding.textViewReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_hotel_total_price_2, 0);
                listPopupWindow.dismiss();
                return;
            }
            case 8: {
                ObjectRef selectedReason = (ObjectRef) secondary;
                RentCarCancelFragment fragment = (RentCarCancelFragment) primary;
                // The reason is read from the ObjectRef at click time, so a choice made after the
                // listener was built is still seen. A chosen reason is passed on with an empty
                // string as the second argument. With no reason chosen, the fragment just closes.
                RentCarCancellationReasonItemModel element = (RentCarCancellationReasonItemModel) selectedReason.element;
                if (element != null) {
                    fragment.onReasonSelected(element, "");
                }
                fragment.dismiss();
                return;
            }
            case 9: {
                Fragment fragment = (RentCarPaymentSuccessFragment) secondary;
                RentCarDetailBinding2 binding = (RentCarDetailBinding2) primary;
                // Passes the reservation number from the binding's text view, plus the text looked
                // up for the PNR label key, to the clipboard helper.
                UiUtils.copyToClipboard(fragment.requireContext(), binding.txtReservationNo.getText().toString(),
                        LocalizationHelper.getText("payment_result_ticket_pnr_label"));
                return;
            }
            case 12:
                FavoriteListViewHolder.onFavoriteClick((FavoriteListViewHolder) secondary, (FavoriteListModel) primary);
                return;
            case 13: {
                // The function is called directly with no null check, so secondary must be a
                // non-null Function1.
                Function1 function = (Function1) secondary;
                FavoriteListModel model = (FavoriteListModel) primary;
                function.invoke(model);
                return;
            }
            case 14:
                HotelCommentViewHolder.onCommentDetailClick((HotelCommentViewHolder) secondary, (HotelCommentDetailResponse) primary);
                return;
            case 15:
                // For this helper the model comes first and the holder second, unlike the other
                // holder calls.
                HotelCardHolder.onHotelClick((HotelSearchHotelResponseModel) secondary, (HotelCardHolder) primary);
                return;
            case 16: {
                RoomAttributeViewHolder holder = (RoomAttributeViewHolder) secondary;
                RoomAttributes attributes = (RoomAttributes) primary;
                RoomAttributeListener listener = holder.listener;
                // The refund type is checked against the three RefundOption values in turn, and
                // the match picks the popup text key. Any other value shows nothing. The holder's
                // listener is cast to RoomOfferViewHolder, so it must be one.
                int refundType = attributes.refundType;
                RoomOfferViewHolder offerHolder = (RoomOfferViewHolder) listener;
                if (refundType == RefundOption.REFUNDABLE.getValue()) {
                    offerHolder.showPopup("hotel_offer_refundable_popup_text");
                } else if (refundType == RefundOption.NON_REFUNDABLE.getValue()) {
                    offerHolder.showPopup("hotel_offer_non_refundable_popup_text");
                } else if (refundType == RefundOption.REFUNDABLE_OPTION.getValue()) {
                    offerHolder.showPopup("hotel_offer_refundable_option_popup_text");
                }
                return;
            }
            case 17:
                CancellationPolicyViewHolder.showPolicyPopup((CancellationPolicyViewHolder) secondary, (CancellationPolicyItem) primary);
                return;
            case 18:
                RoomOfferViewHolder.onOfferClick((RoomOfferViewHolder) secondary, (CytavexSession) primary);
                return;
            case 19: {
                Fragment fragment = (CampaignDetailFragment) secondary;
                // Builds an intent through ShareIntentFactory from the app name text, the campaign
                // URL and the share text, then starts it from the fragment.
                String shareUrl = (String) primary;
                fragment.startActivity(ShareIntentFactory.createShareIntent(LocalizationHelper.getText("app_name"), shareUrl,
                        LocalizationHelper.getText("share_campaign_info_text")));
                return;
            }
            case 20: {
                GalriBexActivity activity = (GalriBexActivity) secondary;
                String url = (String) primary;
                // Kind 20 opens the URL in a full-screen web view dialog that reuses the
                // activity's session, with the URL in the arguments bundle under WEB_VIEW_URL.
                // getTag is read before the dialog is added, so it is shown with a null tag.
                WebViewDialogFragment dialog = new WebViewDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.WEB_VIEW_URL, url);
                dialog.setFullScreen(true);
                dialog.setSession(activity.session);
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                return;
            }
            case 21: {
                OrderCampaignViewHolder holder = (OrderCampaignViewHolder) secondary;
                OrderCampaign campaign = (OrderCampaign) primary;
                // The click counts only when a listener is set, the state string equals
                // "ActionPending" exactly and the campaign code is valid. Otherwise nothing
                // happens.
                if (holder.onClickListener != null && campaign.state.equals("ActionPending")
                        && campaign.campaignCode.isValid) {
                    holder.onClickListener.onItemClick(holder.getAdapterPosition());
                }
                return;
            }
            case 22: {
                CurrencyOptionViewHolder holder = (CurrencyOptionViewHolder) secondary;
                CurrencyOptionsModel model = (CurrencyOptionsModel) primary;
                // Kind 22 toggles rather than sets. The holder flag flips, the model mirrors it,
                // and the listener gets the position and the new value. For example, false becomes
                // true and onSelectionChanged(position, true) is called.
                boolean selected = !holder.selected;
                holder.selected = selected;
                model.isSelectedCurrrency = selected;
                OnItemCheckedListener onClickListener = holder.onClickListener;
                if (onClickListener != null) {
                    onClickListener.onSelectionChanged(holder.getAdapterPosition(), selected);
                }
                return;
            }
            case 23: {
                LanguageOptionViewHolder holder = (LanguageOptionViewHolder) secondary;
                LanguageOptionsModel model = (LanguageOptionsModel) primary;
                // Same toggle as kind 22, applied to language options and their isSelectedLanguage
                // flag.
                boolean selected = !holder.selected;
                holder.selected = selected;
                model.isSelectedLanguage = selected;
                OnItemToggleListener onClickListener = holder.onClickListener;
                if (onClickListener != null) {
                    onClickListener.onSelectionChanged(holder.getAdapterPosition(), selected);
                }
                return;
            }
            case 24: {
                PassengerInfoViewHolder holder = (PassengerInfoViewHolder) secondary;
                PurchasedFlightTicket ticket = (PurchasedFlightTicket) primary;
                // Both tracking events fire only when a save listener exists, and both are sent
                // before the passenger is handed to that listener.
                if (holder.savePassengerListener != null) {
                    holder.tracker.trackEvent("Flight Ticket", "Clicked Store Passenger");
                    Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
                    holder.savePassengerListener.onSavePassenger(ticket.passenger);
                }
                return;
            }
            case 26: {
                RecyclerView.ViewHolder holder = (BusFeatureBadgeViewHolder) secondary;
                BusFeature feature = (BusFeature) primary;
                // Kinds 26 and 27 open the same feature dialog from the badge's context. It can be
                // dismissed with back or by touching outside it.
                BusFeatureDialog dialog = new BusFeatureDialog(holder.itemView.getContext());
                dialog.busFeature = feature;
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            }
            case 27: {
                RecyclerView.ViewHolder holder = (ForeignBusFeatureBadgeViewHolder) secondary;
                BusFeature feature = (BusFeature) primary;
                BusFeatureDialog dialog = new BusFeatureDialog(holder.itemView.getContext());
                dialog.busFeature = feature;
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            }
            case 28: {
                LocalBroadcastManager broadcaster = (LocalBroadcastManager) secondary;
                Fragment fragment = (HotelPaymentResultFragment) primary;
                // Sends the named local broadcast and then finishes the host activity.
                // requireActivity throws if the fragment is not attached.
                broadcaster.sendBroadcast(new Intent("openFlightTabReceiver"));
                fragment.requireActivity().finish();
                return;
            }
            // Every kind not listed above, including 29 and higher, lands here and expects a
            // ValraFenFragment with a URL.
            default: {
                ValraFenFragment fragment = (ValraFenFragment) secondary;
                String url = (String) primary;
                // Same full-screen web view dialog as kind 20, but the session comes from the
                // fragment and the fragment manager from the fragment's activity.
                WebViewDialogFragment dialog = new WebViewDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.WEB_VIEW_URL, url);
                dialog.setFullScreen(true);
                dialog.setSession(fragment.session);
                dialog.setArguments(bundle);
                FragmentActivity activity = fragment.requireActivity();
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                return;
            }
        }
    }

    /**
     * obj is stored as secondary and obj2 as primary, the reverse of the field order, and i picks
     * the branch.
     */
    public ViewActionListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }
}
