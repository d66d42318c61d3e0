package com.cytavex.androidside.flight.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.event.CardFocusEvent;
import com.cytavex.androidside.event.CardRetryEvent;
import com.cytavex.androidside.event.CardSelectedEvent;
import com.cytavex.androidside.event.FormEvent;
import com.cytavex.androidside.event.PaymentRequestEvent;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.flightmodel.journeyclasses.OutboundJourney;
import com.cytavex.androidside.models.flightmodel.journeyclasses.ReturnJourney;
import com.cytavex.androidside.payment.CardFieldFocusListener;
import com.cytavex.androidside.payment.CreditCard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The older flight payment's card form, absent from the first commit. Written from its host
 * (PaymentFlightActivity), with only what the host calls and waits for: the card's number, expiry
 * month and year and CVC2 go out in a PaymentRequestEvent when "buy" is tapped (the host checks
 * them); the use conditions and flight rules are asked for with a FormEvent; "bill to my company"
 * opens the billing form (its answer goes to the host), and the host can untick it and focus a field.
 */
public class CreditCardFlightFragment extends BaseFragment implements CardFieldFocusListener {

    private EditText cardNumber;
    private EditText month;
    private EditText year;
    private EditText cvc;
    private CheckBox billToFirm;
    private boolean resetting;

    public static CreditCardFlightFragment newInstance(OutboundJourney outboundJourney) {
        return newInstance(outboundJourney, null);
    }

    public static CreditCardFlightFragment newInstance(OutboundJourney outboundJourney, ReturnJourney returnJourney) {
        Bundle args = new Bundle();
        args.putParcelable("outbound_journey", outboundJourney);
        if (returnJourney != null) {
            args.putParcelable("return_journey", returnJourney);
        }
        CreditCardFlightFragment fragment = new CreditCardFlightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_credit_card_flight, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardNumber = view.findViewById(R.id.flight_card_number);
        month = view.findViewById(R.id.flight_card_month);
        year = view.findViewById(R.id.flight_card_year);
        cvc = view.findViewById(R.id.flight_card_cvc);
        billToFirm = view.findViewById(R.id.flight_card_bill_to_firm);
        billToFirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked && !resetting && getActivity() instanceof PaymentFlightActivity) {
                    FirmBillingDialogFragment.newInstance(((PaymentFlightActivity) getActivity()).getBillingInfo())
                            .show(getChildFragmentManager(), "FirmBilling");
                }
            }
        });
        view.findViewById(R.id.flight_card_use_conditions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FormEvent("UseConditions"));
            }
        });
        view.findViewById(R.id.flight_card_flight_rules).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FormEvent("FlightRules"));
            }
        });
        view.findViewById(R.id.flight_card_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditCard card = new CreditCard();
                card.setCardNumber(cardNumber.getText().toString().replace(" ", ""));
                card.setMonth(month.getText().toString().trim());
                card.setYear(year.getText().toString().trim());
                card.setCvc(cvc.getText().toString().trim());
                EventBus.getDefault().post(new PaymentRequestEvent(card));
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The billing form was closed without details: "bill to my company" is unticked. */
    public void resetBillToFirm() {
        if (billToFirm != null) {
            resetting = true;
            billToFirm.setChecked(false);
            resetting = false;
        }
    }

    public boolean isBillToFirmChecked() {
        return billToFirm != null && billToFirm.isChecked();
    }

    /** The host moves on to the card (after the last passenger, or from the bar over the keyboard). */
    @Subscribe
    public void onEvent(CardFocusEvent event) {
        focusCardNumber();
    }

    @Subscribe
    public void onEvent(CardSelectedEvent event) {
        focusCardNumber();
    }

    /** "Try another card" after a failed payment: the card fields are emptied. */
    @Subscribe
    public void onEvent(CardRetryEvent event) {
        if (cardNumber != null) {
            cardNumber.setText("");
            month.setText("");
            year.setText("");
            cvc.setText("");
            focusCardNumber();
        }
    }

    @Override
    public void focusCardNumber() {
        RequestFactory.focusField(getActivity(), cardNumber);
    }

    @Override
    public void focusExpirationDate() {
        RequestFactory.focusField(getActivity(), month);
    }

    @Override
    public void focusCvc() {
        RequestFactory.focusField(getActivity(), cvc);
    }
}
