/*
 * Packs many small callbacks into one class that implements the Rx Consumer and Function
 * interfaces and several click, login and date listeners. The constructor captures a target and a
 * payload, and kind picks which body runs inside accept, apply and onItemClick. The caller must
 * pass a kind that matches the interface it registers the object under, because each switch sends
 * unlisted kinds to its default branch and its casts. onLoginSuccess and onDateSelected ignore
 * kind, and applyLocalizationTexts also ignores it.
 */
package app.insurance;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.FerryLocation;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.LocalizationTextResponse;
import com.cytavex.androidside.domain.entity.Partner;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.model.GeneratePaymentTokenResponseData;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardRequest;
import com.cytavex.androidside.domain.model.MasterpassGetCardsRequest;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientRequest;
import com.cytavex.androidside.domain.model.MasterpassPurchaseRequest;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.domain.model.MasterpassResendOtpRequest;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.SavedPassengerDetailActivity;
import com.cytavex.androidside.presentation.screen.shared.LoginListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.error.alert.AlertContent;
import app.adapter.BusLocationAdapter;
import app.adapter.ExpandableLocationAdapter;
import app.adapter.HeaderLocationAdapter;
import app.adapter.RentCarLocationAdapter;
import app.adapter.SimpleItemAdapter;
import app.common.model.PostPaymentAction;
import app.dialog.OnDateSelectedListener;
import app.localization.LocalizationDao;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.partner.PartnerHeaderItem;
import app.settings.RemoteConfigKeys;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter2.SearchResultAdapter;
import valrafen.FlightViewHolder;
import locationmodel.BusLocationItem;
import locationmodel.FerryLocationItem;
import locationmodel.FlightLocationItem;
import locationmodel.RentCarLocationItem;
import masterpass.MasterpassRepository;
import app.partner.ui.PartnerAdapter;
import jc.PartnerSearchFragment;

