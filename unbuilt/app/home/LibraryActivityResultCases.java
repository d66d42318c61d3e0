/*
 * Sends an activity result to the object that asked for it, choosing the handling by an integer
 * kind. The caller passes the kind, the owner and the raw result, and each case casts the owner
 * and result to the types it expects before handing the result on. Kinds 1, 2 and 9 call a
 * callback, kinds 3 and 7 finish or dismiss the owning activity, and kinds 5 and 6 read a Google
 * Pay status to decide between success, cancel and failure. Kind 12 calls the function currently
 * held by the owner. Any other kind returns without doing anything.
 */
package app.home;

// Cases 1-3, 5-7, 9 and 12 of ActivityResultDispatcher as decompiled. They are lambdas of
// library screens, not of the app: Stripe's bank-account, 3-D Secure, Google Pay and Link
// activities, Facebook's LoginFragment and Compose's rememberLauncherForActivityResult. The
// served libraries carry their own, and nothing in the app constructs the dispatcher with these
// kinds (it uses 0, 4, 8, 10, 11 and 13). Several reach private members of those library classes,
// so this copy stays out of the build (set-exclude.txt).
final class LibraryActivityResultCases {
    /**
     * Private so the class is only used through its static method.
     */
    private LibraryActivityResultCases() {
    }

