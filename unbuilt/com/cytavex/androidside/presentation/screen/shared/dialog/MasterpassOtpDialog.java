/*
 * Shows a one-time-password dialog with a message, an input field, a resend link, an OK button and
 * a three-minute countdown. The text passed to setMessage beforehand is rendered as HTML once in
 * onCreate, so later calls do not change the view. OK hands the input field to the OtpListener,
 * resend asks that listener for a new code and restarts the countdown, and close reports a cancel
 * when a CancelListener was given. Only one CountDownTimer is held at a time; every dismiss
 * cancels it, and when it runs out the dialog dismisses itself.
 */
package com.cytavex.androidside.presentation.screen.shared.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;

import butterknife.BindView;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import app.client.core.ui.listener.CancelListener;
import app.client.core.util.MasterpassHelper;
import util.StringResources;

public class MasterpassOtpDialog extends BaseDialog {

    @BindView(R.id.dialog_close_imageView)
    public CytavexImageView closeImageView;
    @BindView(R.id.masterpass_otp_message_textView)
    public CytavexTextView otpMessageTextView;
    @BindView(R.id.masterpass_resend_otp_textView)
    public CytavexTextView resendOtpTextView;
    @BindView(R.id.masterpass_otp_editText)
    public MasterPassEditText otpEditText;
    @BindView(R.id.masterpass_otp_countdown_textView)
    public CytavexTextView timerTextView;
    @BindView(R.id.dialog_ok_button)
    public CytavexButton okButton;

    public CountDownTimer countDownTimer;
    public CancelListener cancelListener;
    public String message;

    public OtpListener otpListener;

    /**
     * Without a CancelListener, the close button only dismisses the dialog.
     */
    public MasterpassOtpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MasterpassOtpDialog(Context context, int themeResId, CancelListener cancelListener) {
        super(context, themeResId);
        this.cancelListener = cancelListener;
    }

    @Override
    public void dismiss() {
        // Stopping the timer first keeps onTick and onFinish from writing to the views after the
        // dialog is closed.
        cancelTimer();
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_masterpass_otp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        otpMessageTextView.setText(Html.fromHtml(message));

        startTimer();

        closeImageView.setOnClickListener(v -> {
            if (cancelListener != null) {
                MasterpassHelper.cancel(cancelListener);
            }
            this.dismiss();
        });

        // The listener gets the field itself, not its text, so reading and checking the code is up
        // to it; with no listener, OK does nothing.
        okButton.setOnClickListener(v -> {
            if (otpListener != null) {
                otpListener.onConfirm(otpEditText);
            }
        });

        resendOtpTextView.setOnClickListener(v -> {
            if (otpListener != null) {
                otpListener.onResend();
                // The countdown restarts only when a listener exists; without one, resend leaves
                // the current countdown running.
                startTimer();
            }
        });
    }

    /**
     * Nulling the field makes repeated calls harmless and lets startTimer call this
     * unconditionally.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void startTimer() {
        // Dropping the previous timer keeps two countdowns from writing to timerTextView at once,
        // for example after a resend.
        cancelTimer();

        // 180000 ms in total with a tick every 1000 ms gives a countdown starting at 3:00.
        countDownTimer = new CountDownTimer(180000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Holds the whole seconds still remaining: 125400 ms left gives 125, which is
                // split into 2 minutes and 5 seconds for the format string.
                int secondsEllapsed = (int) (millisUntilFinished / 1000);
                int minutes = (secondsEllapsed) / 60;
                int seconds = (secondsEllapsed) % 60;
                timerTextView.setText(String.format(StringResources.getString("masterpass_dialog_otp_timer_text"), minutes, seconds));
            }

            @Override
            public void onFinish() {
                timerTextView.setText(StringResources.getString("masterpass_dialog_otp_timer_finished_text"));

                // Expiry closes the dialog through the overridden dismiss, which also clears
                // countDownTimer.
                dismiss();
            }
        };
        countDownTimer.start();
    }

    public void setOtpListener(OtpListener otpListener) {
        this.otpListener = otpListener;
    }

    /**
     * Callbacks for the OK button and the resend link; both are optional, since every call site
     * checks for null.
     */
    public interface OtpListener {
        void onConfirm(MasterPassEditText editText);

        void onResend();
    }
}
