/*
 * Routes single-argument callbacks through one Kotlin function object. The constructor stores a
 * case number and two captured objects, and each invoke call switches on that number, casting the
 * captured objects and the argument to the types that case needs. Cases 5 to 8 are predicates that
 * test a hotel search result against a filter entry and a selected filter. Case 9 counts matches
 * into a state flow, and cases 11 to 14 update campaign, favourite-list and billing screens. Cases
 * 16 to 19 drive rental cancellation on two reservation screens, case 20 fills the payment success
 * screen, and any other number returns Unit doing nothing.
 */
package app.callback;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.AdditionalServiceFee;
import com.cytavex.androidside.car.data.model.ContractType;
import com.cytavex.androidside.car.data.model.ContractWebViewData;
import com.cytavex.androidside.car.data.model.Driver;
import com.cytavex.androidside.car.data.model.RentCarReservationDetailResponseModel;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;
import com.cytavex.androidside.car.data.model.ReservationVehicle;
import com.cytavex.androidside.car.data.model.ReservationVendor;
import com.cytavex.androidside.car.data.model.ReservationVendorLocation;
import com.cytavex.androidside.car.data.model.VehicleFeature;
import com.cytavex.androidside.car.data.model.VendorAddress;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.car.ui.success.RentCarPaymentSuccessFragment;
import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel;
import com.cytavex.androidside.domain.model.hotel.BoardCategoryModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityThemes;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.ui.base.BaseRecyclerAdapter;
import app.binding.RentCarDetailBinding2;
import app.binding.RentCarEmptyStateBinding;
import app.binding.RentCarPnrSearchBinding;
import app.dialog.BaseDialogFragment;
import app.campaign.CampaignContainerFragment;
import app.car.detail.ImageTextAdapter;
import date.DateFormatUtils;
import extensions.ViewExtensions;
import app.ui.filter.ViewHelpersKt;
import app.hotel.BillingInfoFragment;
import app.hotel.HotelFavoriteFragment2;
import app.hotel.HotelFavoriteFragment;
import app.hotel.filter.ViewActionListener;
import app.ui.collect.PopupDocumentAdapter;
import app.ui.collect.RentCarPaymentSuccessLambda;
import app.rentcar.reservation.FunctionObserver;
import app.rentcar.reservation.FunctionObserver;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.rentcar.reservation.RentCarReservationFragment;
import app.rentcar.reservation.RentCarReservationViewModel;
import app.rentcar.reservation.RentCarSuccessFragment;
import app.network.ResourceState;
import app.network.ResourceState.SuccessState;

