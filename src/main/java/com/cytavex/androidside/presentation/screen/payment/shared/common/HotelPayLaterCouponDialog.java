/*
 * Asks the user to confirm using a coupon on a hotel booking paid later, showing a warning that
 * contains a price and a message chosen by isAdded. The caller must set price and isAdded before
 * the dialog is created, since onCreate reads them once, and may also set an OkListener. The close
 * icon and close button cancel the dialog, while the ok button only calls the listener.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import util.StringResources;

public class HotelPayLaterCouponDialog extends BaseDialog {

    public interface OkListener {
        void onOk();
    }

    @BindView(R.id.cancel)
    public CytavexButton closeButton;
    @BindView(R.id.ok)
    public CytavexButton okButton;
    @BindView(R.id.alert_dialog_close_imageView)
    public CytavexImageView closeImageView;
    @BindView(R.id.coupon_warning_text)
    public CytavexTextView warningText;
    @BindView(R.id.alert_dialog_alert_message_textView)
    public CytavexTextView text;

    public String price;
    public boolean isAdded;
    public OkListener okListener;

    public HotelPayLaterCouponDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // price fills the %s of the localized warning template.
        warningText.setText(String.format(StringResources.getString("hotel_pay_later_coupon_warning_description"), price));
        // true selects the approvement label, and false selects the approvement added label.
        if(isAdded) {
            text.setText(StringResources.getString("hotel_pay_later_coupon_approvement_label"));
        } else {
            text.setText(StringResources.getString("hotel_pay_later_coupon_approvement_added_label"));
        }
        closeImageView.setOnClickListener(view -> {
            // cancel, unlike dismiss, also fires any cancel listener set on the dialog.
            cancel();
        });

        closeButton.setOnClickListener(view -> {
            cancel();
        });

        // Ok does not close the dialog itself: the dialog stays open unless the listener closes
        // it, and with no listener the tap does nothing.
        okButton.setOnClickListener(view -> {
            if(okListener != null) {
                okListener.onOk();
            }
        });

    }

    public void setAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOkListener(OkListener okListener) {
        this.okListener = okListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_hotel_pay_later_coupon_dialog;
    }
}
