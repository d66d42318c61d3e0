package com.cytavex.androidside.presentation.screen.paymentinfo.activity;

import app.binding.MasterpassOtpDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The Masterpass OTP dialog's OK action on the payment info screen: the SDK reads the typed code
 * from the dialog's own MPText (it takes no text from app code), so the field is handed to the
 * view model's validateTransaction with the transaction token; the result arrives on its
 * validate-transaction stream (as on the bus checkout, ZalmeFenActivity's OTP dialog).
 */
public final class OtpSubmitAction extends Lambda implements Function1 {
    private final PaymentInfoActivity activity;
    private final String token;

    public OtpSubmitAction(PaymentInfoActivity activity, String token) {
        super(1);
        this.activity = activity;
        this.token = token;
    }

    @Override
    public Object invoke(Object typedCode) {
        MasterpassOtpDialogBinding binding = this.activity.getOtpDialog().binding;
        this.activity.getPaymentInfoViewModel().validateTransaction(binding.masterpassOtpEditText, this.token);
        return Unit.INSTANCE;
    }
}