// Single-argument callbacks sharing one class; caseId selects the behaviour
public final class RentCarActionInvoker extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Values with no case of their own reach default and have no
     * effect, so whoever creates an instance must pair the number with captured objects of the
     * types that case casts to.
     */
    public final int caseId;
    /**
     * First captured object, cast per case: a filter entry in cases 5 to 8, a mutable state flow
     * in case 9, a BooleanRef in case 11, a fragment in 12, 13, 17, 19 and 20, billing data in
     * case 14 and the cached reasons list in 16 and 18. Only case 14 checks it for null.
     */
    public final Object target;
    /**
     * Second captured object, cast per case: the selected filter in cases 5 to 8, the list to
     * count in case 9, the acting fragment in 11, 14, 16 and 18, the favourite list in 12 and 13,
     * a Bundle in 17 and 19, and the success-screen binding in case 20.
     */
    public final Object extra;

    /**
     * Passing 1 to the Lambda superclass declares arity one, matching Function1. The parameter
     * order here is target, caseId, extra, which differs from the field order above.
     */
    public RentCarActionInvoker(Object target, int caseId, Object extra) {
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Returns a Boolean from cases 5 to 8 and Unit from the rest. A mismatched argument type fails
     * with ClassCastException at the cast, and the Intrinsics parameter checks throw when a case
     * that requires a non-null argument receives null.
     */
    @Override
    public final Object invoke(Object arg) {
        int switchField = this.caseId;
        // Starts true so the predicate cases only have to clear it when nothing matches.
        boolean result = true;
        // Match counter, used only by case 9.
        int i = 0;
        Object extra = this.extra;
        Object target = this.target;
        switch (switchField) {
            // True only when some geo-based location in the result has an id equal to both the
            // entry's id and the selected filter's id. With entry id 3, filter id 3 and locations
            // [1, 3], the loop stops at 3 and returns true. Filter id 4 returns false, since no id
            // can equal both 3 and 4.
            case 5: {
                HotelSearchHotelResponseModel hotelSearchHotelResponseModel = (HotelSearchHotelResponseModel) arg;
                Intrinsics.checkNotNullParameter(hotelSearchHotelResponseModel, "it");
                List<HotelSearchAvabilityGeoBasedLocations> list = hotelSearchHotelResponseModel.geoBasedLocations;
                // A null list is replaced by the empty list, so the scan below needs no separate
                // null branch.
                Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
                HotelSearchAvabilityGeoBasedLocations geoItem = (HotelSearchAvabilityGeoBasedLocations) target;
                HotelFiltersModel filter = (HotelFiltersModel) extra;
                // An empty collection sets false at once without creating an iterator.
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    result = false;
                } else {
                    Iterator it = iterable.iterator();
                    HotelSearchAvabilityGeoBasedLocations element;
                    // The loop repeats while either id differs, so it exits with result still true
                    // only on an element matching both. Running out of elements clears result and
                    // breaks.
                    do {
                        if (!it.hasNext()) {
                            result = false;
                            break;
                        }
                        element = (HotelSearchAvabilityGeoBasedLocations) it.next();
                    } while (element.getId() != geoItem.getId() || element.getId() != filter.getId());
                }
                return Boolean.valueOf(result);
            }
            // Same two-id test as case 5, over the result's board category ids. These are boxed
            // Integers that may be null, and a null entry never matches.
            case 6: {
                HotelSearchHotelResponseModel hotelSearchHotelResponseModel2 = (HotelSearchHotelResponseModel) arg;
                Intrinsics.checkNotNullParameter(hotelSearchHotelResponseModel2, "it");
                List<Integer> list2 = hotelSearchHotelResponseModel2.boardCategoryFilterIds;
                Iterable iterable2 = (Iterable) (list2 == null ? EmptyList.INSTANCE : list2);
                BoardCategoryModel boardCategoryItem = (BoardCategoryModel) target;
                HotelFiltersModel filter2 = (HotelFiltersModel) extra;
                // Only an empty Collection skips the loop. A non-Collection iterable is always
                // scanned.
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    for (Integer element2 : (Iterable<Integer>) iterable2) {
                        int id = boardCategoryItem.getId();
                        // Entries that differ from the board category id are skipped before the
                        // filter id is compared.
                        if (element2 == null || element2.intValue() != id) {
                            continue;
                        }
                        int id2 = filter2.getId();
                        // Returning here keeps result true. Every path that exhausts the list
                        // falls through to the false assignment below.
                        if (element2.intValue() == id2) {
                            return Boolean.valueOf(result);
                        }
                    }
                }
                result = false;
                return Boolean.valueOf(result);
            }
            // Same test as case 6, over facility ids, comparing against a facility entry and the
            // selected filter.
            case 7: {
                HotelSearchHotelResponseModel hotelSearchHotelResponseModel3 = (HotelSearchHotelResponseModel) arg;
                Intrinsics.checkNotNullParameter(hotelSearchHotelResponseModel3, "it");
                List<Integer> list3 = hotelSearchHotelResponseModel3.facilityIds;
                Iterable iterable3 = (Iterable) (list3 == null ? EmptyList.INSTANCE : list3);
                HotelFacilities facilityItem = (HotelFacilities) target;
                HotelFiltersModel filter3 = (HotelFiltersModel) extra;
                // A null facility id list became the empty list above, so it reaches the false
                // assignment without looping.
                if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                    for (Integer element3 : (Iterable<Integer>) iterable3) {
                        int id3 = facilityItem.getId();
                        if (element3 == null || element3.intValue() != id3) {
                            continue;
                        }
                        int id4 = filter3.getId();
                        if (element3.intValue() == id4) {
                            return Boolean.valueOf(result);
                        }
                    }
                }
                result = false;
                return Boolean.valueOf(result);
            }
            // Same test over theme ids, comparing against a theme entry and the selected filter.
            case 8: {
                HotelSearchHotelResponseModel hotelSearchHotelResponseModel4 = (HotelSearchHotelResponseModel) arg;
                Intrinsics.checkNotNullParameter(hotelSearchHotelResponseModel4, "it");
                List<Integer> list4 = hotelSearchHotelResponseModel4.themeIds;
                Iterable iterable4 = (Iterable) (list4 == null ? EmptyList.INSTANCE : list4);
                HotelSearchAvabilityThemes themeItem = (HotelSearchAvabilityThemes) target;
                HotelFiltersModel filter4 = (HotelFiltersModel) extra;
                if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                    for (Integer element4 : (Iterable<Integer>) iterable4) {
                        int id5 = themeItem.getId();
                        if (element4 == null || element4.intValue() != id5) {
                            continue;
                        }
                        int id6 = filter4.getId();
                        if (element4.intValue() == id6) {
                            return Boolean.valueOf(result);
                        }
                    }
                }
                result = false;
                return Boolean.valueOf(result);
            }
            // Adds to the state flow's current number the count of list items that the given
            // condition accepts. With current value 2 and a condition true for two of five items,
            // the flow becomes 4. A null or empty list adds zero.
            case 9: {
                Function1 function1 = (Function1) arg;
                Intrinsics.checkNotNullParameter(function1, "condition");
                kotlinx.coroutines.flow.MutableStateFlow filterNumberState = (kotlinx.coroutines.flow.MutableStateFlow) target;
                // The value is read once before counting and written once after, so the update is
                // a single read followed by a single write.
                int intValue = ((Number) filterNumberState.getValue()).intValue();
                List list5 = (List) extra;
                if (list5 != null) {
                    Iterable<Object> iterable5 = list5;
                    if (!(iterable5 instanceof Collection) || !((Collection) iterable5).isEmpty()) {
                        for (Object element5 : iterable5) {
                            // The increment runs only when the condition returns true. If the
                            // count wraps past the int maximum it turns negative, and the Kotlin
                            // helper throws an ArithmeticException, so the throw after it is never
                            // reached.
                            if ((Boolean) function1.invoke(element5) && ++i < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // With no matches this writes back the unchanged number. A StateFlow compares by
                // equality and does not re-emit an equal value.
                filterNumberState.setValue(intValue + i);
                return Unit.INSTANCE;
            }
            // Acts only when the incoming flag differs from the one remembered in the BooleanRef.
            // It stores the new flag first and then shows campaign content, so repeated identical
            // values do nothing.
            case 11: {
                // Unboxing the argument requires it to be a non-null Boolean.
                boolean booleanValue = (Boolean) arg;
                Ref.BooleanRef booleanRef = (Ref.BooleanRef) target;
                if (booleanRef.element != booleanValue) {
                    booleanRef.element = booleanValue;
                    ((CampaignContainerFragment) extra).showCampaignContent();
                }
                return Unit.INSTANCE;
            }
            // Renames the captured favourite list to the entered name through the fragment's view
            // model. The name must be non-null or the parameter check throws.
            case 12: {
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "name");
                ((HotelFavoriteFragment) target).getHotelFavoriteViewModel().renameFavoriteList((FavoriteListModel) extra, str);
                return Unit.INSTANCE;
            }
            // Same rename as case 12, for the other favourite fragment, which exposes its view
            // model through a different getter.
            case 13: {
                String str2 = (String) arg;
                Intrinsics.checkNotNullParameter(str2, "name");
                ((HotelFavoriteFragment2) target).getFavoriteViewModel().renameFavoriteList((FavoriteListModel) extra, str2);
                return Unit.INSTANCE;
            }
            // Ignores the integer argument. When billing information was captured, it is stored as
            // the dialog result under the billing key and the dialog is closed. When it is null,
            // the dialog stays open and nothing is returned.
            case 14: {
                Integer num = (Integer) arg;
                BaseDialogFragment baseDialogFragment = (BillingInfoFragment) extra;
                BillingInformation billingInformation = (BillingInformation) target;
                if (billingInformation != null) {
                    baseDialogFragment.putResultData(billingInformation, app.common.model.IntentKeys.BILLING_INFORMATION);
                    // The result is put before dismissing, so it is already recorded when the
                    // dialog closes.
                    baseDialogFragment.dismissDialog();
                }
                return Unit.INSTANCE;
            }
            // Shows cancellation reasons for a reservation found through PNR search, loading them
            // first if the captured list is still empty.
            case 16: {
                RentCarReservationResponseModel rentCarReservationResponseModel = (RentCarReservationResponseModel) arg;
                RentCarPnrSearchFragment rentCarPnrSearchFragment = (RentCarPnrSearchFragment) extra;
                Intrinsics.checkNotNullParameter(rentCarReservationResponseModel, "responseModel");
                ArrayList arrayList = (ArrayList) target;
                // An empty list means no reasons are cached yet, so they are requested and
                // observed with the view's lifecycle. The result goes to a dispatcher callback
                // built with case 4, which receives the same list, fragment and response. A
                // non-empty list is reused without another request.
                if (arrayList.isEmpty()) {
                    RentCarReservationViewModel rentCarReservationViewModel = RentCarPnrSearchFragment.getReservationViewModel(rentCarPnrSearchFragment);
                    if (rentCarReservationViewModel != null) {
                        rentCarReservationViewModel.loadCancellationReasons().observe(rentCarPnrSearchFragment.getViewLifecycleOwner(), new FunctionObserver(new LambdaDispatcher(arrayList, rentCarPnrSearchFragment, rentCarReservationResponseModel, 4)));
                    } else {
                        // Reached only when the fragment's view model property was never set,
                        // raising Kotlin's uninitialized-property exception. The throw after it
                        // never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("mRentCarReservationViewModel");
                        throw null;
                    }
                } else {
                    RentCarPnrSearchFragment.showCancellationReasons(rentCarPnrSearchFragment, arrayList, rentCarReservationResponseModel);
                }
                return Unit.INSTANCE;
            }
            // Handles the cancellation result on the PNR search screen. A success carrying true
            // re-runs the search and opens the success dialog with the captured arguments. A
            // success carrying anything else shows a cancellation-failed error, and non-success
            // states skip both.
            case 17: {
                ResourceState resourceState = (ResourceState) arg;
                RentCarPnrSearchFragment rentCarPnrSearchFragment2 = (RentCarPnrSearchFragment) target;
                if (resourceState instanceof SuccessState) {
                    // Comparing with Boolean.TRUE through areEqual treats null data and false
                    // alike as a failed cancellation.
                    if (Intrinsics.areEqual(((SuccessState) resourceState).getData(), Boolean.TRUE)) {
                        rentCarPnrSearchFragment2.onSearchClicked();
                        RentCarSuccessFragment rentCarSuccessFragment = new RentCarSuccessFragment();
                        rentCarSuccessFragment.setArguments((Bundle) extra);
                        // Shown through the child fragment manager with no tag, so the dialog
                        // belongs to this fragment.
                        rentCarSuccessFragment.show(rentCarPnrSearchFragment2.getChildFragmentManager(), null);
                    } else {
                        RentCarPnrSearchBinding pnrSearchBinding = rentCarPnrSearchFragment2.binding;
                        // The binding or its state layout may be null, and in that case the
                        // failure message is simply not shown.
                        if (pnrSearchBinding != null) {
                            RentCarStateLayout rentCarStateLayout = pnrSearchBinding.rentCarStateLayout;
                            if (rentCarStateLayout != null) {
                                String string = ViewExtensions.getString(rentCarPnrSearchFragment2, R.string.rent_car_cancellation_failed);
                                rentCarStateLayout.showError(new ApiErrorException(string));
                            }
                        }
                    }
                }
                // Runs for every state, including success and failure, so the state layout is
                // bound after whichever branch ran above. A null state fails the non-null check
                // before binding.
                RentCarPnrSearchBinding pnrSearchBinding2 = rentCarPnrSearchFragment2.binding;
                if (pnrSearchBinding2 != null) {
                    RentCarStateLayout rentCarStateLayout2 = pnrSearchBinding2.rentCarStateLayout;
                    if (rentCarStateLayout2 != null) {
                        Intrinsics.checkNotNull(resourceState);
                        RentCarStateLayout.bindResource$default(rentCarStateLayout2, resourceState, null, 4);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same lazy loading of cancellation reasons as case 16, for the reservation screen.
            // Its dispatcher callback is built with case 5.
            case 18: {
                RentCarReservationResponseModel rentCarReservationResponseModel2 = (RentCarReservationResponseModel) arg;
                RentCarReservationFragment rentCarReservationFragment = (RentCarReservationFragment) extra;
                Intrinsics.checkNotNullParameter(rentCarReservationResponseModel2, "responseModel");
                ArrayList arrayList2 = (ArrayList) target;
                if (arrayList2.isEmpty()) {
                    RentCarReservationViewModel rentCarReservationViewModel2 = RentCarReservationFragment.getRentCarReservationViewModel(rentCarReservationFragment);
                    if (rentCarReservationViewModel2 != null) {
                        rentCarReservationViewModel2.loadCancellationReasons().observe(rentCarReservationFragment.getViewLifecycleOwner(), new FunctionObserver(new LambdaDispatcher(arrayList2, rentCarReservationFragment, rentCarReservationResponseModel2, 5)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mRentCarReservationViewModel");
                        throw null;
                    }
                } else {
                    RentCarReservationFragment.showCancellationReasons(rentCarReservationFragment, arrayList2, rentCarReservationResponseModel2);
                }
                return Unit.INSTANCE;
            }
            // Same handling as case 17, for the reservation screen. A confirmed cancellation
            // re-observes the tickets instead of re-running a search, and errors go to the state
            // layout in the empty-state binding.
            case 19: {
                ResourceState resourceState2 = (ResourceState) arg;
                RentCarReservationFragment rentCarReservationFragment2 = (RentCarReservationFragment) target;
                if (resourceState2 instanceof SuccessState) {
                    if (Intrinsics.areEqual(((SuccessState) resourceState2).getData(), Boolean.TRUE)) {
                        rentCarReservationFragment2.observeTickets();
                        RentCarSuccessFragment rentCarSuccessFragment2 = new RentCarSuccessFragment();
                        rentCarSuccessFragment2.setArguments((Bundle) extra);
                        rentCarSuccessFragment2.show(rentCarReservationFragment2.getChildFragmentManager(), null);
                    } else {
                        RentCarEmptyStateBinding rentCarEmptyStateBinding = rentCarReservationFragment2.binding;
                        if (rentCarEmptyStateBinding != null) {
                            RentCarStateLayout rentCarStateLayout3 = rentCarEmptyStateBinding.rentCarStateLayout;
                            if (rentCarStateLayout3 != null) {
                                String string2 = ViewExtensions.getString(rentCarReservationFragment2, R.string.rent_car_cancellation_failed);
                                rentCarStateLayout3.showError(new ApiErrorException(string2));
                            }
                        }
                    }
                }
                // Like case 17, the state layout is bound for every resource state once the
                // branches above have run.
                RentCarEmptyStateBinding rentCarEmptyStateBinding2 = rentCarReservationFragment2.binding;
                if (rentCarEmptyStateBinding2 != null) {
                    RentCarStateLayout rentCarStateLayout4 = rentCarEmptyStateBinding2.rentCarStateLayout;
                    if (rentCarStateLayout4 != null) {
                        Intrinsics.checkNotNull(resourceState2);
                        RentCarStateLayout.bindResource$default(rentCarStateLayout4, resourceState2, null, 4);
                    }
                }
                return Unit.INSTANCE;
            }
            // Fills the payment success screen when the reservation detail loads. On success it
            // records tracking, picks vendor locations, and binds the pickup and return, vehicle,
            // vendor, driver and price sections. It then builds contract data for the document
            // list. For every state it finally binds the loader from the captured binding.
            case 20: {
                ResourceState resourceState3 = (ResourceState) arg;
                RentCarPaymentSuccessFragment rentCarPaymentSuccessFragment = (RentCarPaymentSuccessFragment) target;
                if (resourceState3 instanceof SuccessState) {
                    // The view model is read twice through the fragment accessor, and each read
                    // repeats the uninitialized-property check.
                    app.ui.collect.RentCarReservationViewModel viewModel = RentCarPaymentSuccessFragment.getViewModel(rentCarPaymentSuccessFragment);
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    SuccessState successState = (SuccessState) resourceState3;
                    // Reservation success and purchase are tracked before any view binding. A
                    // later binding step that throws therefore cannot stop these calls, which have
                    // already completed.
                    viewModel.trackReservationSuccess((RentCarReservationDetailResponseModel) successState.getData());
                    app.ui.collect.RentCarReservationViewModel viewModel2 = RentCarPaymentSuccessFragment.getViewModel(rentCarPaymentSuccessFragment);
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    viewModel2.trackPurchase((RentCarReservationDetailResponseModel) successState.getData());

                    // vendor location whose mapping id matches the pickup location
                    ReservationVendor vendor = ((RentCarReservationDetailResponseModel) successState.getData()).getVendor();
                    List<ReservationVendorLocation> vendorLocations;
                    ReservationVendorLocation selectedLocation;
                    // Picks the first vendor location whose provider mapping id is non-null and
                    // equals the pickup location id. With mapping ids [null, 12, 7] and pickup id
                    // 7, the third location is chosen. No match, or a missing vendor or location
                    // list, yields null.
                    if (vendor != null && (vendorLocations = vendor.getVendorLocations()) != null) {
                        Iterator iterator = ((Iterable) vendorLocations).iterator();
                        Object candidate;
                        Integer providerLocationMappingId;
                        int pickupLocationId;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            providerLocationMappingId = ((ReservationVendorLocation) candidate).getProviderLocationMappingId();
                            pickupLocationId = ((RentCarReservationDetailResponseModel) successState.getData()).getDetails().getPickupLocationId();
                        } while (providerLocationMappingId == null || providerLocationMappingId.intValue() != pickupLocationId);
                        selectedLocation = (ReservationVendorLocation) candidate;
                    } else {
                        selectedLocation = null;
                    }
                    // The fragment keeps this location. The pickup section below repeats the same
                    // search on its own instead of reading the location back.
                    RentCarPaymentSuccessFragment.setVendorLocation(rentCarPaymentSuccessFragment, selectedLocation);

                    RentCarReservationDetailResponseModel rentCarReservationDetailResponseModel = (RentCarReservationDetailResponseModel) successState.getData();
                    // requireBinding is fetched again for each section, so every section uses the
                    // binding as it stands at that moment.
                    RentCarDetailBinding2 binding = rentCarPaymentSuccessFragment.requireBinding();
                    TextView txtReservationInFooter = binding.txtReservationInFooter;
                    Driver driver = rentCarReservationDetailResponseModel.getDriver();
                    String driverEmail = driver != null ? driver.getEmail() : null;
                    Driver driver1 = rentCarReservationDetailResponseModel.getDriver();
                    // The footer text is formatted with the driver's email and phone. The phone is
                    // boxed so that a missing driver can pass through String.valueOf, which
                    // produces the text null in that case.
                    txtReservationInFooter.setText(ViewExtensions.getString(rentCarPaymentSuccessFragment, R.string.rent_car_success_reservation_footer, driverEmail,
                            String.valueOf(driver1 != null ? Long.valueOf(driver1.getPhone()) : null)));
                    binding.txtReservationNo.setText(rentCarReservationDetailResponseModel.getReservationCode());
                    // Taps on the reservation number go to a view listener built with case 9, the
                    // fragment and this binding.
                    binding.txtReservationNo.setOnClickListener(new ViewActionListener(rentCarPaymentSuccessFragment, 9, binding));

                    RentCarReservationDetailResponseModel rentCarReservationDetailResponseModel2 = (RentCarReservationDetailResponseModel) successState.getData();
                    RentCarDetailBinding2 binding2 = rentCarPaymentSuccessFragment.requireBinding();
                    TextView textView = binding2.txtRentCarPickupDate;
                    // Reformats the pickup timestamp from the year-month-day-T-time pattern into
                    // day, month name, year and time. A null result from the formatter shows a
                    // dash.
                    String reformatDateString = DateFormatUtils.reformatDateString(rentCarReservationDetailResponseModel2.getDetails().getPickupDate(), "yyyy-MM-dd'T'HH:mm:ss",
                            "dd MMMM yyyy HH:mm");
                    // Default text for the return phone, kept when the return location or its
                    // phone number is missing.
                    String returnPhone = "-";
                    textView.setText(reformatDateString == null ? "-" : reformatDateString);
                    TextView textView2 = binding2.txtRentCarPickupLocation;
                    String pickupLocationName = rentCarReservationDetailResponseModel2.getDetails().getPickupLocationName();
                    textView2.setText(pickupLocationName == null ? "-" : pickupLocationName);
                    ReservationVendor pickupVendor = rentCarReservationDetailResponseModel2.getVendor();
                    List<ReservationVendorLocation> pickupVendorLocations;
                    ReservationVendorLocation vendorLocation;
                    // Same pickup search as above, repeated on this reservation object. Its result
                    // fills the pickup address and phone, and each falls back to a dash.
                    if (pickupVendor != null && (pickupVendorLocations = pickupVendor.getVendorLocations()) != null) {
                        Iterator iterator = ((Iterable) pickupVendorLocations).iterator();
                        Object candidate;
                        Integer providerLocationMappingId;
                        int pickupLocationId;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            providerLocationMappingId = ((ReservationVendorLocation) candidate).getProviderLocationMappingId();
                            pickupLocationId = rentCarReservationDetailResponseModel2.getDetails().getPickupLocationId();
                        } while (providerLocationMappingId == null || providerLocationMappingId.intValue() != pickupLocationId);
                        vendorLocation = (ReservationVendorLocation) candidate;
                    } else {
                        vendorLocation = null;
                    }
                    TextView textView3 = binding2.txtRentCarPickupAddress;
                    String address;
                    if (vendorLocation == null || (address = vendorLocation.getAddress()) == null) {
                        address = "-";
                    }
                    textView3.setText(address);
                    TextView textView4 = binding2.txtRentCarPickupPhone;
                    String phoneNumber;
                    if (vendorLocation == null || (phoneNumber = vendorLocation.getPhoneNumber()) == null) {
                        phoneNumber = "-";
                    }
                    textView4.setText(phoneNumber);
                    int pickupId = rentCarReservationDetailResponseModel2.getDetails().getPickupLocationId();
                    Integer returnLocationId = rentCarReservationDetailResponseModel2.getDetails().getReturnLocationId();
                    // The return block is filled only when the return location id is missing or
                    // differs from the pickup id. With pickup 7 and return 7 it is skipped, and
                    // the container keeps whatever visibility the layout already gives it.
                    if (returnLocationId == null || pickupId != returnLocationId.intValue()) {
                        ReservationVendor returnVendor = rentCarReservationDetailResponseModel2.getVendor();
                        List<ReservationVendorLocation> returnVendorLocations;
                        ReservationVendorLocation vendorLocation3;
                        if (returnVendor != null && (returnVendorLocations = returnVendor.getVendorLocations()) != null) {
                            Iterator iterator = ((Iterable) returnVendorLocations).iterator();
                            Object candidate;
                            // Matches with areEqual on the boxed values, unlike the pickup search.
                            // A null return location id therefore matches the first vendor
                            // location whose mapping id is also null.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Intrinsics.areEqual(((ReservationVendorLocation) candidate).getProviderLocationMappingId(),
                                    rentCarReservationDetailResponseModel2.getDetails().getReturnLocationId()));
                            vendorLocation3 = (ReservationVendorLocation) candidate;
                        } else {
                            vendorLocation3 = null;
                        }
                        LinearLayout llRentCarReturnInfoContainer = binding2.llRentCarReturnInfoContainer;
                        Intrinsics.checkNotNullExpressionValue(llRentCarReturnInfoContainer, "llRentCarReturnInfoContainer");
                        // This branch is the only place the return details are filled, so the
                        // container is made visible here.
                        ViewExtensions.show(llRentCarReturnInfoContainer);
                        TextView textView5 = binding2.txtRentCarReturnDate;
                        // Same date conversion as the pickup date, with a dash when the formatter
                        // returns null.
                        String reformatDateString2 = DateFormatUtils.reformatDateString(rentCarReservationDetailResponseModel2.getDetails().getReturnDate(), "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMMM yyyy HH:mm");
                        textView5.setText(reformatDateString2 == null ? "-" : reformatDateString2);
                        TextView textView6 = binding2.txtRentCarReturnLocation;
                        String returnLocationName = rentCarReservationDetailResponseModel2.getDetails().getReturnLocationName();
                        textView6.setText(returnLocationName == null ? "-" : returnLocationName);
                        TextView textView7 = binding2.txtRentCarReturnAddress;
                        String address2;
                        if (vendorLocation3 == null || (address2 = vendorLocation3.getAddress()) == null) {
                            address2 = "-";
                        }
                        textView7.setText(address2);
                        TextView textView8 = binding2.txtRentCarReturnPhone;
                        if (vendorLocation3 != null) {
                            String phoneNumber2 = vendorLocation3.getPhoneNumber();
                            if (phoneNumber2 != null) {
                                returnPhone = phoneNumber2;
                            }
                        }
                        textView8.setText(returnPhone);
                    }

                    // Binds the brand and model joined by a space, then the category value, then
                    // the vehicle image loaded with Glide. Each read tolerates a missing vehicle
                    // by passing null through.
                    RentCarReservationDetailResponseModel rentCarReservationDetailResponseModel3 = (RentCarReservationDetailResponseModel) successState.getData();
                    RentCarDetailBinding2 binding3 = rentCarPaymentSuccessFragment.requireBinding();
                    CytavexTextView cytavexTextView = binding3.tvCarBrandAndModel;
                    ReservationVehicle vehicle = rentCarReservationDetailResponseModel3.getVehicle();
                    String brandName = vehicle != null ? vehicle.getBrandName() : null;
                    ReservationVehicle vehicle2 = rentCarReservationDetailResponseModel3.getVehicle();
                    ViewHelpersKt.setConcatenatedText(brandName, " ", vehicle2 != null ? vehicle2.getModelName() : null, cytavexTextView);
                    TextView textView9 = binding3.tvVehicleCategory;
                    ReservationVehicle vehicle3 = rentCarReservationDetailResponseModel3.getVehicle();
                    VehicleFeature category;
                    String categoryValue;
                    if (vehicle3 != null && (category = vehicle3.getCategory()) != null) {
                        categoryValue = category.getValue();
                    } else {
                        categoryValue = null;
                    }
                    textView9.setText(categoryValue);
                    // Glide uses the fragment's context, which must be attached or requireContext
                    // throws.
                    RequestManager requestManager = Glide.with(rentCarPaymentSuccessFragment.requireContext());
                    ReservationVehicle vehicle4 = rentCarReservationDetailResponseModel3.getVehicle();
                    requestManager.load(vehicle4 != null ? vehicle4.getImage() : null).into(binding3.rentCarSuccessCarImage);
                    // Collects only the non-null features, in a fixed order: fuel, transmission,
                    // category, baggage, type, person. A vehicle with only fuel and baggage yields
                    // two items.
                    ArrayList arrayList3 = new ArrayList<>();
                    ReservationVehicle vehicle5 = rentCarReservationDetailResponseModel3.getVehicle();
                    if (vehicle5 != null) {
                        VehicleFeature fuel = vehicle5.getFuel();
                        if (fuel != null) {
                            arrayList3.add(fuel);
                        }
                        VehicleFeature transmission = vehicle5.getTransmission();
                        if (transmission != null) {
                            arrayList3.add(transmission);
                        }
                        VehicleFeature category2 = vehicle5.getCategory();
                        if (category2 != null) {
                            arrayList3.add(category2);
                        }
                        VehicleFeature baggage = vehicle5.getBaggage();
                        if (baggage != null) {
                            arrayList3.add(baggage);
                        }
                        VehicleFeature type = vehicle5.getType();
                        if (type != null) {
                            arrayList3.add(type);
                        }
                        VehicleFeature person = vehicle5.getPerson();
                        if (person != null) {
                            arrayList3.add(person);
                        }
                    }
                    // A new adapter is attached on each success before its items are replaced with
                    // the collected features.
                    BaseRecyclerAdapter baseRecyclerAdapter = new ImageTextAdapter();
                    binding3.rvCarInfoRecycler.setAdapter(baseRecyclerAdapter);
                    baseRecyclerAdapter.replaceItems(arrayList3);
                    RentCarPaymentSuccessFragment.bindVendorDetails(rentCarPaymentSuccessFragment, (RentCarReservationDetailResponseModel) successState.getData());

                    // Binds the driver's name and birth date, then one identity line, each read
                    // tolerating a missing driver.
                    RentCarReservationDetailResponseModel rentCarReservationDetailResponseModel4 = (RentCarReservationDetailResponseModel) successState.getData();
                    RentCarDetailBinding2 binding4 = rentCarPaymentSuccessFragment.requireBinding();
                    TextView textView11 = binding4.txtDriverName;
                    Driver driver2 = rentCarReservationDetailResponseModel4.getDriver();
                    textView11.setText(driver2 != null ? driver2.getFullName() : null);
                    TextView textView12 = binding4.txtDriverBirthDate;
                    Driver driver3 = rentCarReservationDetailResponseModel4.getDriver();
                    // The birthday passes through String.valueOf before reformatting to
                    // day.month.year. A missing driver or birthday therefore reaches the formatter
                    // as the text null.
                    textView12.setText(ViewExtensions.getString(rentCarPaymentSuccessFragment, R.string.rent_car_success_driver_birth_date,
                            DateFormatUtils.reformatDateString(String.valueOf(driver3 != null ? driver3.getBirthday() : null),
                                    "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy")));
                    Driver driver4 = rentCarReservationDetailResponseModel4.getDriver();
                    String identityText;
                    // A masked government id takes precedence. Otherwise the passport number is
                    // shown, turned into text by String.valueOf.
                    if ((driver4 != null ? driver4.getMaskedGovId() : null) != null) {
                        identityText = ViewExtensions.getString(rentCarPaymentSuccessFragment, R.string.rent_car_success_driver_gov_id, rentCarReservationDetailResponseModel4.getDriver().getMaskedGovId());
                    } else {
                        Driver driver5 = rentCarReservationDetailResponseModel4.getDriver();
                        identityText = ViewExtensions.getString(rentCarPaymentSuccessFragment, R.string.rent_car_success_driver_passport,
                                String.valueOf(driver5 != null ? driver5.getPassportNumber() : null));
                    }
                    binding4.txtDriverIdentityNo.setText(identityText);
                    RentCarPaymentSuccessFragment.bindPriceDetails(rentCarPaymentSuccessFragment, (RentCarReservationDetailResponseModel) successState.getData());

                    // Gathers driver, vendor, rental and vehicle values for the contract. Most
                    // pass through String.valueOf, so missing values become the text null rather
                    // than null references. The pickup and return dates and the day count are
                    // passed exactly as the details return them.
                    RentCarReservationDetailResponseModel rentCarReservationDetailResponseModel5 = (RentCarReservationDetailResponseModel) successState.getData();
                    Driver driver5 = rentCarReservationDetailResponseModel5.getDriver();
                    String valueOf = String.valueOf(driver5 != null ? driver5.getFullName() : null);
                    Driver driver6 = rentCarReservationDetailResponseModel5.getDriver();
                    String valueOf2 = String.valueOf(driver6 != null ? Long.valueOf(driver6.getPhone()) : null);
                    Driver driver7 = rentCarReservationDetailResponseModel5.getDriver();
                    String valueOf3 = String.valueOf(driver7 != null ? driver7.getEmail() : null);
                    Driver driver8 = rentCarReservationDetailResponseModel5.getDriver();
                    Object govId;
                    // Prefers the driver's government id and falls back to the passport number
                    // when either the driver or the id is missing.
                    if (driver8 == null || (govId = driver8.getGovId()) == null) {
                        Driver driver9 = rentCarReservationDetailResponseModel5.getDriver();
                        if (driver9 != null) {
                            govId = driver9.getPassportNumber();
                        } else {
                            govId = null;
                        }
                    }
                    String valueOf4 = String.valueOf(govId);
                    ReservationVendor vendor2 = rentCarReservationDetailResponseModel5.getVendor();
                    String valueOf5 = String.valueOf(vendor2 != null ? vendor2.getName() : null);
                    ReservationVendor vendor3 = rentCarReservationDetailResponseModel5.getVendor();
                    VendorAddress vendorAddress;
                    String shortAddress;
                    // The vendor's short address, phone and email each come from its address
                    // object and become null when the vendor or its address is missing.
                    if (vendor3 != null && (vendorAddress = vendor3.getVendorAddress()) != null) {
                        shortAddress = vendorAddress.getShortAddress();
                    } else {
                        shortAddress = null;
                    }
                    String valueOf6 = String.valueOf(shortAddress);
                    ReservationVendor vendor4 = rentCarReservationDetailResponseModel5.getVendor();
                    VendorAddress vendorAddress1;
                    String vendorPhone;
                    if (vendor4 != null && (vendorAddress1 = vendor4.getVendorAddress()) != null) {
                        vendorPhone = vendorAddress1.getPhone();
                    } else {
                        vendorPhone = null;
                    }
                    String valueOf7 = String.valueOf(vendorPhone);
                    ReservationVendor vendor5 = rentCarReservationDetailResponseModel5.getVendor();
                    VendorAddress vendorAddress2;
                    String vendorEmail;
                    if (vendor5 != null && (vendorAddress2 = vendor5.getVendorAddress()) != null) {
                        vendorEmail = vendorAddress2.getEmail();
                    } else {
                        vendorEmail = null;
                    }
                    String valueOf8 = String.valueOf(vendorEmail);
                    String pickupDate = rentCarReservationDetailResponseModel5.getDetails().getPickupDate();
                    String returnDate = rentCarReservationDetailResponseModel5.getDetails().getReturnDate();
                    int rentalDayCount = rentCarReservationDetailResponseModel5.getDetails().getRentalDayCount();
                    String valueOf9 = String.valueOf(rentCarReservationDetailResponseModel5.getDetails().getPickupLocationName());
                    String valueOf10 = String.valueOf(rentCarReservationDetailResponseModel5.getDetails().getReturnLocationName());
                    ReservationVehicle vehicle6 = rentCarReservationDetailResponseModel5.getVehicle();
                    String valueOf11 = String.valueOf(vehicle6 != null ? vehicle6.getModelName() : null);
                    ReservationVehicle vehicle7 = rentCarReservationDetailResponseModel5.getVehicle();
                    VehicleFeature fuelFeature;
                    String fuelValue;
                    // Fuel and transmission contribute their feature values, or null when the
                    // vehicle or feature is absent.
                    if (vehicle7 != null && (fuelFeature = vehicle7.getFuel()) != null) {
                        fuelValue = fuelFeature.getValue();
                    } else {
                        fuelValue = null;
                    }
                    String valueOf12 = String.valueOf(fuelValue);
                    ReservationVehicle vehicle8 = rentCarReservationDetailResponseModel5.getVehicle();
                    VehicleFeature transmissionFeature;
                    String transmissionValue;
                    if (vehicle8 != null && (transmissionFeature = vehicle8.getTransmission()) != null) {
                        transmissionValue = transmissionFeature.getValue();
                    } else {
                        transmissionValue = null;
                    }
                    String valueOf13 = String.valueOf(transmissionValue);
                    // The base price is formatted here and formatted again below as the total, so
                    // both contract fields hold the same figure.
                    String o = ViewExtensions.formatPrice(rentCarReservationDetailResponseModel5.getPrice());
                    List<AdditionalServiceFee> additionalServiceFees = rentCarReservationDetailResponseModel5.getAdditionalServiceFees();
                    Double additionalTotal;
                    // Sums the additional service fees, counting a null price as zero. Fees of
                    // 10.0, null and 5.5 give 15.5. A null fee list passes null to the formatter
                    // instead of zero.
                    if (additionalServiceFees != null) {
                        double d = 0.0d;
                        for (AdditionalServiceFee additionalServiceFee : additionalServiceFees) {
                            Double price = additionalServiceFee.getPrice();
                            d += price != null ? price.doubleValue() : 0.0;
                        }
                        additionalTotal = d;
                    } else {
                        additionalTotal = null;
                    }
                    String additionalTotalText = ViewExtensions.formatPrice(additionalTotal);
                    String totalPriceText = ViewExtensions.formatPrice(rentCarReservationDetailResponseModel5.getPrice());
                    // Built once per success and captured by the document click handler below,
                    // along with the reservation and the fragment.
                    ContractWebViewData data = new ContractWebViewData(valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8,
                            pickupDate, returnDate, rentalDayCount, valueOf9, valueOf10, valueOf11, valueOf12, valueOf13, o, additionalTotalText, totalPriceText, "");
                    // The document list holds one entry, pairing the rental agreement title with
                    // its contract type.
                    BaseRecyclerAdapter baseRecyclerAdapter2 = new PopupDocumentAdapter();
                    rentCarPaymentSuccessFragment.requireBinding().popupDocumentsRecycler.setAdapter(baseRecyclerAdapter2);
                    ViewExtensions.getString(rentCarPaymentSuccessFragment, R.string.rent_car_success_document_pre_information);
                    ViewExtensions.getString(rentCarPaymentSuccessFragment, R.string.rent_car_success_document_sales_contract);
                    ViewExtensions.getString(rentCarPaymentSuccessFragment, R.string.rent_car_success_document_cancellation);
                    String agreementTitle = ViewExtensions.getString(rentCarPaymentSuccessFragment, R.string.rent_car_success_rental_agreement);
                    ArrayList arrayList4 = new ArrayList<>();
                    ContractType contractType = ContractType.RentACarRentalAgreement;
                    arrayList4.add(new Pair<>(agreementTitle, contractType));
                    baseRecyclerAdapter2.replaceItems(arrayList4);
                    // The click handler is built with case 1 and receives the reservation, the
                    // contract data and the fragment.
                    baseRecyclerAdapter2.setOnItemClickListener(new ComposeLambda(rentCarReservationDetailResponseModel5, data, rentCarPaymentSuccessFragment, 1));
                }
                // Runs for every resource state, success or not. It binds the loader from the
                // captured binding with a success callback built on the fragment, and a null state
                // fails the check before binding.
                RentCarStateLayout rentCarStateLayout5 = ((RentCarDetailBinding2) extra).rentCarLoader;
                Intrinsics.checkNotNullExpressionValue(rentCarStateLayout5, "rentCarLoader");
                Intrinsics.checkNotNull(resourceState3);
                RentCarStateLayout.bindResource$default(rentCarStateLayout5, resourceState3, new RentCarPaymentSuccessLambda(rentCarPaymentSuccessFragment, 0), 2);
                return Unit.INSTANCE;
            }
            default:
                // The other kinds were lambdas of Compose/gesture library code (LibraryActionCases).
                return Unit.INSTANCE;
        }
    }
}