    /**
     * A kind paired with the wrong owner or result type fails with a ClassCastException at the
     * cast. The throws clause is needed because kind 5 parses JSON with org.json, whose
     * JSONException is checked.
     */
    static void onActivityResult(int kind, Object owner, Object result) throws Exception {
        switch (kind) {
                // Turns the bank-account screen's internal result into the instant-debits result
                // type the callback accepts.
                case 1: {
                    ResultCallback callback = (ResultCallback) owner;
                    CollectBankAccountResultInternal internalResult = (CollectBankAccountResultInternal) result;
                    // A null result fails here with a Kotlin null-check exception before any
                    // instanceof test.
                    Intrinsics.checkNotNull(internalResult);
                    Object instantDebitsResult;
                    if (internalResult instanceof CollectBankAccountResultInternal.Cancelled) {
                        instantDebitsResult = CollectBankAccountForInstantDebitsResult.Cancelled.INSTANCE;
                    } else if (internalResult instanceof CollectBankAccountResultInternal.Completed) {
                        CollectBankAccountResultInternal.Completed completed = (CollectBankAccountResultInternal.Completed) internalResult;
                        // A Completed response without instant-debits data is still reported as
                        // Failed, with an IllegalArgumentException, because the Completed result
                        // needs the payment method, last4, bank name and incentive flag from that
                        // data.
                        instantDebitsResult = completed.getResponse().getInstantDebitsData() == null
                                ? new CollectBankAccountForInstantDebitsResult.Failed(new IllegalArgumentException("instant debits data cannot be null"))
                                : new CollectBankAccountForInstantDebitsResult.Completed(completed.getResponse().getIntent(),
                                completed.getResponse().getInstantDebitsData().getPaymentMethod(),
                                completed.getResponse().getInstantDebitsData().getLast4(),
                                completed.getResponse().getInstantDebitsData().getBankName(),
                                completed.getResponse().getInstantDebitsData().getEligibleForIncentive());
                    } else {
                        // Any subtype other than Cancelled, Completed or Failed raises
                        // NoWhenBranchMatchedException, so adding a subtype needs a new branch
                        // here.
                        if (!(internalResult instanceof CollectBankAccountResultInternal.Failed)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        instantDebitsResult = new CollectBankAccountForInstantDebitsResult.Failed(
                                ((CollectBankAccountResultInternal.Failed) internalResult).getError());
                    }
                    callback.invoke(instantDebitsResult);
                    return;
                }
                // Hands the challenge result to the callback unchanged once it is known to be
                // non-null.
                case 2: {
                    ChallengeCallback callback = (ChallengeCallback) owner;
                    ChallengeResult challengeResult = (ChallengeResult) result;
                    int stable = Stripe3ds2TransactionActivity.$stable;
                    Intrinsics.checkNotNull(challengeResult);
                    callback.invoke(challengeResult);
                    return;
                }
                // Completes the transaction activity with the unvalidated payment-flow result it
                // received.
                case 3: {
                    Stripe3ds2TransactionActivity activity = (Stripe3ds2TransactionActivity) owner;
                    PaymentFlowResult$Unvalidated unvalidated = (PaymentFlowResult$Unvalidated) result;
                    int stable = Stripe3ds2TransactionActivity.$stable;
                    Intrinsics.checkNotNull(unvalidated);
                    activity.finishWithResult(unvalidated);
                    return;
                }
                // A status code of 0 takes the success path, 16 posts Canceled, and every other
                // code is reported and posted as a failure.
                case 5: {
                    GooglePayLauncherActivity activity = (GooglePayLauncherActivity) owner;
                    PaymentResult paymentResult = (PaymentResult) result;
                    int stable = GooglePayLauncherActivity.$stable;
                    Intrinsics.checkNotNull(paymentResult);
                    int statusCode = paymentResult.getStatus().getStatusCode();
                    if (statusCode != 0) {
                        if (statusCode != 16) {
                            Status status = paymentResult.getStatus();
                            Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
                            // A null status message becomes an empty string, so the report always
                            // carries both a message and a code.
                            String statusMessage = status.getStatusMessage();
                            String message = statusMessage == null ? "" : statusMessage;
                            String code = String.valueOf(status.getStatusCode());
                            Analytics.report(activity.getErrorReporter(), AnalyticsEvent.GOOGLE_PAY_FAILED, null,
                                    EntryMaps.mapOf(new FilterPair("status_message", message), new FilterPair("status_code", code)), 2);
                            String failureMessage;
                            // The failure message joins the code and the message, so code 7 with
                            // no message gives "Google Pay failed with error 7: ".
                            activity.getViewModel()
                                    .updateResult(new GooglePayLauncher$Result.Failed(new RuntimeException("Google Pay failed with error "
                                    + status.getStatusCode() + ": " + ((failureMessage = status.getStatusMessage()) != null ? failureMessage : ""))));
                        } else {
                            activity.getViewModel().updateResult(GooglePayLauncher$Result.Canceled.INSTANCE);
                        }
                    } else {
                        // Success with no payment data is still a failure, and is reported as
                        // missing data rather than confirmed.
                        PaymentData data = (PaymentData) paymentResult.getResult();
                        if (data != null) {
                            // A malformed JSON string throws here, and the exception leaves this
                            // method instead of setting a result.
                            JSONObject paymentJson = new JSONObject(data.json);
                            PaymentMethodCreateParams params = PaymentMethodCreateParams.Companion.createFromGooglePay(paymentJson);
                            WindowColorHelperCompanion companion = WindowColorHelper.Companion;
                            Window window = activity.getWindow();
                            // The status-bar colour is read only when the activity has a window;
                            // otherwise null is passed to the handler.
                            Integer statusBarColor = window != null ? Integer.valueOf(window.getStatusBarColor()) : null;
                            companion.getClass();
                            StatusBarColorHandler host = new StatusBarColorHandler(activity, statusBarColor);
                            // The payment method parameters built from the Google Pay JSON are
                            // confirmed through the view model, using the handler that holds the
                            // activity and its colour.
                            activity.getViewModel().confirmStripeIntent(host, params);
                        } else {
                            Analytics.report(activity.getErrorReporter(), AnalyticsErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                            activity.getViewModel()
                                    .updateResult(new GooglePayLauncher$Result.Failed(new RuntimeException("Google Pay missing result data.")));
                        }
                    }
                    return;
                }
                // Uses the same status handling as kind 5, but the Failed result also carries an
                // integer error code.
                case 6: {
                    GooglePayPaymentMethodLauncherActivity activity = (GooglePayPaymentMethodLauncherActivity) owner;
                    PaymentResult paymentResult = (PaymentResult) result;
                    int stable = GooglePayPaymentMethodLauncherActivity.$stable;
                    Intrinsics.checkNotNull(paymentResult);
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
                        // Successful payment data is handled by a coroutine launched in the
                        // activity's lifecycle scope rather than inline in this callback.
                        if (data != null) {
                            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, null,
                                    new GooglePayPaymentCoroutine(activity, data, null), 3);
                        } else {
                            Analytics.report(activity.getErrorReporter(), AnalyticsErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                            // Missing data always uses error code 1, the same code given to
                            // unrecognised status codes.
                            GooglePayPaymentMethodLauncher$Result.Failed failed = new GooglePayPaymentMethodLauncher$Result.Failed(
                                    new RuntimeException("Google Pay failed with missing data."), 1);
                            activity.getViewModel().updateResult(failed);
                        }
                    }
                    return;
                }
                // Closes the Link activity with the result after a null check.
                case 7: {
                    LinkActivity activity = (LinkActivity) owner;
                    LinkActivityResult linkResult = (LinkActivityResult) result;
                    LinkActivity.Companion companion = LinkActivity.Companion;
                    Intrinsics.checkNotNull(linkResult);
                    activity.dismissWithResult(linkResult);
                    return;
                }
                // Unlike most other cases, there is no null check here, so a null result reaches
                // the handler as it is.
                case 9: {
                    ActionHandler handler = (ActionHandler) owner;
                    ActivityResult activityResult = (ActivityResult) result;
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    handler.invoke(activityResult);
                    return;
                }
                // The owner's current value is read on every call, so the function in effect when
                // the result arrives is the one invoked.
                case 12:
                    ((Function1) ((ObservableValue) owner).getValue()).invoke(result);
                    return;
            // This includes kinds 4, 8, 10, 11 and 13: they are accepted but ignored here.
            default:
                return;
        }
    }
}
