/*
 * Collects card number, expiry and CVC for a journey's ticket purchase, formats the fields as the
 * user types, and posts a PaymentRequestEvent on the EventBus when the buy button or the
 * keyboard's Done action is used. onCreate reads the journey, the passenger list and the summed
 * base price from the arguments and requests the final price, which can replace the price on the
 * buy button. Once six card digits are typed, installment options are requested; if more than one
 * comes back, they are shown in a collapsible list. The chosen installment and the draft id from a
 * selected card arrive over the bus and are sent with the payment request. Network calls run on
 * the io scheduler, report back on the main thread, and are held in disposables that are cleared
 * in onDestroy.
 */
package com.cytavex.androidside.payment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.CardFocusEvent;
import com.cytavex.androidside.event.CardRetryEvent;
import com.cytavex.androidside.event.CardSelectedEvent;
import com.cytavex.androidside.event.FormEvent;
import com.cytavex.androidside.event.InstallmentSelectedEvent;
import com.cytavex.androidside.event.PaymentRequestEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.ClickableLink;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponseFinalPrice;
import com.cytavex.androidside.models.ResponseInstallmentOptions;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.models.journeys.ResponseParameters;
import com.cytavex.androidside.payment.installment.InstallmentAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A simple {@link Fragment} subclass.
 */

public class CreditCardFragment extends BaseFragment implements CardFieldFocusListener {

    /**
     * Assigned by the generated ViewBinder's bind and nulled by its unbind, so code reached before
     * the view exists must not rely on them.
     */
    @BindView(R.id.editTextCardNumber) EditText etCardNumber;
    @BindView(R.id.editTextLastUsedDate) EditText etLastUsedDate;
    @BindView(R.id.editTextCVC) EditText etCVC;
    @BindView(R.id.textView_confirm) TextView tvConfirm;
    @BindView(R.id.checkBox_allow) CheckBox cbAllow;
    @BindView(R.id.buttonBuy) TextView buttonBuy;
    @BindView(R.id.installment_wrapper) LinearLayout installmentWrapper;
    @BindView(R.id.text_default_price) TextView defaultInstallmentPrice;
    @BindView(R.id.installment_list) ListView installmentList;
    @BindView(R.id.applied_modifier_name) TextView appliedModifierName;

    /**
     * Read from the arguments in onCreate; currency and departure time are taken from it.
     */
    private Data journey;
    /**
     * departureTime comes from the journey; currentTime is captured once in onViewCreated, so the
     * departure check measures from when the view was created.
     */
    private Date departureTime, currentTime;
    /**
     * Written by isWithinDepartureWindow and read by showDepartureWarning, so the check must run
     * before the dialog is built.
     */
    private long minutesToDeparture;
    private String currency;
    /**
     * Starts as the summed base price and is overwritten by updateBuyButtonPrice with the final or
     * installment total; installment requests send whatever it holds at that moment.
     */
    private Double price = 0.0;
    private ArrayList<Passenger> passengers;
    /**
     * Stays empty until a CardSelectedEvent supplies it; it is sent with form events and with the
     * payment card.
     */
    private String ticketDraftId = "";
    private InstallmentAdapter installmentAdapter;
    private CompositeDisposable disposables;
    /**
     * Counts reloads caused by non-success final-price statuses, capped at three; this is separate
     * from the Rx retry on errors.
     */
    private int finalPriceRetries;
    /**
     * Flipped each time an open or close animation starts.
     */
    private boolean installmentListExpanded = false;
    /**
     * Null means no installment plan is sent with the payment; it is cleared on card retry and
     * when fewer than two options come back.
     */
    private ResponseInstallmentOptions.Data selectedInstallment = null;

    public CreditCardFragment() { }

