/*
 * Runs the flight checkout screen. It hosts the flight-info, passenger and credit-card fragments,
 * validates what they collect, and submits the purchase. Fragments reach it through EventBus
 * events, which land in the onEvent overloads while the activity is registered between onCreate
 * and onDestroy. A payment request runs hasAllocationCode, validateContactInfo, validatePassengers
 * and the card check in that order, and each step fills fields (allocationCode, email, phone,
 * passengers, creditCardInfo) that buildPaymentJson reads later. The purchase response then either
 * opens a 3D Secure web view fragment or goes straight to onPurchaseSuccess, which overlays the
 * result fragment, while failures reach showPaymentError.
 */
package com.cytavex.androidside.flight.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cytavex.androidside.MainActivity;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.BillingInfoEvent;
import com.cytavex.androidside.event.CardFocusEvent;
import com.cytavex.androidside.event.CardRetryEvent;
import com.cytavex.androidside.event.CardSelectedEvent;
import com.cytavex.androidside.event.HideKeyboardEvent;
import com.cytavex.androidside.event.LiveSupportEvent;
import com.cytavex.androidside.event.FormEvent;
import com.cytavex.androidside.event.PaymentRequestEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.flight.passenger.PassengerFlightPagerFragment;
import com.cytavex.androidside.models.ResponseBusLocations;
import com.cytavex.androidside.models.ResponseForm;
import com.cytavex.androidside.models.flightmodel.AirHashMapMother;
import com.cytavex.androidside.models.flightmodel.ResponseAirPorts;
import com.cytavex.androidside.models.flightmodel.SelectedCriterions;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Flight;
import com.cytavex.androidside.models.flightmodel.journeyclasses.OutboundJourney;
import com.cytavex.androidside.models.flightmodel.journeyclasses.ReturnJourney;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Segment;
import com.cytavex.androidside.models.flightmodel.purchase.FlightTicket;
import com.cytavex.androidside.models.flightmodel.purchase.ResponsePurchase;
import com.cytavex.androidside.models.journeys.ResponseParameters;
import com.cytavex.androidside.othertab.OtherWebViewActivity;
import com.cytavex.androidside.payment.CardFieldFocusListener;
import com.cytavex.androidside.payment.CreditCard;
import com.cytavex.androidside.payment.Passenger;
import com.cytavex.androidside.payment.validation.CardValidator;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;

public class PaymentFlightActivity extends BaseActivity {