public final class CallbackDispatcher implements io.reactivex.functions.Consumer, io.reactivex.functions.Function,
        OnItemClickListener, LoginListener, OnDateSelectedListener {

    // Selects which callback body runs.
    public final int kind;
    /**
     * The object the callback acts on. Its runtime type depends on kind, for example a
     * BaseFragment for kind 0 and an CytavexActivity for kind 10.
     */
    public final Object target;

    /**
     * The second captured value, whose type depends on kind, for example an AlertContent for kinds
     * 0 and 10 or a Masterpass request for kinds 1 to 8.
     */
    public final Object payload;

    /**
     * Nothing runs at construction; target and payload are only cast when the callback fires, so a
     * wrong pairing fails with ClassCastException at that point.
     */
    public CallbackDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Writes the localization texts to the database, with the time of the last localization first
     * and then one row per response. With three responses the rows get ids 1, 2 and 3, and loclist
     * ends up with four entries.
     */
    public void applyLocalizationTexts() {
        final CytavexActivity t = (CytavexActivity) target;
        final List<LocalizationTextResponse> r = (List<LocalizationTextResponse>) payload;
        ArrayList<LocalizationTextEntity> loclist = new ArrayList<>();
        LocalizationDao localizationDao = t.appDb.localizationTextDao();
        LocalizationTextEntity e1 = new LocalizationTextEntity();
        e1.key = RemoteConfigKeys.LAST_LOCALIZATION_TIME;
        // The value comes from the tenant parameters in the session. A missing key yields whatever
        // the map's get returns for it.
        e1.value = t.session.getParameters(RemoteConfigKeys.TENANT).parameters.get(RemoteConfigKeys.LAST_LOCALIZATION_TIME);
        LocalizationTextDao textDao = (LocalizationTextDao) localizationDao;
        // Each entity is inserted as soon as it is built, so rows written before a failure stay in
        // the table.
        textDao.insertAll(e1);
        loclist.add(e1);
        String[] strArray = t.hiddenKeys;
        for (int count = 0; count < r.size(); count++) {
            LocalizationTextResponse response = r.get(count);
            LocalizationTextEntity e = new LocalizationTextEntity();
            // The row id follows the response index after the timestamp row (id 0), which stays.
            e.id = Integer.valueOf(count + 1);
            e.key = response.context;
            e.value = response.value;
            textDao.insertAll(e);
            loclist.add(e);
            for (int c = 0; c < strArray.length; c++) {
                String str = strArray[c];
                if (str.equals(response.context)) {
                    LocalizationTextResponse i = r.get(count);
                    Integer n = i.id;
                }
            }
        }

        // The session list is replaced only when it already exists; a null list stays null.
        if (t.session != null) {
            if (t.session.localizationTextResponse != null) {
                t.session.localizationTextResponse = loclist;
            }
        }
    }

    @Override
    public void accept(Object object) {
        // As an Rx Consumer, kinds 0 and 10 handle the result of an alert built from AlertContent.
        // Every other kind goes to default, which expects a SavedPassengerDetailActivity target.
        switch (kind) {
            case 0: {
                BaseFragment fragment = (BaseFragment) target;
                AlertContent alertContent = (AlertContent) payload;
                // The emitted value is the button result as an Integer. Both alert cases decide
                // only by the AlertContent's action.
                Integer num = (Integer) object;
                fragment.getClass();
                int intValue = num.intValue();
                PostPaymentAction action = alertContent.action;
                // Only GO_TO_MAIN_PAGE and NAVIGATE_BACK act; any other action leaves the screen
                // as it is.
                if (action == PostPaymentAction.GO_TO_MAIN_PAGE) {
                    Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP an existing
                    // MainActivity is brought forward and the activities above it are cleared.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    CytavexSession uSession = fragment.session;
                    // Both session flags are reset before MainActivity starts, so the main page
                    // does not act on a pending login or settings click.
                    uSession.isLoginClick = false;
                    uSession.isClickedSettings = false;
                    fragment.startActivity(intent);
                    fragment.getActivity().finish();
                } else if (action == PostPaymentAction.NAVIGATE_BACK) {
                    // Sends a back press to the host activity instead of closing only the
                    // fragment.
                    fragment.getActivity().onBackPressed();
                }
            }
            ;
            return;
            // Same handling as kind 0, but the target is the activity itself, so it is finished
            // directly.
            case 10: {
                CytavexActivity activity = (CytavexActivity) target;
                AlertContent alertContent = (AlertContent) payload;
                int intValue = ((Integer) object).intValue();
                activity.getClass();
                PostPaymentAction action = alertContent.action;
                if (action == PostPaymentAction.GO_TO_MAIN_PAGE) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    CytavexSession oSession = activity.session;
                    oSession.isLoginClick = false;
                    oSession.isClickedSettings = false;
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                } else if (action == PostPaymentAction.NAVIGATE_BACK) {
                    activity.onBackPressed();
                }
            }
            ;
            break;
            // A non-null passenger makes the activity go back. With a null passenger nothing
            // happens, apart from getClass() throwing NullPointerException if the target is null.
            default: {
                SavedPassengerDetailActivity savedPassengerDetailActivity = (SavedPassengerDetailActivity) target;
                Passenger passenger = (Passenger) payload;
                Integer num = (Integer) object;

                if (passenger != null) {
                    savedPassengerDetailActivity.onBackPressed();
                } else {
                    savedPassengerDetailActivity.getClass();
                }
            }
            ;
        }
    }

    @Override
    public Object apply(Object object) {
        // As an Rx Function, the emitted value is a GeneratePaymentTokenResponseData. It is passed
        // with the captured request to the MasterpassRepository call chosen by kind, and that
        // call's return value replaces the token in the stream.
        switch (kind) {
            case 1:
                return MasterpassRepository.registerCardWithToken(
                        (MasterpassRepository) this.target,
                        (MasterpassRegisterCardRequest) this.payload,
                        (GeneratePaymentTokenResponseData) object);
            case 2:
                return MasterpassRepository.resendOtpWithToken(
                        (MasterpassRepository) this.target,
                        (MasterpassResendOtpRequest) this.payload,
                        (GeneratePaymentTokenResponseData) object);
            case 3:
                return MasterpassRepository.validateTransactionWithToken(
                        (MasterpassRepository) this.target,
                        (MasterpassValidateTransactionRequest) this.payload,
                        (GeneratePaymentTokenResponseData) object);
            case 4:
                return MasterpassRepository.linkCardToClientWithToken(
                        (MasterpassRepository) this.target,
                        (MasterpassLinkCardToClientRequest) this.payload,
                        (GeneratePaymentTokenResponseData) object);
            case 5:
                return MasterpassRepository.purchaseWithToken(
                        (MasterpassRepository) this.target,
                        (MasterpassPurchaseRequest) this.payload,
                        (GeneratePaymentTokenResponseData) object);
            case 6:
                return MasterpassRepository.getCardsWithToken(
                        (MasterpassRepository) this.target,
                        (MasterpassGetCardsRequest) this.payload,
                        (GeneratePaymentTokenResponseData) object);
            case 7:
                return MasterpassRepository.updateUserWithToken(
                        (MasterpassRepository) this.target,
                        (MasterpassUpdateUserRequest) this.payload,
                        (GeneratePaymentTokenResponseData) object);
            // Any kind other than 1 to 7 lands here and is treated as a delete-card request.
            default:
                return MasterpassRepository.deleteCardWithToken(
                        (MasterpassRepository) this.target,
                        (MasterpassDeleteCardRequest) this.payload,
                        (GeneratePaymentTokenResponseData) object);
        }
    }


    /**
     * Stores the passenger first so it is set before the passenger list is reloaded and the
     * tickets are refreshed.
     */
    @Override
    public void onLoginSuccess() {
        ObdeVikResultActivity obdeVikResultActivity = (ObdeVikResultActivity) this.target;
        obdeVikResultActivity.pendingPassenger = (Passenger) this.payload;
        obdeVikResultActivity.paymentPassengerViewModel.loadTordeLin();
        obdeVikResultActivity.session.updateTickets(true);
    }


    /**
     * Kinds 14 to 17 and the default branch read the clicked item from the payload or target
     * adapter's dataList at position and cast it to the expected item type. A null location or
     * partner leaves the dialog open.
     */
    @Override
    public void onItemClick(int position) {
        switch (kind) {
            case 13:
                // Delegates to the dialog's static handler, with the adapter as target and the
                // dialog as payload.
                HotelLocationDialog.onLocationItemClicked((SearchResultAdapter) target, (HotelLocationDialog) payload, position);
                return;
            case 14: {
                ValraFenLocationFragment valraFenLocationFragment = (ValraFenLocationFragment) target;
                HeaderLocationAdapter headerLocationAdapter = (HeaderLocationAdapter) payload;
                valraFenLocationFragment.getClass();
                // The selected ferry location is returned under "selected_ferry_location", and the
                // bus, rent-car and flight cases below use their own keys.
                FerryLocation ferryLocation = ((FerryLocationItem) headerLocationAdapter.dataList.get(position)).ferryLocation;
                if (ferryLocation != null) {
                    valraFenLocationFragment.putResultData(ferryLocation, "selected_ferry_location");
                    valraFenLocationFragment.dismiss();
                }
                return;
            }
            case 15: {
                ValraFenLocationFragment valraFenLocationFragment = (ValraFenLocationFragment) target;
                BusLocationAdapter busLocationAdapter = (BusLocationAdapter) payload;
                valraFenLocationFragment.getClass();
                BusLocation busLocation = ((BusLocationItem) busLocationAdapter.dataList.get(position)).busLocation;
                if (busLocation != null) {
                    valraFenLocationFragment.putResultData(busLocation, "selected_bus_location");
                    valraFenLocationFragment.dismiss();
                }
                return;
            }
            case 16: {
                ValraFenLocationFragment valraFenLocationFragment = (ValraFenLocationFragment) target;
                RentCarLocationAdapter rentCarLocationAdapter = (RentCarLocationAdapter) payload;
                valraFenLocationFragment.getClass();
                RentCarLocation rentCarLocation = ((RentCarLocationItem) rentCarLocationAdapter.dataList.get(position)).rentCarLocation;
                if (rentCarLocation != null) {
                    valraFenLocationFragment.putResultData(rentCarLocation, "selected_rent_car_location");
                    valraFenLocationFragment.dismiss();
                }
                return;
            }
            case 17: {
                ValraFenLocationFragment valraFenLocationFragment = (ValraFenLocationFragment) target;
                // Here the adapter is read from the payload in one expression, but the flow
                // matches the other location cases.
                FlightLocation flightLocation = ((FlightLocationItem) ((ExpandableLocationAdapter) payload).dataList.get(position)).flightLocation;
                if (flightLocation != null) {
                    valraFenLocationFragment.putResultData(flightLocation, "selected_flight_location");
                    valraFenLocationFragment.dismiss();
                }
                return;
            }
            case 18: {
                ObdeVikResultActivity obdeVikResultActivity = (ObdeVikResultActivity) target;
                ListBannerResponseModel listBannerResponseModel = (ListBannerResponseModel) payload;
                // The banner model and the clicked position go to the activity, which handles the
                // banner.
                obdeVikResultActivity.onBannerClicked(listBannerResponseModel, position);
                return;
            }
            case 23:
                FlightViewHolder.onSubItemClicked((FlightViewHolder) target, (SimpleItemAdapter) payload, position);
                return;
            default:
                // Any other kind is a partner selection: target and payload swap roles here, with
                // the adapter as target and the fragment as payload.
                BaseListAdapter adapter = (PartnerAdapter) target;
                PartnerSearchFragment fragment = (PartnerSearchFragment) payload;
                Partner partner = ((PartnerHeaderItem) adapter.dataList.get(position)).partner;
                if (partner != null) {
                    fragment.putResultData(partner, "selected_bus_partner");
                    fragment.dismiss();
                }
        }
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        // The captured Calendar and the picked date go to the activity's static handler, whatever
        // kind is set.
        SavedPassengerDetailActivity.onBirthDateSet((SavedPassengerDetailActivity) this.target, (Calendar) this.payload, year, month, dayOfMonth);
    }

}
