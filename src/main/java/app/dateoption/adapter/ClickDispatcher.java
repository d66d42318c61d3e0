/*
 * Routes one View.OnClickListener to many unrelated click actions. The constructor stores an owner
 * object, an integer type and an item, and onClick switches on the type, casts owner and item to
 * the types that case expects, and calls into them. Nothing is checked when the listener is built,
 * so a type paired with the wrong objects fails with a ClassCastException only on click. Several
 * cases first test an optional listener and do nothing when it is null. Types with no case of
 * their own, such as 2, go to the default branch.
 */
package app.dateoption.adapter;

import android.os.Bundle;
import android.view.View;

import adapters.BannerClickListener;
import adapters.BannerClickListener2;

import app.banner3.BannerViewHolder;
import app.banner3.GaldaVikBannerViewHolder;
import app.binding.ValsanixCheckBinding;
import app.binding.RentCarItemBinding;
import app.bus.BusFeatureViewHolder;
import app.zalmefen.ActionDispatcher;
import app.campaign4.PrivateCampaignsFilterModel;
import app.campaign4.PrivateCampaignsModel;
import app.cards2.CardSelectListener;
import app.carlist.CarListAdapter;
import app.carlist.CarListToCarListMapAction;
import app.carlist.CarListToFeatureInfoDialogAction;
import app.carlist.RentCarDetailViewHolder;
import app.carlist.VehicleViewHolder;
import app.carlist.VendorLocationViewHolder;
import app.common.model.IntentKeys;
import app.currency2.MasterpassUtils;
import app.valsanix.ValsanixOtpDialog;
import app.flight.journey2.DradeLorViewHolder;
import app.flight.journey2.JourneySummaryViewHolder;
import app.hotel.list.PriceFilterViewHolder;
import app.hotel.list.RecommendedDateViewHolder;
import app.payment.masterpass.MasterpassCardListFragment;
import app.rentcar.comments.CommentHeaderViewHolder;
import app.rentcar.comments.CommentsAdapter;
import app.ticket.TicketConstants;
import app.ticket.list.TicketManagementAdapter;
import app.ui.installment.CardViewHolder;

import androidx.core.os.BundleKt;

import busticket.BusTicketManagementMenuItem;

import ui.campaign.TabItemViewHolder;
import ui.campaign.CampaignPagerAdapter;

import car.filters.ui.FilterItemViewHolder;

import app.payment.ui.CardPaymentOptionViewModel;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.mirovia.turkiye.models.account.CardModel;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.RentalConditions;
import com.cytavex.androidside.car.data.model.Vehicle;
import com.cytavex.androidside.car.data.model.VehicleFeature;
import com.cytavex.androidside.car.data.model.Vendor;
import com.cytavex.androidside.car.data.model.VendorOfficeLocation;
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;
import com.cytavex.androidside.domain.entity.Banner;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.domain.model.Price;
import com.cytavex.androidside.domain.model.hotel.HotelRecommendedDateModel;
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.payment.masterpass.adapter.MasterpassCardViewHolder;

import checkout.cards.CardItem;

import app.ui.cards.MasterpassCardListener;

import androidx.navigation.Navigation;

import ticket.ui.QuavaDexViewHolder;

import room.PassengerRoomModel;

import app.ui.hotelsearch.PassengerRoomViewHolder;

