package app.hotel;

import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;

/**
 * The hotel checkout's purchase controller, handed to the 3-D Secure dialog
 * (app.payment.HotelPayment3dSecureFragment): through presenter it reaches the checkout screen
 * that started the purchase (its order code and purchase result handling), through activity the
 * checkout's host, which keeps the payment waiting on the 3-D Secure page.
 */
public final class OfferActionHandler {
    public final PelvoVelActivity activity;
    public final Presenter presenter;

    public OfferActionHandler(PelvoVelActivity activity, PelvoVelFragment view) {
        this.activity = activity;
        this.presenter = new Presenter(view);
    }

    /**
     * The listener of a bank page the checkout opens (HotelPaymentStateObserver): from now the
     * checkout's payment waits on that page.
     */
    public OfferActionHandler(PelvoVelFragment view) {
        this((PelvoVelActivity) view.requireActivity(), view);
        activity.getPaymentData().setPaymentResult(view.getOrderCode());
    }

    /** Holds the checkout screen the purchase results go back to. */
    public static final class Presenter {
        private final PelvoVelFragment view;

        public Presenter(PelvoVelFragment view) {
            this.view = view;
        }

        public PelvoVelFragment getView() {
            return view;
        }
    }
}
