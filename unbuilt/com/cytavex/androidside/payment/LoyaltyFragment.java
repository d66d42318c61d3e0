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

import io.a.e_2;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.c_2;

/**
 * Payment tab that lets the signed-in user pay with loyalty points; choosing it posts a
 * PaymentOptionEvent, after a confirmation dialog when departure is 30 minutes away or less.
 */
public class LoyaltyFragment extends BaseFragment {

    @BindView(R.id.buyWithLoyalty)
    TextView buyWithLoyalty;
    @BindView(R.id.text_point)
    TextView pointText;

    RegisteredUser user;

    io.a.b.a_2 subscriptions;
    private ResponsePaymentOptions.Data paymentOption;
    private Double price = 0d;
    private Date departureDate;
    private long minutesToDeparture;

    public LoyaltyFragment() {
        // Required empty public constructor
    }

    /**
     * The argument keys "Type", "Journey" and "Price" must match the ones read back in onCreate.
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
        // Created before loadUserInfo runs so the request can be added to it; onDestroy clears it.
        subscriptions = new io.a.b.a_2();
        if (getArguments() != null) {
            paymentOption = getArguments().getParcelable("Type");
            Data journey = getArguments().getParcelable("Journey");
            price = getArguments().getDouble("Price");

            // departureDate stays null when no journey was passed, and isDepartureSoon would then
            // throw on a click.
            if (journey != null)
                departureDate = journey.getJourney().getDeparture();
        }

        // user can be null here; handleUserInfo writes to it without a null check when the
        // response reports "Success".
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

        // Formats with the Turkish locale and no decimals, so a price of 149.6 is shown as "150".
        buyWithLoyalty.setText(getResources().getString(R.string.pay_with_loyalty, String.format(new Locale("tr"), "%.0f", this.price)));

        if (user != null) {
            showLoyaltyPoints(user.getLoyalty());
        }

    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so a late user-info response does not reach a destroyed
        // fragment.
        subscriptions.c();
        super.onDestroy();
    }

    private void showLoyaltyPoints(float point) {
        pointText.setText("Kullanılabilir durumda " + point + " TL puanınız bulunmaktadır.");
    }

    /**
     * Fetches fresh user data so the shown points reflect the server rather than the session copy.
     */
    private void loadUserInfo() {
        e_2<ResponseUserInfo> call = AppController.getInstance()
                .getApiInterface()
                .getUser(RequestFactory.getInstance().build());

        Logger.log("REQUEST: ", "membership/getuser");

        // The request runs on the scheduler from io.a.h.a_2 and its result is delivered on the one
        // from io.a.a.b.a_2, so handleUserInfo can touch views. a(3L) is passed the count 3 with
        // the chain; the error callback only prints the stack trace.
        subscriptions.a(
                call.b(io.a.h.a_2.b())
                        .a(io.a.a.b.a_2.a())
                        .a(3L)
                        .c(new io.a.f.a_2<ResponseUserInfo>() {
                            @Override
                            public void a_(ResponseUserInfo user) {
                                handleUserInfo(user);
                            }

                            @Override
                            public void a(Throwable t) {
                                t.printStackTrace();
                            }

                            @Override
                            public void c_() {

                            }
                        })
        );
    }

    /**
     * Updates name and points, shows the points, then saves the user so the session keeps the new
     * values. Any status other than "Success" is ignored.
     */
    public void handleUserInfo(ResponseUserInfo userInfo) {
        if ("Success".equals(userInfo.getStatus())) {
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
        if (isDepartureSoon(departureDate))
            showWarningDialog();
        else
            c_2.a().c(new PaymentOptionEvent(paymentOption));
    }

    /**
     * Also stores minutesToDeparture for the dialog text. Integer division truncates, so 30
     * minutes 59 seconds counts as 30 and triggers the warning. Past departures give zero or
     * negative minutes and also count as soon.
     */
    private boolean isDepartureSoon(Date departureDate) {
        Date currentDate = new Date(System.currentTimeMillis());
        long mills = departureDate.getTime() - currentDate.getTime();
        minutesToDeparture = mills / (1000 * 60);

        return minutesToDeparture <= 30;
    }

    private void showWarningDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.uyari_text);
        builder.setMessage("Seçmiş olduğunuz seferin kalkış saatine " + minutesToDeparture + " dakika kalmıştır. Bu biletin alımını onaylıyor musunuz?");
        builder.setPositiveButton(getString(R.string.devam_et_text), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Posts the same event as a direct click, once the user confirms.
                c_2.a().c(new PaymentOptionEvent(paymentOption));
            }
        });
        // A null listener only closes the dialog; no event is posted.
        builder.setNegativeButton(R.string.vazgec_text, null);
        builder.show();
    }

}
