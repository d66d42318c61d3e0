/*
 * Shows one of three voucher information dialogs, chosen by the fixed layoutVariant: 0 builds the
 * flight voucher layout, 1 the non-refundable layout, and any other value the refundable alert
 * layout. createBinding inflates that layout and wraps its views in the binding class for the
 * variant. onCreate later casts this.binding to the same class, so the two switches must map
 * variants the same way or the cast throws ClassCastException. Each onCreate branch calls the base
 * onCreate, fills the text views from localized HTML keys, and attaches click listeners with codes
 * 0 and 1 to the close icon and the primary button. The three variants use three different
 * listener classes: VoucherButtonClickListener, DismissOnClickListener and DismissClickListener.
 */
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

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.AlertDialogVoucherBinding;
import app.binding.FlightVoucherDialogBinding;
import app.binding.VoucherNonRefundableDialogBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;

public final class VoucherDialog extends BaseBindingDialog {
    /**
     * Read by both createBinding and onCreate. It is final, so the chosen layout cannot change
     * between inflation and setup; values such as 2 or -1 both select the refundable layout.
     */
    public final int layoutVariant;

    /**
     * Every variant uses the same dialog theme as the cancellation insurance dialog. The
     * constructor only records the variant and does no view work.
     */
    public VoucherDialog(Context context, int layoutVariant) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
        this.layoutVariant = layoutVariant;
    }

    /**
     * Returns a different ViewBinding subclass for each variant. Each branch makes its lookups in
     * a fixed order and sets i to the next ID before each one, so a null result leaves the nested
     * ifs with i naming the first missing view.
     */
    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Cases 0 and 1 are matched exactly; every other int, including negatives, goes to
        // default.
        switch (this.layoutVariant) {
            case 0: {
                // Inflated with no parent and not attached. The root is cast to FrameLayout when
                // the binding is built.
                View inflate = layoutInflater.inflate(R.layout.flight_voucher_dialog, null, false);
                int i = R.id.alert_dialog_alert_basic_primary_button_flight_voucher_flight_voucher;
                // Eleven lookups follow, all using IDs suffixed with _flight_voucher that belong
                // only to this layout.
                CytavexButton cytavexButton = (CytavexButton) ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_basic_primary_button_flight_voucher_flight_voucher);
                if (cytavexButton != null) {
                    i = R.id.alert_dialog_alert_message_text_view_flight_voucher;
                    CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_message_text_view_flight_voucher);
                    if (cytavexTextView != null) {
                        i = R.id.alert_dialog_alert_type_background_flight_voucher;
                        // The alert type background is kept as a plain View, so a view of any type
                        // with that ID satisfies the lookup.
                        View view = ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_type_background_flight_voucher);
                        if (view != null) {
                            i = R.id.alert_dialog_alert_type_image_view_flight_voucher;
                            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_type_image_view_flight_voucher);
                            if (cytavexImageView != null) {
                                i = R.id.alert_dialog_close_image_view_flight_voucher;
                                CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.alert_dialog_close_image_view_flight_voucher);
                                if (cytavexImageView2 != null) {
                                    i = R.id.alert_dialog_root_constraint_layout_flight_voucher;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.alert_dialog_root_constraint_layout_flight_voucher);
                                    if (constraintLayout != null) {
                                        i = R.id.dialog_text_container_flight_voucher;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.dialog_text_container_flight_voucher);
                                        if (linearLayout != null) {
                                            i = R.id.voucher_non_refundable_text_fifth_textview;
                                            CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.voucher_non_refundable_text_fifth_textview);
                                            if (cytavexTextView2 != null) {
                                                i = R.id.voucher_non_refundable_text_fourth_textview;
                                                CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.voucher_non_refundable_text_fourth_textview);
                                                if (cytavexTextView3 != null) {
                                                    i = R.id.voucher_non_refundable_text_second_textview;
                                                    CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.voucher_non_refundable_text_second_textview);
                                                    if (cytavexTextView4 != null) {
                                                        // This is the last lookup of the branch, and the
                                                        // binding is created only if it succeeds.
                                                        i = R.id.voucher_with_muttas_textview;
                                                        CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.voucher_with_muttas_textview);
                                                        if (cytavexTextView5 != null) {
                                                            // The four text views are passed in lookup order
                                                            // (fifth, fourth, second, muttas), which must match
                                                            // FlightVoucherDialogBinding's constructor. Swapping
                                                            // two arguments of the same type would compile but
                                                            // bind the wrong views.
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
                // If dialog_text_container_flight_voucher is missing, for example, i holds that ID
                // and getResourceName turns it into the resource name shown in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            // Non-refundable layout. Its first seven IDs are unsuffixed names that the default
            // layout also uses; lookups are scoped to inflate2, so the shared names do not clash.
            case 1: {
                View inflate2 = layoutInflater.inflate(R.layout.voucher_non_refundable_dialog, null, false);
                // Uses the same nested pattern as variant 0, with eleven lookups ending at
                // voucher_non_refundable_text5_textview.
                int i = R.id.alert_dialog_alert_basic_primary_button;
                CytavexButton cytavexButton2 = (CytavexButton) ViewBindings.findChildViewById(inflate2, R.id.alert_dialog_alert_basic_primary_button);
                if (cytavexButton2 != null) {
                    i = R.id.alert_dialog_alert_message_text_view;
                    CytavexTextView cytavexTextView6 = (CytavexTextView) ViewBindings.findChildViewById(inflate2, R.id.alert_dialog_alert_message_text_view);
                    if (cytavexTextView6 != null) {
                        i = R.id.alert_dialog_alert_type_background;
                        View view = ViewBindings.findChildViewById(inflate2, R.id.alert_dialog_alert_type_background);
                        if (view != null) {
                            i = R.id.alert_dialog_alert_type_image_view;
                            CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate2, R.id.alert_dialog_alert_type_image_view);
                            if (cytavexImageView2 != null) {
                                i = R.id.alert_dialog_close_image_view;
                                CytavexImageView cytavexImageView3 = (CytavexImageView) ViewBindings.findChildViewById(inflate2, R.id.alert_dialog_close_image_view);
                                if (cytavexImageView3 != null) {
                                    i = R.id.alert_dialog_root_constraint_layout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.alert_dialog_root_constraint_layout);
                                    if (constraintLayout2 != null) {
                                        i = R.id.dialog_text_container;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.dialog_text_container);
                                        if (linearLayout2 != null) {
                                            i = R.id.voucher_non_refundable_text2_textview;
                                            CytavexTextView cytavexTextView7 = (CytavexTextView) ViewBindings.findChildViewById(inflate2, R.id.voucher_non_refundable_text2_textview);
                                            if (cytavexTextView7 != null) {
                                                i = R.id.voucher_non_refundable_text3_textview;
                                                CytavexTextView cytavexTextView8 = (CytavexTextView) ViewBindings.findChildViewById(inflate2, R.id.voucher_non_refundable_text3_textview);
                                                if (cytavexTextView8 != null) {
                                                    i = R.id.voucher_non_refundable_text4_textview;
                                                    CytavexTextView cytavexTextView9 = (CytavexTextView) ViewBindings.findChildViewById(inflate2, R.id.voucher_non_refundable_text4_textview);
                                                    if (cytavexTextView9 != null) {
                                                        i = R.id.voucher_non_refundable_text5_textview;
                                                        CytavexTextView cytavexTextView10 = (CytavexTextView) ViewBindings.findChildViewById(inflate2, R.id.voucher_non_refundable_text5_textview);
                                                        if (cytavexTextView10 != null) {
                                                            // The text views go in as text2, text3, text4 and
                                                            // text5, matching the parameter order of
                                                            // VoucherNonRefundableDialogBinding.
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
                // Thrown only when a lookup in this branch fails, naming the ID still held in i.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
            }
            // Refundable alert layout, which has the most views: twelve, with five numbered text
            // views instead of four.
            default: {
                View inflate3 = layoutInflater.inflate(R.layout.alert_dialog_voucher, null, false);
                // Starts from the same button ID as variant 1 but searches the separately inflated
                // alert_dialog_voucher tree.
                int i = R.id.alert_dialog_alert_basic_primary_button;
                CytavexButton cytavexButton3 = (CytavexButton) ViewBindings.findChildViewById(inflate3, R.id.alert_dialog_alert_basic_primary_button);
                if (cytavexButton3 != null) {
                    i = R.id.alert_dialog_alert_message_text_view;
                    CytavexTextView cytavexTextView11 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, R.id.alert_dialog_alert_message_text_view);
                    if (cytavexTextView11 != null) {
                        i = R.id.alert_dialog_alert_type_background;
                        View view = ViewBindings.findChildViewById(inflate3, R.id.alert_dialog_alert_type_background);
                        if (view != null) {
                            i = R.id.alert_dialog_alert_type_image_view;
                            CytavexImageView cytavexImageView4 = (CytavexImageView) ViewBindings.findChildViewById(inflate3, R.id.alert_dialog_alert_type_image_view);
                            if (cytavexImageView4 != null) {
                                i = R.id.alert_dialog_close_image_view;
                                CytavexImageView cytavexImageView5 = (CytavexImageView) ViewBindings.findChildViewById(inflate3, R.id.alert_dialog_close_image_view);
                                if (cytavexImageView5 != null) {
                                    i = R.id.alert_dialog_root_constraint_layout;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate3, R.id.alert_dialog_root_constraint_layout);
                                    if (constraintLayout3 != null) {
                                        i = R.id.dialog_text_container;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.dialog_text_container);
                                        if (linearLayout3 != null) {
                                            i = R.id.voucher_refundable_text_fifth_textview;
                                            CytavexTextView cytavexTextView12 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, R.id.voucher_refundable_text_fifth_textview);
                                            if (cytavexTextView12 != null) {
                                                i = R.id.voucher_refundable_text_fourth_textview;
                                                CytavexTextView cytavexTextView13 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, R.id.voucher_refundable_text_fourth_textview);
                                                if (cytavexTextView13 != null) {
                                                    i = R.id.voucher_refundable_text_second_textview;
                                                    CytavexTextView cytavexTextView14 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, R.id.voucher_refundable_text_second_textview);
                                                    if (cytavexTextView14 != null) {
                                                        i = R.id.voucher_refundable_text_sixth_textview;
                                                        CytavexTextView cytavexTextView15 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, R.id.voucher_refundable_text_sixth_textview);
                                                        if (cytavexTextView15 != null) {
                                                            i = R.id.voucher_refundable_text_third_textview;
                                                            CytavexTextView cytavexTextView16 = (CytavexTextView) ViewBindings.findChildViewById(inflate3, R.id.voucher_refundable_text_third_textview);
                                                            if (cytavexTextView16 != null) {
                                                                // The text views are passed as fifth, fourth,
                                                                // second, sixth and third, the order of the lookups,
                                                                // which must match AlertDialogVoucherBinding's
                                                                // constructor.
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
                // Uses the same failure path as the other branches: the message names the first ID
                // that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i)));
            }
        }
    }

    /**
     * Each branch first calls the base onCreate and only then reads this.binding. It casts the
     * binding to the class that createBinding returns for the same variant.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch (this.layoutVariant) {
            // Flight voucher variant: it reuses the non-refundable keys 1, 2, 4 and 5 plus
            // voucher_with_muttas and labels the primary button with the close key. It attaches
            // VoucherButtonClickListener with code 0 to the close icon and code 1 to the button,
            // and both codes dismiss the dialog.
            case 0:
                super.onCreate(bundle);
                ((FlightVoucherDialogBinding) this.binding).alertDialogAlertMessageTextViewFlightVoucher.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_1"));
                ((FlightVoucherDialogBinding) this.binding).voucherWithMuttasTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_with_muttas"));
                ((FlightVoucherDialogBinding) this.binding).voucherNonRefundableTextSecondTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_2"));
                ((FlightVoucherDialogBinding) this.binding).voucherNonRefundableTextFourthTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_4"));
                ((FlightVoucherDialogBinding) this.binding).voucherNonRefundableTextFifthTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_5"));
                ((FlightVoucherDialogBinding) this.binding).alertDialogAlertBasicPrimaryButtonFlightVoucherFlightVoucher.setText(FlightTextUtils.getLocalizedHtml("close"));
                ((FlightVoucherDialogBinding) this.binding).alertDialogCloseImageViewFlightVoucher.setOnClickListener(new VoucherButtonClickListener(this, 0));
                ((FlightVoucherDialogBinding) this.binding).alertDialogAlertBasicPrimaryButtonFlightVoucherFlightVoucher.setOnClickListener(new VoucherButtonClickListener(this, 1));
                // Returning here keeps control from falling into case 1, which would run the base
                // onCreate again and cast the binding to VoucherNonRefundableDialogBinding.
                return;
            // Non-refundable variant: it sets keys voucher_non_refundable_text_1 through _5 in
            // order on the message and the four text views and puts the close key on the button.
            // It attaches DismissOnClickListener with code 0 to the close icon and code 1 to the
            // button.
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
                // Without this return, execution would fall into default and cast the binding to
                // AlertDialogVoucherBinding.
                return;
            // Refundable variant, reached for any layoutVariant other than 0 or 1. It sets
            // voucher_refundable_text_1 through _6 on the message and the five text views and
            // attaches DismissClickListener with codes 0 and 1.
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
