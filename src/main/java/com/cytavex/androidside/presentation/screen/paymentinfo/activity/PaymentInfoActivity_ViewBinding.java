/*
 * Extends the base activity binding. The constructor lets the superclass bind its views first and
 * then looks up the container FrameLayout, while unbind clears that field before handing off to
 * the superclass.
 */
package com.cytavex.androidside.presentation.screen.paymentinfo.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;

public class PaymentInfoActivity_ViewBinding extends CytavexActivity_ViewBinding {
    public PaymentInfoActivity target;

    public PaymentInfoActivity_ViewBinding(PaymentInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.payment_info_container, "field 'containerLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PaymentInfoActivity target = this.target;
        // Throwing here on a repeated unbind also stops super.unbind from being reached a second
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerLayout = null;

        super.unbind();
    }
}
