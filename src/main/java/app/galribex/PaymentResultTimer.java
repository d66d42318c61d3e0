/*
 * Counts down for the payment result screen and then acts on it, with the timerType fixed at
 * construction choosing both the length and the action. Type 1 runs 5000 ms and every other type
 * 1000 ms, and the ticks every 1000 ms do nothing. On finish, type 0 resets three session flags
 * and opens RalriBexActivity before closing the held activity. Any other type, type 1 included,
 * asks the presenter to purchase the upsell for the activity's order code.
 */
package app.galribex;

import android.content.Intent;
import android.os.CountDownTimer;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;

import app.payment.upsell.PaymentResultPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultTimer extends CountDownTimer {
    public final GalriBexActivity activity;
    public final int timerType;

    public PaymentResultTimer(GalriBexActivity galriBexActivity, int i) {
        super(i == 1 ? 5000 : 1000, 1000);
        this.timerType = i;
        this.activity = galriBexActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.timerType) {
            case 0:
                GalriBexActivity resultActivity = this.activity;
                Intent intent = new Intent(resultActivity, RalriBexActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP an existing journey list is
                // brought back and the screens above it, this one included, are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                CytavexSession cytavexSession = resultActivity.session;
                // Each flag is set only when a session exists, and all three are set before the
                // next screen is started.
                if (cytavexSession != null) {
                    cytavexSession.isReturn = true;
                }
                if (cytavexSession != null) {
                    cytavexSession.isLoginClick = false;
                }
                if (cytavexSession != null) {
                    cytavexSession.isClickedSettings = false;
                }
                resultActivity.startActivity(intent);
                resultActivity.finish();
                return;
            default:
                GalriBexActivity resultActivity2 = this.activity;
                PaymentResultPresenter galriBexViewModel = resultActivity2.getGalriBexViewModel();
                // Throws if the activity has no presenter when the timer finishes.
                Intrinsics.checkNotNull(galriBexViewModel);
                galriBexViewModel.purchaseUpsellForOrder(resultActivity2.getPurchaseOrderCode());
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.timerType) {
            case 0:
                return;
            default:
                return;
        }
    }
}
