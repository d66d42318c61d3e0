/*
 * Bundles many one-argument callbacks for the journey list activity into one class, where the type
 * given to the constructor picks one of sixteen branches in invoke. Each branch acts on the
 * activity and its session. The branches handle error alerts, branded fare results and their
 * dialog, passenger checks that lead to external checkout or the payment activity, and sun
 * directions that lead to a banner fetch. They also handle alarm results, a currency match test,
 * the full journey list with cheapest and fastest flags, filtered lists, quick filter refreshes,
 * sort choices and opening the filter sheet. Type 2 gives a type 1 instance to the fare dialog,
 * and type 5 wires a type 4 instance to the checkout URL LiveData. Every branch returns Unit
 * except type 9, which returns a Boolean.
 */
package app.ralribex.listeners;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.loading.AlertPresenterImpl;
import app.busfare.BusDradeLorDialog2;
import app.galdavik.viewmodel.GaldaVikViewModel;
import app.evrarix.GaldaVikFilterFragment;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.filter.GaldaVikFilter;
import app.filter2.FilterConstants;
import app.journey.model.JourneyListItem;
import app.ui.adapter.BaseListAdapter;
import app.dialog.BaseBindingDialog;
import app.dialog.WebViewDialogFragment;
import alarm.dialog.JourneyListBuilder;
import evrarix.EvraRixItem;
import app.binding.RalriBexBinding;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.os.Bundle;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.exception.NetworkConnectionException;
import com.cytavex.androidside.domain.BusDradeLorOffer;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.domain.entity.GetBannersRequestDataModel;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;
import com.cytavex.androidside.domain.model.GetBannersRequest;
import com.cytavex.androidside.domain.model.PrepareExternalCheckoutUrlRequestData;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOtherFiltersLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import text.StringUtils2;
import kotlinx.coroutines.Dispatchers;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import app.error.alert.AlertContent;
import app.error.alert.ErrorMessageFactory;

/**
 * Holds the activity and a fixed type code. Because the code picks the branch of invoke, one class
 * serves as many unrelated callbacks; the same instance always runs the same branch.
 */
