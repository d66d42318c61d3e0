package app.hotel.checkout;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;


import java.util.List;

/**
 * Shared observer whose receiver and argument change type with index: index 0 takes a view model
 * and lifecycle owner, any other index an activity and a string.
 */
public final class PurchaseObserver implements Observer {
    public final int index;
    public final Object receiver;
    public final Object argument;

    public PurchaseObserver(final Object receiver, int n, Object argument) {
        this.index = n;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 (the newer StateFlow checkout's purchase answer) is in
        // OtherVersionPurchaseObserverCases; every index here is handled by the payment result
        // activity.
        switch (this.index) {
            default: {
                ObdeVikResultActivity.handleResult((ObdeVikResultActivity) receiver, (String) ((String) argument), (List) ((List) object));
                return;
            }
        }
    }
}
