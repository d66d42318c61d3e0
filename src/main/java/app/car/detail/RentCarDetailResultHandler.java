/*
 * Reacts to resource-state updates from the car-detail screen's requests, with caseIndex choosing
 * which one an instance handles: car detail (0), report existence (1), vehicle suitability (2),
 * phone list (3), coupon (4), and any other index for checkout. A success state drives the next
 * step through the fragment's static helpers and the detail view model, such as binding data,
 * opening dialogs and alerts, or launching a follow-up request in the view model's coroutine
 * scope. Every case returns Unit so the object can serve as a Kotlin Function1.
 */
package app.car.detail;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.cytavex.androidside.car.data.model.BaseResponseModel;
import com.cytavex.androidside.car.data.model.CarDetailResponseModel;
import com.cytavex.androidside.car.data.model.CouponDetailsResponseModel;
import com.cytavex.androidside.car.data.model.ValsanixIsVehicleSuitableRequestModel;
import com.cytavex.androidside.car.data.model.ValsanixIsVehicleSuitableResponseModel;
import com.cytavex.androidside.car.data.model.ValsanixReportRequestModel;
import com.cytavex.androidside.car.data.model.ValsanixResponseData;
import com.cytavex.androidside.car.data.model.GetValsanixPhoneListRequestModel;
import com.cytavex.androidside.car.data.model.GetValsanixPhoneListResponseModel;
import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistResponseModel;
import com.cytavex.androidside.car.data.model.PhoneList;
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;
import com.cytavex.androidside.data.exception.ApiErrorException;

