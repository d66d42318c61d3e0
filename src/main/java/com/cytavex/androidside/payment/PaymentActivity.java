package com.cytavex.androidside.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.event.CardFocusEvent;
import com.cytavex.androidside.event.ContactEmailEvent;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.models.ResponsePayment;

import org.greenrobot.eventbus.EventBus;

/**
 * The older bus payment host that its steps (the passenger pager and forms, the card, BKM and
 * 3-D Secure pages) drive: its loading cover, the bar over the keyboard, the mail domain bar under
 * the passenger's mail field and the "go to card" button. Written from its callers, with only the
 * members they call; no screen of the app starts it.
 */
public class PaymentActivity extends BaseActivity {

    /** The card tab of the payment options pager, set when the pager builds it. */
    public static CreditCardFragment creditCardFragment;
    /** Set when the user chose to try another card after a failed payment. */
    public static boolean differentCardSelected = false;
    /** Set once a purchase went through; the seat screen then schedules no reminder. */
    public static boolean purchaseClicked = false;

    private View loading;
    private View keyboardBar;
    private View mailBar;
    private View goToCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        loading = findViewById(R.id.payment_loading);
        keyboardBar = findViewById(R.id.payment_keyboard_bar);
        mailBar = findViewById(R.id.payment_mail_bar);
        goToCard = findViewById(R.id.payment_go_to_card);

        keyboardBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topOfKeyBoardClick();
            }
        });
        goToCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCard.setVisibility(View.GONE);
                EventBus.getDefault().post(new CardFocusEvent());
            }
        });
        for (int id : new int[]{R.id.payment_mail_gmail, R.id.payment_mail_hotmail, R.id.payment_mail_windowslive}) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ContactEmailEvent(((android.widget.TextView) v).getText().toString()));
                }
            });
        }
    }

    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    /** Shows or hides the bar over the keyboard (a tap on it closes the keyboard). */
    public void setKeyboardVisibility(int visibility) {
        keyboardBar.setVisibility(visibility);
    }

    /** The bar over the keyboard was tapped, or a step is done with the keyboard: it closes, and the bar goes. */
    public void topOfKeyBoardClick() {
        hideKeyboard();
        keyboardBar.setVisibility(View.GONE);
    }

    /** Shows or hides the mail domains offered while the passenger's mail field has the focus. */
    public void setMailVisibility(int visibility) {
        mailBar.setVisibility(visibility);
    }

    /** Shows or hides the button that moves on to the card form from the passenger page (its page number is not needed). */
    public void setGoToCcVisibility(int visibility, int page) {
        goToCard.setVisibility(visibility);
    }

    /** A payment step failed: the cover goes and the reason is logged (the step tells the user). */
    public void onPaymentError(String message) {
        hideLoading();
        Logger.log("PaymentError", String.valueOf(message));
    }

    /**
     * The backend reported the purchase done (with 3-D Secure or not): the cover goes, the seat
     * screen skips its reminder, and the user is told before the host closes.
     */
    public void onPurchaseSuccess(ResponsePayment.Data data, boolean secure) {
        hideLoading();
        purchaseClicked = true;
        Toast.makeText(this, R.string.oldpay_purchase_done, Toast.LENGTH_LONG).show();
        finish();
    }
    /** Whether the screen is started (between onStart and onStop), so that a dialog may show. */
    public boolean isStarted() {
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }
}