    /**
     * Sums the passengers' base amounts into the PriceDouble argument; for example, two passengers
     * at 150.0 each give 300.0, which is shown until a final-price response replaces it.
     */
    public static CreditCardFragment newInstance(ArrayList<Passenger> passengers, Data journey) {
        CreditCardFragment creditCardFragment = new CreditCardFragment();
        Bundle args = new Bundle();
        args.putParcelable("Journey", journey);
        double price = 0.0;
        for(Passenger passenger : passengers){
            price += passenger.getBaseAmount();
        }
        args.putDouble("PriceDouble", price);
        args.putParcelableArrayList("PassengerList", passengers);
        creditCardFragment.setArguments(args);
        return creditCardFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before the view exists means bus events can arrive while view fields are
        // still null; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Created before loadFinalPrice, so the request's disposable has a container to join.
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            journey = getArguments().getParcelable("Journey");
            currency = journey.getJourney().getCurrency();
            price = getArguments().getDouble("PriceDouble");
            departureTime = journey.getJourney().getDeparture();
            passengers = getArguments().getParcelableArrayList("PassengerList");
            // Started before the view exists; onFinalPrice checks appliedModifierName for null,
            // and updateBuyButtonPrice returns early while the button is unbound.
            loadFinalPrice();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater,R.layout.fragment_credit_card,container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentTime = new Date(System.currentTimeMillis());
        // Shows the summed base price until the final-price response arrives.
        updateBuyButtonPrice(price);
        updateAllowSmsCheckbox();
        // Each of the three fields logs its own analytics event, with an empty bundle, every time
        // it gains focus.
        etCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    AppController.getInstance().getFirebaseAnalytics().logEvent("cc_number",new Bundle());
                }
            }
        });
        etLastUsedDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    AppController.getInstance().getFirebaseAnalytics().logEvent("cc_expiration_date",new Bundle());
                }
            }
        });
        etCVC.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    AppController.getInstance().getFirebaseAnalytics().logEvent("cc_cvc",new Bundle());
                }
            }
        });
        // Done on the CVC keyboard acts like the buy button; other actions return false, so their
        // default handling still runs.
        etCVC.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    onBuyButtonPressed();
                    handled = true;
                }
                return handled;
            }
        });
        // The two link spans cover the fixed character ranges 0 to 22 and 26 to 51 of
        // confirm_text, so editing that string means moving these offsets. Each link posts a
        // FormEvent carrying the current ticketDraftId.
        SpannableString ss = new SpannableString(getString(R.string.confirm_text));
        ClickableLink clickableLink = new ClickableLink() {
            @SuppressWarnings("ResourceType")
            @Override
            public void onClick(View widget) {
                ((PaymentActivity)getActivity()).topOfKeyBoardClick();
                EventBus.getDefault().post(new FormEvent("PreInformationForm", ticketDraftId));
            }
        };
        ClickableLink clickableLink2 = new ClickableLink() {
            @SuppressWarnings("ResourceType")
            @Override
            public void onClick(View widget) {
                ((PaymentActivity)getActivity()).topOfKeyBoardClick();
                EventBus.getDefault().post(new FormEvent("DistanceSalesContract", ticketDraftId));
            }
        };
        ss.setSpan(clickableLink,0,22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableLink2,26,51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvConfirm.setLinksClickable(true);
        // The movement method is what routes taps on the link spans to their onClick; without it
        // the text shows but does not respond.
        tvConfirm.setMovementMethod(LinkMovementMethod.getInstance());
        tvConfirm.setText(ss, TextView.BufferType.SPANNABLE);
        etCardNumber.addTextChangedListener(new TextWatcher() {
            // Set in beforeTextChanged. It is true when the change replaces text with nothing, so
            // afterTextChanged adds no separators while the user deletes.
            boolean isDeleting;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                isDeleting = after == 0;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length 7 is six digits plus one space, such as "1234 56", so the request sends
                // the prefix "123456". It fires again whenever the text returns to length 7,
                // including while deleting.
                if(editable.length() == 7){
                    loadInstallmentOptions(etCardNumber.getText().toString().replace(" ", ""));
                }

                // Removes a trailing space anywhere except the separator positions 4, 9 and 14;
                // for example, "12 " loses its space.
                if(editable.length() > 0 && editable.charAt(editable.length()-1) == ' ' && !(editable.length()-1 == 4 || editable.length()-1 == 9 || editable.length()-1 == 14)){
                    editable.delete(editable.length() - 1, editable.length());
                }

                if(!isDeleting) {
                    // Typing the 4th, 8th or 12th digit brings the length to 4, 9 or 14, so a
                    // space is appended at once and the remaining checks are skipped for this
                    // pass.
                    if(editable.length() == 4 || editable.length() == 9 || editable.length() == 14) {
                        editable.append(" ");
                        return;
                    }

                    // These inserts repair text that has no separators, such as pasted digits. A
                    // space goes at index 4 if there is none, at 9 if none is found from index 5,
                    // and at 14 if none is found from index 10; for example, "12345" becomes "1234
                    // 5".
                    if(editable.length() > 4 && !editable.toString().contains(" ")){
                        editable.insert(4, " ");
                    }

                    if(editable.length() > 9) {
                        if(editable.toString().indexOf(" ", 5) == -1){
                            editable.insert(9, " ");
                        }
                    }

                    if(editable.length() > 14) {
                        if(editable.toString().indexOf(" ", 10) == -1){
                            editable.insert(14, " ");
                        }
                    }


                }
                // Nineteen characters is sixteen digits plus three spaces, so focus moves on to
                // the expiry field.
                if(editable.length() == 19) {
                    etLastUsedDate.requestFocus();
                }

            }
        });

        etLastUsedDate.addTextChangedListener(new TextWatcher() {
            boolean isDeleting;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                isDeleting = after == 0;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps a slash only at index 2, the MM/YY position; a slash typed elsewhere is
                // removed, so "1/" becomes "1".
                if(editable.length() > 0 && editable.charAt(editable.length()-1) == '/' && !(editable.length()-1 == 2)) {
                    editable.delete(editable.length() - 1, editable.length());
                }
                if(!isDeleting) {
                    String input;
                    String[] array;
                    input = editable.toString();
                    array = input.split("/");
                    if (!input.isEmpty()) {
                        // Once there are two characters, a month above 12 turns its two digits red
                        // ("13" is red, "12" stays grey); otherwise the whole text is coloured
                        // grey.
                        if (editable.length() >= 2) {
                            if (!array[0].isEmpty()) {
                                if (Integer.valueOf(array[0]) > 12) {
                                    editable.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, 0);
                                }
                                else
                                    editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.text_gray)), 0, editable.length(), 0);
                            }
                            else {
                                editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.text_gray)), 0, editable.length(), 0);

                            }
                        }


                            // Five characters is a complete MM/YY, so focus moves to the CVC
                            // field. Otherwise, while there is no slash, one is added after the
                            // month: "12" becomes "12/", and a three-character input such as "123"
                            // becomes "12/3".
                            if (editable.length() == 5) {
                                etCVC.requestFocus();
                            } else if (array.length == 1 && !input.contains("/")) {
                                if (input.length() == 2) {
                                    editable.append("/");
                                } else if (input.length() == 3) {
                                    editable.insert(2, "/");
                                }
                            }
                        }


                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate. Clearing the disposables afterwards disposes any
        // pending price or installment request, so its callback does not run on a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        disposables.clear();
    }

    private void loadInstallmentOptions(String cardNumber){
        // retry(3) resubscribes up to three more times on error; a final error is only printed,
        // and the installment list stays as it was.
        Observable<ResponseInstallmentOptions> observable = AppController.getInstance().getApiInterface().getInstallmentOptions(buildInstallmentRequest(cardNumber));
        Logger.log("REQUEST: ","payment/getpaymentcardinstallmentoptions");
        disposables.add((Disposable) observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3)
                .subscribeWith(new DisposableObserver<ResponseInstallmentOptions>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ResponseInstallmentOptions responseInstallmentOptions) {
                        onInstallmentOptions(responseInstallmentOptions);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Sends the journey id, the six-digit prefix and the current price field, which may already
     * hold the final-price total. If createRequest throws, the empty JsonObject created above is
     * returned and sent.
     */
    private JsonObject buildInstallmentRequest(String cardNumber) {
        JsonObject json = new JsonObject();
        JsonObject data = new JsonObject();
        try {
            json = RequestFactory.getInstance().createRequest();
            data.addProperty("journey-id", journey.getId());
            data.addProperty("bin-number", cardNumber);
            data.addProperty("amount", price);
            json.add("data", data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Logger.log("requestForInstallment", "" + json);
        return json;
    }

    private void onInstallmentOptions(ResponseInstallmentOptions responseInstallmentOptions) {
        // A non-success status leaves the installment UI unchanged.
        if("Success".equals(responseInstallmentOptions.getStatus())){
            List<ResponseInstallmentOptions.Data> data =
                    responseInstallmentOptions.getData();
            // Options count as a choice only when there are more than one. The list is filled, the
            // default line shows the current price, and the first option is selected by calling
            // onEvent directly, not over the bus, which puts its total on the buy button. With one
            // or no options, the wrapper is hidden and no installment is sent.
            if(data.size() > 1) {
                installmentAdapter = new InstallmentAdapter(getActivity(), data);
                installmentList.setAdapter(installmentAdapter);
                showDefaultInstallmentPrice(price);
                installmentWrapper.setVisibility(View.VISIBLE);
                onEvent(new InstallmentSelectedEvent(data.get(0)));
            }
            else{
                installmentWrapper.setVisibility(View.GONE);
                selectedInstallment = null;
            }

        }
    }

    @OnClick({R.id.text_default_price, R.id.installment_options_text})
    public void onInstallmentClick(){
        try {
            // Runs 50 ms later through a Handler; nothing happens until an installment response
            // has created the adapter.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(installmentAdapter != null)
                    {
                        int startHeight, endHeight;
                        if(!installmentListExpanded){
                            startHeight = 0;
                            // Full height is one row per option plus one extra row; for example, 3
                            // options with a 48 px row dimension give (3 + 1) × 48 = 192 px.
                            // Closing animates from that height back to 0.
                            endHeight = (installmentAdapter.getCount() + 1) * getResources().getDimensionPixelOffset(R.dimen.installment_row_height);
                        }
                        else{
                            startHeight = (installmentAdapter.getCount() + 1)*getResources().getDimensionPixelOffset(R.dimen.installment_row_height);
                            endHeight = 0;
                        }
                        ValueAnimator installmentAnimator = ValueAnimator.ofInt(startHeight, endHeight);
                        installmentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams layoutParams = installmentList.getLayoutParams();
                                layoutParams.height = (int) animation.getAnimatedValue();
                                installmentList.setLayoutParams(layoutParams);
                            }
                        });
                        installmentAnimator.setDuration(1000);
                        installmentAnimator.start();
                        // The flag flips when the animation starts, so a second click during the
                        // one-second animation starts the opposite animation from its fixed end
                        // value, not from the current height.
                        installmentListExpanded = !installmentListExpanded;
                    }

                }
            }, 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.buttonBuy)
    public void onBuyButtonPressed() {
        // Hides the soft keyboard and the activity's keyboard bar before either showing the
        // departure warning or posting the payment.
        hideKeyboard();
        ((PaymentActivity)getActivity()).setKeyboardVisibility(View.GONE);
        ((PaymentActivity)getActivity()).topOfKeyBoardClick();
        etCVC.requestFocus();
        // Within 30 minutes of departure, the payment is posted only after the user confirms in
        // the dialog; otherwise it is posted right away.
        if (isWithinDepartureWindow(currentTime, departureTime)) {
            showDepartureWarning();
        }
        else {
            String cardNumber = etCardNumber.getText().toString().replace(" ","");
            String cvc = etCVC.getText().toString();
            String date = etLastUsedDate.getText().toString();
            String month;
            String year;
            // Splits MM/YY into month and year. "05/27" gives month "5", with the leading zero
            // dropped, and year "27". "05/" gives year "-1", because split drops the trailing
            // empty part. Text with no slash gives "-1" for both.
            if(date.contains("/")){
                String[] array = date.split("/");
                month = array[0];
                if(array.length==2)
                    year = array[1];
                else
                    year = "-1";
                if("0".equals(month.substring(0,1)))
                    month = month.substring(1,2);
            }
            else{
                month = "-1";
                year = "-1";
            }

            CreditCard card = new CreditCard();
            card.setCardNumber(cardNumber);
            card.setCvc(cvc);
            card.setTicketDraftId(ticketDraftId);
            card.setYear(year);
            card.setMonth(month);
            // The installment is null when no plan applies; the checkbox state is passed along
            // with the card.
            EventBus.getDefault().post(new PaymentRequestEvent(card, cbAllow.isChecked(), selectedInstallment));
        }
    }

    @SuppressWarnings("all")
    private void showDefaultInstallmentPrice(Double price){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

            if (ImageLoader.isWholeNumber(this.price)) {
                defaultInstallmentPrice.setText(getString(R.string.price_before_kitkat_installment, String.format(new Locale("tr"), "%.0f", price)));
            } else {
                defaultInstallmentPrice.setText(getString(R.string.price_before_kitkat_installment, String.format(new Locale("tr"), "%.2f", price)));
            }
        } else {
            if (ImageLoader.isWholeNumber(this.price)) {
                defaultInstallmentPrice.setText(getString(R.string.price_after_kitkat_installment, String.format(new Locale("tr"), "%.0f", price)));
            } else {
                defaultInstallmentPrice.setText(getString(R.string.price_after_kitkat_installment, String.format(new Locale("tr"), "%.2f", price)));
            }
        }
    }

    @SuppressWarnings("all")
    private void updateBuyButtonPrice(Double price) {

        // Returns before storing the price while the button is unbound, so this.price changes only
        // while the view exists, for example not for a final-price response that arrives before
        // onViewCreated.
        if (buttonBuy == null) {
            return;
        }

        this.price = price;
        switch (currency) {
            case "TRY":
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

                    if (ImageLoader.isWholeNumber(this.price)) {
                        buttonBuy.setText(getResources().getString(R.string.price_before_kitkat, String.format(new Locale("tr"), "%.0f", price)));
                    } else {
                        buttonBuy.setText(getResources().getString(R.string.price_before_kitkat, String.format(new Locale("tr"), "%.2f", price)));
                    }
                } else {
                    if (ImageLoader.isWholeNumber(this.price)) {
                        buttonBuy.setText(getResources().getString(R.string.price_try, String.format(new Locale("tr"), "%.0f", price)));
                    } else {
                        buttonBuy.setText(getResources().getString(R.string.price_try, String.format(new Locale("tr"), "%.2f", price)));
                    }
                }
                break;

            case "USD":
                if (ImageLoader.isWholeNumber(this.price)) {
                    buttonBuy.setText(getResources().getString(R.string.price_usd, String.format(new Locale("tr"), "%.0f", price)));
                } else {
                    buttonBuy.setText(getResources().getString(R.string.price_usd, String.format(new Locale("tr"), "%.2f", price)));
                }
                break;

            case "EUR":
                if (ImageLoader.isWholeNumber(this.price)) {
                    buttonBuy.setText(getResources().getString(R.string.price_eur, String.format(new Locale("tr"), "%.0f", price)));
                } else {
                    buttonBuy.setText(getResources().getString(R.string.price_eur, String.format(new Locale("tr"), "%.2f", price)));
                }
                break;

            default:
                if (ImageLoader.isWholeNumber(this.price)) {
                    buttonBuy.setText(getResources().getString(R.string.price_before_kitkat, String.format(new Locale("tr"), "%.0f", price)));
                } else {
                    buttonBuy.setText(getResources().getString(R.string.price_before_kitkat, String.format(new Locale("tr"), "%.2f", price)));
                }
                break;
        }
    }

    private void hideKeyboard() {
        // Uses the focused view's window token; with nothing focused, the keyboard is left as it
        // is.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void updateAllowSmsCheckbox() {
        // Defaults to "0", so a parameter list with no AllowSms entry hides and unchecks the box.
        // When no parameters are loaded at all, the checkbox keeps its layout state.
        String paySubscribeVisibleValue = "0";
        if (SessionManager.getInstance().getParameters() != null) {
            List<ResponseParameters.Data> parameters = SessionManager.getInstance().getParameters().getData();

            for (ResponseParameters.Data parameter : parameters) {
                // Only the first AllowSms entry is used.
                if ("AllowSms".equals(parameter.getName())) {
                    paySubscribeVisibleValue = parameter.getParameters().getPaymentSubscribeVisible();
                    break;
                }
            }

            if ("0".equals(paySubscribeVisibleValue)) {
                cbAllow.setVisibility(View.GONE);
                cbAllow.setChecked(false);
            }
            else
                cbAllow.setChecked(true);
        }
    }

    private void loadFinalPrice(){
        // retry(3) covers errors; non-success statuses are reloaded separately in onFinalPrice up
        // to three times, so one fragment makes at most four calls here, each with its own Rx
        // retries.
        Observable<ResponseFinalPrice> observable = AppController.getInstance().getApiInterface().getFinalPrice(buildFinalPriceRequest());
        Logger.log("REQUEST: ","payment/getfinalpricesforticketdraft");
        disposables.add((Disposable) observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3)
                .subscribeWith(new DisposableObserver<ResponseFinalPrice>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ResponseFinalPrice responseFinalPrice) {
                        onFinalPrice(responseFinalPrice);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Each passenger is sent with its seat, with gender id 1 kept as 1 and any other id sent as 0,
     * and with type always "Adult". The envelope is created after the data, so if building either
     * throws, the empty JsonObject is sent.
     */
    private JsonObject buildFinalPriceRequest() {
        JsonObject json = new JsonObject();
        JsonObject data = new JsonObject();
        JsonArray jsonPassengers = new JsonArray();
        try {
            for (int a = 0; a < passengers.size(); a++) {
                JsonObject passenger = new JsonObject();

                passenger.addProperty("seat", passengers.get(a).getSeatNumber());
                passenger.addProperty("gender", passengers.get(a).getGenderId() == 1 ? 1 : 0);
                passenger.addProperty("type", "Adult");

                jsonPassengers.add(passenger);
            }
            data.addProperty("journey-id", journey.getId());
            data.add("passengers", jsonPassengers);
            json = RequestFactory.getInstance().createRequest();
            json.add("data", data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Logger.log("makeJson", json.toString());

        return json;
    }

    @Subscribe
    public void onEvent(CardSelectedEvent cardSelectedEvent) {
        // The draft id from the selected card is later sent with form events and the payment.
        ticketDraftId = cardSelectedEvent.getTicketDraftId();
        etCardNumber.requestFocus();
    }

    @Subscribe
    public void onEvent(InstallmentSelectedEvent installmentSelectedEvent) {
        Logger.log("onEvent", ""+installmentSelectedEvent.getInstallment().getInstallmentCount());
        // Also called directly from onInstallmentOptions for the first option; the buy button then
        // shows the installment's total amount.
        selectedInstallment = installmentSelectedEvent.getInstallment();
        updateBuyButtonPrice(installmentSelectedEvent.getInstallment().getTotalAmount());
    }

    @Subscribe
    public void onEvent(CardRetryEvent cardRetryEvent) {
        // Clearing the three fields re-runs their text watchers as deletions; the installment list
        // and selection are also dropped, so a new card starts over.
        AppController.getInstance().getFirebaseAnalytics().logEvent("different_card",new Bundle());
        etCardNumber.setText("");
        etCVC.setText("");
        etLastUsedDate.setText("");
        etCardNumber.requestFocus();
        ImageLoader.showKeyboard(getActivity());
        installmentWrapper.setVisibility(View.GONE);
        selectedInstallment = null;
    }

    @Subscribe
    public void onEvent(CardFocusEvent event) {
        etCardNumber.requestFocus();
    }

    @Override
    public void focusCardNumber() {
        etCardNumber.requestFocus();
        // Puts the cursor at the end, so further typing appends after existing digits.
        etCardNumber.setSelection(etCardNumber.getText().toString().length());
    }

    @Override
    public void focusExpirationDate() {
        etLastUsedDate.requestFocus();
        etLastUsedDate.setSelection(etLastUsedDate.getText().toString().length());
    }

    @Override
    public void focusCvc() {
        etCVC.requestFocus();
        etCVC.setSelection(etCVC.getText().toString().length());
    }

    private void onFinalPrice(ResponseFinalPrice responseFinalPrice){
        // On success, each pricing entry is paired with the passenger at the same index, and the
        // adult values are summed; for example, 140.0 and 135.5 give 275.5, shown as "275,50".
        if("Success".equals(responseFinalPrice.getStatus())){
            double totalPrice = 0;
            boolean pricesUpdated = false;
            List<ResponseFinalPrice.Pricing> pricingList = responseFinalPrice.getData().getPricings();
            // appliedModifierName is checked because this response can arrive before the view is
            // bound. pricesUpdated is true only when modifiers are shown, and that flag is what
            // each passenger receives through setChild.
            if(responseFinalPrice.getData().getAppliedModifier() != null && responseFinalPrice.getData().getAppliedModifier().size() > 0 && appliedModifierName != null){
                appliedModifierName.setVisibility(View.VISIBLE);
                appliedModifierName.setText(formatAppliedModifiers(responseFinalPrice.getData().getAppliedModifier()));
                pricesUpdated = true;
            }
            for(int a = 0; a < pricingList.size(); a++) {
                passengers.get(a).setDiscountedAmount(pricingList.get(a).getValue().getAdult());
                passengers.get(a).setChild(pricesUpdated);
                totalPrice += pricingList.get(a).getValue().getAdult();
            }
            updateBuyButtonPrice(totalPrice);
        }
        else if (finalPriceRetries < 3){
            finalPriceRetries = finalPriceRetries + 1;
            loadFinalPrice();
        }
    }

    /**
     * Joins modifier names into one label: names A and B become the fixed prefix followed by "(A)
     * & (B)". An empty list gives an empty string.
     */
    private String formatAppliedModifiers(List<ResponseFinalPrice.AppliedModifier> appliedModifiers){
        String result = "";
        for(int a = 0; a < appliedModifiers.size(); a++){
            if(a != 0)
                result = result + " & (" + appliedModifiers.get(a).getName() + ")";
            else
                result = result + "Uygulanan İndirimler: (" + appliedModifiers.get(a).getName() + ")";
        }
        return result;
    }

    private boolean isWithinDepartureWindow(Date currentTime, Date departureTime){
        // Counts whole minutes, truncated by integer division. A departure 30 min 59 s ahead gives
        // 30 and triggers the warning, while 31 min gives 31 and does not. A departure already
        // passed gives a negative value and also triggers it.
        minutesToDeparture = (departureTime.getTime() - currentTime.getTime())/1000/60;
        return minutesToDeparture <= 30;
    }

    private void showDepartureWarning(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.uyari_text);
        // The message shows the minutes from the last isWithinDepartureWindow call.
        builder.setMessage("Seçmiş olduğunuz seferin kalkış saatine " + minutesToDeparture + " dakika kalmıştır. Bu biletin alımını onaylıyor musunuz?");
        builder.setPositiveButton("Devam Et", new DialogInterface.OnClickListener() {
            // Builds the card the same way onBuyButtonPressed does, so changes to the expiry
            // parsing must be made in both places.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String cardNumber = etCardNumber.getText().toString().replace(" ","");
                String cvc = etCVC.getText().toString();
                String date = etLastUsedDate.getText().toString();
                String month;
                String year;

                if(date.contains("/")){
                    String[] array = date.split("/");
                    month = array[0];
                    if(array.length==2)
                        year = array[1];
                    else
                        year = "-1";
                    if("0".equals(month.substring(0,1)))
                        month = month.substring(1,2);
                }
                else{
                    month = "-1";
                    year = "-1";
                }

                CreditCard card = new CreditCard();
                card.setCardNumber(cardNumber);
                card.setCvc(cvc);
                card.setTicketDraftId(ticketDraftId);
                card.setYear(year);
                card.setMonth(month);
                EventBus.getDefault().post(new PaymentRequestEvent(card, cbAllow.isChecked(), selectedInstallment));
            }
        });
        // The negative button has no listener, so cancelling only closes the dialog and posts
        // nothing.
        builder.setNegativeButton(R.string.vazgec_text,null);
        builder.show();
    }
}