import app.binding.RentCarDetailBinding;
import app.network.ResourceState;
import app.network.ResourceState.SuccessState;
import app.coroutines.CoroutineLauncher;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.error.alert.AlertContent;
import app.error.alert.ErrorMessageFactory;
import app.valsanix.ValsanixOtpDialog;
import app.carlist.RentCarListViewModel;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.loading.AlertPresenter;
import app.loading.AlertPresenterImpl;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RentCarDetailResultHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final RentCarDetailFragment fragment;
    public final RentCarDetailBinding binding;

    /**
     * super(1) records an arity of one for the Kotlin Lambda base, matching the single-argument
     * invoke.
     */
    public RentCarDetailResultHandler(RentCarDetailFragment fragment, RentCarDetailBinding binding, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object result) {
        // caseIndex selects which request's state this observer handles
        switch (this.caseIndex) {
            case 0:
                final ResourceState detailState = (ResourceState)result;
                // Only a SuccessState runs the detail logic; loading, error or any other state
                // falls through to the loader binding below.
                if (!(detailState instanceof ResourceState.LoadingState) && detailState instanceof SuccessState) {
                    // Details are bound to the screen before tracking, so any throw from the
                    // lookups below happens after the page already shows the data.
                    RentCarDetailFragment.bindDetails((CarDetailResponseModel)((SuccessState)detailState).getData(), this.fragment);
                    final RentCarDetailViewModel rentCarDetailViewModel = RentCarDetailFragment.getRentCarDetailViewModel(this.fragment);
                    if (rentCarDetailViewModel == null) {
                        // An unset view model throws an UninitializedPropertyAccessException here;
                        // the throw null only satisfies the compiler, since that call never
                        // returns.
                        Intrinsics.throwUninitializedPropertyAccessException("rentCarDetailViewModel");
                        throw null;
                    }
                    final CarDetailResponseModel carDetail = (CarDetailResponseModel)((SuccessState)detailState).getData();
                    final RentCarListViewModel rentCarViewModel = RentCarDetailFragment.getRentCarViewModel(this.fragment);
                    if (rentCarViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rentCarViewModel");
                        throw null;
                    }
                    final Object searchInfo = rentCarViewModel.getRentCarSearchInfoLiveData().getValue();
                    // Tracking needs the current search info from the list view model; if its
                    // LiveData holds no value, checkNotNull throws a NullPointerException.
                    Intrinsics.checkNotNull(searchInfo);
                    rentCarDetailViewModel.trackDetailPageView(carDetail, (RentCarSearchInfoDataHolder)searchInfo);
                }
                // Unlike every other case, the car-detail binding passes a CampaignObserver built
                // with index 0 as the third argument instead of null.
                RentCarStateLayout.bindResource$default(this.binding.rentCarLoader, detailState, new CampaignObserver(this.fragment, 0), 2);
                return Unit.INSTANCE;
            case 1:
                final ResourceState reportExistState = (ResourceState)result;
                if (!(reportExistState instanceof ResourceState.LoadingState) && reportExistState instanceof SuccessState) {
                    // A successful response splits two ways: data present with a true company
                    // decision asks for vehicle suitability, while missing data or a false
                    // decision shows the retry dialog; an unsuccessful response goes to the
                    // phone-list path below.
                    if (((IsActiveValsanixReportExistResponseModel)((SuccessState)reportExistState).getData()).getSuccess()) {
                        if (((IsActiveValsanixReportExistResponseModel)((SuccessState)reportExistState).getData()).getData() != null && ((IsActiveValsanixReportExistResponseModel)((SuccessState)reportExistState).getData()).getData().getCompanyDecision()) {
                            final RentCarDetailViewModel rentCarDetailViewModel2 = RentCarDetailFragment.getRentCarDetailViewModel(this.fragment);
                            if (rentCarDetailViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rentCarDetailViewModel");
                                throw null;
                            }
                            final String reservationToken = this.fragment.getNavArgs().getReservationToken();
                            Intrinsics.checkNotNullExpressionValue(reservationToken, "getReservationToken(...)");
                            final String identityNumber = this.fragment.getIdentityNumber();
                            final ValsanixResponseData data = ((IsActiveValsanixReportExistResponseModel)((SuccessState)reportExistState).getData()).getData();
                            // The request combines the navigation argument's reservation token,
                            // the fragment's identity number and the returned report data as it
                            // came back.
                            final ValsanixIsVehicleSuitableRequestModel isVehicleSuitableRequestModel = new ValsanixIsVehicleSuitableRequestModel(reservationToken, identityNumber, data);
                            // The request runs in the view model's scope, so it is cancelled with
                            // the view model rather than the fragment; the trailing 3 is the
                            // Kotlin default-argument mask marking the two null arguments as
                            // defaults.
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(rentCarDetailViewModel2), null, null, new VehicleSuitableRepositoryLambda(rentCarDetailViewModel2, isVehicleSuitableRequestModel), 3);
                        }
                        else {
                            RentCarDetailFragment.showRetryDialog(this.fragment);
                        }
                    }
                    else {
                        // The labeled block lets the request path break out and skip the flag
                        // reset; without the break, the retry dialog would follow every phone-list
                        // request.
                        phoneListRequest: {
                            // While the check-dialog flag is false, an unsuccessful report lookup
                            // starts a phone-list request instead of offering retry.
                            if (!RentCarDetailFragment.getFromValsanixCheckDialog(this.fragment)) {
                                final RentCarDetailViewModel rentCarDetailViewModel3 = RentCarDetailFragment.getRentCarDetailViewModel(this.fragment);
                                if (rentCarDetailViewModel3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rentCarDetailViewModel");
                                    throw null;
                                }
                                final String reservationToken2 = this.fragment.getNavArgs().getReservationToken();
                                Intrinsics.checkNotNullExpressionValue(reservationToken2, "getReservationToken(...)");
                                final String identityNumber2 = this.fragment.getIdentityNumber();
                                final RentCarDetailViewModel rentCarDetailViewModel4 = RentCarDetailFragment.getRentCarDetailViewModel(this.fragment);
                                if (rentCarDetailViewModel4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rentCarDetailViewModel");
                                    throw null;
                                }
                                final CarDetailResponseModel carDetailModel = rentCarDetailViewModel4.getCarDetailModel();
                                Intrinsics.checkNotNull(carDetailModel);
                                // The vendor's external id comes from the car detail cached in the
                                // view model, which must already be set; a null cache makes
                                // checkNotNull throw.
                                final long externalId = carDetailModel.getVendor().getExternalId();
                                // The fourth argument is a fixed 1L, the same constant the report
                                // request in case 3 passes.
                                final GetValsanixPhoneListRequestModel getValsanixPhoneListRequestModel = new GetValsanixPhoneListRequestModel(reservationToken2, identityNumber2, externalId, 1L);
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(rentCarDetailViewModel3), null, null, new PhoneListFlowLambda(rentCarDetailViewModel3, getValsanixPhoneListRequestModel), 3);
                                break phoneListRequest;
                            }
                            // When returning from the check dialog, the flag is cleared before
                            // retry is offered, so the next unsuccessful lookup takes the
                            // phone-list path again.
                            RentCarDetailFragment.setFromValsanixCheckDialog(this.fragment, false);
                            RentCarDetailFragment.showRetryDialog(this.fragment);
                        }
                    }
                }
                // Binding comes after any dialog or request started above, and runs for every
                // state, so loading and error states still reach the loader even though the logic
                // skipped them.
                RentCarStateLayout.bindResource$default(this.binding.rentCarLoader, reportExistState, null, 4);
                return Unit.INSTANCE;
            case 2:
                final ResourceState suitableState = (ResourceState)result;
                if (!(suitableState instanceof ResourceState.LoadingState) && suitableState instanceof SuccessState) {
                    // Success and suitability must both hold; because && stops at a false success,
                    // getData() is not reached for an unsuccessful response, which gets the retry
                    // dialog instead.
                    if (((ValsanixIsVehicleSuitableResponseModel)((SuccessState)suitableState).getData()).getSuccess() && ((ValsanixIsVehicleSuitableResponseModel)((SuccessState)suitableState).getData()).getData().isSuitable()) {
                        // A vehicle needing the young-driver package proceeds only once at least
                        // one required extra has been added; with a count of 0 the user is shown
                        // which extras to add.
                        if (((ValsanixIsVehicleSuitableResponseModel)((SuccessState)suitableState).getData()).getData().isRequiredYoungDriverPacked()) {
                            if (RentCarDetailFragment.getAddedValsanixRequiredExtrasCount(this.fragment) > 0) {
                                RentCarDetailFragment.showLoadingDialog(this.fragment);
                            }
                            else {
                                final String localizedHtml = FlightTextUtils.getLocalizedHtml("rent_car_valsanix_required_extras");
                                Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
                                // The localized text is a format pattern whose single placeholder
                                // takes the fragment's young-driver extras; Arrays.copyOf only
                                // builds the one-element varargs array.
                                RentCarDetailFragment.showAlertMessage(this.fragment, String.format(localizedHtml, Arrays.copyOf(new Object[] { RentCarDetailFragment.getYoungDriverPackedExtras(this.fragment) }, 1)));
                            }
                        }
                        else {
                            // Suitable vehicles without that requirement go straight to the same
                            // loading dialog as the satisfied case above.
                            RentCarDetailFragment.showLoadingDialog(this.fragment);
                        }
                    }
                    else {
                        RentCarDetailFragment.showRetryDialog(this.fragment);
                    }
                }
                RentCarStateLayout.bindResource$default(this.binding.rentCarLoader, suitableState, null, 4);
                return Unit.INSTANCE;
            case 3:
                final ResourceState phoneListState = (ResourceState)result;
                if (!(phoneListState instanceof ResourceState.LoadingState) && phoneListState instanceof SuccessState) {
                    if (((GetValsanixPhoneListResponseModel)((SuccessState)phoneListState).getData()).getSuccess()) {
                        // Both typed dates are read from the fragment's required binding and
                        // rewritten from day/month/two-digit-year to year-month-day order, so an
                        // input beginning 05/03 ends in -03-05.
                        final String reformatDateString = DateUtils2.reformatDateString(this.fragment.requireBinding().valsanixBirthDatePickerLayout.getInputString(), "dd/MM/yy", "yyyy-MM-dd");
                        final String reformatDateString2 = DateUtils2.reformatDateString(this.fragment.requireBinding().valsanixDriverLicenceDatePickerLayout.getInputString(), "dd/MM/yy", "yyyy-MM-dd");
                        // A successful response without a phone list shows the phone-not-found
                        // alert instead of the OTP dialog.
                        if (((GetValsanixPhoneListResponseModel)((SuccessState)phoneListState).getData()).getData().getPhoneList() != null) {
                            final List<PhoneList> phoneList = ((GetValsanixPhoneListResponseModel)((SuccessState)phoneListState).getData()).getData().getPhoneList();
                            final RentCarDetailViewModel rentCarDetailViewModel5 = RentCarDetailFragment.getRentCarDetailViewModel(this.fragment);
                            if (rentCarDetailViewModel5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rentCarDetailViewModel");
                                throw null;
                            }
                            final String identityNumber3 = this.fragment.getIdentityNumber();
                            final RentCarDetailViewModel rentCarDetailViewModel6 = RentCarDetailFragment.getRentCarDetailViewModel(this.fragment);
                            if (rentCarDetailViewModel6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rentCarDetailViewModel");
                                throw null;
                            }
                            final CarDetailResponseModel carDetailModel2 = rentCarDetailViewModel6.getCarDetailModel();
                            Intrinsics.checkNotNull(carDetailModel2);
                            final long externalId2 = carDetailModel2.getVendor().getExternalId();
                            // If either date failed to reformat and came back null, checkNotNull
                            // throws here before the request is built.
                            Intrinsics.checkNotNull(reformatDateString2);
                            Intrinsics.checkNotNull(reformatDateString);
                            // The licence date goes before the birth date in the argument list,
                            // and the last two fields are empty strings.
                            final ValsanixReportRequestModel valsanixReportRequestModel = new ValsanixReportRequestModel(identityNumber3, externalId2, 1L, reformatDateString2, reformatDateString, "", "");
                            // A CampaignObserver built with index 1 is handed to the dialog as its
                            // listener.
                            final CampaignObserver iValsanixOtpListener = new CampaignObserver(this.fragment, 1);
                            final ValsanixOtpDialog valsanixOtpDialog = new ValsanixOtpDialog(phoneList, rentCarDetailViewModel5, valsanixReportRequestModel, iValsanixOtpListener);
                            final FragmentActivity activity2 = this.fragment.getActivity();
                            // With the fragment detached, getActivity() returns null and the
                            // dialog is not shown at all.
                            if (activity2 != null) {
                                valsanixOtpDialog.show(activity2.getSupportFragmentManager(), valsanixOtpDialog.getTag());
                                // Turning off cancelation keeps the dialog from being dismissed by
                                // back press or a touch outside it.
                                valsanixOtpDialog.setCancelable(false);
                            }
                        }
                        else {
                            final String localizedHtml2 = FlightTextUtils.getLocalizedHtml("rent_car_valsanix_phone_not_found_error");
                            Intrinsics.checkNotNullExpressionValue(localizedHtml2, "getString(...)");
                            RentCarDetailFragment.showAlertMessage(this.fragment, localizedHtml2);
                        }
                    }
                    else {
                        // An unsuccessful phone-list response gets the generic default error
                        // alert.
                        final String localizedHtml3 = FlightTextUtils.getLocalizedHtml("rent_car_valsanix_default_error");
                        Intrinsics.checkNotNullExpressionValue(localizedHtml3, "getString(...)");
                        RentCarDetailFragment.showAlertMessage(this.fragment, localizedHtml3);
                    }
                }
                RentCarStateLayout.bindResource$default(this.binding.rentCarLoader, phoneListState, null, 4);
                return Unit.INSTANCE;
            case 4:
                final ResourceState couponState = (ResourceState)result;
                if (!(couponState instanceof ResourceState.LoadingState) && couponState instanceof SuccessState) {
                    // The status must equal the exact string "Success", compared null-safely, and
                    // a result must be present; otherwise the server message is shown as an error
                    // alert.
                    if (Intrinsics.areEqual(((CouponDetailsResponseModel)((SuccessState)couponState).getData()).getStatus(), "Success") && ((CouponDetailsResponseModel)((SuccessState)couponState).getData()).getResult() != null) {
                        RentCarDetailFragment.showVoucherApplied(this.fragment, ((CouponDetailsResponseModel)((SuccessState)couponState).getData()).getResult());
                    }
                    else {
                        new ErrorMessageFactory();
                        final Context context = this.fragment.getContext();
                        final String errorMessage = ((CouponDetailsResponseModel)((SuccessState)couponState).getData()).getMessage();
                        // The server message is wrapped in an ApiErrorException so the shared
                        // error factory can turn it into title, message, style and button texts.
                        final AlertContent alertContent = ErrorMessageFactory.toErrorAlert(context, new ApiErrorException(errorMessage));
                        Intrinsics.checkNotNullExpressionValue(alertContent, "create(...)");
                        // An uninitialised presenter throws here rather than dropping the alert.
                        final AlertPresenter alertPresenter = RentCarDetailFragment.getAlertPresenter(this.fragment);
                        if (alertPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAlertPresenter");
                            throw null;
                        }
                        // The alert's fields are unpacked because showAlert on AlertPresenterImpl
                        // takes them one by one, followed by -1 and true.
                        final String message = alertContent.message;
                        final MessageStyle messageType = alertContent.messageType;
                        final PartyRole alertType = alertContent.alertType;
                        final String title = alertContent.title;
                        final String basicButton = alertContent.basicButton;
                        final String actionButton = alertContent.actionButton;
                        ((AlertPresenterImpl)alertPresenter).showAlert(message, messageType, alertType, title, basicButton, actionButton, -1, true);
                    }
                }
                RentCarStateLayout.bindResource$default(this.binding.rentCarLoader, couponState, null, 4);
                return Unit.INSTANCE;
            default:
                // Any index other than 0 to 4 lands here; navigation to checkout needs both a
                // SuccessState and a true success flag, otherwise only the loader is updated.
                final ResourceState checkoutState = (ResourceState)result;
                if (!(checkoutState instanceof ResourceState.LoadingState) && checkoutState instanceof SuccessState && ((BaseResponseModel)((SuccessState)checkoutState).getData()).getSuccess()) {
                    this.fragment.navigateToCheckout();
                }
                RentCarStateLayout.bindResource$default(this.binding.rentCarLoader, checkoutState, null, 4);
                return Unit.INSTANCE;
        }
    }
}
