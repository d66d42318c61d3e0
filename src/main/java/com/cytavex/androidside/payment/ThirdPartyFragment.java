/*
 * Shows a payment-option screen whose buy button sends the chosen option as a PaymentOptionEvent
 * on the default EventBus. The option and the journey come in as parcelable arguments from
 * newInstance, and onCreate unpacks them, keeping only the journey's departure time. When the
 * button is tapped, the keyboard is hidden and the host is updated. If departure is 30 minutes
 * away or less, or already past, a confirmation dialog appears first, and its positive button
 * posts the same event; otherwise the event is posted at once. The tap handler casts the activity
 * to PaymentActivity.
 */
package com.cytavex.androidside.payment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.event.PaymentOptionEvent;
import com.cytavex.androidside.models.ResponsePaymentOptions;
import com.cytavex.androidside.models.journeys.Data;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ThirdPartyFragment extends BaseFragment {
    private ResponsePaymentOptions.Data paymentOption;

    /**
     * Stays null when no journey argument was supplied.
     */
    private Date departureDate;
    /**
     * Written by isDepartingSoon and read by showDepartureWarning, so the check must run before
     * the warning is built.
     */
    private long minutesUntilDeparture;

    public static ThirdPartyFragment newInstance(ResponsePaymentOptions.Data data, Data
            journey) {
        ThirdPartyFragment myFragment = new ThirdPartyFragment();

        Bundle args = new Bundle();
        args.putParcelable("Type", data);
        args.putParcelable("Journey", journey);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            paymentOption = getArguments().getParcelable("Type");

            Data journey = getArguments().getParcelable("Journey");
            if (journey != null) {
                departureDate = journey.getJourney().getDeparture();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateLayout(inflater, R.layout.fragment_third_party, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void hideKeyboard() {
        // Check if no view has focus:
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Integer division truncates toward zero. With 90 000 ms left the result is 1 minute, and with
     * a departure 90 s in the past it is -1; both are at or below 30, so both count as soon.
     */
    private boolean isDepartingSoon(Date departureDate) {
        Date currentDate = new Date(System.currentTimeMillis());
        long diff = departureDate.getTime() - currentDate.getTime();
        this.minutesUntilDeparture = diff / (60 * 1000);
        return (this.minutesUntilDeparture <= 30);
    }

    @OnClick(R.id.btn_bkm)
    public void onBuyButtonPressed() {
        // The two PaymentActivity calls that follow cast the host, so this fragment works only
        // inside that activity.
        hideKeyboard();
        ((PaymentActivity) getActivity()).setKeyboardVisibility(View.GONE);
        ((PaymentActivity) getActivity()).topOfKeyBoardClick();

        if (isDepartingSoon(this.departureDate)) {
            showDepartureWarning();
        } else {
            EventBus.getDefault().post(new PaymentOptionEvent(paymentOption));
        }
    }

    private void showDepartureWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.uyari_text);
        // Uses the minutes computed by isDepartingSoon during this same tap.
        String uyariMesasj = "Seçmiş olduğunuz seferin kalkış saatine " + minutesUntilDeparture + " " +
            "dakika kalmıştır. Bu biletin alımını onaylıyor musunuz?";
        builder.setMessage(uyariMesasj);
        builder.setPositiveButton(getString(R.string.devam_et_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventBus.getDefault().post(new PaymentOptionEvent(paymentOption));
            }
        });
        // A null listener makes this button only close the dialog, so no event is posted and the
        // purchase does not go ahead.
        builder.setNegativeButton(R.string.vazgec_text, null);

        builder.show();
    }


}