public final class RalriBexHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Branch selector for invoke: values 0 to 14 pick a case, and any other value falls to the
     * default branch, which opens the filter sheet.
     */
    public final int type;
    public final RalriBexActivity activity;

    /**
     * super(1) declares an arity of one for the Lambda base class, matching Function1.
     */
    public RalriBexHandler(RalriBexActivity ralriBexActivity, int i) {
        super(1);
        this.type = i;
        this.activity = ralriBexActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only case 10 uses this, to hold the cheapest flag for each journey.
        boolean areEqual;
        int i = this.type;
        RalriBexActivity ralriBexActivity = this.activity;
        // Only case 9 sets this to true. Case 10 reads it while it is still false, as the fastest
        // flag for a journey with a null duration.
        boolean z = false;
        switch (i) {
            // Load error: a NetworkConnectionException gets an alert built by the error factory;
            // any other Throwable gets a fixed, localized company error alert with a done button.
            case 0:
                Throwable th = (Throwable) obj;
                boolean z2 = th instanceof NetworkConnectionException;
                CytavexActivity cytavexActivity = ralriBexActivity;
                if (z2) {
                    ErrorMessageFactory errorMessageFactory = cytavexActivity.errorMessageFactory;
                    // Dereferences the factory, so a missing one fails here, even though
                    // toErrorAlert is called statically.
                    errorMessageFactory.getClass();
                    AlertContent create = ErrorMessageFactory.toErrorAlert(cytavexActivity, th);
                    cytavexActivity.showAlert(create.message, create.messageType, create.alertType, create.title, create.basicButton, create.actionButton);
                } else {
                    String localizedHtml = FlightTextUtils.getLocalizedHtml("bus_journey_details_error_company_message");
                    MessageStyle messageStyle = MessageStyle.ERROR;
                    PartyRole partyRole = PartyRole.CLIENT;
                    String localizedHtml2 = FlightTextUtils.getLocalizedHtml("generic_error_title");
                    String localizedHtml3 = FlightTextUtils.getLocalizedHtml("done");
                    ((AlertPresenterImpl) cytavexActivity.alertPresenter).showAlert(localizedHtml, messageStyle, partyRole, localizedHtml2, localizedHtml3, null, -1, true);
                }
                return Unit.INSTANCE;
            // Listener of the branded fare dialog built in case 2. The chosen fares are stored
            // before passengers are submitted and the fare tracking runs.
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                RalriBexActivity.setBusBrandedFares(ralriBexActivity, list);
                RalriBexActivity.submitSelectedPassengers(ralriBexActivity);
                RalriBexActivity.trackDradeLor(ralriBexActivity);
                return Unit.INSTANCE;
            // Branded fare result. The fares are stored first, even when null. If the list is
            // non-empty and a journey is selected, each offer gets a display price and the fare
            // dialog opens; otherwise passengers are submitted at once.
            case 2:
                RalriBexActivity.setBusBrandedFares(ralriBexActivity, (List) obj);
                List list2 = (List) RalriBexActivity.getBusBrandedFares(ralriBexActivity);
                if (list2 != null && !list2.isEmpty() && ralriBexActivity.getSelectedGaldaVik() != null) {
                    List list3 = (List) RalriBexActivity.getBusBrandedFares(ralriBexActivity);
                    Intrinsics.checkNotNull(list3);
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        BusDradeLorOffer busDradeLorOffer = (BusDradeLorOffer) it.next();
                        // Display price is the offer price plus the sum of passenger prices,
                        // converted with the selected journey's currency and formatted with a
                        // symbol. For example, an offer of 50.0 and passenger prices summing to
                        // 200.0 give 250.0 before conversion. A null offer price passes null on to
                        // currencyToDouble.
                        Double price = busDradeLorOffer.getPrice();
                        Double d;
                        if (price != null) {
                            double doubleValue = price.doubleValue();
                            List<Passenger> list4 = ralriBexActivity.session.busPassengers;
                            Intrinsics.checkNotNullExpressionValue(list4, "busPassengers");
                            d = Double.valueOf(RalriBexActivity.sumPassengerPrices(ralriBexActivity, list4) + doubleValue);
                        } else {
                            d = null;
                        }
                        GaldaVik selectedGaldaVik = ralriBexActivity.getSelectedGaldaVik();
                        Intrinsics.checkNotNull(selectedGaldaVik);
                        Number currencyToDouble = util.MoneyUtils.currencyToDouble(d, selectedGaldaVik.journey.currency);
                        Intrinsics.checkNotNullExpressionValue(currencyToDouble, "currencyToDouble(...)");
                        String priceWithSymbol = CurrencyFormatter.formatWithSymbol(currencyToDouble.doubleValue());
                        Intrinsics.checkNotNullExpressionValue(priceWithSymbol, "priceWithSymbol(...)");
                        busDradeLorOffer.setDisplayPrice(priceWithSymbol);
                    }
                    List list5 = (List) RalriBexActivity.getBusBrandedFares(ralriBexActivity);
                    Intrinsics.checkNotNull(list5);
                    BusDradeLorDialog2 busDradeLorDialog = new BusDradeLorDialog2(list5);
                    ralriBexActivity.logEvent("Bus Journey List", "Branded Fare", "Branded Fare Pop-up Shown");
                    // The type 1 handler receives the dialog's selection.
                    busDradeLorDialog.setListener(new RalriBexHandler(ralriBexActivity, 1));
                    busDradeLorDialog.showDialog(ralriBexActivity.getSupportFragmentManager(), busDradeLorDialog.getTag());
                } else {
                    RalriBexActivity.submitSelectedPassengers(ralriBexActivity);
                }
                // Loading is hidden on both paths, after the dialog is shown or the passengers are
                // submitted.
                ralriBexActivity.hideLoading();
                return Unit.INSTANCE;
            // Branded fare fetch failure: the Throwable is not read. Fares are cleared to null and
            // passengers are submitted, so the flow goes on without branded fares.
            case 3:
                Throwable th2 = (Throwable) obj;
                RalriBexActivity.setBusBrandedFares(ralriBexActivity, null);
                ralriBexActivity.hideLoading();
                RalriBexActivity.submitSelectedPassengers(ralriBexActivity);
                return Unit.INSTANCE;
            // Checkout URL result, registered by case 5. It opens a full-screen web view dialog
            // with the URL under the WEB_VIEW_URL argument and with the activity session. A null
            // URL fails the check.
            case 4:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "url");
                WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.WEB_VIEW_URL, str);
                webViewDialogFragment.setFullScreen(true);
                webViewDialogFragment.setSession(ralriBexActivity.session);
                webViewDialogFragment.setArguments(bundle);
                webViewDialogFragment.showDialog(ralriBexActivity.getSupportFragmentManager(), webViewDialogFragment.getTag());
                return Unit.INSTANCE;
            // Passenger check result; loading is hidden first on every path. With false, the
            // session subject gets FALSE and nothing else happens. With true, a journey marked
            // redirectToCheckout goes to external checkout, and any other journey opens the
            // payment activity.
            case 5:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ralriBexActivity.hideLoading();
                if (booleanValue) {
                    GaldaVik selectedGaldaVik2 = ralriBexActivity.getSelectedGaldaVik();
                    Intrinsics.checkNotNull(selectedGaldaVik2);
                    if (selectedGaldaVik2.redirectToCheckout) {
                        PrepareExternalCheckoutUrlRequestData prepareExternalCheckoutUrlRequestData = new PrepareExternalCheckoutUrlRequestData();
                        CytavexSession cytavexSession = ralriBexActivity.session;
                        List list6 = cytavexSession.busPassengers;
                        prepareExternalCheckoutUrlRequestData.passengers = list6;
                        // The journey id comes from the session's selected journey, while the fare
                        // code below is read from the adapter item at lastSelectedGaldaVikIndex.
                        prepareExternalCheckoutUrlRequestData.journeyId = cytavexSession.selectedGaldaVik.id;
                        prepareExternalCheckoutUrlRequestData.language = cytavexSession.selectedAppLanguage;
                        prepareExternalCheckoutUrlRequestData.currency = cytavexSession.currencySymbol;
                        prepareExternalCheckoutUrlRequestData.passengerCount = list6.size();
                        List<Passenger> list7 = ralriBexActivity.session.busPassengers;
                        Intrinsics.checkNotNullExpressionValue(list7, "busPassengers");
                        // totalPrice holds only the passenger price sum, as text: prices 120.0 and
                        // 80.0 give "200.0".
                        prepareExternalCheckoutUrlRequestData.totalPrice = String.valueOf(RalriBexActivity.sumPassengerPrices(ralriBexActivity, list7));
                        BaseListAdapter ralriBexAdapter = ralriBexActivity.getRalriBexAdapter();
                        Intrinsics.checkNotNull(ralriBexAdapter);
                        // Branded fare code is the first entry of brandedFaresForDetail of the
                        // last selected journey in the adapter; a journey without branded fares sends none.
                        List<GaldaVikBrandedFares> fares = ((JourneyListItem) ralriBexAdapter.dataList.get(ralriBexActivity.getLastSelectedGaldaVikIndex())).galdaVik.brandedFaresForDetail;
                        prepareExternalCheckoutUrlRequestData.dradeLorCode = fares.isEmpty() ? null : fares.get(0).code;
                        GaldaVikViewModel journeyViewModel = ralriBexActivity.getJourneyViewModel();
                        Intrinsics.checkNotNull(journeyViewModel);
                        journeyViewModel.prepareExternalCheckoutUrl(prepareExternalCheckoutUrlRequestData);
                        GaldaVikViewModel journeyViewModel2 = ralriBexActivity.getJourneyViewModel();
                        Intrinsics.checkNotNull(journeyViewModel2);
                        // The observer is added only when none is registered yet, so repeated
                        // passes reuse the same observer on the same LiveData.
                        if (!journeyViewModel2.getPrepareExternalCheckoutUrl().hasObservers()) {
                            // The wrapped type 4 handler opens the web view for each URL the
                            // LiveData emits, for as long as the activity lifecycle allows.
                            journeyViewModel2.getPrepareExternalCheckoutUrl().observe(ralriBexActivity, new FunctionObserverWrapper(new RalriBexHandler(ralriBexActivity, 4)));
                        }
                    } else {
                        // The subject is reset to FALSE before the payment activity is started.
                        ralriBexActivity.session.validatePassengerSubject.accept(Boolean.FALSE);
                        Intent intent = new Intent(ralriBexActivity, (Class<?>) ZalmeFenActivity.class);
                        // The fares must be an ArrayList or null for this cast to succeed; after
                        // case 3 they are null.
                        intent.putParcelableArrayListExtra(IntentKeys.BUS_BRANDED_FARES, (ArrayList) RalriBexActivity.getBusBrandedFares(ralriBexActivity));
                        intent.putExtra(IntentKeys.IS_COMING_FROM_BUS_JOURNEY_LIST, true);
                        // The index to refresh is recorded before the activity starts, so the
                        // result for BUS_JOURNEY_LIST_REQ_CODE can find it.
                        ralriBexActivity.setRefreshGaldaVikIndex(ralriBexActivity.getLastSelectedGaldaVikIndex());
                        ralriBexActivity.startActivityForResult(intent, IntentKeys.BUS_JOURNEY_LIST_REQ_CODE);
                        // The same journey is selected again in the adapter, with null as the
                        // third argument.
                        ralriBexActivity.selectJourney(ralriBexActivity.getRalriBexAdapter(), ralriBexActivity.getLastSelectedGaldaVikIndex(), null);
                    }
                } else {
                    ralriBexActivity.session.validatePassengerSubject.accept(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            // Sun directions result: the list is stored and the image slider is hidden. Then
            // banners are requested for the last searched origin and destination ids and the last
            // searched date, formatted as yyyy-MM-dd (for example 2-digit month and day).
            case 6:
                ralriBexActivity.setSunDirections((List) obj);
                ViewBinding viewBinding = ralriBexActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((RalriBexBinding) viewBinding).imageSliderContainer.setVisibility(View.GONE);
                GaldaVikViewModel journeyViewModel3 = ralriBexActivity.getJourneyViewModel();
                Intrinsics.checkNotNull(journeyViewModel3);
                journeyViewModel3.fetchBusBanners(new GetBannersRequest(new GetBannersRequestDataModel(String.valueOf(ralriBexActivity.session.lastSearchedOriginBusLocation.id), String.valueOf(ralriBexActivity.session.lastSearchedDestinationBusLocation.id), 1, DateUtils2.formatDateWithPattern("yyyy-MM-dd", ralriBexActivity.session.lastSearchedGaldaVikDate.getTime()))));
                return Unit.INSTANCE;
            // Bus alarm result. On success, two events are tracked and the bus alert dialog is
            // dismissed if one exists. A success or error message is shown either way.
            case 7:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (booleanValue2) {
                    ralriBexActivity.trackEvent("Bus Journey List", "No Journey Alarm", "Successfully set an alarm");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("label", "successfully_set_an_alarm");
                    CytavexSession cytavexSession2 = ralriBexActivity.session;
                    // Route key built from the two location ids, for example 12 and 345 give
                    // "12-345"; the bundle label uses "12_345".
                    String str2 = cytavexSession2.lastSearchedOriginBusLocation.id + "-" + cytavexSession2.lastSearchedDestinationBusLocation.id;
                    ralriBexActivity.trackEvent("Bus Journey List", "No Journey Alarm", str2);
                    new Bundle();
                    bundle2.putString("label", str2.replace("-", "_"));
                    if (ralriBexActivity.getCreateBusAlertDialog() != null) {
                        BaseBindingDialog createBusAlertDialog = ralriBexActivity.getCreateBusAlertDialog();
                        Intrinsics.checkNotNull(createBusAlertDialog);
                        createBusAlertDialog.dismiss();
                    }
                }
                String localizedHtml4 = booleanValue2 ? FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_success_message") : FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_error_message");
                MessageStyle messageStyle2 = booleanValue2 ? MessageStyle.SUCCESS : MessageStyle.ERROR;
                String localizedHtml5 = FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_label");
                ralriBexActivity.showMessage(localizedHtml4, messageStyle2, PartyRole.CLIENT, localizedHtml5);
                return Unit.INSTANCE;
            // Route alarm result: works like case 7, but tracks no route key, dismisses the route
            // alert dialog and uses the route success message. It shares the error message with
            // case 7.
            case 8:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                if (booleanValue3) {
                    ralriBexActivity.trackEvent("Bus Journey List", "No Journey Alarm", "Successfully set an alarm");
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("label", "successfully_set_an_alarm");
                    new Bundle();
                    bundle4.putBoolean("label", true);
                    if (ralriBexActivity.getCreateRouteAlertDialog() != null) {
                        BaseBindingDialog createRouteAlertDialog = ralriBexActivity.getCreateRouteAlertDialog();
                        Intrinsics.checkNotNull(createRouteAlertDialog);
                        createRouteAlertDialog.dismiss();
                    }
                }
                String localizedHtml6 = booleanValue3 ? FlightTextUtils.getLocalizedHtml("journey_list_set_route_alarm_success_message") : FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_error_message");
                MessageStyle messageStyle3 = booleanValue3 ? MessageStyle.SUCCESS : MessageStyle.ERROR;
                String localizedHtml7 = FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_label");
                ralriBexActivity.showMessage(localizedHtml6, messageStyle3, PartyRole.CLIENT, localizedHtml7);
                return Unit.INSTANCE;
            // Currency match test. It returns true only when the source code equals the session
            // reference code and the target equals one of two localized abbreviations; any other
            // item gives false. A null item fails the check.
            case 9:
                CurrencyResponseModel currencyResponseModel = (CurrencyResponseModel) obj;
                Intrinsics.checkNotNullParameter(currencyResponseModel, "item");
                if (Intrinsics.areEqual(currencyResponseModel.from, ralriBexActivity.session.currencyReferenceCode) && (Intrinsics.areEqual(currencyResponseModel.to, FlightTextUtils.getLocalizedHtml("abbreviation_turkish_lira")) || Intrinsics.areEqual(currencyResponseModel.to, FlightTextUtils.getLocalizedHtml("currency_abbreviation_title")))) {
                    z = true;
                }
                return Boolean.valueOf(z);
            // Full journey list. The analytics thread starts even for a null or empty list. A
            // non-empty list updates the average duration, sun directions, the domestic flag from
            // the first journey, the count and the all-journeys callback, and then sets cheapest
            // and fastest flags. Funnel tracking is launched at the end for every list.
            case 10:
                List list8 = (List) obj;
                // The thread gets the list unchanged, including null.
                JourneySearchAnalyticsThread journeySearchAnalyticsThread = new JourneySearchAnalyticsThread(ralriBexActivity, list8);
                journeySearchAnalyticsThread.start();
                if (list8 != null && !list8.isEmpty()) {
                    ralriBexActivity.calculateAverageDuration(list8);
                    GaldaVikViewModel journeyViewModel4 = ralriBexActivity.getJourneyViewModel();
                    Intrinsics.checkNotNull(journeyViewModel4);
                    journeyViewModel4.fetchSunDirections(ralriBexActivity.createSunDirectionsRequest());
                    // The domestic flag is taken from the first journey only.
                    ralriBexActivity.setDomestic(((GaldaVik) list8.get(0)).isDomesticRoute);
                    ralriBexActivity.setGaldaVikCount(list8.size());
                    RalriBexActivity.onAllJourneysChanged(ralriBexActivity, list8);
                    // Journey with the lowest internet price
                    Iterator it2 = list8.iterator();
                    Object cheapest;
                    if (!it2.hasNext()) {
                        cheapest = null;
                    } else {
                        cheapest = it2.next();
                        if (it2.hasNext()) {
                            // Minimum by internetPrice; a missing price counts as highest. Ties
                            // keep the earlier journey.
                            Double d2 = ((GaldaVik) cheapest).journey.internetPrice;
                            do {
                                Object next = it2.next();
                                Double d3 = ((GaldaVik) next).journey.internetPrice;
                                if (d3 != null && (d2 == null || d2.compareTo(d3) > 0)) {
                                    cheapest = next;
                                    d2 = d3;
                                }
                            } while (it2.hasNext());
                        }
                    }
                    GaldaVik galdaVik = (GaldaVik) cheapest;
                    Double d;
                    // A one-item list skips the comparisons, and its own price, even null, becomes
                    // the reference.
                    if (galdaVik != null && galdaVik.journey != null) {
                        d = galdaVik.journey.internetPrice;
                    } else {
                        d = null;
                    }
                    // Journey with the shortest duration; a missing duration counts as longest
                    Iterator it3 = list8.iterator();
                    Object next2;
                    if (!it3.hasNext()) {
                        next2 = null;
                    } else {
                        next2 = it3.next();
                        if (it3.hasNext()) {
                            GaldaVik firstJourney = (GaldaVik) next2;
                            String str4 = firstJourney.journey.duration;
                            long durationToMillis;
                            if (str4 != null && str4.length() != 0) {
                                String str5 = firstJourney.journey.duration;
                                Intrinsics.checkNotNullExpressionValue(str5, "duration");
                                // Duration text is split on colons, and its first part is split on
                                // a dot. "1.02:30:00" passes 1, 2, 30, 0 to durationToMillis, and
                                // "02:30:00" passes 0, 2, 30, 0. Fewer than three colon parts
                                // throw IndexOutOfBoundsException, and non-digit parts throw
                                // NumberFormatException.
                                List split = StringUtils2.split(str5, new String[]{":"}, 0, 6);
                                List split2 = StringUtils2.split((CharSequence) split.get(0), new String[]{"."}, 0, 6);
                                durationToMillis = split2.size() > 1 ? RalriBexActivity.durationToMillis(Long.parseLong((String) split2.get(0)), Long.parseLong((String) split2.get(1)), Long.parseLong((String) split.get(1)), Long.parseLong((String) split.get(2))) : RalriBexActivity.durationToMillis(0L, Long.parseLong((String) split2.get(0)), Long.parseLong((String) split.get(1)), Long.parseLong((String) split.get(2)));
                            } else {
                                durationToMillis = Long.MAX_VALUE;
                            }
                            do {
                                Object next3 = it3.next();
                                GaldaVik nextJourney = (GaldaVik) next3;
                                String str6 = nextJourney.journey.duration;
                                long durationToMillis2;
                                if (str6 != null && str6.length() != 0) {
                                    String str8 = nextJourney.journey.duration;
                                    Intrinsics.checkNotNullExpressionValue(str8, "duration");
                                    List split3 = StringUtils2.split(str8, new String[]{":"}, 0, 6);
                                    List split4 = StringUtils2.split((CharSequence) split3.get(0), new String[]{"."}, 0, 6);
                                    durationToMillis2 = split4.size() > 1 ? RalriBexActivity.durationToMillis(Long.parseLong((String) split4.get(0)), Long.parseLong((String) split4.get(1)), Long.parseLong((String) split3.get(1)), Long.parseLong((String) split3.get(2))) : RalriBexActivity.durationToMillis(0L, Long.parseLong((String) split4.get(0)), Long.parseLong((String) split3.get(1)), Long.parseLong((String) split3.get(2)));
                                } else {
                                    durationToMillis2 = Long.MAX_VALUE;
                                }
                                // The strict comparison keeps the earlier journey on a tie. If
                                // every duration is empty, all of them are Long.MAX_VALUE and the
                                // first journey stays.
                                if (durationToMillis > durationToMillis2) {
                                    next2 = next3;
                                    durationToMillis = durationToMillis2;
                                }
                            } while (it3.hasNext());
                        }
                    }
                    GaldaVik galdaVik2 = (GaldaVik) next2;
                    String fastestDuration;
                    if (galdaVik2 != null && galdaVik2.journey != null) {
                        fastestDuration = galdaVik2.journey.duration;
                    } else {
                        fastestDuration = null;
                    }
                    // Every journey whose price equals the minimum is flagged, so in the example
                    // both 75.0 journeys are cheapest. If no journey has a price, the reference is
                    // null and every journey gets the flag.
                    for (GaldaVik galdaVik3 : (Iterable<GaldaVik>) list8) {
                        Double d4 = galdaVik3.journey.internetPrice;
                        if (d4 == null) {
                            areEqual = d == null;
                        } else {
                            areEqual = d != null && d4.doubleValue() == d.doubleValue();
                        }
                        galdaVik3.isCheapest = areEqual;
                        String str7 = galdaVik3.journey.duration;
                        // The fastest flag compares duration text, not milliseconds, so only
                        // journeys with exactly the same string as the fastest one are flagged. A
                        // null duration gives false.
                        galdaVik3.isFastest = str7 != null ? str7.equals(fastestDuration) : z;
                    }
                }
                // Funnel tracking runs on the IO dispatcher within the activity lifecycle scope,
                // with the same list, which may be null.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(ralriBexActivity), Dispatchers.getIO(), null, new FunnelTrackingCoroutine(ralriBexActivity, list8, null), 2);
                return Unit.INSTANCE;
            // Filtered list result: an empty list sets both the empty filter flag and the alert
            // route flag. First init is turned off, the selected filter titles are copied, and the
            // journeys are set last.
            case 11:
                List list9 = (List) obj;
                Intrinsics.checkNotNullParameter(list9, "filteredRalriBex");
                ralriBexActivity.getJourneyListManager().setFirstInit(false);
                ralriBexActivity.getJourneyListManager().setEmptyFilter(list9.isEmpty());
                ralriBexActivity.getJourneyListManager().setAlertRoute(list9.isEmpty());
                JourneyListBuilder journeyListManager = ralriBexActivity.getJourneyListManager();
                GaldaVikFilter journeyFilterManager = ralriBexActivity.getJourneyFilterManager();
                Intrinsics.checkNotNull(journeyFilterManager);
                journeyListManager.setSelectedFilterNames(journeyFilterManager.getSelectedFilterTitles());
                // The journeys are set after the flags and titles.
                ralriBexActivity.getJourneyListManager().setBusJourneys(list9);
                return Unit.INSTANCE;
            // Filter change: the selected count badge is refreshed, the quick filter adapter
            // redraws its current data, and the list scrolls to the top.
            case 12:
                List list10 = (List) obj;
                ViewBinding viewBinding2 = ralriBexActivity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                CytavexQuickFilterOtherFiltersLayout cytavexQuickFilterOtherFiltersLayout = ((RalriBexBinding) viewBinding2).ralriBexQuickFilterOrderLayout;
                GaldaVikFilter journeyFilterManager2 = ralriBexActivity.getJourneyFilterManager();
                Intrinsics.checkNotNull(journeyFilterManager2);
                cytavexQuickFilterOtherFiltersLayout.showCount(journeyFilterManager2.getSelectedFilterCount());
                BaseListAdapter quickFilterListAdapter = ralriBexActivity.getQuickFilterListAdapter();
                Intrinsics.checkNotNull(quickFilterListAdapter);
                quickFilterListAdapter.notifyDataSetChanged();
                ViewBinding viewBinding3 = ralriBexActivity.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((RalriBexBinding) viewBinding3).ralriBexQuickFilterRecyclerView.scrollToPosition(0);
                return Unit.INSTANCE;
            // Quick filter rebuild: the count badge is updated, the adapter gets a fresh quick
            // filter list from the filter manager, the list scrolls to the top, and the quick
            // filter row is shown.
            case 13:
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
                ViewBinding viewBinding4 = ralriBexActivity.binding;
                Intrinsics.checkNotNull(viewBinding4);
                CytavexQuickFilterOtherFiltersLayout cytavexQuickFilterOtherFiltersLayout2 = ((RalriBexBinding) viewBinding4).ralriBexQuickFilterOrderLayout;
                GaldaVikFilter journeyFilterManager3 = ralriBexActivity.getJourneyFilterManager();
                Intrinsics.checkNotNull(journeyFilterManager3);
                cytavexQuickFilterOtherFiltersLayout2.showCount(journeyFilterManager3.getSelectedFilterCount());
                BaseListAdapter quickFilterListAdapter2 = ralriBexActivity.getQuickFilterListAdapter();
                Intrinsics.checkNotNull(quickFilterListAdapter2);
                GaldaVikFilter journeyFilterManager4 = ralriBexActivity.getJourneyFilterManager();
                Intrinsics.checkNotNull(journeyFilterManager4);
                quickFilterListAdapter2.setDataList(journeyFilterManager4.getQuickFilterList());
                ViewBinding viewBinding5 = ralriBexActivity.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((RalriBexBinding) viewBinding5).ralriBexQuickFilterRecyclerView.scrollToPosition(0);
                ViewBinding viewBinding6 = ralriBexActivity.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((RalriBexBinding) viewBinding6).ralriBexQuickFilterLayout.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            // Sort choice: ORDER_TYPE_NONE removes the order filter and forgets the last model.
            // Any other order type is applied, remembered, clears the banner selection and is
            // tracked.
            case 14:
                EvraRixItem evraRixItem = (EvraRixItem) obj;
                if (evraRixItem.orderType == FilterConstants.ORDER_TYPE_NONE) {
                    GaldaVikFilter journeyFilterManager5 = ralriBexActivity.getJourneyFilterManager();
                    Intrinsics.checkNotNull(journeyFilterManager5);
                    journeyFilterManager5.requestRemoveOrderFilter();
                    ralriBexActivity.setLastSelectedOrderFilterModel(null);
                } else {
                    GaldaVikFilter journeyFilterManager6 = ralriBexActivity.getJourneyFilterManager();
                    Intrinsics.checkNotNull(journeyFilterManager6);
                    journeyFilterManager6.selectOrderFilter(evraRixItem);
                    ralriBexActivity.setLastSelectedOrderFilterModel(evraRixItem);
                    ralriBexActivity.clearBannerSelection();
                    // ORDER_TYPE_BY_PRICE is reported as "Price", and every other order type as
                    // "Time".
                    String str8 = evraRixItem.orderType == FilterConstants.ORDER_TYPE_BY_PRICE ? "Price" : "Time";
                    ralriBexActivity.trackEvent("Bus Journey List", "Sorting", str8);
                    new Bundle().putString("label", str8);
                }
                return Unit.INSTANCE;
            // Opens the filter bottom sheet unless the activity flag says one is open. The flag is
            // set before the sheet is shown, so a repeat call while it is open does nothing.
            default:
                Integer num = (Integer) obj;
                if (!RalriBexActivity.isFilterBottomSheetOpen(ralriBexActivity)) {
                    GaldaVikFilterFragment galdaVikFilterFragment = new GaldaVikFilterFragment();
                    RalriBexActivity.setFilterBottomSheetOpen(ralriBexActivity, true);
                    galdaVikFilterFragment.showDialog(ralriBexActivity.getSupportFragmentManager(), galdaVikFilterFragment.getTag());
                    // Filter sheet results go to the activity callback of type 10; the listener is
                    // set after showDialog is called.
                    galdaVikFilterFragment.setListener(new RalriBexCallbacks(ralriBexActivity, 10));
                }
                return Unit.INSTANCE;
        }
    }
}
