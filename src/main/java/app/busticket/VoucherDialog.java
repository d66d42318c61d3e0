package app.busticket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.AlertDialogVoucherBinding;
import app.binding.FlightVoucherDialogBinding;
import app.binding.VoucherNonRefundableDialogBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;

/**
 * Informational voucher dialog. layoutVariant selects the layout and texts: 0 for the flight
 * voucher, 1 for the non-refundable voucher, and any other value for the refundable voucher.
 */
public final class VoucherDialog extends BaseBindingDialog {
    public final int layoutVariant;

    /**
     * layoutVariant is final. createBinding and onCreate switch on it independently, so the two
     * methods must stay in matching cases.
     */
    public VoucherDialog(Context context, int layoutVariant) {
        super(context, 2132083057);
        this.layoutVariant = layoutVariant;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Each case returns its own binding class. onCreate casts this.binding using the same
        // variant, so adding a case here requires a matching case there.
        switch (this.layoutVariant) {
            case 0: {
                View inflate = layoutInflater.inflate(2131558909, null, false);
                // This variable always holds the ID currently being looked up, so the exception
                // names the view that is missing.
                int i = 2131361945;
                CytavexButton cytavexButton = (CytavexButton) ViewBindings.findChildViewById(inflate, 2131361945);
                if (cytavexButton != null) {
                    i = 2131361948;
                    CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131361948);
                    if (cytavexTextView != null) {
                        i = 2131361951;
                        View view = ViewBindings.findChildViewById(inflate, 2131361951);
                        if (view != null) {
                            i = 2131361953;
                            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, 2131361953);
                            if (cytavexImageView != null) {
                                i = 2131361955;
                                CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate, 2131361955);
                                if (cytavexImageView2 != null) {
                                    i = 2131361957;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361957);
                                    if (constraintLayout != null) {
                                        i = 2131362772;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362772);
                                        if (linearLayout != null) {
                                            i = 2131366147;
                                            CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131366147);
                                            if (cytavexTextView2 != null) {
                                                i = 2131366148;
                                                CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131366148);
                                                if (cytavexTextView3 != null) {
                                                    i = 2131366149;
                                                    CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131366149);
                                                    if (cytavexTextView4 != null) {
                                                        i = 2131366155;
                                                        CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131366155);
                                                        if (cytavexTextView5 != null) {
                                                            // Every child view was found, so the binding
                                                            // contains no null view.
                                                            return new FlightVoucherDialogBinding((FrameLayout) inflate, cytavexButton, cytavexTextView, view, cytavexImageView, cytavexImageView2, constraintLayout, linearLayout, cytavexTextView2, cytavexTextView3, cytavexTextView4, cytavexTextView5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only reached when a required child view of the flight voucher layout is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 1: {
                // Variants 1 and the default share the same button, title, divider, image,
                // container and linear-layout IDs. They differ in the layout and the text view
                // IDs.
                View inflate2 = layoutInflater.inflate(2131558956, null, false);
                int i = 2131361944;
                CytavexButton cytavexButton2 = (CytavexButton) ViewBindings.findChildViewById(inflate2, 2131361944);
                if (cytavexButton2 != null) {
                    i = 2131361947;
                    CytavexTextView cytavexTextView6 = (CytavexTextView) ViewBindings.findChildViewById(inflate2, 2131361947);
                    if (cytavexTextView6 != null) {
                        i = 2131361950;
                        View view = ViewBindings.findChildViewById(inflate2, 2131361950);
                        if (view != null) {
                            i = 2131361952;
                            CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate2, 2131361952);
                            if (cytavexImageView2 != null) {
                                i = 2131361954;
                                CytavexImageView cytavexImageView3 = (CytavexImageView) ViewBindings.findChildViewById(inflate2, 2131361954);
                                if (cytavexImageView3 != null) {
                                    i = 2131361956;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate2, 2131361956);
                                    if (constraintLayout2 != null) {
                                        i = 2131362771;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate2, 2131362771);
                                        if (linearLayout2 != null) {
                                            i = 2131366143;
                                            CytavexTextView cytavexTextView7 = (CytavexTextView) ViewBindings.findChildViewById(inflate2, 2131366143);
                                            if (cytavexTextView7 != null) {
                                                i = 2131366144;
                                                CytavexTextView cytavexTextView8 = (CytavexTextView) ViewBindings.findChildViewById(inflate2, 2131366144);
                                                if (cytavexTextView8 != null) {
                                                    i = 2131366145;
                                                    CytavexTextView cytavexTextView9 = (CytavexTextView) ViewBindings.findChildViewById(inflate2, 2131366145);
                                                    if (cytavexTextView9 != null) {
                                                        i = 2131366146;
                                                        CytavexTextView cytavexTextView10 = (CytavexTextView) ViewBindings.findChildViewById(inflate2, 2131366146);
                                                        if (cytavexTextView10 != null) {
                                                            return new VoucherNonRefundableDialogBinding((FrameLayout) inflate2, cytavexButton2, cytavexTextView6, view, cytavexImageView2, cytavexImageView3, constraintLayout2, linearLayout2, cytavexTextView7, cytavexTextView8, cytavexTextView9, cytavexTextView10);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only reached when a required child view of the non-refundable layout is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
            }
            default: {
                // Any value other than 0 or 1 falls here, so an unknown variant shows the
                // refundable layout instead of failing.
                View inflate3 = layoutInflater.inflate(2131558958, null, false);
                int i = 2131361944;
                CytavexButton cytavexButton3 = (CytavexButton) ViewBindings.findChildViewById(inflate3, 2131361944);
                if (cytavexButton3 != null) {
                    i = 2131361947;
                    CytavexTextView cytavexTextView11 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, 2131361947);
                    if (cytavexTextView11 != null) {
                        i = 2131361950;
                        View view = ViewBindings.findChildViewById(inflate3, 2131361950);
                        if (view != null) {
                            i = 2131361952;
                            CytavexImageView cytavexImageView4 = (CytavexImageView) ViewBindings.findChildViewById(inflate3, 2131361952);
                            if (cytavexImageView4 != null) {
                                i = 2131361954;
                                CytavexImageView cytavexImageView5 = (CytavexImageView) ViewBindings.findChildViewById(inflate3, 2131361954);
                                if (cytavexImageView5 != null) {
                                    i = 2131361956;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate3, 2131361956);
                                    if (constraintLayout3 != null) {
                                        i = 2131362771;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate3, 2131362771);
                                        if (linearLayout3 != null) {
                                            i = 2131366150;
                                            CytavexTextView cytavexTextView12 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, 2131366150);
                                            if (cytavexTextView12 != null) {
                                                i = 2131366151;
                                                CytavexTextView cytavexTextView13 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, 2131366151);
                                                if (cytavexTextView13 != null) {
                                                    i = 2131366152;
                                                    CytavexTextView cytavexTextView14 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, 2131366152);
                                                    if (cytavexTextView14 != null) {
                                                        i = 2131366153;
                                                        CytavexTextView cytavexTextView15 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, 2131366153);
                                                        if (cytavexTextView15 != null) {
                                                            i = 2131366154;
                                                            CytavexTextView cytavexTextView16 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, 2131366154);
                                                            if (cytavexTextView16 != null) {
                                                                // The refundable layout has one more text view than
                                                                // the other variants, and its binding takes six
                                                                // message views.
                                                                return new AlertDialogVoucherBinding((FrameLayout) inflate3, cytavexButton3, cytavexTextView11, view, cytavexImageView4, cytavexImageView5, constraintLayout3, linearLayout3, cytavexTextView12, cytavexTextView13, cytavexTextView14, cytavexTextView15, cytavexTextView16);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only reached when a required child view of the refundable layout is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i)));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate is called in each case before binding is read, because the base dialog is
        // where the binding is created.
        switch (this.layoutVariant) {
            case 0:
                // Must run first. Until it does, this.binding is not populated and the cast below
                // would fail.
                super.onCreate(bundle);
                ((FlightVoucherDialogBinding) this.binding).alertDialogAlertMessageTextViewFlightVoucher.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_1"));
                ((FlightVoucherDialogBinding) this.binding).voucherWithMuttasTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_with_muttas"));
                ((FlightVoucherDialogBinding) this.binding).voucherNonRefundableTextSecondTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_2"));
                ((FlightVoucherDialogBinding) this.binding).voucherNonRefundableTextFourthTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_4"));
                ((FlightVoucherDialogBinding) this.binding).voucherNonRefundableTextFifthTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_5"));
                ((FlightVoucherDialogBinding) this.binding).alertDialogAlertBasicPrimaryButtonFlightVoucherFlightVoucher.setText(FlightTextUtils.getLocalizedHtml("close"));
                ((FlightVoucherDialogBinding) this.binding).alertDialogCloseImageViewFlightVoucher.setOnClickListener(new VoucherButtonClickListener(this, 0));
                ((FlightVoucherDialogBinding) this.binding).alertDialogAlertBasicPrimaryButtonFlightVoucherFlightVoucher.setOnClickListener(new VoucherButtonClickListener(this, 1));
                // Each case returns, so no text from another variant is applied.
                return;
            // This variant has no text 6. It uses its own listener class.
            case 1:
                super.onCreate(bundle);
                ((VoucherNonRefundableDialogBinding) this.binding).alertDialogAlertMessageTextView.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_1"));
                ((VoucherNonRefundableDialogBinding) this.binding).voucherNonRefundableText2Textview.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_2"));
                ((VoucherNonRefundableDialogBinding) this.binding).voucherNonRefundableText3Textview.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_3"));
                ((VoucherNonRefundableDialogBinding) this.binding).voucherNonRefundableText4Textview.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_4"));
                ((VoucherNonRefundableDialogBinding) this.binding).voucherNonRefundableText5Textview.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_5"));
                ((VoucherNonRefundableDialogBinding) this.binding).alertDialogAlertBasicPrimaryButton.setText(FlightTextUtils.getLocalizedHtml("close"));
                ((VoucherNonRefundableDialogBinding) this.binding).alertDialogCloseImageView.setOnClickListener(new DismissOnClickListener(this, 0));
                ((VoucherNonRefundableDialogBinding) this.binding).alertDialogAlertBasicPrimaryButton.setOnClickListener(new DismissOnClickListener(this, 1));
                return;
            // Uses the refundable text keys 1 through 6. This must stay aligned with the default
            // layout in createBinding.
            default:
                super.onCreate(bundle);
                ((AlertDialogVoucherBinding) this.binding).alertDialogAlertMessageTextView.setText(FlightTextUtils.getLocalizedHtml("voucher_refundable_text_1"));
                ((AlertDialogVoucherBinding) this.binding).voucherRefundableTextSecondTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_refundable_text_2"));
                ((AlertDialogVoucherBinding) this.binding).voucherRefundableTextThirdTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_refundable_text_3"));
                ((AlertDialogVoucherBinding) this.binding).voucherRefundableTextFourthTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_refundable_text_4"));
                ((AlertDialogVoucherBinding) this.binding).voucherRefundableTextFifthTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_refundable_text_5"));
                ((AlertDialogVoucherBinding) this.binding).voucherRefundableTextSixthTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_refundable_text_6"));
                ((AlertDialogVoucherBinding) this.binding).alertDialogAlertBasicPrimaryButton.setText(FlightTextUtils.getLocalizedHtml("close"));
                ((AlertDialogVoucherBinding) this.binding).alertDialogCloseImageView.setOnClickListener(new DismissClickListener(this, 0));
                ((AlertDialogVoucherBinding) this.binding).alertDialogAlertBasicPrimaryButton.setOnClickListener(new DismissClickListener(this, 1));
                return;
        }
    }
}
