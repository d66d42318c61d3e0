/*
 * Forwards UI events from campaign lists, hotel room offer rows and hotel screens to the owner
 * object it was built with. The classId chosen at construction decides how the handlers shared by
 * the hotel search and detail screens behave: showError, showTitle, navigateTo, showDialog and
 * onBackPressed take the HotelSearchViewModel path when it is 20 and the HotelDetailViewModel path
 * for any other value. The remaining handlers cast target straight to one owner type, so an
 * instance must be built with the owner matching the events it will receive, or the cast throws
 * ClassCastException. The short methods at the end only delegate to the handlers above them.
 */
package app.hotel.room;

import app.campaign.CampaignFragment;

import app.hotel.HotelDetailFragment;





import app.hotel.roomselection.RoomOfferViewHolder;






import app.campaign.ui.AllCampaignListener;
import app.campaign.ui.CampaignDetailCallback;

import app.campaign3.CampaignListFragment;
import app.campaign3.FunctionObserverAdapter;

import campaign.CampaignUiModel;

import campaign2.CampaignViewModel;

import app.hotel.map.HotelAnalyticsEvent;
import app.hotel.map.HotelEventTracker;
import app.hotel.map.HotelNavigationListener;

import app.hotel.detail.HotelDetailViewModel;

import app.hotel3.HotelSearchViewModel;

import app.hotel.list.HotelOfferActionListener;
import app.hotel.list.PositionPairListener;

import app.ui.campaign.CampaignActionListener;


import app.home.HomeScreenLambda;

import app.dialog.WebContentDialogFragment;

import app.common.model.IntentKeys;


import app.localstorage.SharedPrefsStorage;


import app.settings.RemoteConfigKeys;





import com.cytavex.androidside.R;
import helpers.ShareHelper;
import extensions.ViewExtensions;
import app.currency2.UiUtils;











import kotlin.jvm.internal.Intrinsics;







import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.domain.entity.campaign.CampaignOrderRequest;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;

import java.util.List;



public final class HotelRoomCallbacks implements CampaignActionListener, HotelOfferActionListener, PositionPairListener, HotelNavigationListener, CampaignDetailCallback, AllCampaignListener, dradelor.TicketSelectionConfirmListener {
    // (library interfaces of the merged class are on LibraryRoomCallbackCases: SuccessCallback, CampaignActionListener, HotelOfferActionListener, TabSelectionListener, TabCallback, DialogClickListener, ItemClickListener, ValueChangeListener, PositionPairListener, CursorKeyHandler, SingleSourceFactory, FocusListener, CardInputListener, CancelTicketListener, ApiCallback, KeyEventHandler, ReasonCallback, HotelNavigationListener, CampaignDetailCallback, AllCampaignListener, FormCallback, MapLayerCallback, InsetsCallback, ScrollCallback, AsyncCallback)
    // Selects which of the merged callbacks this instance represents.
    public final int classId;
    /**
     * Owner that handlers act on; its runtime type must match what the invoked handler casts it
     * to: CampaignListFragment, CampaignFragment, HotelDetailFragment, RoomOfferViewHolder,
     * HotelSearchViewModel or HotelDetailViewModel.
     */
    public final Object target;

