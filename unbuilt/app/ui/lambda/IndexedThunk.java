/*
 * Turns one captured target into a no-argument callback whose behaviour is chosen by an integer
 * selector from 0 to 28; any other value is handled as a job event. Some cases compute and return
 * a value, such as a spacing, a parsed timestamp or a view binding. Others act on the target and
 * return Unit, and one returns null. The target is stored as Object, so each case casts it to the
 * type its selector expects, and a mismatched pair fails with ClassCastException when invoked.
 */
package app.ui.lambda;

import app.challenge.ChallengeSubmitDialog;

import tasks.ContinuationCoroutine;

import ui.elements.RentCarDetailViewModel;

import kotlin.Unit;
import handlers.EventQueue;
import handlers.EventStream;
import handlers.EventSource;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import checks.CheckFindeksReportAction;
import checks.FindeksSuitabilityJob;
import checks.ReportCheck;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;
import com.stripe.android.ui.core.cardscan.CardScanActivity;
import com.stripe.android.uicore.elements.AddressType;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import coroutines.jobs.CallbackEvent;
import coroutines.jobs.JobEvent;

import org.json.JSONObject;

import holders.FlowHandle;

import app.overscroll.StreamTarget;

import functions.ValueProvider;

/** Zero-argument callback; the selector chooses which action runs on the target. */
public final class IndexedThunk implements ValueProvider {
    /**
     * Must be paired with a target of the matching type; the constructor does not check this.
     */
    public final int selector;
    public final Object target;
    public IndexedThunk(int s, Object t) { this.selector = s; this.target = t; }
    @Override
    public final Object invoke() {
        // No case catches exceptions, so anything thrown by the target's methods reaches the
        // caller of invoke.
        switch (this.selector) {
            case 0:
                // Example: a position of 3 yields an 8 dp value, and a position of 0 or below
                // yields 0 dp.
                if (((StreamTarget) this.target).position() > 0) {
                    units.DpCompanion companion = units.Dp.Companion;
                    return new units.Dp((float) 8);
                }
                units.DpCompanion companion = units.Dp.Companion;
                return new units.Dp((float) 0);
            case 1: {
                LayoutInflater layoutInflater = ((ChallengeSubmitDialog) this.target).getLayoutInflater();
                // The dialog layout is inflated without a parent. The progress indicator is
                // required, and when it is absent the error message names its resource.
                View view = layoutInflater.inflate(threeds.Layouts.stripe_challenge_submit_dialog, null, false);
                int i = threeds.Ids.progress_bar;
                CircularProgressIndicator circularProgressIndicator =
                        (CircularProgressIndicator) bindings.ViewBindings.findChildViewById(view, i);
                if (circularProgressIndicator == null) {
                    String resourceName = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root view is cast to FrameLayout, so the layout's root must be one.
                return new threedsui.SubmitDialogBinding((FrameLayout) view, circularProgressIndicator);
            }
            case 2:
                // Cases 2, 6, 7, 13 to 17, 19, 22, 24 and 27 read a value through an accessor on
                // the target and return that result as is.
                return sources.LazyValueHolder.value((sources.LazyValueHolder) this.target);
            case 3:
                JSONObject jo = (JSONObject) this.target;
                // Returns -1 when the JSON has no timestamp or the value cannot be read as a
                // number.
                return Long.valueOf(jo.optLong("timestamp", -1));
            case 4:
                // Starts the captured coroutine through ContinuationCoroutine.start and returns
                // whatever that call returns.
                return ContinuationCoroutine.start((ContinuationCoroutine) this.target);
            case 5: {
                CardScanActivity cardScanActivity = (CardScanActivity) this.target;
                CardScanActivity.Companion cardScanCompanion = CardScanActivity.Companion;
                LayoutInflater layoutInflater = cardScanActivity.getLayoutInflater();
                // Follows the same binding pattern as case 1: inflate without a parent, require
                // the fragment container, and wrap the root, which must be a ConstraintLayout.
                View view = layoutInflater.inflate(cardscan.Layouts.stripe_activity_card_scan, null, false);
                int i = cardscan.Ids.fragment_container;
                FragmentContainerView fragmentContainerView =
                        (FragmentContainerView) bindings.ViewBindings.findChildViewById(view, i);
                if (fragmentContainerView == null) {
                    String resourceName = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new cardscanui.CardScanBinding((ConstraintLayout) view, fragmentContainerView);
            }
            case 6:
                return lookups.Lookup.result((lookups.Lookup) this.target);
            case 7:
                return RentCarDetailViewModel.details((RentCarDetailViewModel) this.target);
            case 8:
                // Returns the captured options object itself after the cast.
                return (ApiRequest.Options) this.target;
            case 9: {
                CollectBankAccountContract.Args args = (CollectBankAccountContract.Args) this.target;
                contracts.ContractDefaults defaults = contracts.ContractDefaults.INSTANCE;
                return args.c();
            }
            case 10:
                Stripe3ds2TransactionContract.Args ar = (Stripe3ds2TransactionContract.Args) this.target;
                return ar.g();
            case 11:
                ((address.AddressFieldType) (AddressType) this.target).action().invoke();
                return Unit.INSTANCE;
            case 12:
                ((features.FeatureController) this.target).refresh();
                return Unit.INSTANCE;
            case 13:
                return state.StateReader.read((state.StateReader) this.target);
            case 14:
                return providers.SettingsProvider.current((providers.SettingsProvider) this.target);
            case 15:
                return EventSource.next((EventSource) this.target);
            case 16:
                return EventQueue.poll((EventQueue) this.target);
            case 17:
                return EventStream.latest((EventStream) this.target);
            case 18: {
                com.stripe.android.paymentsheet.addresselement.a_2 result =
                        ((com.stripe.android.paymentsheet.addresselement.p) this.target).G();
                com.stripe.android.paymentsheet.addresselement.a_2.Companion canceled =
                        com.stripe.android.paymentsheet.addresselement.a_2.Companion;
                result.a(AddressLauncherResult.Canceled.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19:
                FlowHandle handle = (FlowHandle) this.target;
                return handle.getValue();
            case 20: {
                ComponentActivity cmp = (ComponentActivity) this.target;
                int marker = ComponentActivity.a;
                // Reports the activity as fully drawn and returns null rather than Unit.
                cmp.reportFullyDrawn();
                return null;
            }
            case 21:
                CardNumberEditText cardNumberEditText = (CardNumberEditText) this.target;
                return CardNumberEditText.g(cardNumberEditText);
            case 22:
                return ReportCheck.evaluate((ReportCheck) this.target);
            case 23: {
                CheckFindeksReportAction anonObj = (CheckFindeksReportAction) this.target;
                int stable = PaymentAuthWebViewActivity.$stable;
                // Runs the report action for its effect and returns Unit.
                anonObj.execute();
                return Unit.INSTANCE;
            }
            case 24:
                FindeksSuitabilityJob job = (FindeksSuitabilityJob) this.target;
                return FindeksSuitabilityJob.status(job);
            case 25:
                return com.stripe.attestation.a_2.a((com.stripe.attestation.a_2) this.target);
            case 26:
                challenges.ChallengeFlow challenge = (challenges.ChallengeFlow) this.target;
                challenge.cancel();
                return Unit.INSTANCE;
            case 27:
                return challenges.ChallengeModel.snapshot((challenges.ChallengeModel) this.target);
            case 28:
                app.ui.compose.LinkActions runnable = (app.ui.compose.LinkActions) this.target;
                // Calls dismiss on the captured LinkActions and returns Unit.
                runnable.dismiss();
                return Unit.INSTANCE;
            default:
                JobEvent event = (JobEvent) this.target;
                // Only a CallbackEvent runs its callback; any other job event is ignored, and Unit
                // is still returned.
                if (event instanceof CallbackEvent) {
                    ((CallbackEvent) event).callback().invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