// Shared click listener for several adapters; the type selects the action.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the case in onClick; being final, it makes one instance perform the same action on
     * every click.
     */
    public final int type;
    /**
     * Usually the adapter, view holder or activity that reacts. In cases 16, 18, 22, 23, 24 and
     * the default branch the roles swap: owner holds the data model or binding, and item holds the
     * view holder or fragment.
     */
    public final Object owner;
    /**
     * Captured when the listener is built, so a click passes this value even if the view shows
     * other data later, unless a new listener has replaced this one.
     */
    public final Object item;

    /**
     * Argument order is owner, type, item, which differs from the field order.
     */
    public ClickDispatcher(Object obj, int i, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.item;
        Object obj2 = this.owner;
        switch (i) {
            // Date option tile, set up by PriceViewHolder.bind: passes the clicked Price together
            // with the adapter's alternative date type to the adapter's item click callback.
            case 0:
                DateOptionAdapter dateOptionAdapter = (DateOptionAdapter) obj2;
                Price price = (Price) obj;
                // A null item stops here with an exception before the callback runs.
                Intrinsics.checkNotNullParameter(price, "$model");
                dateOptionAdapter.getOnItemClickListener().invoke(price, dateOptionAdapter.getAlternativeDateType());
                break;
            case 1:
                BusFeatureViewHolder.showMap((BusFeatureViewHolder) obj2, (JourneyStop) obj);
                break;
            // Uses the DradeLorViewHolder from the selectseat package, written out in full because
            // the imported DradeLorViewHolder used in case 8 is a different class.
            case 3:
                com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder.DradeLorViewHolder.toggleOtherFares((com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder.DradeLorViewHolder) obj2, (GaldaVikBrandedFares) obj);
                break;
            // Shows the item string in a web view dialog; case 12 does the same on
            // ZalmeFenActivity.
            case 4:
                ObdeVikActivity obdeVikActivity = (ObdeVikActivity) obj2;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(obdeVikActivity, "this$0");
                obdeVikActivity.showWebViewDialog(str, true);
                break;
            // Does nothing without a listener. Otherwise the listener is cast to b_2, its b field
            // is read as the card list fragment, and the removal is logged before the delete
            // dialog for the card's model opens.
            case 5:
                MasterpassCardViewHolder masterpassCardViewHolder = (MasterpassCardViewHolder) obj2;
                CardItem cardItem = (CardItem) obj;
                MasterpassCardListener masterpassCardListener = masterpassCardViewHolder.masterpassCardListener;
                if (masterpassCardListener != null) {
                    CardModel cardModel = cardItem.cardModel;
                    MasterpassCardListFragment masterpassCardListFragment = (MasterpassCardListFragment) ((android.support.v4.media.b_2) masterpassCardListener).b;
                    MasterpassUtils.logRemoveClicked(masterpassCardListFragment);
                    MasterpassCardListFragment.showDeleteCardDialog(masterpassCardListFragment, cardModel);
                    break;
                }
                break;
            case 6:
                PassengerRoomViewHolder passengerRoomViewHolder = (PassengerRoomViewHolder) obj2;
                PassengerRoomViewHolder.removeRoom((PassengerRoomModel) obj, passengerRoomViewHolder);
                break;
            case 7:
                JourneySummaryViewHolder.returnWithSelectedLocations((JourneySummaryViewHolder) obj2, (List) obj);
                break;
            // Forwards the selection only when the listener, the response and its position are all
            // present; any of them null makes the click a no-op. The listener is cast to
            // app.hotel.ActionDispatcher, not the imported app.zalmefen one.
            case 8:
                DradeLorViewHolder dradeLorViewHolder = (DradeLorViewHolder) obj2;
                FlightJourneyDetailsResponse flightJourneyDetailsResponse = (FlightJourneyDetailsResponse) obj;
                DradeLorSelectionListener dradeLorSelectionListener = dradeLorViewHolder.dradeLorSelectionListener;
                if (dradeLorSelectionListener != null && flightJourneyDetailsResponse != null) {
                    Integer num = flightJourneyDetailsResponse.position;
                    if (num != null) {
                        int position = num.intValue();
                        ((app.hotel.ActionDispatcher) dradeLorSelectionListener).onFlightSelected(position, flightJourneyDetailsResponse);
                    }
                }
                break;
            case 9:
                TicketManagementAdapter.reportError((TicketManagementAdapter) obj2, (BusTicketManagementMenuItem) obj);
                break;
            case 10:
                TabItemViewHolder.notifyListener((TabItemViewHolder) obj2, (PrivateCampaignsFilterModel) obj);
                break;
            // Hands the campaign to the pager adapter's item click listener; a null item fails the
            // check first.
            case 11:
                CampaignPagerAdapter campaignPagerAdapter = (CampaignPagerAdapter) obj2;
                PrivateCampaignsModel privateCampaignsModel = (PrivateCampaignsModel) obj;
                Intrinsics.checkNotNullParameter(privateCampaignsModel, "$item");
                CampaignPagerAdapter.getItemClick(campaignPagerAdapter).onCampaignClicked(privateCampaignsModel);
                break;
            case 12:
                ZalmeFenActivity zalmeFenActivity = (ZalmeFenActivity) obj2;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(zalmeFenActivity, "this$0");
                zalmeFenActivity.showWebViewDialog(str2, true);
                break;
            // Only with an action listener set: records two analytics events, then sends a new
            // Passenger copied field by field, so the listener never receives the bound object
            // itself. dateOfBirth is copied into birthday, and fields not copied keep a new
            // Passenger's defaults.
            case 13:
                QuavaDexViewHolder quavaDexViewHolder = (QuavaDexViewHolder) obj2;
                Passenger passenger = (Passenger) obj;
                if (quavaDexViewHolder.actionListener != null) {
                    quavaDexViewHolder.activity.trackEventNoLabel("Flight Ticket", "Clicked Store Passenger");
                    Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
                    Passenger passenger2 = new Passenger();
                    passenger2.firstName = passenger.firstName;
                    passenger2.lastName = passenger.lastName;
                    passenger2.govId = passenger.govId;
                    passenger2.passportNo = passenger.passportNo;
                    passenger2.nationality = passenger.nationality;
                    passenger2.gender = passenger.gender;
                    passenger2.birthday = passenger.dateOfBirth;
                    quavaDexViewHolder.actionListener.onPassengerSelected(TicketConstants.ACTION_SAVE_PASSENGER, null, null, passenger2);
                }
                break;
            // Two hops. The holder's listener is cast to app.zalmefen.ActionDispatcher, whose
            // target is a GaldaVikBannerViewHolder. That holder's own listener then gets the
            // banner together with the outer holder's adapter position. A null listener at either
            // hop drops the click.
            case 14:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) obj2;
                Banner banner = (Banner) obj;
                BannerClickListener2 bannerClickListener2 = bannerViewHolder.bannerClickListener;
                if (bannerClickListener2 != null) {
                    ActionDispatcher actionDispatcher = (ActionDispatcher) bannerClickListener2;
                    GaldaVikBannerViewHolder galdaVikBannerViewHolder = (GaldaVikBannerViewHolder) actionDispatcher.target;
                    BannerClickListener bannerClickListener = galdaVikBannerViewHolder.bannerClickListener;
                    if (bannerClickListener != null) {
                        bannerClickListener.onBannerClick(banner, galdaVikBannerViewHolder.getAdapterPosition());
                    }
                }
                break;
            // Passes the option's masterPassCard to the new-card listener, if one is set.
            case 15:
                CardViewHolder cardViewHolder = (CardViewHolder) obj2;
                CardPaymentOptionViewModel cardPaymentOptionViewModel = (CardPaymentOptionViewModel) obj;
                CardSelectListener cardSelectListener = cardViewHolder.newCardListener;
                if (cardSelectListener != null) {
                    cardSelectListener.onCardSelected(cardPaymentOptionViewModel.masterPassCard);
                }
                break;
            // Puts the rental conditions text in a bundle under RENTAL_AGREEMENTS and navigates
            // from the detail fragment to the rental agreements screen through the fragment's
            // NavController.
            case 16:
                RentalConditions rentalConditions = (RentalConditions) obj2;
                RentCarDetailFragment rentCarDetailFragment = (RentCarDetailFragment) obj;
                Bundle bundle = BundleKt.bundleOf(new Pair(IntentKeys.RENTAL_AGREEMENTS, rentalConditions.getText()));
                androidx.navigation.fragment.NavHostFragment.findNavController(rentCarDetailFragment).navigate(R.id.action_rentCarDetailFragment_to_rentalAgreementsDetailFragment2, bundle);
                break;
            case 17:
                CommentHeaderViewHolder.initOrderSpinner((CommentHeaderViewHolder) obj2, (CommentsAdapter) obj);
                break;
            case 18:
                PriceFilterViewHolder.toggleSelection((PriceFilterItemModel) obj2, (PriceFilterViewHolder) obj);
                break;
            case 19:
                RecommendedDateViewHolder.onDateClicked((RecommendedDateViewHolder) obj2, (HotelRecommendedDateModel) obj);
                break;
            case 20:
                ValsanixOtpDialog.confirmPin((ValsanixOtpDialog) obj2, (ValsanixCheckBinding) obj);
                break;
            // Reports the vehicle's vendor id, or -1 when the vehicle has no vendor or the vendor
            // has no id. A vendor id of 42 gives invoke(42), and a vehicle without a vendor gives
            // invoke(-1). Nothing happens without a listener.
            case 21:
                CarListAdapter carListAdapter = (CarListAdapter) obj2;
                Vehicle vehicle = (Vehicle) obj;
                Function1 commentClickListener = CarListAdapter.getCommentClickListener(carListAdapter);
                if (commentClickListener != null) {
                    Vendor vendor = vehicle.getVendor();
                    Integer id = vendor != null ? vendor.getId() : null;
                    commentClickListener.invoke(Integer.valueOf(id != null ? id.intValue() : -1));
                    break;
                }
                break;
            case 22:
                VehicleViewHolder.toggleDetails((RentCarItemBinding) obj2, (VehicleViewHolder) obj);
                break;
            // Opens the feature info dialog with the feature's info text, found through the
            // NavController of the holder's item view.
            case 23:
                VehicleFeature vehicleFeature = (VehicleFeature) obj2;
                RentCarDetailViewHolder rentCarDetailViewHolder = (RentCarDetailViewHolder) obj;
                Intrinsics.checkNotNullParameter(vehicleFeature, "$data");
                CarListToFeatureInfoDialogAction carListToFeatureInfoDialogAction = new CarListToFeatureInfoDialogAction(vehicleFeature.getInfo().getText());
                Intrinsics.checkNotNullExpressionValue(rentCarDetailViewHolder.itemView, "itemView");
                Navigation.findNavController(rentCarDetailViewHolder.itemView).navigate(carListToFeatureInfoDialogAction);
                break;
            // Navigates to the map only when both coordinates are non-zero, and a null coordinate
            // counts as 0. Latitude 41.0 with a null longitude, or any latitude of 0, leaves the
            // click without effect.
            case 24:
                VendorOfficeLocation vendorOfficeLocation = (VendorOfficeLocation) obj2;
                VendorLocationViewHolder vendorLocationViewHolder = (VendorLocationViewHolder) obj;
                Intrinsics.checkNotNullParameter(vendorOfficeLocation, "$data");
                Number number = 0;
                Number latitude = vendorOfficeLocation.getLatitude();
                if (latitude == null) {
                    latitude = number;
                }
                // Compared by numeric value, so an Integer 0 and a Double 0.0 both match here.
                if (latitude.doubleValue() != 0) {
                    Number longitude = vendorOfficeLocation.getLongitude();
                    if (longitude == null) {
                        longitude = number;
                    }
                    if (longitude.doubleValue() != 0) {
                        CarListToCarListMapAction carListToCarListMapAction = new CarListToCarListMapAction(vendorOfficeLocation);
                        Intrinsics.checkNotNullExpressionValue(vendorLocationViewHolder.itemView, "itemView");
                        Navigation.findNavController(vendorLocationViewHolder.itemView).navigate(carListToCarListMapAction);
                    }
                }
                break;
            // Also taken by type 2 and any other type without a case; owner is passed on uncast.
            default:
                FilterItemViewHolder.bindFilter(obj2, (FilterItemViewHolder) obj);
                break;
        }
    }

    /**
     * Sets type 9, the ticket report case, whatever int is passed.
     */
    public ClickDispatcher(TicketManagementAdapter ticketManagementAdapter, int i, BusTicketManagementMenuItem busTicketManagementMenuItem) {
        this.type = 9;
        this.owner = ticketManagementAdapter;
        this.item = busTicketManagementMenuItem;
    }
}
