/*
 * Routes one-argument callbacks from several screens through a single Function1: kind chooses the
 * branch and target is the screen object that branch acts on. Both are fixed in the constructor,
 * and invoke reads them on every call. Each handled branch casts target and the argument to the
 * types it expects, updates that screen's views, adapter, list or stream, and returns Unit. Any
 * other kind returns Unit and does nothing. Pairing a kind with a target or argument of another
 * type fails with ClassCastException at the cast.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HotelPnrSearchBinding2;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.car.ui.list.map.CarListMapFragment;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.domain.entity.campaign.Partner;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.hotel.PelvoVelPassengerFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * A single Function1 implementation that dispatches to different behavior based on the kind integer.
 */
public final class CallbackDispatcher extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Only 5, 7, 8, 9, 10, 11, 12, 16 and 17 do any work; any other
     * value makes invoke return Unit with no effect.
     */
    public final int kind;
    /**
     * The screen the chosen branch acts on. Its runtime type must match the cast for that kind,
     * such as CarListMapFragment for 5 or CampaignFragment for 7, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        // Records an arity of one, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1) {
        // Each case returns Unit on success; the failure paths throw from the Intrinsics checks
        // instead of returning.
        switch (kind) {
            // Acts only on a success state when the fragment already has a map. It copies the
            // office locations from the view model into the fragment, zeroes the map padding and
            // hides the detail card. Any other state, or no map yet, leaves the screen unchanged.
            case 5: {
                app.network.ResourceState state = (app.network.ResourceState) arg1;
                CarListMapFragment fragment = (CarListMapFragment) target;
                if (state instanceof app.network.ResourceState.SuccessState) {
                    if (CarListMapFragment.getMapOf(fragment) != null) {
                        if (CarListMapFragment.getMapOf(fragment) != null) {
                            app.carlist.RentCarListViewModel viewModel = CarListMapFragment.getViewModelOf(fragment);
                            if (viewModel != null) {
                                fragment.setOfficeLocations(viewModel.getOfficeLocations());
                            } else {
                                // A null view model throws UninitializedPropertyAccessException
                                // here, so the padding and card steps after it never run.
                                Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
                            }
                        }
                        fragment.requireBinding().mapView.setPadding(0,
                                0, 0, 0);
                        MaterialCardView materialCardView =
                                fragment.requireBinding()
                                        .materialCardViewDetail;
                        Intrinsics.checkNotNullExpressionValue(materialCardView, "materialCardViewDetail");
                        extensions.ViewExtensions.setGone(materialCardView);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            // Maps each campaign to a CampaignUiModel and replaces the adapter's items with them.
            // It then shows either the list or the empty-state layout, and finally clears the
            // search.
            case 7: {
                CampaignResponse response = (CampaignResponse) arg1;
                app.campaign.CampaignFragment fragment = (app.campaign.CampaignFragment) target;
                // A null response throws here, before any mapping happens.
                Intrinsics.checkNotNull(response);
                java.util.List<Campaign> campaigns = response.campaigns;
                Intrinsics.checkNotNullExpressionValue(campaigns, "campaigns");
                Iterable<Campaign> campaignIterable = campaigns;
                java.util.List<campaign.CampaignUiModel> uiModels = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(campaignIterable, 10));
                for (Campaign campaignItem : campaignIterable) {
                    // Each campaign must have a partner; its title and id become the first two
                    // fields of the UI model.
                    Partner partner = campaignItem.partner;
                    String title = partner.title;
                    Integer id = partner.id;
                    String seoName = campaignItem.seoName;
                    java.util.List<KeyValueModelTwoType<String, List<String>>> activeVerticales =
                            campaignItem.activeVerticalsWithFlowInfo;
                    java.util.List<KeyValueModelTwoType<String, String>> images = campaignItem.images;
                    Boolean hasCoupon = campaignItem.hasCoupon;
                    String couponCode = campaignItem.couponCode;
                    String expireDateTime = campaignItem.deactivationTime;
                    java.util.List<OrderCampaign> orderCampaigns = campaignItem.orderCampaigns;
                    Boolean isActionRequired = campaignItem.actionRequired;
                    // actionRequired and isCouponRecuring must be non-null, because they are
                    // unboxed into primitives. A null in either throws and aborts the whole
                    // mapping, while hasCoupon stays a nullable Boolean.
                    Intrinsics.checkNotNullExpressionValue(isActionRequired, "actionRequired");
                    boolean actionRequired = isActionRequired;
                    Boolean isCouponRecurring = campaignItem.isCouponRecuring;
                    Intrinsics.checkNotNullExpressionValue(isCouponRecurring, "isCouponRecuring");
                    boolean couponRecurring = isCouponRecurring;
                    uiModels.add(new campaign.CampaignUiModel(title, id, seoName,
                            activeVerticales, images, hasCoupon, couponCode, expireDateTime,
                            orderCampaigns, actionRequired, couponRecurring));
                }
                app.ui.base.BaseRecyclerAdapter adapterInstance =
                        app.campaign.CampaignFragment.getAdapter(fragment);
                // An unset adapter throws UninitializedPropertyAccessException naming "adapter".
                // The throw null after each such check is never reached, because the intrinsic
                // call already throws.
                if (adapterInstance != null) {
                    adapterInstance.replaceItems(uiModels);
                    app.ui.base.BaseRecyclerAdapter campaignAdapter =
                            app.campaign.CampaignFragment.getAdapter(fragment);
                    if (campaignAdapter != null) {
                        campaignAdapter.notifyDataSetChanged();
                        // Exactly one of the recycler view and the empty layout ends up visible:
                        // an empty result shows the empty layout, anything else shows the list.
                        if (uiModels.isEmpty()) {
                            CytavexRecyclerView recyclerView =
                                    fragment.binding.campaignRecyclerViewId;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "campaignRecyclerViewId");
                            extensions.ViewExtensions.hide(recyclerView);
                            LinearLayout emptyLayout =
                                    fragment.binding.linearLayoutEmptyState;
                            Intrinsics.checkNotNullExpressionValue(emptyLayout, "linearLayoutEmptyState");
                            extensions.ViewExtensions.show(emptyLayout);
                        } else {
                            CytavexRecyclerView recyclerView =
                                    fragment.binding.campaignRecyclerViewId;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "campaignRecyclerViewId");
                            extensions.ViewExtensions.show(recyclerView);
                            LinearLayout emptyLayout =
                                    fragment.binding.linearLayoutEmptyState;
                            Intrinsics.checkNotNullExpressionValue(emptyLayout, "linearLayoutEmptyState");
                            extensions.ViewExtensions.hide(emptyLayout);
                        }
                        // clearSearch runs on both the empty and non-empty paths, only after the
                        // new items are in the adapter.
                        fragment.clearSearch();
                        return kotlin.Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }

            // Hides the list view, builds a share link from the favorite list's code and starts a
            // share chooser intent for it.
            case 8: {
                FavoriteListModel model = (FavoriteListModel) arg1;
                // A null model throws before the fragment is touched.
                Intrinsics.checkNotNullParameter(model, "model");
                app.hotel.HotelFavoriteFragment2 fragment = (app.hotel.HotelFavoriteFragment2) target;
                app.hotel.HotelFavoriteFragment2.Companion companion =
                        app.hotel.HotelFavoriteFragment2.Companion;
                fragment.binding.listview.setVisibility(View.GONE);
                // The share link is built from the list's code (as FavoriteShareClickListener shares it)
                String shareLink = fragment.getFavoriteViewModel().createShareLink(model.getCode());
                // The intent gets the app name, the link and a share-ticket label, in that order,
                // with both texts looked up by key through getLocalizedHtml.
                Intent intent = app.currency2.ShareIntentFactory.createShareIntent(
                        app.currency2.FlightTextUtils.getLocalizedHtml("app_name"), shareLink,
                        app.currency2.FlightTextUtils.getLocalizedHtml("hotel_payment_result_share_ticket_label"));
                fragment.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                // Accepts any Number and truncates it with intValue; for example 3.7 becomes 3
                // before it reaches the report-dialog callback.
                int value = ((Number) arg1).intValue();
                ((app.hotel.HotelCommentDetailFragment) target).getShowReportDialog().invoke(value);
                return kotlin.Unit.INSTANCE;
            }

            // Starts TrackEventCoroutine for the event on IODispatcher in the fragment's lifecycle
            // scope, then returns right away without waiting for the tracking to finish.
            case 10: {
                app.analytics.events.AnalyticsEvent event = (app.analytics.events.AnalyticsEvent) arg1;
                Intrinsics.checkNotNullParameter(event, "event");
                app.hotel.HotelImagesFragment fragment = (app.hotel.HotelImagesFragment) target;
                kotlinx.coroutines.CoroutineScope scope = app.common.ErrorMessageFormatter.getLifecycleScope(fragment);
                app.coroutines.CoroutineLauncher.launch(scope, app.coroutines.io.IODispatcher.INSTANCE, null,
                        new app.hotel.TrackEventCoroutine(event, fragment, null), 2);
                return kotlin.Unit.INSTANCE;
            }

            // Replaces the fragment's room list and writes the passenger summary. It then restyles
            // the summary: only exactly one adult with no other passenger type gets the bold,
            // upper-cased style.
            case 11: {
                java.util.List<room.PassengerRoomModel> roomModels =
                        (java.util.List<room.PassengerRoomModel>) arg1;
                Intrinsics.checkNotNullParameter(roomModels, "list");
                app.hotel.EditHotelReservationFragment fragment = (app.hotel.EditHotelReservationFragment) target;
                // Mutates the held list in place rather than replacing it. If roomModels is that
                // same list object, clear empties it first and both end up empty.
                app.hotel.EditHotelReservationFragment.getPassengerRoomModelList(fragment).clear();
                app.hotel.EditHotelReservationFragment.getPassengerRoomModelList(fragment).addAll(roomModels);
                fragment.binding.editHotelReservationPassengerTextView.setText(
                        app.hotel.EditHotelReservationFragment.buildPassengerSummary(roomModels));
                CytavexTextView textView = fragment.binding.editHotelReservationPassengerTextView;
                Intrinsics.checkNotNullExpressionValue(textView, "editHotelReservationPassengerTextView");
                int adultCount = 0;
                int studentCount = 0;
                int kidCount = 0;
                int infantCount = 0;
                int oldCount = 0;
                // Sums each passenger type across all rooms. For example, a room with 1 adult plus
                // a room with 1 adult and 1 child gives adultCount 2 and kidCount 1, so the
                // regular style is chosen.
                for (room.PassengerRoomModel info : roomModels) {
                    adultCount += info.getCounts().getCount("Adult");
                    studentCount += info.getCounts().getCount("Student");
                    kidCount += info.getCounts().getCount("Child");
                    infantCount += info.getCounts().getCount("Infant");
                    oldCount += info.getCounts().getCount("Elderly");
                }
                boolean isEmpty = roomModels.isEmpty();
                int color;
                int typeface;
                int textSize;
                // A single adult gets the upper-cased summary with the alternate font, size and color
                if (!isEmpty && adultCount == 1 && studentCount == 0 && kidCount == 0
                        && infantCount == 0 && oldCount == 0) {
                    typeface = R.font.font_bold;
                    textSize = R.dimen.dimen_text_size;
                    color = R.color.color_owner;
                    // Upper-cases the summary that was just set, using Turkish locale rules, so
                    // "i" becomes "İ". The regular branch keeps the summary's own casing.
                    String textString = textView.getText().toString();
                    Locale locale = new Locale("tr", "TR");
                    String upperText = textString.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
                    textView.setText(upperText);
                } else {
                    typeface = R.font.font_regular;
                    textSize = R.dimen.dimen_text_size_2;
                    color = R.color.color_callback_dispatcher;
                }
                // Without an attached activity, the font, size and color chosen above are not
                // applied, but the upper-casing has already happened.
                Context ctx = fragment.getActivity();
                if (ctx != null) {
                    textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(ctx, typeface));
                    // getDimension returns pixels, so COMPLEX_UNIT_PX stops the size from being
                    // scaled a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimension(textSize));
                    textView.setTextColor(compat.ColorUtils.ContextColors.getColor(ctx, color));
                }
                // The dialog title gets a summary rebuilt from roomModels, not the upper-cased
                // text now shown in the view.
                fragment.getHotelEditReservationDialogListener().showTitle(
                        app.hotel.EditHotelReservationFragment.buildPassengerSummary(roomModels));
                return kotlin.Unit.INSTANCE;
            }

            // Emits on the hasPhoneInputDone stream only when the flag is true and the phone field
            // validates. A false flag, or true with an invalid number, emits nothing.
            case 12: {
                Boolean arg1Bool = (Boolean) arg1;
                PelvoVelPassengerFragment fragment = (PelvoVelPassengerFragment) target;
                // A null flag throws here. Because && short-circuits, validate is called only when
                // the flag is true.
                Intrinsics.checkNotNull(arg1Bool);
                if (arg1Bool && fragment.binding.phoneNumberCheckout.validate()) {
                    PelvoVelPassengerFragment.getHasPhoneInputDone(fragment).onNext(arg1Bool);
                }
                return kotlin.Unit.INSTANCE;
            }

            // On success, hides the cancel/change texts and shows the found reservation as the
            // adapter's only row. For every state, including success, the state layout is then
            // bound to the result.
            case 16: {
                app.network.ResourceState result = (app.network.ResourceState) arg1;
                app.rentcar.reservation.RentCarPnrSearchFragment fragment = (app.rentcar.reservation.RentCarPnrSearchFragment) target;
                if (result instanceof app.network.ResourceState.SuccessState) {
                    CytavexTextView infoView = fragment.binding.cancelOrChangeInfoTextview;
                    Intrinsics.checkNotNullExpressionValue(infoView, "cancelOrChangeInfoTextview");
                    extensions.ViewExtensions.hide(infoView);
                    CytavexTextView headerView = fragment.binding.cancelOrChangeHeaderTextview;
                    Intrinsics.checkNotNullExpressionValue(headerView, "cancelOrChangeHeaderTextview");
                    extensions.ViewExtensions.hide(headerView);
                    app.ui.base.BaseRecyclerAdapter adapter = app.rentcar.reservation.RentCarPnrSearchFragment.getAdapter(fragment);
                    // Success data must be a single RentCarReservationResponseModel; listOf wraps
                    // it into a one-item list that replaces any earlier rows.
                    RentCarReservationResponseModel reservation = (RentCarReservationResponseModel) ((app.network.ResourceState.SuccessState) result).getData();
                    adapter.replaceItems(CollectionsKt.listOf(new app.rentcar.reservation.ReservationUiData(reservation)));
                    app.rentcar.reservation.RentCarPnrSearchFragment.getAdapter(fragment).notifyDataSetChanged();
                }
                app.binding.RentCarPnrSearchBinding binding = fragment.binding;
                // If the binding or its state layout is null, only the state-layout update is
                // skipped.
                if (binding != null) {
                    RentCarStateLayout stateLayout = binding.rentCarStateLayout;
                    if (stateLayout != null) {
                        // A null result throws here, even though the success check above simply
                        // skips null.
                        Intrinsics.checkNotNull(result);
                        RentCarStateLayout.bindResource$default(stateLayout, result, null, 4);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            // Success with an empty list shows the empty layout. Non-empty success builds
            // sectioned rows: an upcoming header with its rows, then a past header with its rows.
            // For every result, the state layout is bound at the end.
            case 17: {
                app.network.ResourceState result = (app.network.ResourceState) arg1;
                app.rentcar.reservation.RentCarReservationFragment fragment = (app.rentcar.reservation.RentCarReservationFragment) target;
                if (result instanceof app.network.ResourceState.SuccessState
                        && ((Collection<?>) ((app.network.ResourceState.SuccessState) result).getData()).isEmpty()) {
                    LinearLayout emptyLayout = fragment.binding.linearLayoutEmptyState;
                    Intrinsics.checkNotNullExpressionValue(emptyLayout, "linearLayoutEmptyState");
                    extensions.ViewExtensions.show(emptyLayout);
                    RecyclerView recyclerView = fragment.binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    extensions.ViewExtensions.hide(recyclerView);
                } else if (result instanceof app.network.ResourceState.SuccessState) {
                    String upcomingTitle = extensions.ViewExtensions.getString(fragment,
                            R.string.rent_car_reservations_upcoming_title);
                    app.rentcar.reservation.SectionHeader upcomingHeader = new app.rentcar.reservation.SectionHeader(upcomingTitle);
                    String pastTitle = extensions.ViewExtensions.getString(fragment, R.string.rent_car_reservations_past_title);
                    app.rentcar.reservation.SectionHeader pastHeader = new app.rentcar.reservation.SectionHeader(pastTitle);
                    Object copy = new ArrayList();
                    Iterable reservations = (Iterable) ((app.network.ResourceState.SuccessState) result).getData();
                    Collection upcomingFiltered = new ArrayList();
                    for (Object reservation : reservations) {
                        RentCarReservationResponseModel candidate = (RentCarReservationResponseModel) reservation;
                        // isPast is compared with true, so a null isPast counts as upcoming. For
                        // example, A(false), B(null), C(true) give: upcoming header, A, B, past
                        // header, C.
                        if (!Intrinsics.areEqual(candidate.isPast(), true)) {
                            upcomingFiltered.add(reservation);
                        }
                    }
                    Iterable upcomingSource = (Iterable) upcomingFiltered;
                    Collection upcomingMapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(upcomingSource, 10));
                    for (RentCarReservationResponseModel cast : (Iterable<RentCarReservationResponseModel>) upcomingSource) {
                        upcomingMapped.add(new app.rentcar.reservation.ReservationUiData(cast));
                    }
                    java.util.List<app.rentcar.reservation.ReservationUiData> upcomingItems = (java.util.List<app.rentcar.reservation.ReservationUiData>) upcomingMapped;
                    Iterable all = (Iterable) ((app.network.ResourceState.SuccessState) result).getData();
                    Collection pastFiltered = new ArrayList();
                    for (Object reservation : all) {
                        RentCarReservationResponseModel obj = (RentCarReservationResponseModel) reservation;
                        // Only an isPast of exactly true goes to the past section, so each
                        // reservation lands in exactly one section.
                        if (Intrinsics.areEqual(obj.isPast(), true)) {
                            pastFiltered.add(reservation);
                        }
                    }
                    Iterable allFiltered = (Iterable) pastFiltered;
                    Collection pastMapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(allFiltered, 10));
                    for (RentCarReservationResponseModel cast : (Iterable<RentCarReservationResponseModel>) allFiltered) {
                        pastMapped.add(new app.rentcar.reservation.ReservationUiData(cast));
                    }
                    java.util.List<app.rentcar.reservation.ReservationUiData> pastItems = (java.util.List<app.rentcar.reservation.ReservationUiData>) pastMapped;
                    // A section's header is added only when that section has rows, so an all-past
                    // result starts with the past header.
                    if (!upcomingItems.isEmpty()) {
                        ((java.util.List<Object>) copy).add(upcomingHeader);
                        ((java.util.List<Object>) copy).addAll(upcomingItems);
                    }
                    if (!pastItems.isEmpty()) {
                        ((java.util.List<Object>) copy).add(pastHeader);
                        ((java.util.List<Object>) copy).addAll(pastItems);
                    }
                    app.rentcar.reservation.RentCarReservationFragment.getAdapter(fragment)
                            .replaceItems((java.util.List<?>) copy);
                    app.rentcar.reservation.RentCarReservationFragment.getAdapter(fragment).notifyDataSetChanged();
                    RecyclerView recyclerView = fragment.binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    extensions.ViewExtensions.show(recyclerView);
                    LinearLayout emptyLayout = fragment.binding.linearLayoutEmptyState;
                    Intrinsics.checkNotNullExpressionValue(emptyLayout, "linearLayoutEmptyState");
                    extensions.ViewExtensions.hide(emptyLayout);
                }
                // Bound for every result, including loading and error states that skip both
                // branches above.
                RentCarStateLayout stateLayout2 = fragment.binding.rentCarStateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout2, "rentCarStateLayout");
                Intrinsics.checkNotNull(result);
                RentCarStateLayout.bindResource$default(stateLayout2, result, null, 6);
                return kotlin.Unit.INSTANCE;
            }

            default:
                // The other kinds were lambdas of Compose/list library code (LibraryCallbackCases).
                return kotlin.Unit.INSTANCE;
        }
    }
}
