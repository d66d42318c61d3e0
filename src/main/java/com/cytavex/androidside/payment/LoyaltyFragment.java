/*
 * Shows a payment page where the session user pays for a journey with loyalty points. Creation
 * reads the payment option, journey and total price from the arguments, takes the session user and
 * starts a background request for fresh user info. The response updates that user, the point text
 * and the saved session. Tapping the pay button checks the time to departure, then either posts a
 * PaymentOptionEvent with the option at once or asks for confirmation first. Pending requests live
 * in one CompositeDisposable that onDestroy disposes.
 */
package com.cytavex.androidside.payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.event.PaymentOptionEvent;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.RegisteredUser;
import com.cytavex.androidside.models.ResponsePaymentOptions;
import com.cytavex.androidside.models.ResponseUserInfo;
import com.cytavex.androidside.models.journeys.Data;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class LoyaltyFragment extends BaseFragment {

    @BindView(R.id.buyWithLoyalty)
    TextView buyWithLoyalty;
    @BindView(R.id.text_point)
    TextView pointText;

    RegisteredUser user;

    CompositeDisposable subscriptions;
    private ResponsePaymentOptions.Data paymentOption;
    private Double price = 0d;
    private Date departureDate;
    /**
     * Written by isDepartureSoon and read by showWarningDialog's message, so the check must run
     * before the dialog is built.
     */
    private long minutesToDeparture;

    public LoyaltyFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the option, journey and total into the argument bundle so they come back after the
     * fragment is recreated; onCreate reads them under the same keys.
     */
    public static LoyaltyFragment newInstance(ResponsePaymentOptions.Data paymentOption, Data data, Double totalPrice) {
        LoyaltyFragment fragment = new LoyaltyFragment();
        Bundle args = new Bundle();
        args.putParcelable("Type", paymentOption);
        args.putParcelable("Journey", data);
        args.putDouble("Price", totalPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before loadUserInfo adds its request to it, and before onDestroy can dispose it.
        subscriptions = new CompositeDisposable();
        if (getArguments() != null) {
            paymentOption = getArguments().getParcelable("Type");
            Data journey = getArguments().getParcelable("Journey");
            price = getArguments().getDouble("Price");

            if (journey != null)
                departureDate = journey.getJourney().getDeparture();
        }

        // user can be null here; handleUserInfo then ignores the response.
        user = SessionManager.getInstance().getUser();

        loadUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflate(inflater, R.layout.fragment_loyalty, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rounds the price to whole units with Turkish formatting and puts it into the
        // pay_with_loyalty string: 220.0 becomes "220", and 99.5 rounds half up to "100".
        buyWithLoyalty.setText(getResources().getString(R.string.pay_with_loyalty, String.format(new Locale("tr"), "%.0f", this.price)));

        // Shows the cached session points at once; handleUserInfo overwrites them when the fresh
        // response arrives.
        if (user != null) {
            showLoyaltyPoints(user.getLoyalty());
        }

    }

    @Override
    public void onDestroy() {
        // Disposing stops the user-info observer, so no response is handled after the fragment is
        // destroyed.
        subscriptions.dispose();
        super.onDestroy();
    }

    private void showLoyaltyPoints(float point) {
        pointText.setText("Kullanılabilir durumda " + point + " TL puanınız bulunmaktadır.");
    }

    private void loadUserInfo() {
        Observable<ResponseUserInfo> call = AppController.getInstance()
                .getApiInterface()
                .getUser(RequestFactory.getInstance().createRequest());

        Logger.log("REQUEST: ", "membership/getuser");

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // handleUserInfo can touch views; it is retried up to 3 times; the error callback only prints the stack trace.
        subscriptions.add(
                call.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry(3L)
                        .subscribeWith(new DisposableObserver<ResponseUserInfo>() {
                            @Override
                            public void onNext(ResponseUserInfo user) {
                                handleUserInfo(user);
                            }

                            @Override
                            public void onError(Throwable t) {
                                t.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    /**
     * Acts only on a "Success" status when there is a session user. It copies the name and points
     * from the response onto that user, shows the points and saves the user back through
     * SessionManager, so later reads of the session get the new values.
     */
    public void handleUserInfo(ResponseUserInfo userInfo) {
        if ("Success".equals(userInfo.getStatus()) && user != null) {
            Logger.log("PUAN", "CEVAP GELDI " + userInfo.getData().getLoyalty());
            String newUserName = userInfo.getData().getFullName();
            user.setName(newUserName);
            user.setLoyalty(userInfo.getData().getLoyalty());

            showLoyaltyPoints(userInfo.getData().getLoyalty());

            SessionManager.getInstance().saveUser(user);
        }
    }

    @OnClick(R.id.buyWithLoyalty)
    public void buyWithLoyalty() {
        // Within 30 minutes of departure the purchase needs confirmation in a dialog; otherwise
        // the chosen option is posted straight to the event bus.
        if (isDepartureSoon(departureDate))
            showWarningDialog();
        else
            EventBus.getDefault().post(new PaymentOptionEvent(paymentOption));
    }

    /**
     * Counts whole minutes left using integer division, which truncates. With 30 minutes 59
     * seconds left the count is 30, which counts as soon; with 31 minutes left it is 31, which
     * does not. A departure already past gives a negative count, which also counts as soon.
     */
    private boolean isDepartureSoon(Date departureDate) {
        Date currentDate = new Date(System.currentTimeMillis());
        long mills = departureDate.getTime() - currentDate.getTime();
        minutesToDeparture = mills / (1000 * 60);

        return minutesToDeparture <= 30;
    }

    /**
     * Confirming posts the same event as the direct path. The negative button has no listener, so
     * cancelling only dismisses the dialog.
     */
    private void showWarningDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.uyari_text);
        builder.setMessage("Seçmiş olduğunuz seferin kalkış saatine " + minutesToDeparture + " dakika kalmıştır. Bu biletin alımını onaylıyor musunuz?");
        builder.setPositiveButton(getString(R.string.devam_et_text), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                EventBus.getDefault().post(new PaymentOptionEvent(paymentOption));
            }
        });
        builder.setNegativeButton(R.string.vazgec_text, null);
        builder.show();
    }

}
