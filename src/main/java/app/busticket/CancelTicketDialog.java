/*
 * Shows a ticket cancellation dialog. It inflates and binds its layout, then fills localized
 * texts, the route, the departure date, a passenger line and refund amounts formatted for the
 * ticket currency. It sets the open-ticket section, the buttons and the coupon warning from ticket
 * and order flags. The caller must pass the activity, the order response and the ticket through
 * setTicketData before the dialog is first shown, because onCreate reads all three without null
 * checks. Listeners are optional. The open-ticket and give-up handlers pass the ticket to
 * BusTicketListener, while the cancel and close handlers copy order ids into the ticket and report
 * a viewed action to the attempt listener. Every handler then dismisses the dialog.
 */
package app.busticket;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.DialogOpenTicketInfoBinding;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleHelper;
import app.dialog.BaseBindingDialog;
import app.model.VoucherType;
import app.ticket.TicketConstants;
import app.ui.filter.ViewHelpersKt;
import com.cytavex.androidside.R;
import compat.ColorUtils;
import com.annimon.stream.Stream;
import analytics.BusTicketSelectListener;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Fields are read in onCreate, which Android runs once per dialog instance, so calling
 * setTicketData again after showing does not change texts already set.
 */
public final class CancelTicketDialog extends BaseBindingDialog {
    /**
     * Receives the open-ticket and give-up actions; may stay null, in which case those buttons
     * only dismiss the dialog.
     */
    private BusTicketListener listener;
    /**
     * Order data that supplies route, departure, the installment flag and the used coupon, plus
     * the ids that copyResponseToTicket writes into busTicket.
     */
    private BusTicketOrderResponse response;
    /**
     * Ticket that is shown and passed to listeners; supplies passenger name, seat, currency, the
     * amounts and the availability and cancellation flags.
     */
    private BusTicket busTicket;
    /**
     * Notified with ACTION_CANCEL_MODAL_VIEWED on cancel or close; when null, both the report and
     * the field copy are skipped.
     */
    private BusTicketSelectListener attemptListener;
    private boolean isOpened;
    /**
     * Supplies the session language and currency symbol read in onCreate, and is what getActivity
     * returns.
     */
    private CytavexActivity activity;