    /**
     * Set in onCreate to the card fragment and cleared in onDestroy. The payment-request handler
     * calls its focus methods, so the reference is usable only while this activity is alive.
     */
    public static CardFieldFocusListener sharedCreditCardView;
    /**
     * Set to true on every payment request, whether or not validation passes. Nothing in this
     * class sets it back to false.
     */
    public static boolean purchaseStarted = false;
    /**
     * Set to true when the user taps the retry-with-another-card button in the payment error
     * dialog.
     */
    public static boolean useAnotherCard = false;
    OutboundJourney outboundJourney;
    ReturnJourney returnJourney;
    FlightInfoFragment flightInfoFragment;
    CreditCardFlightFragment creditCardFragment;
    PassengerFlightPagerFragment passengerPagerFragment;
    /**
     * Holds the card that passed validation. buildPaymentJson reads it without a null check, so it
     * must be set before requestPurchase runs.
     */
    CreditCard creditCardInfo;
    @BindView(R.id.container_flight_info)
    FrameLayout flightInfoContainer;
    @BindView(R.id.ilerle)
    TextView ilerleTextView;
    List<Passenger> passengers;
    @BindView(R.id.gifLayout)
    View loadingGif;
    AirHashMapMother hashMaps;
    MenuItem chatMenuItem;
    Menu optionsMenu;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private CompositeDisposable disposables;
    @BindView(R.id.top_keyboard_view)
    LinearLayout topOfKeyBoard;
    @BindView(R.id.top_keyboard_view_go_to_cc)
    LinearLayout topOfKeyBoardGoToCC;
    @BindView(R.id.top_keyboard_view_mail)
    LinearLayout topOfKeyBoardMail;
    /**
     * Counts payment requests, including failed validations, and is reported as button_click_count
     * by logPaymentClick.
     */
    int buttonClickCount = 0;
    CardValidator cardValidator = new CardValidator();
    /**
     * True between onStart and onStop. A dialog built while it is false is dropped, not shown
     * later.
     */
    boolean isStarted = false;
    /**
     * Derived from the "Zopim" server parameter by checkZopimVisibility. It controls the chat menu
     * item and the live-support button in payment error dialogs.
     */
    boolean zopimEnabled = false;
    private SessionManager userSession;
    private String email;
    private String phone;
    /**
     * Filled by hasAllocationCode from the flight-info fragment and sent as allocation-code in the
     * payment body.
     */
    private String allocationCode;
    /**
     * Together with failUrl, set by buildPaymentJson from the "ObdeVik" parameter and handed to
     * the 3D Secure fragment. Both stay null if that parameter never appears.
     */
    private String successUrl;
    private String failUrl;
    /**
     * Last billing object received through BillingInfoEvent. It is sent only when the card
     * fragment's bill-to-firm option is checked.
     */
    private JsonObject billingInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so the no-action-bar theme applies when the
        // window is created.
        setTheme(R.style.AppThemeNoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_flight);
        // Binding must follow setContentView, because the binder looks up ids in the inflated
        // layout and throws if any is missing.
        ButterKnife.bind(this);
        disposables = new CompositeDisposable();
        userSession = SessionManager.getInstance();
        // Paired with unregister in onDestroy. Events posted outside that window do not reach this
        // activity.
        EventBus.getDefault().register(this);
        setupToolbar(this, (Toolbar) this.findViewById(R.id.my_awesome_toolbar), "Ödeme");
        // The menu does not exist yet at this point, so only zopimEnabled is set here.
        // onPrepareOptionsMenu applies it to the item later.
        checkZopimVisibility();
        outboundJourney = getIntent().getParcelableExtra("outbound_journey");
        // getExtras is called without a null check, so the launching intent must carry extras. A
        // "return_journey" extra switches the whole screen to round-trip mode.
        if (getIntent().getExtras().containsKey("return_journey")) {
            returnJourney = getIntent().getParcelableExtra("return_journey");
        }
        // The maps arrive as a JSON string. If the extra is missing, Gson returns null and
        // hashMaps stays null.
        hashMaps = (new Gson()).fromJson(getIntent().getStringExtra("hash_maps"), AirHashMapMother.class);
        // The one-way or round-trip factory variants are chosen solely by whether a return journey
        // was passed.
        if (returnJourney == null) {
            flightInfoFragment = FlightInfoFragment.newInstance(outboundJourney, hashMaps);
            creditCardFragment = CreditCardFlightFragment.newInstance(outboundJourney);
        } else {
            flightInfoFragment = FlightInfoFragment.newInstance(outboundJourney, returnJourney, hashMaps);
            creditCardFragment = CreditCardFlightFragment.newInstance(outboundJourney, returnJourney);
        }
        // The static reference lets the payment-request handler move focus into a specific card
        // field.
        sharedCreditCardView = creditCardFragment;
        passengerPagerFragment = PassengerFlightPagerFragment.newInstance();
        // All three containers are filled in one committed transaction. replace swaps out any
        // fragment already in a container instead of stacking a second one on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_flight_info, flightInfoFragment)
                .replace(R.id.container_passenger_info, passengerPagerFragment)
                .replace(R.id.container_credit_card, creditCardFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_payment, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Visibility follows zopimEnabled every time the menu is prepared, which covers a value
        // changed after the menu was first built.
        chatMenuItem = menu.findItem(R.id.canli_destek);
        chatMenuItem.setVisible(zopimEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Does the same analytics and chat launch as the LiveSupportEvent handler, but without
        // visitor info or route-based tracking. It then falls through to super as well.
        if (item.getItemId() == R.id.canli_destek) {

            MainActivity.liveSupportOpened = true;
            userSession.incrementSupportChatCount();
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("support_chat_count", String.valueOf(userSession.getSupportChatCount()));
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("suport_last_chat_date", String.valueOf(Calendar.getInstance().getTime()));
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("log_in", String.valueOf(userSession.getLoginStatus()));

            AppController.getInstance().getFirebaseAnalytics().logEvent("customer_suport_payment", new Bundle());
            AppController.trackScreen("Canli Destek Odeme");
            ImageLoader.prepareLiveChat(this);

            ZopimChat.trackEvent("Uçak Ödeme: ");
            startActivity(new Intent(this, ZopimChatActivity.class));

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        isStarted = true;
        super.onStart();
    }

    @Override
    public void onStop() {
        isStarted = false;
        super.onStop();
    }

    @Subscribe
    public void onEvent(BillingInfoEvent event) {
        // A non-null object replaces the stored billing info. A null one resets the card
        // fragment's bill-to-firm state and leaves any earlier billingInfo in place.
        if (event.getBillingInfo() != null) {
            this.billingInfo = event.getBillingInfo();
        } else {
            creditCardFragment.resetBillToFirm();
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure: allocation code, contact
     * info, passengers, then the card. Each earlier check stores data that the purchase JSON
     * needs.
     */
    @Subscribe
    public void onEvent(PaymentRequestEvent event) {

        final CreditCard creditCard = event.getCreditCard();
        // The flag and the counter change before any validation, so they record attempts rather
        // than successful submissions.
        purchaseStarted = true;
        String errorMsg;
        buttonClickCount++;

        FlurryAgent.logEvent("Uçak Satın al butonuna basıldı.");

        hideKeyboard();

        if (hasAllocationCode()) {
            if (validateContactInfo(true)) {
                if (validatePassengers()) {
                    errorMsg = cardValidator.validate(creditCard);
                    // Each known validator message moves focus to the field at fault; both
                    // expiry-date cases share one focus call. An empty string means the card is
                    // valid and matches no case. Any other message still reaches the snackbar
                    // below.
                    switch (errorMsg) {
                        case "Lütfen kredi kartı numaranızı kontrol ediniz.":
                            sharedCreditCardView.focusCardNumber();
                            // Only the card-number case also opens the soft keyboard.
                            ImageLoader.showKeyboard(this);
                            break;
                        case "Kredi kartı son kullanma tarihi ay bilgisi yanlıştır.":
                            sharedCreditCardView.focusExpirationDate();
                            break;
                        case "Kredi kartı son kullanma tarihi yıl bilgisi yanlıştır.":
                            sharedCreditCardView.focusExpirationDate();
                            break;
                        case "Kredi kartınızın son kullanma tarihi gelecek tarihli olmalıdır.":
                            sharedCreditCardView.focusExpirationDate();
                            break;
                        case "Lütfen kartınızın arka yüzündeki son üç rakam olan CVC2 'yi giriniz.":
                            sharedCreditCardView.focusCvc();
                            break;
                    }
                    if (errorMsg.isEmpty()) {
                        creditCardInfo = creditCard;
                        // substring(0, 6) needs at least six characters, which holds only because
                        // the number has already passed the validator.
                        AppController.getInstance().getFirebaseAnalytics().setUserProperty("cc_first_six_number", String.valueOf(creditCard.getNumber().substring(0, 6)));
                        // "3D Secure" travels through to the 3D Secure fragment as its payment
                        // type.
                        requestPurchase("3D Secure");
                    } else {
                        showSnackbar(errorMsg);
                    }
                }
            }
        }
    }

    /**
     * Sends the purchase and routes the response. When no network is available, nothing happens:
     * no loading overlay, no message.
     */
    private void requestPurchase(final String paymentType) {

        if (RequestFactory.isNetworkAvailable(this)) {

            logPaymentClick();
            // The overlay stays up until an error or result path hides it. While it is visible,
            // onBackPressed refuses to leave the screen.
            showLoading(R.string.son_kontroller);

            // buildPurchaseJson runs now, on the main thread, before subscription. Any exception
            // inside it is already caught there.
            Observable observable = AppController.getInstance().getApiInterface().getPurchaseResponse(buildPurchaseJson());
            Logger.log("REQUEST: ", "flight/purchase");

            // After an error the source is resubscribed up to two more times, so the request can
            // go out three times before onError runs. Adding to disposables lets onDestroy cancel
            // it.
            disposables.add((Disposable) observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retry(2L).subscribeWith(new DisposableObserver<ResponsePurchase>() {
                @Override
                public void onNext(ResponsePurchase purchase) {
                    handlePurchase(purchase);
                }

                public void handlePurchase(ResponsePurchase purchase) {
                    // The flow continues only when status is "Success" and data is present.
                    // Anything else shows the server message through showPaymentError.
                    if (purchase.getData() != null && ("Success").equals(purchase.getStatus())) {
                        // A successful but not completed order goes to 3D Secure. The session's
                        // template URL has "{orderCode}" replaced by the order code; for example,
                        // order code "A1" turns ".../{orderCode}/pay" into ".../A1/pay".
                        if (purchase.getData().isSuccess() && !purchase.getData().isCompleted()) {

                            String call3DSUrl = userSession.get3DSecureUrl().replace("{orderCode}", purchase.getData().getorderCode());
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            // The fragment is added over R.id.content and pushed on the back
                            // stack, so back pops it. It receives the success and fail URLs that
                            // buildPaymentJson stored.
                            transaction.add(R.id.content, WebViewFlight3DSecureFragment.newInstance(call3DSUrl, purchase.getData().getorderCode(), successUrl, failUrl, paymentType), "3dWebView");
                            transaction.addToBackStack("WebView3DSecureFragment");
                            transaction.commit();

                        } else {
                            // A completed order skips 3D Secure. Its tickets are saved in the
                            // session before onPurchaseSuccess builds the result screen.
                            userSession.setFlightTickets(purchase.getData().getTickets());
                            onPurchaseSuccess(purchase.getData(), false);
                        }

                    } else {
                        showPaymentError(purchase.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    hideLoading();
                }

                @Override
                public void onComplete() {
                }
            }));
        }
    }

    /**
     * Wraps the payment body in the shared base request. If createBaseJson throws, the empty
     * object created above is sent. If buildPaymentJson throws (for example on a non-numeric
     * expiry month), the base is sent without "data".
     */
    private JsonObject buildPurchaseJson() {
        JsonObject jsonMain = new JsonObject();
        try {
            jsonMain = RequestFactory.getInstance().createBaseJson();
            jsonMain.add("data", buildPaymentJson());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonMain;
    }

    public JsonObject getBillingInfo() {
        return billingInfo;
    }

    /**
     * Finds the "PaymentErrorMessage" server parameter. When it is found, its settings shape the
     * dialog and the method returns. When the parameter list exists but has no such entry, no
     * dialog is shown. When the list is missing, the else branch shows a default dialog that
     * always has the retry button.
     */
    public void showPaymentError(String message) {
        hideLoading();
        String errorMessageText = getString(R.string.cekim_yapilamamistir);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

        if (userSession != null && userSession.getResponseParameters() != null && userSession.getResponseParameters().getData() != null) {
            for (ResponseParameters.Data dataItem : userSession.getResponseParameters().getData()) {

                if ("PaymentErrorMessage".equals(dataItem.getName())) {
                    // Any errorMessageShow value other than "0" appends the configured text to the
                    // server message.
                    boolean errorMessageShow = !("0").equals(dataItem.getParameters().getErrorMessageShow());

                    if (dataItem.getParameters() != null && !dataItem.getParameters().getErrorMessageText().isEmpty()) {
                        // The configured text replaces the default resource text and starts with a
                        // newline, so it sits on its own line under the server message.
                        errorMessageText = "\n" + dataItem.getParameters().getErrorMessageText();
                    }

                    // The filter is a comma-separated list of substrings. If the server message
                    // contains any of them, it is treated as a bank error and the retry button is
                    // left out. For example, filter "51,05" and message "err 05" give isBankError
                    // true.
                    String[] errorMessageFilter = dataItem.getParameters().getErrorMessageFilter().split(",");
                    boolean isBankError = false;
                    for (String aErrorMessageFilter : errorMessageFilter) {
                        if (message != null && message.contains(aErrorMessageFilter)) {
                            isBankError = true;
                        }
                    }

                    builder.setTitle(R.string.odeme_basarisiz_text);
                    if (errorMessageShow) {
                        builder.setMessage("Sistem uyarısı = " + message + errorMessageText);
                    } else {
                        builder.setMessage("Sistem uyarısı = " + message);
                    }
                    if (!isBankError) {
                        builder.setPositiveButton("Farklı kart dene", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Posts CardRetryEvent on the bus and marks useAnotherCard for the
                                // next attempt.
                                EventBus.getDefault().post(new CardRetryEvent());
                                useAnotherCard = true;
                            }
                        });
                    }
                    if (zopimEnabled) {
                        builder.setNegativeButton(R.string.canli_destek_text, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Calls the LiveSupportEvent handler directly instead of posting
                                // through the bus.
                                onEvent(new LiveSupportEvent());
                            }
                        });
                    }
                    builder.setNeutralButton(R.string.tamam_text, null);
                    // While the activity is stopped, the dialog is dropped rather than shown
                    // later.
                    if (isStarted) {
                        builder.show();
                    }

                    // Only the first "PaymentErrorMessage" entry is used.
                    return;
                }
            }

        } else {
            builder.setTitle(R.string.odeme_basarisiz_text);
            builder.setMessage("Sistem uyarısı = " + message);
            builder.setPositiveButton("Farklı kart dene", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    EventBus.getDefault().post(new CardRetryEvent());
                    useAnotherCard = true;
                }
            });
            if (zopimEnabled) {
                builder.setNegativeButton(R.string.canli_destek_text, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onEvent(new LiveSupportEvent());
                    }
                });
            }
            builder.setNeutralButton(R.string.tamam_text, null);
            if (isStarted) {
                builder.show();
            }
        }


    }

    /**
     * Any value other than "0" enables chat. Exceptions, such as a null parameters object, are
     * printed and leave zopimEnabled unchanged.
     */
    private void checkZopimVisibility() {
        try {
            if (userSession.getResponseParameters() != null && userSession.getResponseParameters().getData() != null) {
                for (ResponseParameters.Data dataItem : userSession.getResponseParameters().getData()) {
                    if ("Zopim".equals(dataItem.getName())) {
                        zopimEnabled = !("0").equals(dataItem.getParameters().getChanceToShowZopimOnJourneyDetails());
                        if (chatMenuItem != null) {
                            chatMenuItem.setVisible(zopimEnabled);
                        }
                        return;
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The loop bound is the passenger count from the session's criteria, not passengers.size(), so
     * passengers must hold at least that many entries or get throws. Every passenger shares the
     * contact email and phone.
     */
    private JsonArray buildPassengersJson() {
        JsonArray array = new JsonArray();
        for (int i = 0; i < userSession.getSelectedCriterions().getAllPassengerCount(); i++) {
            JsonObject json = new JsonObject();
            Passenger passenger = passengers.get(i);
            json.addProperty("first-name", passenger.getName());
            json.addProperty("last-name", passenger.getSurname());
            // Gender is sent as a boolean: true for genderId 1 and false otherwise, matching
            // genderToString.
            json.addProperty("gender", passenger.getGenderId() == 1);
            json.addProperty("email", email);
            // The phone gets a "9" prefix, so "5551234567" becomes "95551234567".
            json.addProperty("phone", "9" + phone);
            // The birth date is sent as a date with midnight appended, for example
            // "1990-03-07T00:00:00".
            json.addProperty("date-of-birth", (new SimpleDateFormat("yyyy-MM-dd", new Locale("tr"))).format(passenger.getBirthDay()) + "T00:00:00");
            // When the identity number equals the sample text from resources, both gov-id and
            // passport-no are omitted. Otherwise that one number fills both keys.
            if (!passenger.getTcIdentityNumber().equals(getString(R.string.tc_sample))) {
                json.addProperty("gov-id", passenger.getTcIdentityNumber());
                json.addProperty("passport-no", passenger.getTcIdentityNumber());
            }
            json.addProperty("type", passenger.getReference());
            array.add(json);

        }
        return array;
    }

    /**
     * Both success-uri and fail-uri in the request carry the "ObdeVik" callback URL. The
     * separate success and fail URLs are kept in fields for the 3D Secure fragment. Without that
     * parameter entry, both URIs are sent empty.
     */
    private JsonElement buildPaymentJson() {
        // These locals shadow the successUrl and failUrl fields. The fields are assigned
        // separately inside the loop.
        String successUrl = "";
        String failUrl = "";
        // The first "ObdeVik" entry wins, because the loop breaks right after handling it.
        for (ResponseParameters.Data dataItem : userSession.getResponseParameters().getData()) {
            if (!"ObdeVik".equals(dataItem.getName())) {
                continue;
            }

            failUrl = successUrl = dataItem.getParameters().getCallbackUrl();

            this.successUrl = dataItem.getParameters().getSuccessUrl();
            this.failUrl = dataItem.getParameters().getFailUrl();
            break;
        }

        JsonObject card = new JsonObject();
        JsonObject payment = new JsonObject();
        JsonObject data = new JsonObject();
        card.addProperty("type", "Card");
        card.addProperty("number", creditCardInfo.getNumber());
        // The expiry is formatted as MM/YY: month "3" and year "2027" give "03/27". A non-numeric
        // month makes parseInt throw, which buildPurchaseJson catches.
        card.addProperty("expiration", String.format(new Locale("tr"), "%02d", Integer.parseInt(creditCardInfo.getExpiryMonth())) + "/" + creditCardInfo.getExpiryYear().substring(2));
        card.addProperty("securityCode", creditCardInfo.getSecurityCode());
        // The card object ends up at data.payment.payment, nested twice under the same key name.
        payment.add("payment", card);
        data.add("payment", payment);
        data.addProperty("allocation-code", allocationCode);
        data.addProperty("success-uri", successUrl);
        data.addProperty("fail-uri", failUrl);
        data.add("passengers", buildPassengersJson());

        // billing-information is added only when billing info was received and the card fragment
        // reports bill-to-firm as checked.
        if (billingInfo != null && creditCardFragment.isBillToFirmChecked()) {
            data.add("billing-information", billingInfo);
        }

        return data;
    }

    /**
     * message is a string resource id, resolved on each call. Nothing happens if the overlay view
     * has been unbound.
     */
    public void showLoading(int message) {
        if (loadingGif != null) {
            loadingGif.setVisibility(View.VISIBLE);
            loadingGif.findViewById(R.id.gif_1).setVisibility(View.VISIBLE);
            TextView t = (TextView) loadingGif.findViewById(R.id.textViewLoading);
            t.setText(getResources().getString(message));
        }
    }

    public void hideLoading() {
        if (loadingGif != null) {
            loadingGif.setVisibility(View.GONE);
        }
    }

    /**
     * The null checks keep these setters callable after the bound view fields have been cleared.
     */
    public void setTopKeyboardVisibility(int visibility) {
        if (topOfKeyBoard != null) {
            topOfKeyBoard.setVisibility(visibility);
        }
    }

    public void setMailKeyboardVisibility(int visibility) {
        if (topOfKeyBoardMail != null) {
            topOfKeyBoardMail.setVisibility(visibility);
        }
    }

    /**
     * Validates contact info without a dialog, then collects passengers. If the first passenger's
     * name is filled, it posts CardSelectedEvent with that name; otherwise it shows a snackbar
     * asking for passenger details. Any exception, such as an empty names list, is printed and
     * swallowed.
     */
    @OnClick(R.id.top_keyboard_view)
    public void topOfKeyBoardClick() {
        try {
            if (validateContactInfo(false)) {
                passengerPagerFragment.collectPassengers();
                String firstPassengerName = passengerPagerFragment.passengerNames.get(0);
                if (firstPassengerName != null && !firstPassengerName.isEmpty()) {
                    EventBus.getDefault().post(new CardSelectedEvent(firstPassengerName));
                } else {
                    showSnackbar(getResources().getString(R.string.yolcu_bilgileri));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ilerle)
    public void ilerleClick() {
        // Page indexes start at zero. With 3 passengers, page 2 is the last one, so CardFocusEvent
        // moves focus to the card; on earlier pages the pager advances by one.
        if (passengerPagerFragment.getPassengerCount() == (passengerPagerFragment.getCurrentPage() + 1)) {
            EventBus.getDefault().post(new CardFocusEvent());
        } else {
            passengerPagerFragment.selectPage(passengerPagerFragment.getCurrentPage() + 1);
        }
    }

    /**
     * The snackbar is anchored to scrollView, and its text is turned white through the
     * snackbar_text view inside it.
     */
    private void showSnackbar(String text) {
        Snackbar snackbar = Snackbar
                .make(scrollView, text,
                        Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    @Subscribe
    public void onEvent(FormEvent event) {
        fetchSalesContract(event.getType());
    }

    /**
     * Both branches send the same base JSON. contractType changes only the page title and the
     * Flurry event in handleForm. The request is resubscribed up to three times after errors, and
     * the overlay is hidden in both onError and onComplete.
     */
    private void fetchSalesContract(final String contractType) {
        showLoading(R.string.lutfen_bekleyin);
        Observable observable;

        if ("UseConditions".equals(contractType)) {
            observable = AppController.getInstance().getApiInterface().getSalesContract(buildSalesContractJson());
            Logger.log("REQUEST: ", "flight/salescontract");
        } else {
            observable = AppController.getInstance().getApiInterface().getSalesContract(buildSalesContractJson());
            Logger.log("REQUEST: ", "flight/salescontract");
        }

        disposables.add((Disposable) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3L)
                .subscribeWith(new DisposableObserver<ResponseForm>() {
                    @Override
                    public void onNext(ResponseForm form) {
                        handleForm(form);
                    }

                    public void handleForm(ResponseForm form) {
                        if (("Success").equals(form.getStatus())) {
                            Intent intent = new Intent(PaymentFlightActivity.this, OtherWebViewActivity.class);
                            // UseConditions and FlightRules get their own titles. Any other type
                            // falls back to "Yolcum".
                            switch (contractType) {
                                case "UseConditions":
                                    FlurryAgent.logEvent("Kullanım Koşulları ekranına girdi.");
                                    intent.putExtra("pageName", getString(R.string.kullanim_kosullari));
                                    break;
                                case "FlightRules":
                                    FlurryAgent.logEvent("Uçuş Kuralları ekranına girdi.");
                                    intent.putExtra("pageName", getString(R.string.ucus_kurallari));
                                    break;
                                default:
                                    intent.putExtra("pageName", "Yolcum");
                                    break;
                            }

                            // The returned HTML is handed to OtherWebViewActivity under the key
                            // "HTML".
                            intent.putExtra("HTML", form.getData());
                            startActivity(intent);
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(PaymentFlightActivity.this, R.style.AppCompatAlertDialogStyle);
                            builder.setTitle(R.string.sayma_acilamadi_text);
                            // The server's userMessage is preferred. The resource text is used
                            // only when it is null.
                            if (form.getUserMessage() != null) {
                                builder.setMessage(form.getUserMessage());
                            } else {
                                builder.setMessage(R.string.sozlesme_sayfasi_acilamadi);
                            }
                            builder.setPositiveButton(R.string.tamam_text, null);

                            if (isStarted) {
                                builder.show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(PaymentFlightActivity.this, R.string.lutfen_doldurdugunuzdan_emin_olun, Toast.LENGTH_LONG).show();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                }));
    }

    /**
     * Sends only the base JSON. If building it throws, an empty object is sent instead.
     */
    private JsonObject buildSalesContractJson() {
        JsonObject jsonMain = new JsonObject();
        try {
            jsonMain = RequestFactory.getInstance().createBaseJson();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("getJsonBody", "" + jsonMain);

        return jsonMain;
    }

    @Subscribe
    public void onEvent(LiveSupportEvent event) {
        try {
            MainActivity.liveSupportOpened = true;
            userSession.incrementSupportChatCount();
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("support_chat_count", String.valueOf(userSession.getSupportChatCount()));
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("suport_last_chat_date", String.valueOf(Calendar.getInstance().getTime()));
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("log_in", String.valueOf(userSession.getLoginStatus()));

            AppController.getInstance().getFirebaseAnalytics().logEvent("customer_support_payment", new Bundle());
            AppController.trackScreen("Canli Destek Odeme");
            ZopimChat.setVisitorInfo(new VisitorInfo.Builder()
                    .name(passengers.get(0).getName())
                    .email(passengers.get(0).getEmail())
                    .build());
            ImageLoader.prepareLiveChat(this);

            // Session airports 0 and 1 label the chat event. If either is missing, a generic label
            // is used instead.
            ResponseAirPorts.AirPort fromAirport = SessionManager.getInstance().getAirPort(0);
            ResponseAirPorts.AirPort toAirport = SessionManager.getInstance().getAirPort(1);
            if (fromAirport != null && toAirport != null) {
                ZopimChat.trackEvent("Ödeme: " + fromAirport.getAirportName() + ", " + toAirport.getAirportName());
            } else {
                ZopimChat.trackEvent("Uçak Ödeme Ekrani");
            }

            startActivity(new Intent(this, ZopimChatActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(HideKeyboardEvent event) {
        // Hides all three keyboard-top bars after a 50 ms delay on a Handler bound to the posting
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                topOfKeyBoardGoToCC.setVisibility(View.GONE);
                setTopKeyboardVisibility(View.GONE);
                setMailKeyboardVisibility(View.GONE);
            }
        }, 50);
    }

    /**
     * The fragment's result is cast to String. An empty value stops the payment request here
     * without any message, and a null value would throw on isEmpty.
     */
    private boolean hasAllocationCode() {
        allocationCode = (String) flightInfoFragment.getResult();
        return !allocationCode.isEmpty();
    }

    /**
     * getContactInfo returns null for incomplete input; otherwise index 0 is the email and index 1
     * the phone, which buildPassengersJson reads. On failure the view scrolls to the bottom of the
     * flight-info container after 100 ms. The dialog appears only for the pay-button path while
     * the activity is started.
     */
    private boolean validateContactInfo(boolean checkFromButton) {
        boolean isInfoValid = false;
        List<String> contact = (ArrayList<String>) passengerPagerFragment.getContactInfo();

        if (contact != null) {
            email = contact.get(0);
            phone = contact.get(1);
            isInfoValid = true;
        } else {
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, flightInfoContainer.getBottom());
                }
            }, 100);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Lütfen İletişim Bilgilerini Eksiksiz Giriniz.");
            builder.setMessage("Email adresinize ve telefonunuza bilet bilgileri gönderilecektir.");
            builder.setPositiveButton(R.string.tamam_text, null);
            if (isStarted && checkFromButton) {
                builder.show();
            }
            Logger.log("isContactInfoValid: ", "dddd");
        }
        return isInfoValid;
    }


    /**
     * A null list from collectPassengers counts as invalid, and the response is the same
     * scroll-and-dialog as for contact info. On success, the first passenger feeds the analytics
     * user properties and each passenger is saved to the session.
     */
    private boolean validatePassengers() {
        boolean isValid = true;

        passengers = (ArrayList<Passenger>) passengerPagerFragment.collectPassengers();

        if (passengers == null) {
            isValid = false;
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, flightInfoContainer.getBottom());
                }
            }, 100);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Lütfen Tüm Yolcuların Kişisel Bilgilerini Eksiksiz Giriniz.");
            builder.setMessage("İpucu: Yolcu bilgileri kısmını sağa kaydırarak diğer yolculara ulaşabilir veya en üst kısımdan tüm bilgilerinize erişebilirsiniz.");
            builder.setPositiveButton(R.string.tamam_text, null);
            if (isStarted) {
                builder.show();
            }
        } else {
            saveFirstPassengerPrefs(passengers.get(0));

            JSONArray jsonArray = new JSONArray();

            for (Passenger passenger : passengers) {
                try {
                    // toJson runs before savePassenger in the same try block, so a JSONException
                    // skips saving that passenger but the loop goes on.
                    jsonArray.put(passenger.toJson());
                    userSession.savePassenger(passenger);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        return isValid;
    }

    private void saveFirstPassengerPrefs(Passenger passenger) {
        if (passenger != null) {
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("name", passenger.getName());
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("email", passenger.getEmail());
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("gender", genderToString(passenger.getGenderId()));
        }
    }

    /**
     * genderId 1 maps to "Male"; every other value, including 0, maps to "Female".
     */
    private String genderToString(int gender) {
        return gender == 1 ? "Male" : "Female";
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, then disposes pending requests so their callbacks do not reach a
        // destroyed activity. The static card reference is cleared so it does not keep the
        // fragment alive.
        EventBus.getDefault().unregister(this);
        disposables.clear();
        sharedCreditCardView = null;
        super.onDestroy();
    }

    /**
     * Reports flight_pay_clicked with session locations 0 and 1, the passenger count, the amount
     * and the departure time of the first outbound segment. Any exception, such as a missing
     * location, cancels only this event.
     */
    private void logPaymentClick() {

        ResponseBusLocations.Data data1 = userSession.getLocation(0);
        ResponseBusLocations.Data data2 = userSession.getLocation(1);
        SelectedCriterions criterions = userSession.getSelectedCriterions();

        try {
            SimpleDateFormat sdf;
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Locale("tr"));
            Date date;
            Segment segment = outboundJourney.getFlights().get(0).getSegments().get(0);
            date = segment.getRoute().getDeparture();
            String mDate = sdf.format(date);

            Bundle bundle = new Bundle();
            bundle.putInt("button_click_count", buttonClickCount);
            bundle.putInt("people_count", criterions.getAllPassengerCount());
            bundle.putDouble("basket_amount", flightInfoFragment.getAmount2());
            bundle.putInt("custommer_support", ImageLoader.toFlag(MainActivity.liveSupportOpened));
            bundle.putInt("log_in", ImageLoader.toFlag(userSession.getLoginStatus()));
            bundle.putString("from_name", data1.getName());
            bundle.putString("from_id", String.valueOf(data1.getId()));
            bundle.putString("to_name", data2.getName());
            bundle.putString("to_id", String.valueOf(data2.getId()));
            bundle.putString("date", String.valueOf(mDate));
            AppController.getInstance().getFirebaseAnalytics().logEvent("flight_pay_clicked", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPurchaseSuccess(ResponsePurchase.Data data, boolean is3dSecure) {

        // Null tickets send the data's message to showPaymentError instead of building the result
        // screen.
        List<FlightTicket> tickets = data.getTickets();

        if (tickets != null) {
            showLoading(R.string.biletleme_islemi);
            logTicketSuccess(tickets, is3dSecure);
            trackTicketPurchase(tickets);

            // The Adjust event fires only while the session has no purchase recorded. setPurchased
            // right after it keeps later purchases from firing it again.
            if (!userSession.hasPurchased()) {
                AdjustEvent adjustPurchase = new AdjustEvent("ADJUST_EVENT_TOKEN");
                Adjust.trackEvent(adjustPurchase);
            }

            userSession.setPurchased();

            FragmentManager fm = getSupportFragmentManager();
            // The tickets are copied into an ArrayList because the result fragment factory takes
            // that type.
            ArrayList<FlightTicket> ticketsClone = new ArrayList<>();
            ticketsClone.addAll(tickets);
            PaymentResultFlightFragment fragmnet = returnJourney == null
                    ? PaymentResultFlightFragment.newInstance(outboundJourney, hashMaps, ticketsClone)
                    : PaymentResultFlightFragment.newInstance(outboundJourney, returnJourney, hashMaps, ticketsClone);
            FragmentTransaction sft = fm.beginTransaction();
            // The fragment is added without a back stack entry. Its "Result" tag is what
            // onBackPressed looks up to send the user to the main screen.
            sft.add(R.id.content, fragmnet, "Result");
            sft.commit();

        } else {
            showPaymentError(data.getMessage());
        }
    }

    private void trackTicketPurchase(List<FlightTicket> tickets) {
        if (tickets != null) {
            try {
                // "Kisi" carries the ticket count. Any exception from the Answers call is printed
                // only.
                Answers.getInstance().logCustom(new CustomEvent("Flight Purchase")
                        .putCustomAttribute("Total Price", 0)
                        .putCustomAttribute("Kisi", tickets.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void logTicketSuccess(List<FlightTicket> tickets, boolean is3DSecure) {

        // Logs the Flurry event, then the Firebase event with an empty bundle. A Firebase failure
        // is printed only.
        FlurryAgent.logEvent("Uçak bilet başarıyla alındı.");
        try {
            Bundle bundle = new Bundle();
            AppController.getInstance().getFirebaseAnalytics().logEvent("flight_ticket_buy_success", bundle);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void logTicketFailure(String failCode) {
        AppController.getInstance().getFirebaseAnalytics().logEvent("ticket_buy_fail", new Bundle());
    }

    @Override
    public void onBackPressed() {
        // While the loading overlay is visible, back shows a toast and does nothing else. Once the
        // result fragment exists, back goes to the main screen and finishes this one. Otherwise
        // the default handling runs, which pops the 3D Secure fragment if it is on the back stack.
        if (loadingGif != null && loadingGif.getVisibility() == View.VISIBLE) {
            Toast.makeText(this, "Lütfen ödeme işlemi sırasında uygulamayı kapatmayınız!\nLütfen bekleyiniz, işleminiz gerçekleştiriliyor..", Toast.LENGTH_LONG).show();
        } else if (getSupportFragmentManager().findFragmentByTag("Result") != null) {
            goToMainActivity();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public void goToMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and closes the
        // activities above it in the task.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
