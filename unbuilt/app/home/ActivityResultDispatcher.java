package app.home;

import app.ui.callbacks.ActionHandler;
import core.FilterPair;

import collections.EntryMaps;

import googlepay.GooglePayPaymentCoroutine;

import app.subject.ObservableValue;
import app.currency2.EventSender;

import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.zalmefen.GooglePayResultCallback;

import bankaccount.ResultCallback;

import app.continuation.ChallengeCallback;
import com.facebook.login.LoginFragment;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.PaymentData;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.livesupport.ContactWebFragment;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncher$Result;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher$Result;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.link.LinkActivity;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.payments.PaymentFlowResult$Unvalidated;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountForInstantDebitsResult;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import coroutines.CoroutineLauncher;

import errors.AnalyticsErrorEvent;
import errors.AnalyticsEvent;

import host.StatusBarColorHandler;
import host.WindowColorHelper;
import host.WindowColorHelperCompanion;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import reporting.Analytics;

import kotlin.jvm.internal.Intrinsics;
import scope.LifecycleScopes;

import wallet.PaymentResult;

/**
 * Result callback shared by many launchers; kind selects the branch and fixes the runtime types of
 * both target and result, so a mismatched pair fails with a ClassCastException.
 */
public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ActivityResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            int selfId = this.kind;
            Object owner = this.target;
            switch (selfId) {
                case 0:
                    MainActivity.handleActivityResult((MainActivity) owner, (ActivityResult) result);
                    return;
                case 1: {
                    ResultCallback callback = (ResultCallback) owner;
                    CollectBankAccountResultInternal internalResult = (CollectBankAccountResultInternal) result;
                    Intrinsics.checkNotNull(internalResult);
                    Object instantDebitsResult;
                    // The three internal outcomes map one to one onto instant-debits outcomes; any
                    // other subtype throws NoWhenBranchMatchedException.
                    if (internalResult instanceof CollectBankAccountResultInternal.Cancelled) {
                        instantDebitsResult = CollectBankAccountForInstantDebitsResult.Cancelled.INSTANCE;
                    } else if (internalResult instanceof CollectBankAccountResultInternal.Completed) {
                        CollectBankAccountResultInternal.Completed completed = (CollectBankAccountResultInternal.Completed) internalResult;
                        // A completed flow without instant debits data is reported as a failure
                        // rather than a completion with null fields.
                        instantDebitsResult = completed.getResponse().getInstantDebitsData() == null
                                ? new CollectBankAccountForInstantDebitsResult.Failed(new IllegalArgumentException("instant debits data cannot be null"))
                                : new CollectBankAccountForInstantDebitsResult.Completed(completed.getResponse().getIntent(),
                                completed.getResponse().getInstantDebitsData().getPaymentMethod(),
                                completed.getResponse().getInstantDebitsData().getLast4(),
                                completed.getResponse().getInstantDebitsData().getBankName(),
                                completed.getResponse().getInstantDebitsData().getEligibleForIncentive());
                    } else {
                        if (!(internalResult instanceof CollectBankAccountResultInternal.Failed)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        instantDebitsResult = new CollectBankAccountForInstantDebitsResult.Failed(
                                ((CollectBankAccountResultInternal.Failed) internalResult).getError());
                    }
                    callback.invoke(instantDebitsResult);
                    return;
                }
                case 2: {
                    ChallengeCallback callback = (ChallengeCallback) owner;
                    ChallengeResult challengeResult = (ChallengeResult) result;
                    int stable = Stripe3ds2TransactionActivity.$stable;
                    Intrinsics.checkNotNull(challengeResult);
                    callback.invoke(challengeResult);
                    return;
                }
                case 3: {
                    Stripe3ds2TransactionActivity activity = (Stripe3ds2TransactionActivity) owner;
                    PaymentFlowResult$Unvalidated unvalidated = (PaymentFlowResult$Unvalidated) result;
                    int stable = Stripe3ds2TransactionActivity.$stable;
                    Intrinsics.checkNotNull(unvalidated);
                    activity.finishWithResult(unvalidated);
                    return;
                }
                case 4: {
                    GooglePayResultCallback callback = (GooglePayResultCallback) owner;
                    GooglePayLauncher$Result launcherResult = (GooglePayLauncher$Result) result;
                    Intrinsics.checkNotNull(launcherResult);
                    ZalmeFenActivity.onGooglePayResult(callback.activity, launcherResult);
                    return;
                }
                case 5: {
                    GooglePayLauncherActivity activity = (GooglePayLauncherActivity) owner;
                    PaymentResult paymentResult = (PaymentResult) result;
                    int stable = GooglePayLauncherActivity.$stable;
                    Intrinsics.checkNotNull(paymentResult);
                    int statusCode = paymentResult.getStatus().getStatusCode();
                    // Status 0 is success and 16 is cancellation; every other code is logged to
                    // analytics and reported as a failure.
                    if (statusCode != 0) {
                        if (statusCode != 16) {
                            Status status = paymentResult.getStatus();
                            Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
                            String statusMessage = status.getStatusMessage();
                            // A null status message becomes empty text so the analytics map and
                            // failure message never contain "null".
                            String message = statusMessage == null ? "" : statusMessage;
                            String code = String.valueOf(status.getStatusCode());
                            Analytics.report(activity.getErrorReporter(), AnalyticsEvent.GOOGLE_PAY_FAILED, null,
                                    EntryMaps.mapOf(new FilterPair("status_message", message), new FilterPair("status_code", code)), 2);
                            String failureMessage;
                            activity.getViewModel()
                                    .updateResult(new GooglePayLauncher$Result.Failed(new RuntimeException("Google Pay failed with error "
                                    + status.getStatusCode() + ": " + ((failureMessage = status.getStatusMessage()) != null ? failureMessage : ""))));
                        } else {
                            activity.getViewModel().updateResult(GooglePayLauncher$Result.Canceled.INSTANCE);
                        }
                    } else {
                        // Success with no PaymentData is still treated as a failure, reported
                        // under the missing intent data event.
                        PaymentData data = (PaymentData) paymentResult.getResult();
                        if (data != null) {
                            JSONObject paymentJson = new JSONObject(data.json);
                            PaymentMethodCreateParams params = PaymentMethodCreateParams.Companion.createFromGooglePay(paymentJson);
                            WindowColorHelperCompanion companion = WindowColorHelper.Companion;
                            Window window = activity.getWindow();
                            // With no window the status bar color is passed as null to the handler
                            // used while confirming the intent.
                            Integer statusBarColor = window != null ? Integer.valueOf(window.getStatusBarColor()) : null;
                            companion.getClass();
                            StatusBarColorHandler host = new StatusBarColorHandler(activity, statusBarColor);
                            activity.getViewModel().confirmStripeIntent(host, params);
                        } else {
                            Analytics.report(activity.getErrorReporter(), AnalyticsErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                            activity.getViewModel()
                                    .updateResult(new GooglePayLauncher$Result.Failed(new RuntimeException("Google Pay missing result data.")));
                        }
                    }
                    return;
                }
                case 6: {
                    GooglePayPaymentMethodLauncherActivity activity = (GooglePayPaymentMethodLauncherActivity) owner;
                    PaymentResult paymentResult = (PaymentResult) result;
                    int stable = GooglePayPaymentMethodLauncherActivity.$stable;
                    Intrinsics.checkNotNull(paymentResult);
                    // Same status handling as the previous branch, but failures also carry an
                    // error code derived from the status.
                    int statusCode = paymentResult.getStatus().getStatusCode();
                    if (statusCode != 0) {
                        if (statusCode != 16) {
                            Status status = paymentResult.getStatus();
                            Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
                            String statusMessage = status.getStatusMessage();
                            String message = statusMessage == null ? "" : statusMessage;
                            String code = String.valueOf(status.getStatusCode());
                            Analytics.report(activity.getErrorReporter(), AnalyticsEvent.GOOGLE_PAY_FAILED, null,
                                    EntryMaps.mapOf(new FilterPair("status_message", message), new FilterPair("status_code", code)), 2);
                            String failureMessage;
                            int failedCode;
                            // Status code 7 maps to error code 3, 10 to 2, anything else to 1
                            activity.getViewModel()
                                    .updateResult(new GooglePayPaymentMethodLauncher$Result.Failed(new RuntimeException("Google Pay failed with error "
                                    + status.getStatusCode() + ": " + ((failureMessage = status.getStatusMessage()) != null ? failureMessage : "")),
                                    (failedCode = status.getStatusCode()) != 7 ? failedCode != 10 ? 1 : 2 : 3));
                        } else {
                            GooglePayPaymentMethodLauncher$Result.Canceled canceled = GooglePayPaymentMethodLauncher$Result.Canceled.INSTANCE;
                            activity.getViewModel().updateResult(canceled);
                        }
                    } else {
                        PaymentData data = (PaymentData) paymentResult.getResult();
                        if (data != null) {
                            // Success hands the payment data to a coroutine tied to the activity's
                            // lifecycle scope, so it stops if the activity is destroyed.
                            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, null,
                                    new GooglePayPaymentCoroutine(activity, data, null), 3);
                        } else {
                            Analytics.report(activity.getErrorReporter(), AnalyticsErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                            // Missing data uses error code 1, the same as an unmapped status code.
                            GooglePayPaymentMethodLauncher$Result.Failed failed = new GooglePayPaymentMethodLauncher$Result.Failed(
                                    new RuntimeException("Google Pay failed with missing data."), 1);
                            activity.getViewModel().updateResult(failed);
                        }
                    }
                    return;
                }
                case 7: {
                    LinkActivity activity = (LinkActivity) owner;
                    LinkActivityResult linkResult = (LinkActivityResult) result;
                    LinkActivity.Companion companion = LinkActivity.Companion;
                    Intrinsics.checkNotNull(linkResult);
                    activity.dismissWithResult(linkResult);
                    return;
                }
                case 8:
                    EventSender.handleResult((EventSender) owner, (Map) result);
                    return;
                case 9: {
                    ActionHandler handler = (ActionHandler) owner;
                    ActivityResult activityResult = (ActivityResult) result;
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    handler.invoke(activityResult);
                    return;
                }
                case 10:
                    ContactWebFragment.handleActivityResult((ContactWebFragment) owner, (ActivityResult) result);
                    return;
                case 11:
                    TordeLinActivity.handleActivityResult((TordeLinActivity) owner, (ActivityResult) result);
                    return;
                case 12:
                    ((Function1) ((ObservableValue) owner).getValue()).invoke(result);
                    return;
                default:
                    AboutUsStaticActivity.handleActivityResult((AboutUsStaticActivity) owner, (ActivityResult) result);
                    return;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, propagates unchanged to the caller.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSON parsing errors) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
