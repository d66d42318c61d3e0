/*
 * Holds static state shared by the payment flow: the 3D Secure return URL that the Masterpass
 * handlers pass to validation, a travel insurance layout, and the OTP transaction type codes those
 * handlers compare against.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.widget.FrameLayout;

public abstract class PaymentFlowState {
    private static final int DAYS_TO_WAIT = 30;
    private static final int OTP_TRANSACTION_TYPE_DEFAULT = -1;
    private static final int OTP_TRANSACTION_TYPE_LINK_ACCOUNT = 0;
    private static final int OTP_TRANSACTION_TYPE_PURCHASE = 1;
    public static final int OTP_TRANSACTION_TYPE_REGISTER_CARD = 2;
    private static final int OTP_TRANSACTION_TYPE_USER_UPDATE = 3;
    /**
     * Being static, one value is shared across the whole process, and it stays null until
     * setReturnUrl is called.
     */
    private static String returnUrl;
    private static FrameLayout travelInsuranceLayout;

    public static final String getReturnUrl() {
        return returnUrl;
    }

    public static final FrameLayout getTravelInsuranceLayout() {
        return travelInsuranceLayout;
    }

    public static final void setReturnUrl(String str) {
        returnUrl = str;
    }

    public static final void setTravelInsuranceLayout(FrameLayout frameLayout) {
        travelInsuranceLayout = frameLayout;
    }
}