    /**
     * Pairs a kind with an owner without checking that the owner's type suits that kind.
     */
    public HotelRoomCallbacks(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * Fixes classId at 29 and stores the list as target; in every switch shown, 29 takes the
     * default branch.
     */
    public HotelRoomCallbacks(List list) {
        this.classId = 29;
        this.target = list;
    }

    private final void noOp() {
    }





    /**
     * Builds an order request from campaign i and its order i2, asks the view model to load that
     * order's code, then observes the result; either index out of range throws
     * IndexOutOfBoundsException before anything is loaded.
     */
    public void requestCampaignOrder(int i, int i2) {
        CampaignOrderRequest campaignOrderRequest = new CampaignOrderRequest();
        CampaignListFragment campaignListFragment = (CampaignListFragment) this.target;
        campaignOrderRequest.partnerId = CampaignListFragment.accessCampaigns(campaignListFragment).get(i).partner.id;
        campaignOrderRequest.orderId = CampaignListFragment.accessCampaigns(campaignListFragment).get(i).orderCampaigns.get(i2).orderId;
        CampaignViewModel viewModel = CampaignListFragment.accessViewModel(campaignListFragment);
        // The view model is a late-initialised property, so reading it before assignment throws
        // UninitializedPropertyAccessException; the throw null after it is never reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.loadCampaignOrderCode(campaignOrderRequest);
        CampaignViewModel viewModel2 = CampaignListFragment.accessViewModel(campaignListFragment);
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Dropping the fragment's earlier observers first keeps one observer per fragment, so
        // repeated taps do not stack several callbacks reacting to the same code.
        viewModel2.getCampaignOrderCode().removeObservers(campaignListFragment);
        // The lambda receives the same i and i2, so the loaded code can be matched back to the
        // tapped campaign and order.
        viewModel2.getCampaignOrderCode().observe(campaignListFragment, new FunctionObserverAdapter(new HomeScreenLambda(campaignListFragment, i, i2, 2)));
    }

    /**
     * Opens the partner content in a web dialog only when it is non-empty; TextUtils.isEmpty
     * treats both null and "" as empty, and in that case nothing is shown.
     */
    public void showPartnerContent(int i) {
        CampaignListFragment campaignListFragment = (CampaignListFragment) this.target;
        if (!TextUtils.isEmpty(CampaignListFragment.accessCampaigns(campaignListFragment).get(i).partner.content)) {
            String content = CampaignListFragment.accessCampaigns(campaignListFragment).get(i).partner.content;
            Intrinsics.checkNotNullExpressionValue(content, "content");
            String title = CampaignListFragment.accessCampaigns(campaignListFragment).get(i).partner.title;
            // Content being present does not guarantee a title; a null title throws
            // NullPointerException here, before the dialog is built.
            Intrinsics.checkNotNullExpressionValue(title, "title");
            WebContentDialogFragment webContentDialogFragment = new WebContentDialogFragment();
            Bundle bundle = new Bundle();
            // The dialog reads its HTML source under WEB_VIEW_SOURCE and its heading under
            // "title".
            bundle.putString(IntentKeys.WEB_VIEW_SOURCE, content);
            bundle.putString("title", title);
            webContentDialogFragment.disableFullScreen(false);
            webContentDialogFragment.setSession(campaignListFragment.session);
            webContentDialogFragment.setArguments(bundle);
            // Shown through the parent fragment manager and carrying the list fragment's session.
            webContentDialogFragment.show(campaignListFragment.getParentFragmentManager(), webContentDialogFragment.getTag());
        }
    }

    /**
     * Flips the isShowed flag of campaign i: a tap turns false into true and a second tap turns it
     * back.
     */
    public void toggleCampaignShown(int i) {
        CampaignListFragment campaignListFragment = (CampaignListFragment) this.target;
        CampaignListFragment.accessCampaigns(campaignListFragment).get(i).isShowed = !CampaignListFragment.accessCampaigns(campaignListFragment).get(i).isShowed;
        RecyclerView.Adapter adapter = CampaignListFragment.accessAdapter(campaignListFragment);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Every row is redrawn because the flag lives in the list data and the adapter is not told
        // which position changed.
        adapter.notifyDataSetChanged();
    }





    /**
     * Copies the code of the first order campaign to the clipboard, with a title and a
     * confirmation toast from string resources; the list must be non-null (checkNotNull throws)
     * and non-empty (get(0) throws).
     */
    @Override
    public void onCopyCode(CampaignUiModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Object obj = this.target;
        CampaignFragment campaignFragment = (CampaignFragment) obj;
        Context requireContext = campaignFragment.requireContext();
        List<OrderCampaign> orderCampaigns = data.getOrderCampaigns();
        Intrinsics.checkNotNull(orderCampaigns);
        String code = orderCampaigns.get(0).campaignCode.code;
        String string = ViewExtensions.getString(campaignFragment.requireContext(), R.string.campaign_coupon_title);
        Context requireContext2 = campaignFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        UiUtils.copyToClipboardWithToast(requireContext, code, string, ViewExtensions.getString(requireContext2, R.string.common_campaign_code_copied));
    }



    /**
     * Records the message as a search-tracking event tagged HOTEL_LIST for kind 20 and
     * HOTEL_DETAIL otherwise; when the view model has no tracker the event is silently skipped.
     */
    @Override
    public void showError(String message) {
        switch (this.classId) {
            case 20:
                HotelEventTracker hotelEventCategory = HotelSearchViewModel.getHotelEventCategory((HotelSearchViewModel) this.target);
                if (hotelEventCategory != null) {
                    hotelEventCategory.trackSearch(HotelAnalyticsEvent.HOTEL_LIST, message);
                    return;
                }
                return;
            default:
                HotelEventTracker eventCategory = HotelDetailViewModel.getEventCategory((HotelDetailViewModel) this.target);
                if (eventCategory != null) {
                    eventCategory.trackSearch(HotelAnalyticsEvent.HOTEL_DETAIL, message);
                    return;
                }
                return;
        }
    }

    /**
     * Hands the offer to trackOfferSelected on the fragment's room list view model, which must
     * already be initialised.
     */
    @Override
    public void onOfferDetails(HotelOfferModel hotelOfferModel) {
        Intrinsics.checkNotNullParameter(hotelOfferModel, "hotelOfferModel");
        HotelDetailViewModel hotelRoomListViewModel = HotelDetailFragment.getHotelRoomListViewModel((HotelDetailFragment) this.target);
        if (hotelRoomListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hotelRoomListViewModel");
            throw null;
        }
        hotelRoomListViewModel.trackOfferSelected(hotelOfferModel);
    }


    @Override
    public void onSelectOffer(int i, int i2) {
        ((RoomOfferViewHolder) this.target).selectOffer(i, i2);
    }

    /**
     * Hands the offer to trackOfferView on the fragment's room list view model, which must already
     * be initialised.
     */
    @Override
    public void onOfferFavorite(HotelOfferModel hotelOfferModel) {
        Intrinsics.checkNotNullParameter(hotelOfferModel, "hotelOfferModel");
        HotelDetailViewModel hotelRoomListViewModel = HotelDetailFragment.getHotelRoomListViewModel((HotelDetailFragment) this.target);
        if (hotelRoomListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hotelRoomListViewModel");
            throw null;
        }
        hotelRoomListViewModel.trackOfferView(hotelOfferModel);
    }

    /**
     * Passes the offer together with the fragment's SharedPrefsStorage to onSelectRoom; a null
     * storage throws before the view model is called.
     */
    @Override
    public void onOfferSelect(HotelOfferModel hotelOfferModel) {
        Intrinsics.checkNotNullParameter(hotelOfferModel, "hotelOfferModel");
        HotelDetailFragment hotelDetailFragment = (HotelDetailFragment) this.target;
        HotelDetailViewModel hotelRoomListViewModel = HotelDetailFragment.getHotelRoomListViewModel(hotelDetailFragment);
        if (hotelRoomListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hotelRoomListViewModel");
            throw null;
        }
        SharedPrefsStorage localStorage = hotelDetailFragment.localStorage;
        Intrinsics.checkNotNullExpressionValue(localStorage, "localStorage");
        hotelRoomListViewModel.onSelectRoom(hotelOfferModel, localStorage);
    }

    /**
     * The handicap argument is not used; the screen scrolls to the date layout first and then
     * opens the filter sheet.
     */
    @Override
    public void onHandicapSelect(HotelOffersHandicap hotelOffersHandicap) {
        HotelDetailFragment hotelDetailFragment = (HotelDetailFragment) this.target;
        hotelDetailFragment.scrollToDateLayout();
        hotelDetailFragment.showFilterSheet();
    }







    /**
     * Tracks the passenger selection source, tagged HOTEL_LIST for kind 20 and HOTEL_DETAIL
     * otherwise; skipped when no tracker exists.
     */
    @Override
    public void showTitle(String source) {
        switch (this.classId) {
            case 20:
                HotelEventTracker hotelEventCategory = HotelSearchViewModel.getHotelEventCategory((HotelSearchViewModel) this.target);
                if (hotelEventCategory != null) {
                    hotelEventCategory.trackSelectPassenger(HotelAnalyticsEvent.HOTEL_LIST, source);
                    return;
                }
                return;
            default:
                HotelEventTracker eventCategory = HotelDetailViewModel.getEventCategory((HotelDetailViewModel) this.target);
                if (eventCategory != null) {
                    eventCategory.trackSelectPassenger(HotelAnalyticsEvent.HOTEL_DETAIL, source);
                    return;
                }
                return;
        }
    }

    /**
     * A missing seo name becomes an empty string so ShareHelper always gets a non-null value,
     * alongside the order list and the action-required and recurring flags.
     */
    @Override
    public void shareCampaign(CampaignUiModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        CampaignFragment campaignFragment = (CampaignFragment) this.target;
        String seoName = data.getSeoName();
        if (seoName == null) {
            seoName = "";
        }
        ShareHelper.shareCampaign(campaignFragment, seoName, data.getOrderCampaigns(), data.isActionRequired(), data.isCouponRecuring());
    }

    /**
     * Only kind 20 forwards back presses to the search view model; every other kind ignores them.
     */
    @Override
    public void onBackPressed() {
        switch (this.classId) {
            case 20:
                ((HotelSearchViewModel) this.target).onBackPressed();
                return;
            default:
                return;
        }
    }


    /**
     * Apart from the null check the offer is not used; this only opens the filter sheet.
     */
    @Override
    public void onOfferShare(HotelOfferModel hotelOfferModel) {
        Intrinsics.checkNotNullParameter(hotelOfferModel, "hotelOfferModel");
        ((HotelDetailFragment) this.target).showFilterSheet();
    }

    /**
     * Looks at the first order campaign only: a null list yields null and checkNotNull throws,
     * while an empty list throws from get(0).
     */
    @Override
    public void onOrderCampaign(int i, CampaignUiModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        List<OrderCampaign> orderCampaigns = data.getOrderCampaigns();
        OrderCampaign orderCampaign = orderCampaigns != null ? orderCampaigns.get(0) : null;
        Intrinsics.checkNotNull(orderCampaign);
        // The campaign opens only when that order is in the PENDING state and a partner id is
        // present; otherwise the tap does nothing.
        if (Intrinsics.areEqual(orderCampaign.state, RemoteConfigKeys.PENDING) && data.getPartnerId() != null) {
            CampaignFragment.onCampaignClicked(i, (CampaignFragment) this.target, data);
        }
    }

    /**
     * Tracks the chosen location; the null check runs in each branch before target is cast.
     */
    @Override
    public void navigateTo(String location) {
        switch (this.classId) {
            case 20:
                Intrinsics.checkNotNullParameter(location, "location");
                HotelEventTracker hotelEventCategory = HotelSearchViewModel.getHotelEventCategory((HotelSearchViewModel) this.target);
                if (hotelEventCategory != null) {
                    hotelEventCategory.trackSelectLocation(HotelAnalyticsEvent.HOTEL_LIST, location);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(location, "location");
                HotelEventTracker eventCategory = HotelDetailViewModel.getEventCategory((HotelDetailViewModel) this.target);
                if (eventCategory != null) {
                    eventCategory.trackSelectLocation(HotelAnalyticsEvent.HOTEL_DETAIL, location);
                    return;
                }
                return;
        }
    }

    /**
     * Both dates are checked non-null before the date selection is tracked, tagged HOTEL_LIST for
     * kind 20 and HOTEL_DETAIL otherwise.
     */
    @Override
    public void showDialog(String dep, String arrival) {
        switch (this.classId) {
            case 20:
                Intrinsics.checkNotNullParameter(dep, "dep");
                Intrinsics.checkNotNullParameter(arrival, "arrival");
                HotelEventTracker hotelEventCategory = HotelSearchViewModel.getHotelEventCategory((HotelSearchViewModel) this.target);
                if (hotelEventCategory != null) {
                    hotelEventCategory.trackSelectDates(HotelAnalyticsEvent.HOTEL_LIST, dep, arrival);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dep, "dep");
                Intrinsics.checkNotNullParameter(arrival, "arrival");
                HotelEventTracker eventCategory = HotelDetailViewModel.getEventCategory((HotelDetailViewModel) this.target);
                if (eventCategory != null) {
                    eventCategory.trackSelectDates(HotelAnalyticsEvent.HOTEL_DETAIL, dep, arrival);
                    return;
                }
                return;
        }
    }




    // The names the campaign rows, the room price rows and the hotel screens call (kinds 1, 9, 20, 22).
    public void onCampaignDetailClick(int i) {
        showPartnerContent(i);
    }

    /**
     * A container tap toggles that campaign's expanded state through toggleCampaignShown.
     */
    public void onCampaignContainerClick(int i) {
        toggleCampaignShown(i);
    }

    /**
     * Asking for a new code follows the same pending-state and partner-id rules as
     * onOrderCampaign.
     */
    @Override
    public void onGetNewCode(int i, CampaignUiModel data) {
        onOrderCampaign(i, data);
    }

    /**
     * An item tap shares the campaign, so it needs a CampaignFragment owner.
     */
    @Override
    public void onItemClick(CampaignUiModel data) {
        shareCampaign(data);
    }

    /**
     * first and last reach the view holder's selectOffer unchanged as its two indices.
     */
    @Override
    public void onPositionPair(int first, int last) {
        onSelectOffer(first, last);
    }

    /**
     * Dismissal goes through onBackPressed, so only kind 20 reacts to it.
     */
    @Override
    public void dismiss() {
        onBackPressed();
    }
}
