/*
 * Runs a per-owner delayed action or countdown on Android's CountDownTimer, with the integer type
 * deciding both what the owner is cast to and what happens. The ticks update the remaining-time
 * text only for the two OTP dialogs (type 4 and any type above 5); every other type does nothing
 * until onFinish. Types 0, 1 and 3 have dedicated constructors that fix the duration and type. The
 * other owners use the general constructor, so the caller must pass a type that matches the
 * owner's class.
 */
package app.flight.listeners;

import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikHandler;

import app.binding.ValsanixCheckBinding;
import app.zalmefen.ActionDispatcher;
import app.zalmefen.ZalmeFenCallback;
import app.currency2.FlightTextUtils;
import app.dialog2.MasterpassOtpDialog;
import app.valsanix.ValsanixOtpDialog;
import app.injection.builders.ViewCallbackAdapter;
import app.ui.filter.ViewHelpersKt;

import android.os.CountDownTimer;
import android.view.View;

import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FindFerryJourneyFragment;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.screen.shared.LoginFragment;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
public final class ActionCountdownTimer extends CountDownTimer {
    /**
     * Type to owner: 0 FlightJourneyListActivity, 1 FindFerryJourneyFragment, 2 ObdeVikActivity, 3
     * LoginFragment, 4 the OTP dialog with a countdown text view, 5 ZalmeFenActivity, and any
     * other value ValsanixOtpDialog.
     */
    public final int type;
    /**
     * Held as the common View.OnCreateContextMenuListener interface and cast in each branch, so a
     * type paired with the wrong owner throws ClassCastException at the first callback that casts
     * it.
     */
    public final View.OnCreateContextMenuListener owner;

    /**
     * The tick interval is fixed at 1000 ms, so onTick runs about once per second until
     * millisInFuture has elapsed.
     */
    public ActionCountdownTimer(View.OnCreateContextMenuListener owner, long millisInFuture, int type) {
        super(millisInFuture, 1000L);
        this.type = type;
        this.owner = owner;
    }

    private final void reserveTickA(long millis) {
    }

    private final void reserveTickB(long millis) {
    }

    private final void reserveTickC(long millis) {
    }

    private final void reserveTickD(long millis) {
    }

    private final void reserveTickE(long millis) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Each branch casts the owner and performs its one end-of-countdown action; the timer does
        // nothing further after this.
        switch (this.type) {
            case 0:
                FlightJourneyListActivity flightJourneyListActivity = (FlightJourneyListActivity) this.owner;
                flightJourneyListActivity.hideProgress();
                // Hides the loader and drops the white overlay background, the same steps the list
                // callback takes when loading ends.
                flightJourneyListActivity.binding.backgroundWhite.setBackground(null);
                return;
            case 1:
                ((FindFerryJourneyFragment) this.owner).showLocationPicker(new ViewCallbackAdapter(26, this), true);
                return;
            case 2:
                ObdeVikActivity obdeVikActivity = (ObdeVikActivity) this.owner;
                obdeVikActivity.binding.connectToSupportFab.setVisibility(View.VISIBLE);
                // The message-count subscription is handed to addDisposable so it is tracked with
                // the activity's other subscriptions; case 5 does the same for ZalmeFenActivity.
                obdeVikActivity.addDisposable(obdeVikActivity.session.listenMessagesCount().subscribe(new MultiCallbackDispatcher(5, new ObdeVikHandler(obdeVikActivity, 18))));
                return;
            case 3:
                LoginFragment loginFragment = (LoginFragment) this.owner;
                // Skips dismissal when the fragment has lost its host activity or been detached by
                // the time the second runs out.
                if (loginFragment.getActivity() == null || loginFragment.isDetached()) {
                    return;
                }
                // The login succeeded a moment ago; the dialog closes itself.
                loginFragment.dismiss();
                return;
            case 4:
                MasterpassOtpDialog masterpassOtpDialog = (MasterpassOtpDialog) this.owner;
                // The "timer finished" text is set before dismissing, replacing the last countdown
                // value.
                masterpassOtpDialog.binding.masterpassOtpCountdownTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_dialog_otp_timer_finished_text"));
                masterpassOtpDialog.dismiss();
                return;
            case 5:
                ZalmeFenActivity zalmeFenActivity = (ZalmeFenActivity) this.owner;
                zalmeFenActivity.binding.connectToSupportFab.setVisibility(View.VISIBLE);
                zalmeFenActivity.addDisposable(zalmeFenActivity.session.listenMessagesCount().subscribe(new ActionDispatcher(2, new ZalmeFenCallback(zalmeFenActivity, 19))));
                return;
            default:
                ValsanixOtpDialog valsanixOtpDialog = (ValsanixOtpDialog) this.owner;
                ((ValsanixCheckBinding) valsanixOtpDialog.getBinding()).resentOtpButtonText.setText(FlightTextUtils.getLocalizedHtml("rent_car_valsanix_resend_otp_code_text_without_timer"));
                ((ValsanixCheckBinding) valsanixOtpDialog.getBinding()).resendOtpButton.setAlpha(1.0f);
                ((ValsanixCheckBinding) valsanixOtpDialog.getBinding()).resendOtpButton.setEnabled(true);
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Only type 4 and the default type draw the remaining time; the other types just wait for
        // onFinish.
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                // Integer division truncates: 125400 ms gives 125 s, then 2 min and 5 s; anything
                // under 1000 ms shows 0 min 0 s until onFinish.
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                ((MasterpassOtpDialog) this.owner).binding.masterpassOtpCountdownTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("masterpass_dialog_otp_timer_text"), Integer.valueOf(minutes), Integer.valueOf(seconds)));
                return;
            case 5:
                return;
            default:
                int remainingSeconds = (int) (millisUntilFinished / 1000);
                int remainingMinutes = remainingSeconds / 60;
                int secondsPart = remainingSeconds % 60;
                CytavexTextView cytavexTextView = ((ValsanixCheckBinding) ((ValsanixOtpDialog) this.owner).getBinding()).resentOtpButtonText;
                String localizedText = FlightTextUtils.getLocalizedHtml("rent_car_valsanix_resend_otp_code_text");
                // Throws NullPointerException if the localized lookup returns null, before any
                // formatting is attempted.
                Intrinsics.checkNotNullExpressionValue(localizedText, "getString(...)");
                // Passes minutes and seconds as a two-element argument array for the localized
                // format string, giving the same minute/second split as type 4.
                ViewHelpersKt.setFormattedText(new Object[]{Integer.valueOf(remainingMinutes), Integer.valueOf(secondsPart)}, 2, localizedText, cytavexTextView);
                return;
        }
    }

    /**
     * A one-shot 1 s delay: the duration equals the interval, so the effect comes from onFinish
     * dismissing the fragment.
     */
    public ActionCountdownTimer(LoginFragment loginFragment) {
        super(1000L, 1000L);
        this.type = 3;
        this.owner = loginFragment;
    }

    /**
     * A 300 ms delay before onFinish opens the location picker.
     */
    public ActionCountdownTimer(FindFerryJourneyFragment findFerryJourneyFragment) {
        super(300L, 1000L);
        this.type = 1;
        this.owner = findFerryJourneyFragment;
    }

    /**
     * A 500 ms delay before onFinish hides the loader and clears the overlay background.
     */
    public ActionCountdownTimer(FlightJourneyListActivity flightJourneyListActivity) {
        super(500L, 1000L);
        this.type = 0;
        this.owner = flightJourneyListActivity;
    }
}
