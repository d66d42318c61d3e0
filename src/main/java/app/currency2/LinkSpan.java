/*
 * Attaches to text as a clickable span whose click action and look depend on kind, and host and
 * payload hold different objects for each kind. Kind 0 spans come from the two-argument
 * constructor. The three-argument constructor serves the payment screens, where host must be the
 * activity type that the kind expects, or the casts in onClick and updateDrawState fail.
 */
package app.currency2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.model.IntentKeys;
import app.obdevik.InstallmentOptionsFragment;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

import kotlin.jvm.functions.Function0;
import compat.ColorUtils;
import java.util.Objects;

/**
 * Clickable span whose behaviour depends on kind. Kind 0 runs a Function0, kind 1 opens flight
 * installment options, and any other kind opens bus payment options.
 */
public final class LinkSpan extends ClickableSpan {
    /**
     * Fixed at construction. Values 0 and 1 are handled explicitly, and any other value takes the
     * ZalmeFenActivity branch.
     */
    public final int kind;
    /**
     * For kind 0 this holds the Function0 callback, and for other kinds it holds the activity.
     */
    public final Object host;
    /**
     * For kind 0 this holds the Context used for the link colour, and for other kinds it holds the
     * allocation data or the payment option.
     */
    public final Object payload;

    public LinkSpan(CytavexActivity host, Object payload, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    public LinkSpan(Context host, Function0 payload) {
        super();
        this.kind = 0;
        // The arguments are stored crosswise, with the callback in host and the context in
        // payload, which is how kind 0 reads them.
        this.host = payload;
        this.payload = host;
    }

    @Override
    public final void onClick(View widget) {
        int k = kind;
        Object payload = this.payload;
        Object host = this.host;
        switch (k) {
            case 0: {
                ((Function0) host).invoke();
                return;
            }
            case 1: {
                ObdeVikActivity activity = (ObdeVikActivity) host;
                AllocateData allocateData = (AllocateData) payload;
                // Opens the installment sheet with the activity's passenger total price and the
                // allocation's payment options, serialised to JSON by the activity's Gson.
                InstallmentOptionsFragment fragment = new InstallmentOptionsFragment();
                fragment.setCancelable(true);
                Bundle bundle = new Bundle();
                bundle.putDouble(IntentKeys.TOTAL_PRICE, activity.passengerTotalPrice);
                String paymentOptions = IntentKeys.PAYMENT_OPTIONS;
                // A null allocation throws NullPointerException here, before any fragment is
                // shown.
                Objects.requireNonNull(allocateData);
                bundle.putString(paymentOptions, activity.gson.toJson(allocateData.paymentOption));
                fragment.setArguments(bundle);
                fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
                return;
            }
            default: {
                AllocateDataPaymentOption allocateDataPaymentOption = (AllocateDataPaymentOption) payload;
                ZalmeFenActivity.showPaymentOptionsDialog((ZalmeFenActivity) host, allocateDataPaymentOption);
                return;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        int k = kind;
        Object host = this.host;
        switch (k) {
            case 0:
                // Every branch lets the base class apply the default link style first and then
                // overrides the underline and the colour. Only kind 0 keeps an underline, and
                // every kind uses color_owner.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ColorUtils.ContextColors.getColor((Context) this.payload, R.color.color_owner));
                break;
            case 1:
                TextPaint ds2 = ds;
                super.updateDrawState(ds2);
                ds2.setUnderlineText(false);
                ds2.setColor(ColorUtils.ContextColors.getColor((ObdeVikActivity) host, R.color.color_owner));
                break;
            default:
                TextPaint ds3 = ds;
                super.updateDrawState(ds3);
                ds3.setUnderlineText(false);
                ds3.setColor(ColorUtils.ContextColors.getColor((ZalmeFenActivity) host, R.color.color_owner));
                break;
        }
    }
}