    /**
     * Passes the dialog theme style to the base dialog; data must still be supplied through
     * setTicketData before the dialog is shown.
     */
    public CancelTicketDialog(Context context) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
    }

    /**
     * Copies the order ids into the ticket first, so the listener receives a ticket carrying
     * orderId, orderCode, journeyId and partnerId; dismisses even when no listener is set.
     */
    public static void onCancelClick(CancelTicketDialog dialog) {
        if (dialog.attemptListener != null) {
            dialog.copyResponseToTicket();
            dialog.attemptListener.onBusTicketSelected(dialog.busTicket, TicketConstants.ACTION_CANCEL_MODAL_VIEWED);
        }
        dialog.dismiss();
    }

    /**
     * Performs the same steps as onCancelClick and reports the same action constant, so the
     * listener cannot tell the two apart from the call alone.
     */
    public static void onCloseClick(CancelTicketDialog dialog) {
        if (dialog.attemptListener != null) {
            dialog.copyResponseToTicket();
            dialog.attemptListener.onBusTicketSelected(dialog.busTicket, TicketConstants.ACTION_CANCEL_MODAL_VIEWED);
        }
        dialog.dismiss();
    }

    /**
     * Hands the ticket to the secondary action without copying response fields, unlike the cancel
     * and close handlers.
     */
    public static void onGiveUpClick(CancelTicketDialog dialog) {
        if (dialog.listener != null) {
            dialog.listener.onSecondaryAction(dialog.busTicket);
        }
        dialog.dismiss();
    }

    /**
     * Hands the ticket to the primary action and dismisses; the order ids are not copied into the
     * ticket on this path.
     */
    public static void onMakeOpenTicketClick(CancelTicketDialog dialog) {
        if (dialog.listener != null) {
            dialog.listener.onPrimaryAction(dialog.busTicket);
        }
        dialog.dismiss();
    }

    /**
     * Returns the activity stored by setTicketData, or null before that call.
     */
    public static CytavexActivity getActivity(CancelTicketDialog dialog) {
        return dialog.activity;
    }

    /**
     * Appends the symbol after one space to the formatter output. For example, if the formatter
     * turns 150.0 into 150,00 and the symbol is TL, the result is 150,00 TL.
     */
    public static String formatWithSymbol(double amount, String symbol) {
        return CurrencyFormatter.formatOptionalSymbol(amount, true) + " " + symbol;
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the inflated root itself is returned, and it
        // is later cast to FrameLayout.
        View view = inflater.inflate(R.layout.dialog_open_ticket_info, null, false);

        // i is reassigned before each lookup, so when a lookup fails, i still holds the id that
        // failed and the exception below names it.
        int i = R.id.alert_dialog_alert_message_text_view;
        CytavexTextView alertMessageTextView = ViewBindings.findChildViewById(view, i);
        if (alertMessageTextView != null) {
            i = R.id.alert_dialog_alert_type_background;
            View dividerView = ViewBindings.findChildViewById(view, i);
            if (dividerView != null) {
                i = R.id.alert_dialog_alert_type_image_view;
                CytavexImageView closeImageView = ViewBindings.findChildViewById(view, i);
                if (closeImageView != null) {
                    i = R.id.alert_dialog_close_image_view;
                    CytavexImageView iconImageView = ViewBindings.findChildViewById(view, i);
                    if (iconImageView != null) {
                        i = R.id.alert_dialog_root_constraint_layout;
                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = R.id.cancel;
                            CytavexButton cancelButton = ViewBindings.findChildViewById(view, i);
                            if (cancelButton != null) {
                                i = R.id.cancel_ticket_desc_more_selectable_company_textview;
                                CytavexTextView moreSelectableCompanyTextView = ViewBindings.findChildViewById(view, i);
                                if (moreSelectableCompanyTextView != null) {
                                    i = R.id.dialog_item_warning_text;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = R.id.dialog_opened_howto_container;
                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                        if (linearLayout2 != null) {
                                            i = R.id.dialog_opened_howto_title;
                                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, i);
                                            if (linearLayout3 != null) {
                                                i = R.id.dialog_text_container;
                                                LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, i);
                                                if (linearLayout4 != null) {
                                                    i = R.id.first_divider_view;
                                                    View separatorView = ViewBindings.findChildViewById(view, i);
                                                    if (separatorView != null) {
                                                        i = R.id.how_works_make_ticket_open_textview;
                                                        CytavexTextView howWorksTextView = ViewBindings.findChildViewById(view, i);
                                                        if (howWorksTextView != null) {
                                                            i = R.id.howto_chevron;
                                                            CytavexImageView infoImageView = ViewBindings.findChildViewById(view, i);
                                                            if (infoImageView != null) {
                                                                i = R.id.item_bus_ticket_journey_date_text_view;
                                                                CytavexTextView journeyDateTextView = ViewBindings.findChildViewById(view, i);
                                                                if (journeyDateTextView != null) {
                                                                    i = R.id.item_bus_ticket_journey_passenger_text_view;
                                                                    CytavexTextView journeyPassengerTextView = ViewBindings.findChildViewById(view, i);
                                                                    if (journeyPassengerTextView != null) {
                                                                        i = R.id.item_bus_ticket_journey_route_text_view;
                                                                        CytavexTextView journeyRouteTextView = ViewBindings.findChildViewById(view, i);
                                                                        if (journeyRouteTextView != null) {
                                                                            i = R.id.item_cancel_info_textview;
                                                                            CytavexTextView cancelInfoTextView = ViewBindings.findChildViewById(view, i);
                                                                            if (cancelInfoTextView != null) {
                                                                                i = R.id.item_voucher_details_click;
                                                                                CytavexTextView voucherDetailsTextView = ViewBindings.findChildViewById(view, i);
                                                                                if (voucherDetailsTextView != null) {
                                                                                    i = R.id.ok;
                                                                                    CytavexButton okButton = ViewBindings.findChildViewById(view, i);
                                                                                    if (okButton != null) {
                                                                                        i = R.id.open;
                                                                                        CytavexButton openButton = ViewBindings.findChildViewById(view, i);
                                                                                        if (openButton != null) {
                                                                                            i = R.id.open_container;
                                                                                            LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, i);
                                                                                            if (linearLayout5 != null) {
                                                                                                i = R.id.open_ticket_container;
                                                                                                LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, i);
                                                                                                if (linearLayout6 != null) {
                                                                                                    i = R.id.open_ticket_desc_amount_refund_textview;
                                                                                                    CytavexTextView amountRefundTextView = ViewBindings.findChildViewById(view, i);
                                                                                                    if (amountRefundTextView != null) {
                                                                                                        i = R.id.open_ticket_desc_equal_amount_textview;
                                                                                                        CytavexTextView equalAmountTextView = ViewBindings.findChildViewById(view, i);
                                                                                                        if (equalAmountTextView != null) {
                                                                                                            i = R.id.open_ticket_desc_greater_than_open_ticket_amount_textview;
                                                                                                            CytavexTextView greaterAmountTextView = ViewBindings.findChildViewById(view, i);
                                                                                                            if (greaterAmountTextView != null) {
                                                                                                                i = R.id.open_ticket_desc_price_different_textview;
                                                                                                                CytavexTextView priceDifferentTextView = ViewBindings.findChildViewById(view, i);
                                                                                                                if (priceDifferentTextView != null) {
                                                                                                                    i = R.id.open_ticket_desc_use_any_journay_you_want_textview;
                                                                                                                    CytavexTextView anyJourneyTextView = ViewBindings.findChildViewById(view, i);
                                                                                                                    if (anyJourneyTextView != null) {
                                                                                                                        i = R.id.open_ticket_description_title_label;
                                                                                                                        CytavexTextView descriptionTitleTextView = ViewBindings.findChildViewById(view, i);
                                                                                                                        if (descriptionTitleTextView != null) {
                                                                                                                            i = R.id.second_divider_view;
                                                                                                                            View bottomView = ViewBindings.findChildViewById(view, i);
                                                                                                                            if (bottomView != null) {
                                                                                                                                // Argument order must match the binding
                                                                                                                                // constructor's parameter order; the cast requires
                                                                                                                                // the layout root to be a FrameLayout.
                                                                                                                                return new DialogOpenTicketInfoBinding((FrameLayout) view, alertMessageTextView, dividerView, closeImageView, iconImageView, constraintLayout, cancelButton, moreSelectableCompanyTextView, linearLayout, linearLayout2, linearLayout3, linearLayout4, separatorView, howWorksTextView, infoImageView, journeyDateTextView, journeyPassengerTextView, journeyRouteTextView, cancelInfoTextView, voucherDetailsTextView, okButton, openButton, linearLayout5, linearLayout6, amountRefundTextView, equalAmountTextView, greaterAmountTextView, priceDifferentTextView, anyJourneyTextView, descriptionTitleTextView, bottomView);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Must run before the dialog is first shown, because onCreate dereferences all three values
     * without checks.
     */
    public final void setTicketData(CytavexActivity activity, BusTicketOrderResponse response, BusTicket ticket) {
        this.response = response;
        this.busTicket = ticket;
        this.activity = activity;
    }

    /**
     * Optional; when it is left null, cancel and close skip both the field copy and the report.
     */
    public final void setAttemptListener(BusTicketSelectListener listener) {
        attemptListener = listener;
    }

    /**
     * Needs non-null busTicket and response. Those dereferences sit outside the try, so a null
     * there throws to the caller instead of being caught.
     */
    public final void copyResponseToTicket() {
        this.busTicket.orderId = this.response.id;
        this.busTicket.orderCode = this.response.orderCode;
        this.busTicket.journeyId = this.response.journeyId;
        // Any exception while reading the partner id leaves partnerId at 0, whether it comes from
        // a null partner or from a failure inside Long.valueOf.
        try {
            this.busTicket.partnerId = Long.valueOf(this.response.partner.id);
        } catch (Exception ex) {
            this.busTicket.partnerId = 0L;
        }
    }

    public final void setListener(BusTicketListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs the base setup first; every later line reads binding together with activity,
        // response and busTicket.
        super.onCreate(savedInstanceState);

        ((DialogOpenTicketInfoBinding) binding).alertDialogAlertMessageTextView.setText(FlightTextUtils.getLocalizedHtml("cancel_dialog_warning_label"));


        String boldPhrase = "dialog_open_title_label";
        ((DialogOpenTicketInfoBinding) binding).openTicketDescriptionTitleLabel.setText(FlightTextUtils.getLocalizedHtml(boldPhrase));

        // Only the exact, case-sensitive session tags en-US and tr-TR pick the _new texts; every
        // other tag, including a bare en, gets the older keys.
        if (activity.session.selectedAppLanguage.equals("en-US") || activity.session.selectedAppLanguage.equals("tr-TR")) {

            ((DialogOpenTicketInfoBinding) binding).cancelTicketDescMoreSelectableCompanyTextview.setText(FlightTextUtils.getLocalizedHtml("cancel_ticket_desc_more_selectable_company_new"));
            ((DialogOpenTicketInfoBinding) binding).openTicketDescUseAnyJournayYouWantTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_use_any_journay_you_want_new"));
            ((DialogOpenTicketInfoBinding) binding).openTicketDescPriceDifferentTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_price_different_new"));

        } else {
            ((DialogOpenTicketInfoBinding) binding).cancelTicketDescMoreSelectableCompanyTextview.setText(FlightTextUtils.getLocalizedHtml("cancel_ticket_desc_more_selectable_company"));
            ((DialogOpenTicketInfoBinding) binding).openTicketDescUseAnyJournayYouWantTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_use_any_journay_you_want"));
            ((DialogOpenTicketInfoBinding) binding).openTicketDescPriceDifferentTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_price_different"));
        }



        ((DialogOpenTicketInfoBinding) binding).howWorksMakeTicketOpenTextview.setText(FlightTextUtils.getLocalizedHtml("how_works_make_ticket_open"));
        ((DialogOpenTicketInfoBinding) binding).openTicketDescAmountRefundTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_amount_refund"));

        ((DialogOpenTicketInfoBinding) binding).openTicketDescEqualAmountTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_equal_amount"));
        ((DialogOpenTicketInfoBinding) binding).openTicketDescGreaterThanOpenTicketAmountTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_greater_than_open_ticket_amount"));
        ((DialogOpenTicketInfoBinding) binding).itemVoucherDetailsClick.setText(FlightTextUtils.getLocalizedHtml("layout_voucher_opened_ticket_details_label"));
        ((DialogOpenTicketInfoBinding) binding).open.setText(FlightTextUtils.getLocalizedHtml("make_open_ticket"));
        ((DialogOpenTicketInfoBinding) binding).ok.setText(FlightTextUtils.getLocalizedHtml("give_up"));
        ((DialogOpenTicketInfoBinding) binding).cancel.setText(FlightTextUtils.getLocalizedHtml("tickets_cancel_button_label"));
        ViewHelpersKt.setConcatenatedText(
                this.response.origin,
                " - ",
                this.response.destination,
                ((DialogOpenTicketInfoBinding) binding).itemBusTicketJourneyRouteTextView
        );
        ((DialogOpenTicketInfoBinding) binding).itemBusTicketJourneyDateTextView.setText(DateUtils2.reformatDateString(this.response.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));

        //passenger info
        // seatNumber 0 means no seat was assigned.
        if (this.busTicket.seatNumber != 0) {
            ((DialogOpenTicketInfoBinding) binding).itemBusTicketJourneyPassengerTextView.setText(this.busTicket.fullName + " (" + FlightTextUtils.getLocalizedHtml("bus_payment_journey_seat_info_seat_number_label") + " " + this.busTicket.seatNumber + ")");
        } else {
            ((DialogOpenTicketInfoBinding) binding).itemBusTicketJourneyPassengerTextView.setText(this.busTicket.fullName + " " + FlightTextUtils.getLocalizedHtml("bus_payment_journey_seat_info_seat_number_label"));
        }
        // Title key: installment orders always use the installment text whatever the language.
        // Otherwise en-US and tr-TR switch to the _new key, and other languages keep this default.
        String str = "dialog_open_title_label";
        if (this.response.isInstallment) {
            str = "item_bus_ticket_cancel_text_installment";




        } else {

            // Uses the same session tags as the description texts above, so title and descriptions
            // switch to their _new keys together.
            if (activity.session.selectedAppLanguage.equals("en-US") || activity.session.selectedAppLanguage.equals("tr-TR")) {
                str = "dialog_open_title_label_new";
            }
        }

        // str2 picks the refund info template: the dynamic one is filled with three amounts, the
        // other two with one.
        String str2;
        final boolean isDynamicCancellation;
        // Dynamic mode needs both flags true. If either is false, hasUpsell chooses between the
        // two one-amount templates.
        if (busTicket.isSinglePassengerCancelAllowed && busTicket.enableCancellationConditions) {
            str2 = "bus_ticket_dynamic_cancellation_info_message";
            isDynamicCancellation = true;
        } else {
            str2 = busTicket.hasUpsell ? "item_bus_ticket_cancel_dialog_cancelled_upsell_label" : "item_bus_ticket_cancel_dialog_cancelled_label";
            isDynamicCancellation = false;
        }
        // Only the strings for the chosen mode get filled and the rest stay empty, so in dynamic
        // mode the title format receives an empty refundable string.
        String penaltyTotalStr = "";
        String priceTotalStr = "";
        String refundTotalStr = "";
        String refundableStr = "";
        int currencyType;
        // Maps the currency code to a formatter case. Matching is exact and case-sensitive,
        // unknown codes get -1, and a null currency throws in the string switch.
        switch (this.busTicket.currency) {
            case "TL":
                currencyType = 4;
                break;
            case "BGN":
                currencyType = 1;
                break;
            case "EUR":
                currencyType = 3;
                break;
            case "RON":
                currencyType = 0;
                break;
            case "TRY":
                currencyType = 5;
                break;
            default:
                currencyType = -1;
                break;
        }
        // BGN maps to 1, which has no case of its own, so it is formatted like an unknown code:
        // through formatWithCurrencyCode with the code BGN.
        switch (currencyType) {
            case 0:
                // RON amounts go through the lei formatter; in dynamic mode each of the three
                // totals is formatted separately.
                if (isDynamicCancellation) {
                    priceTotalStr = CurrencyFormatter.formatRomanianLei(busTicket.priceTotal);
                    penaltyTotalStr = CurrencyFormatter.formatRomanianLei(busTicket.penaltyTotal);
                    refundTotalStr = CurrencyFormatter.formatRomanianLei(busTicket.refundTotal);
                } else {
                    refundableStr = CurrencyFormatter.formatRomanianLei(busTicket.refundableAmount);
                }
                break;
            case 3:
                if (isDynamicCancellation) {
                    priceTotalStr = CurrencyFormatter.formatEuroPrice(busTicket.priceTotal);
                    penaltyTotalStr = CurrencyFormatter.formatEuroPrice(busTicket.penaltyTotal);
                    refundTotalStr = CurrencyFormatter.formatEuroPrice(busTicket.refundTotal);
                } else {
                    refundableStr = CurrencyFormatter.formatEuroPrice(busTicket.refundableAmount);
                }
                break;
            // TL and TRY both use the session currency symbol rather than the ticket code, so the
            // symbol shown depends on the activity session, not on busTicket.currency.
            case 4:
            case 5:
                if (isDynamicCancellation) {
                    priceTotalStr = formatWithSymbol(busTicket.priceTotal, activity.session.currencySymbol);
                    penaltyTotalStr = formatWithSymbol(busTicket.penaltyTotal, activity.session.currencySymbol);
                    refundTotalStr = formatWithSymbol(busTicket.refundTotal, activity.session.currencySymbol);
                } else {
                    refundableStr = formatWithSymbol(busTicket.refundableAmount, activity.session.currencySymbol);
                }
                break;
            // Covers BGN and every unmapped code, passing the raw ticket currency string to the
            // formatter.
            default:
                if (isDynamicCancellation) {
                    priceTotalStr = CurrencyFormatter.formatWithCurrencyCode(busTicket.priceTotal, busTicket.currency);
                    penaltyTotalStr = CurrencyFormatter.formatWithCurrencyCode(busTicket.penaltyTotal, busTicket.currency);
                    refundTotalStr = CurrencyFormatter.formatWithCurrencyCode(busTicket.refundTotal, busTicket.currency);
                } else {
                    refundableStr = CurrencyFormatter.formatWithCurrencyCode(busTicket.refundableAmount, busTicket.currency);
                }
                break;
        }

        // String.format fills the localized template; it ignores extra arguments but throws if the
        // template asks for more than it gets. Html.fromHtml then turns any markup into spans.
        Spanned titleSp = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, str, false), refundableStr));
        Spanned refundSp;
        // The dynamic template receives price, penalty and refund in that order, so its
        // placeholders must follow that order.
        if (isDynamicCancellation) {
            refundSp = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, str2, false), priceTotalStr, penaltyTotalStr, refundTotalStr));
        } else {
            refundSp = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, str2, false), refundableStr));
        }
        String colonStr = ":";
        // Wrapped in a SpannableString so a color span can be added on top of the spans produced
        // by Html.fromHtml.
        SpannableString refundBold = new SpannableString(titleSp);
        // Only the first colon counts. For a title reading Refund: 12 EUR the colon sits at index
        // 6, so the span covers 0 to 7, which colors Refund: with its colon.
        int firstPointPosition = refundBold.toString().indexOf(colonStr);
        // With no colon the title keeps only its markup styling and gets no color span.
        if (firstPointPosition != -1) {
            // The color depends on the saved language code, not the session tag used above; only
            // tr gets the first color resource, and every other code gets the second.
            String language = LocaleHelper.getSavedLanguage(getContext());
            String languageTR = "tr";
            if (language.equals(languageTR)) {
                refundBold.setSpan(new ForegroundColorSpan(ColorUtils.ContextColors.getColor(getContext(), R.color.color_foreground_color_span)), 0, firstPointPosition + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                refundBold.setSpan(new ForegroundColorSpan(ColorUtils.ContextColors.getColor(getContext(), R.color.color_bus_seat_view_holder)), 0, firstPointPosition + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        ((DialogOpenTicketInfoBinding) binding).openTicketDescriptionTitleLabel.setText(refundBold);

        ((DialogOpenTicketInfoBinding) binding).itemCancelInfoTextview.setText(refundSp);

        if (busTicket.changeTicketAvailable) {
            ((DialogOpenTicketInfoBinding) binding).openTicketContainer.setVisibility(View.VISIBLE);
            ((DialogOpenTicketInfoBinding) binding).dialogItemWarningText.setVisibility(View.GONE);
            ((DialogOpenTicketInfoBinding) binding).open.setVisibility(View.VISIBLE);
            ((DialogOpenTicketInfoBinding) binding).ok.setVisibility(View.GONE);
            ((DialogOpenTicketInfoBinding) binding).cancel.setVisibility(View.VISIBLE);
        } else {
            ((DialogOpenTicketInfoBinding) binding).openTicketContainer.setVisibility(View.GONE);
            ((DialogOpenTicketInfoBinding) binding).dialogItemWarningText.setVisibility(View.VISIBLE);
            ((DialogOpenTicketInfoBinding) binding).ok.setVisibility(View.VISIBLE);
            ((DialogOpenTicketInfoBinding) binding).cancel.setVisibility(View.VISIBLE);
        }

        if (busTicket.openTicketAvailable) {
            ((DialogOpenTicketInfoBinding) binding).openTicketContainer.setVisibility(View.VISIBLE);
            ((DialogOpenTicketInfoBinding) binding).dialogItemWarningText.setVisibility(View.GONE);
            ((DialogOpenTicketInfoBinding) binding).open.setVisibility(View.VISIBLE);
            ((DialogOpenTicketInfoBinding) binding).ok.setVisibility(View.GONE);
            ((DialogOpenTicketInfoBinding) binding).cancel.setVisibility(View.VISIBLE);
        } else {
            ((DialogOpenTicketInfoBinding) binding).openTicketContainer.setVisibility(View.GONE);
            ((DialogOpenTicketInfoBinding) binding).dialogItemWarningText.setVisibility(View.VISIBLE);
            ((DialogOpenTicketInfoBinding) binding).ok.setVisibility(View.VISIBLE);
            ((DialogOpenTicketInfoBinding) binding).cancel.setVisibility(View.VISIBLE);
        }

        // Stays null when there is no coupon or the coupon has no payment type; null falls into
        // the last branch below and hides the warning.
        VoucherType voucherType = null;

        if (response.usedCoupon != null && response.usedCoupon.paymentType != null) {
            // Picks the first enum constant, in declaration order, whose name contains the payment
            // type, or DEFAULT if none does. Matching is a case-sensitive substring test: a
            // payment type of NONREFUNDABLE is contained in both VOUCHER_NONREFUNDABLE and
            // VOUCHER_PARTNERNONREFUNDABLE, and either match shows the warning.
            voucherType = Stream.of(VoucherType.values())
                    .filter(type -> type.name().contains(response.usedCoupon.paymentType))
                    .findFirst()
                    .orElse(VoucherType.DEFAULT);
        }

        // Runs after the availability blocks, so warning text visibility is decided here alone: it
        // is shown only for the two nonrefundable voucher types and hidden otherwise.
        if (response.usedCoupon == null) {
            ((DialogOpenTicketInfoBinding) binding).dialogItemWarningText.setVisibility(View.GONE);
        } else if (voucherType == VoucherType.VOUCHER_NONREFUNDABLE || voucherType == VoucherType.VOUCHER_PARTNERNONREFUNDABLE) {
            ((DialogOpenTicketInfoBinding) binding).dialogItemWarningText.setVisibility(View.VISIBLE);
        } else {
            ((DialogOpenTicketInfoBinding) binding).dialogItemWarningText.setVisibility(View.GONE);
        }

        ((DialogOpenTicketInfoBinding) binding).alertDialogCloseImageView.setOnClickListener(new PopupClickListener(this, 0));
        ((DialogOpenTicketInfoBinding) binding).ok.setOnClickListener(new PopupClickListener(this, 1));
        ((DialogOpenTicketInfoBinding) binding).cancel.setOnClickListener(new PopupClickListener(this, 2));

        String openTicketDetailsStr = FlightTextUtils.getLocalizedHtml("layout_voucher_opened_ticket_details_label");
        // Html.fromHtml removes markup, so the span offsets below count displayed characters, not
        // characters of the raw localized string.
        SpannableString openTicketDetailsSp = new SpannableString(Html.fromHtml(openTicketDetailsStr));
        SpanAction spanAction = new SpanAction(2, this);
        // Link, underline and bold cover the same range, chosen by saved language: the last 10
        // characters for tr, the first 14 for ro and es, otherwise the first 8. The displayed
        // label must be at least that long, or setSpan throws.
        if (LocaleHelper.getSavedLanguage(this.getContext()).equals("tr")) {
            // The underline uses flags 0 instead of SPAN_EXCLUSIVE_EXCLUSIVE.
            openTicketDetailsSp.setSpan(spanAction, openTicketDetailsSp.length() - 10, openTicketDetailsSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            openTicketDetailsSp.setSpan(new UnderlineSpan(), openTicketDetailsSp.length() - 10, openTicketDetailsSp.length(), 0);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            openTicketDetailsSp.setSpan(styleSpan, openTicketDetailsSp.length() - 10, openTicketDetailsSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (LocaleHelper.getSavedLanguage(this.getContext()).equals("ro")) {
            // ro and es use identical ranges, so a wording change in one language may need that
            // language split into its own branch.
            openTicketDetailsSp.setSpan(spanAction, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            openTicketDetailsSp.setSpan(new UnderlineSpan(), 0, 14, 0);
            openTicketDetailsSp.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (LocaleHelper.getSavedLanguage(this.getContext()).equals("es")) {
            openTicketDetailsSp.setSpan(spanAction, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            openTicketDetailsSp.setSpan(new UnderlineSpan(), 0, 14, 0);
            openTicketDetailsSp.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Every saved language other than tr, ro and es falls here and links the first 8
            // characters.
            openTicketDetailsSp.setSpan(spanAction, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            openTicketDetailsSp.setSpan(new UnderlineSpan(), 0, 8, 0);
            openTicketDetailsSp.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((DialogOpenTicketInfoBinding) binding).itemVoucherDetailsClick.setLinksClickable(true);
        ((DialogOpenTicketInfoBinding) binding).itemVoucherDetailsClick.setMovementMethod(LinkMovementMethod.getInstance());
        ((DialogOpenTicketInfoBinding) binding).itemVoucherDetailsClick.setText(openTicketDetailsSp, TextView.BufferType.SPANNABLE);

        ((DialogOpenTicketInfoBinding) binding).open.setOnClickListener(new PopupClickListener(this, 3));
    }
}
