/*
 * Builds a dialog that shows one bus ticket's route, departure time, passenger and refundable
 * amount, and offers to turn the ticket into an open ticket, change it, or convert it to a coupon.
 * Callers hand in the order response, ticket and activity through setData, and optionally
 * listeners and a state, before the dialog is created, because onCreate reads them at once.
 * onCreate fills localized texts and adds spans at offsets chosen by the saved language. It then
 * picks which buttons and containers show from the ticket's forceOpen, openTicketAvailable and
 * changeTicketAvailable flags. Package-level static methods forward to private click handlers:
 * four of them notify a listener and dismiss, and the how-to handler toggles a section.
 * updateBusTicket copies order fields onto the ticket only on the open-button path.
 */
package app.busticket;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import analytics.BusTicketSelectListener;
import app.binding.OpenTicketHowToDialogBinding;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleHelper;
import app.dialog.BaseBindingDialog;
import text.SpanUtils;
import app.ticket.TicketConstants;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dialog themed with DialogOpenTicketStyle whose views come from OpenTicketHowToDialogBinding;
 * onCreate dereferences response, busTicket and activity with no null checks, so setData has to
 * run before the dialog is shown.
 */
public final class OpenTicketDialog extends BaseBindingDialog<OpenTicketHowToDialogBinding> {

    /**
     * Gets onPrimaryAction from the ok button and onSecondaryAction from both cancel and
     * cancel-to-coupon; when null, those buttons only dismiss.
     */
    private BusTicketCallback listener;
    /**
     * Only the open button reaches this listener; when it is null, the open button dismisses
     * without calling updateBusTicket, so the ticket is left unchanged.
     */
    private BusTicketSelectListener attemptListener;
    /**
     * Order data read by onCreate, isCancellationWindowOpen, getHoursUntilDeparture and
     * updateBusTicket.
     */
    private BusTicketOrderResponse response;
    /**
     * The ticket shown and handed back to every listener; updateBusTicket writes order fields into
     * this same object.
     */
    private BusTicket busTicket;
    /**
     * Passed unchanged to onBusTicketSelected and compared with ACTION_CHANGE_MODAL_VIEWED in
     * updateBusTicket; stays 0 unless setState is called.
     */
    private int state = 0;
    /**
     * Its session supplies the app language that picks text variants and the currency symbol for
     * TRY and TL amounts.
     */
    CytavexActivity activity;

    /** The screen that opened the dialog (set with the ticket data); SpanAction starts pages from it. */
    public static CytavexActivity getActivity(OpenTicketDialog dialog) {
        return dialog.activity;
    }
    /**
     * When true, onCreate's first visibility branch wins over every combination of ticket flags.
     */
    private boolean isOpenFromOpenTicketButton = false;

    /**
     * Whether the how-to section is expanded; it starts false, so the first title click expands
     * it.
     */
    private boolean isOpened = false;

    public OpenTicketDialog(@NonNull Context context) {
        super(context, R.style.DialogOpenTicketStyle);
    }

    @NonNull
    @Override
    public final OpenTicketHowToDialogBinding createBinding(LayoutInflater inflater) {
        return OpenTicketHowToDialogBinding.inflate(inflater);
    }

    /**
     * Stores the three references as given, with no copying; onCreate reads all three, so this
     * must come before show.
     */
    public final void setData(CytavexActivity mainActivity, BusTicketOrderResponse response, BusTicket busTicket) {
        this.response = response;
        this.busTicket = busTicket;
        this.activity = mainActivity;
    }

    public final void setAttemptListener(BusTicketSelectListener listener) {
        this.attemptListener = listener;
    }

    public final void updateBusTicket() {
        // True only when state equals ACTION_CHANGE_MODAL_VIEWED and both open and cancel are
        // visible, which reads the visibilities onCreate set, so this method must run after
        // onCreate.
        busTicket.isShowedOpenAndChangeTogether = (state == TicketConstants.ACTION_CHANGE_MODAL_VIEWED && binding.open.getVisibility() == View.VISIBLE && binding.cancel.getVisibility() == View.VISIBLE);
        busTicket.orderId = response.id;
        busTicket.orderCode = response.orderCode;
        busTicket.journeyId = response.journeyId;
        // A null partner, or an id that Long.valueOf rejects, lands in the catch and stores 0L
        // instead of failing the open action.
        try {
            busTicket.partnerId = Long.valueOf(response.partner.id);
        } catch (Exception e){
            busTicket.partnerId = 0L;
        }
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setListener(BusTicketCallback listener) {
        this.listener = listener;
    }

    public final void setOpenFromOpenTicketButton(boolean openFromOpenTicketButton) {
        isOpenFromOpenTicketButton = openFromOpenTicketButton;
    }

    /**
     * True when departure is more than offset + 1 hours away and not in the past. For example,
     * with an offset of 24, 30 hours left gives 25 < 30, so true, and 25 hours left gives 25 < 25,
     * so false. A parse failure returns -1 and fails the second test. Each call reads the clock
     * twice.
     */
    public final boolean isCancellationWindowOpen() {
        return response.partner.cancellationOffsetInHours + 1 < getHoursUntilDeparture() && getHoursUntilDeparture() >= 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Shows the route as origin, " - ", destination in one text view.
            ViewHelpersKt.setConcatenatedText(response.origin, " - ", response.destination, binding.itemBusTicketJourneyRouteTextView);
            // Turns the response's local timestamp pattern into day, full month name, year and
            // weekday, followed by hour:minute.
            binding.itemBusTicketJourneyDateTextView.setText(DateUtils2.reformatDateString(response.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));

            //fullname
            if (busTicket.seatNumber != 0) { // 0 = no seat assigned
                // With a seat, the localized seat label and number go in parentheses after the
                // name; without one, the label is appended with no number.
                binding.itemBusTicketJourneyPassengerTextView.setText(busTicket.fullName + " (" + FlightTextUtils.getLocalizedHtml("bus_payment_journey_seat_info_seat_number_label") + " " + busTicket.seatNumber + ")");
            } else {
                binding.itemBusTicketJourneyPassengerTextView.setText(busTicket.fullName + " " + FlightTextUtils.getLocalizedHtml("bus_payment_journey_seat_info_seat_number_label"));
            }

            String openTicketInfoTextStr = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "voucher_change_ticket_dialog", true);
            SpannableString openTicketInfoText = new SpannableString(openTicketInfoTextStr);
            // Bolds everything up to and including the first colon. A colon at index 10 gives a
            // bold span over 0 to 11; with no colon, or a null string, the index is -1 and the
            // text stays plain.
            int index = openTicketInfoTextStr != null ? openTicketInfoTextStr.indexOf(":") : -1;
            if (index != -1) {
                openTicketInfoText.setSpan(new StyleSpan(Typeface.BOLD), 0, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            binding.openTicketInfoText.setText(openTicketInfoText);

            // Only the en-US and tr-TR sessions get the "_new" wording for these three
            // descriptions; every other language uses the base keys.
            if(activity.session.selectedAppLanguage.equals("en-US") || activity.session.selectedAppLanguage.equals("tr-TR")){
                binding.cancelTicketDescMoreSelectableCompanyTextview.setText(FlightTextUtils.getLocalizedHtml("cancel_ticket_desc_more_selectable_company_new"));
                binding.openTicketDescUseAnyJournayYouWantTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_use_any_journay_you_want_new"));
                binding.openTicketDescPriceDifferentTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_price_different_new"));
            } else {
                binding.cancelTicketDescMoreSelectableCompanyTextview.setText(FlightTextUtils.getLocalizedHtml("cancel_ticket_desc_more_selectable_company"));
                binding.openTicketDescUseAnyJournayYouWantTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_use_any_journay_you_want"));
                binding.openTicketDescPriceDifferentTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_price_different"));
            }

            binding.howWorksMakeTicketOpenTextview.setText(FlightTextUtils.getLocalizedHtml("how_works_make_ticket_open"));
            binding.openTicketDescAmountRefundTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_amount_refund"));
            binding.openTicketDescEqualAmountTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_equal_amount"));
            binding.openTicketDescGreaterThanOpenTicketAmountTextview.setText(FlightTextUtils.getLocalizedHtml("open_ticket_desc_greater_than_open_ticket_amount"));
            binding.itemVoucherDetailsClick.setText(FlightTextUtils.getLocalizedHtml("layout_voucher_opened_ticket_details_label"));

            binding.cancelToCoupon.setText(FlightTextUtils.getLocalizedHtml("change_ticket_to_coupon_label"));
            // Installment orders always get the dialog_open_title_button_label text; otherwise the
            // session language picks between the two open-ticket labels. The nested if has its own
            // else, so the outer else pairs with the installment test.
            if (!response.isInstallment)
                if (activity.session.selectedAppLanguage.equals("en-US") || activity.session.selectedAppLanguage.equals("tr-TR"))
                    binding.open.setText(FlightTextUtils.getLocalizedHtml("make_open_ticket_button_text"));
                else
                    binding.open.setText(FlightTextUtils.getLocalizedHtml("make_open_ticket"));
            else
                binding.open.setText(FlightTextUtils.getLocalizedHtml("dialog_open_title_button_label"));
            binding.ok.setText(FlightTextUtils.getLocalizedHtml("give_up"));
            binding.cancel.setText(FlightTextUtils.getLocalizedHtml("change_ticket_label"));
            // For installment orders amount stays null, which makes every later boldAmount call a
            // no-op.
            String strOpenTitle = "";
            String strOpenContainer = "";
            String amount = null;
            // Only the amount's formatting differs per currency. Each non-installment branch puts
            // the formatted amount into the title and container templates, and each installment
            // branch formats the templates with no argument. String.format still processes them,
            // so a stray specifier in those texts would throw.
            if (busTicket.currency.equals("RON")) {
                if (!response.isInstallment) {
                    amount = CurrencyFormatter.formatRomanianLei(busTicket.refundableAmount);
                    strOpenTitle = String.format(FlightTextUtils.getLocalizedHtml("dialog_open_title_label"), amount);
                    strOpenContainer = String.format(FlightTextUtils.getLocalizedHtml("dialog_change_ticket_open_container"), amount);
                } else {
                    strOpenTitle = String.format(FlightTextUtils.getLocalizedHtml("dialog_open_title_installment_label"));
                    strOpenContainer = String.format(FlightTextUtils.getLocalizedHtml("dialog_change_ticket_open_container_without_price"));
                }
            } else if (busTicket.currency.equals("EUR")) {
                if (!response.isInstallment) {
                    // This EUR branch reads the "dialog_open_title_label" key, like the other
                    // currencies.
                    amount = CurrencyFormatter.formatEuroPrice(busTicket.refundableAmount);
                    strOpenTitle = String.format(FlightTextUtils.getLocalizedHtml("dialog_open_title_label"), amount);
                    strOpenContainer = String.format(FlightTextUtils.getLocalizedHtml("dialog_change_ticket_open_container"), amount);
                } else {
                    strOpenTitle = String.format(FlightTextUtils.getLocalizedHtml("dialog_open_title_installment_label"));
                    strOpenContainer = String.format(FlightTextUtils.getLocalizedHtml("dialog_change_ticket_open_container_without_price"));
                }
            } else if (busTicket.currency.equals("TRY") || busTicket.currency.equals("TL")) {
                if (!response.isInstallment) {
                    // TRY and TL amounts are the formatted number followed by a space and the
                    // session's currency symbol, rather than a symbol chosen by the formatter.
                    amount = CurrencyFormatter.formatOptionalSymbol(busTicket.refundableAmount.doubleValue(), true) + " " + activity.session.currencySymbol;
                    strOpenTitle = String.format(FlightTextUtils.getLocalizedHtml("dialog_open_title_label"), amount);
                    strOpenContainer = String.format(FlightTextUtils.getLocalizedHtml("dialog_change_ticket_open_container"), amount);
                } else {
                    strOpenTitle = String.format(FlightTextUtils.getLocalizedHtml("dialog_open_title_installment_label"));
                    strOpenContainer = String.format(FlightTextUtils.getLocalizedHtml("dialog_change_ticket_open_container_without_price"));
                }
            } else {
                if (!response.isInstallment) {
                    // Any other currency code is passed to formatWithCurrencyCode together with
                    // the amount.
                    amount = CurrencyFormatter.formatWithCurrencyCode(busTicket.refundableAmount, busTicket.currency);
                    strOpenTitle = String.format(FlightTextUtils.getLocalizedHtml("dialog_open_title_label"), amount);
                    strOpenContainer = String.format(FlightTextUtils.getLocalizedHtml("dialog_change_ticket_open_container"), amount);
                } else {
                    strOpenTitle = String.format(FlightTextUtils.getLocalizedHtml("dialog_open_title_installment_label"));
                    strOpenContainer = String.format(FlightTextUtils.getLocalizedHtml("dialog_change_ticket_open_container_without_price"));
                }
            }
            // Spans go onto these copies of the finished strings, so the title and container
            // templates must be fully formatted before this point.
            SpannableString strOpenContainerSpannable =  new SpannableString(strOpenContainer);
            SpannableString strOpenTitleSpannable = new SpannableString(strOpenTitle);
            // the amount is bolded wherever it stands; the other span offsets are fixed per
            // language to match the localized texts
            if (LocaleHelper.getSavedLanguage(getContext()).equals("tr")) {
                // In Turkish, the title is colored over its first 15 characters whatever the
                // installment flag. The container gets bold and the title's amount is bolded only
                // for non-installment orders, and the container's amount is never bolded.
                strOpenTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary_dark)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!response.isInstallment) {
                    strOpenContainerSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    boldAmount(strOpenTitleSpannable, amount);
                }
            } else if (LocaleHelper.getSavedLanguage(getContext()).equals("en")) {
                strOpenContainerSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                boldAmount(strOpenContainerSpannable, amount);
                if (!response.isInstallment) {
                    strOpenTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary_dark)), 0, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    boldAmount(strOpenTitleSpannable, amount);
                } else {
                    strOpenTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary_dark)), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (LocaleHelper.getSavedLanguage(getContext()).equals("ro")) {
                strOpenContainerSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                boldAmount(strOpenContainerSpannable, amount);
                if (!response.isInstallment) {
                    strOpenTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary_dark)), 0, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    boldAmount(strOpenTitleSpannable, amount);
                } else {
                    strOpenTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary_dark)), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (LocaleHelper.getSavedLanguage(getContext()).equals("es")) {
                strOpenContainerSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                boldAmount(strOpenContainerSpannable, amount);
                // Spanish colors the first 40 title characters in both cases; for installment
                // titles the text must still be at least 40 characters long.
                strOpenTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary_dark)), 0, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!response.isInstallment)
                    boldAmount(strOpenTitleSpannable, amount);
            } else if (LocaleHelper.getSavedLanguage(getContext()).equals("ru")) {
                strOpenContainerSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                boldAmount(strOpenContainerSpannable, amount);
                if (!response.isInstallment) {
                    boldAmount(strOpenTitleSpannable, amount);
                    strOpenTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary_dark)), 0, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    strOpenTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary_dark)), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Every other language bolds the container's first 17 characters and colors the
                // title's first 37, whether or not the order is installment.
                strOpenContainerSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                boldAmount(strOpenContainerSpannable, amount);
                strOpenTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary_dark)), 0, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!response.isInstallment)
                    boldAmount(strOpenTitleSpannable, amount);
            }
            // BufferType.SPANNABLE keeps the spans attached when the text view stores the text.
            binding.openTicketDescriptionTitleLabel.setText(strOpenTitleSpannable, TextView.BufferType.SPANNABLE);
            binding.changeInfoTextview.setText(strOpenContainerSpannable, TextView.BufferType.SPANNABLE);

            // The first matching branch wins, so the open-ticket-button case overrides the ticket
            // flags. When forceOpen is true but neither changeTicketAvailable nor
            // openTicketAvailable is set, no branch runs and the layout's own visibilities stay.
            if (isOpenFromOpenTicketButton) {
                // Shows only the open-ticket container and the open button; ok, cancel and the
                // change text are hidden.
                binding.openTicketInfoContainer.setVisibility(View.GONE);
                binding.openTicketContainer.setVisibility(View.VISIBLE);
                binding.open.setVisibility(View.VISIBLE);
                binding.changeInfoTextview.setVisibility(View.GONE);
                binding.secondDividerView.setVisibility(View.GONE);
                binding.ok.setVisibility(View.GONE);
                binding.cancel.setVisibility(View.GONE);
            } else if (!busTicket.forceOpen && !busTicket.openTicketAvailable) {
                // Neither forced nor open-ticket-capable: only the change text and the cancel
                // button remain, with the open button hidden.
                binding.openTicketInfoContainer.setVisibility(View.GONE);
                binding.openTicketContainer.setVisibility(View.GONE);
                binding.open.setVisibility(View.GONE);
                binding.changeInfoTextview.setVisibility(View.VISIBLE);
                binding.firstDividerView.setVisibility(View.GONE);
                binding.secondDividerView.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.VISIBLE);
            } else if (busTicket.forceOpen && busTicket.openTicketAvailable) {
                // A forced open ticket hides ok and cancel. Inside the cancellation window, the
                // coupon button replaces the open-ticket container.
                binding.openTicketInfoContainer.setVisibility(View.VISIBLE);
                binding.openTicketContainer.setVisibility(View.VISIBLE);
                binding.open.setVisibility(View.VISIBLE);
                binding.changeInfoTextview.setVisibility(View.GONE);
                binding.secondDividerView.setVisibility(View.GONE);
                binding.ok.setVisibility(View.GONE);
                binding.cancel.setVisibility(View.GONE);
                if (isCancellationWindowOpen()) {
                    binding.cancelToCoupon.setVisibility(View.VISIBLE);
                    binding.openTicketContainer.setVisibility(View.GONE);
                }
            } else if ( !busTicket.forceOpen && busTicket.openTicketAvailable) {
                // This is the branch where open and cancel are both visible, the combination
                // updateBusTicket records as isShowedOpenAndChangeTogether when state matches.
                binding.openTicketInfoContainer.setVisibility(View.GONE);
                binding.openTicketContainer.setVisibility(View.VISIBLE);
                binding.open.setVisibility(View.VISIBLE);
                binding.changeInfoTextview.setVisibility(View.VISIBLE);
                binding.ok.setVisibility(View.GONE);
                binding.cancel.setVisibility(View.VISIBLE);
                if (isCancellationWindowOpen()) {
                    binding.cancelToCoupon.setVisibility(View.VISIBLE);
                    binding.openTicketContainer.setVisibility(View.GONE);
                }
            } else if (busTicket.forceOpen && busTicket.changeTicketAvailable && busTicket.openTicketAvailable) {
                binding.openTicketInfoContainer.setVisibility(View.VISIBLE);
                binding.openTicketContainer.setVisibility(View.VISIBLE);
                binding.open.setVisibility(View.VISIBLE);
                binding.changeInfoTextview.setVisibility(View.GONE);
                binding.secondDividerView.setVisibility(View.GONE);
                binding.ok.setVisibility(View.GONE);
                binding.cancel.setVisibility(View.GONE);
                if (isCancellationWindowOpen()) {
                    binding.cancelToCoupon.setVisibility(View.VISIBLE);
                    binding.openTicketContainer.setVisibility(View.GONE);
                }
            } else if (busTicket.forceOpen && busTicket.changeTicketAvailable && !busTicket.openTicketAvailable) {
                // A forced ticket that can only be changed shows the change text and cancel, with
                // the first divider visible.
                binding.openTicketInfoContainer.setVisibility(View.GONE);
                binding.openTicketContainer.setVisibility(View.GONE);
                binding.open.setVisibility(View.GONE);
                binding.changeInfoTextview.setVisibility(View.VISIBLE);
                binding.firstDividerView.setVisibility(View.VISIBLE);
                binding.secondDividerView.setVisibility(View.GONE);
                binding.cancel.setVisibility(View.VISIBLE);
            }

            // The close icon dismisses without calling either listener, so no choice is reported.
            binding.alertDialogCloseImageView.setOnClickListener(v -> {
                dismiss();
            });
        // Each button gets an OptionClickListener holding this dialog and a kind number. The
        // handler comments below say which kind belongs to which handler.
        binding.ok.setOnClickListener(new OptionClickListener(this, 2));
        binding.cancel.setOnClickListener(new OptionClickListener(this, 3));
        binding.open.setOnClickListener(new OptionClickListener(this, 0));
        binding.cancelToCoupon.setOnClickListener(new OptionClickListener(this, 4));

            String htmlETicketDetailStr = FlightTextUtils.getLocalizedHtml("layout_voucher_opened_ticket_details_label");
            // Html.fromHtml turns the label's markup into styled text, so the offsets below count
            // visible characters, not HTML source characters.
            CharSequence resultEticketDetail = Html.fromHtml(htmlETicketDetailStr);
            SpannableString spanEticketFlight = new SpannableString(resultEticketDetail);
            // Kind 0 of SpanAction carries this dialog, whose activity it uses to open pages.
            SpanAction spanEticketClick = new SpanAction(0, this);
            if (LocaleHelper.getSavedLanguage(getContext()).equals("tr")) {
                // Turkish puts the clickable, underlined, bold part on the last 10 characters, so
                // the text needs at least 10 characters or the negative start throws.
                spanEticketFlight.setSpan(spanEticketClick, spanEticketFlight.length() - 10, spanEticketFlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanEticketFlight.setSpan(new UnderlineSpan(), spanEticketFlight.length() - 10, spanEticketFlight.length(), 0);
                spanEticketFlight.setSpan(new StyleSpan(Typeface.BOLD), spanEticketFlight.length() - 10, spanEticketFlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (LocaleHelper.getSavedLanguage(getContext()).equals("ro")) {
                // Romanian and Spanish use the first 14 characters; every other language uses the
                // first 8.
                spanEticketFlight.setSpan(spanEticketClick, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanEticketFlight.setSpan(new UnderlineSpan(), 0, 14, 0);
                SpanUtils.applySpan(Typeface.BOLD, spanEticketFlight, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (LocaleHelper.getSavedLanguage(getContext()).equals("es")) {
                spanEticketFlight.setSpan(spanEticketClick, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanEticketFlight.setSpan(new UnderlineSpan(), 0, 14, 0);
                SpanUtils.applySpan(Typeface.BOLD, spanEticketFlight, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spanEticketFlight.setSpan(spanEticketClick, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanEticketFlight.setSpan(new UnderlineSpan(), 0, 8, 0);
                SpanUtils.applySpan(Typeface.BOLD, spanEticketFlight, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod lets the text view pass touches to clickable spans; without it,
            // the SpanAction range would not react. This text replaces the plain text set on the
            // same view earlier in onCreate.
            binding.itemVoucherDetailsClick.setLinksClickable(true);
            binding.itemVoucherDetailsClick.setMovementMethod(LinkMovementMethod.getInstance());
            binding.itemVoucherDetailsClick.setText(spanEticketFlight, TextView.BufferType.SPANNABLE);

            binding.dialogOpenedHowtoTitle.setOnClickListener(new OptionClickListener(this, 5));


    }

    public final int getHoursUntilDeparture() {
        // The departure is parsed in the device's default time zone and compared with the current
        // time.
        SimpleDateFormat getMonthDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date departureDate = null;
        try {
            departureDate = getMonthDateFormatter.parse(response.departure);

            Date today = new Date();

            if (departureDate != null) {
                long difference = departureDate.getTime() - today.getTime();
                // toHours truncates toward zero. For example, 90 minutes left gives 1, and 30
                // minutes after departure gives 0, which still passes the >= 0 test in
                // isCancellationWindowOpen.
                int diffInHour = (int) TimeUnit.MILLISECONDS.toHours(difference);
                return diffInHour;
            }

        } catch (Exception e) {
            // A null or unparsable departure is caught here and falls through to -1. A real
            // difference between one and two hours in the past also returns -1.
            e.printStackTrace();
        }
        return -1;
    }


    /** The ok button's click (OptionClickListener kind 2). */
    private void onOkClicked() {
                // The dialog dismisses even when no listener is set.
                if (listener != null) {
                    listener.onPrimaryAction(busTicket);
                }
                dismiss();
    }

    /** The cancel button's click (OptionClickListener kind 3). */
    private void onCancelClicked() {
                if (listener != null) {
                    listener.onSecondaryAction(busTicket);
                }
                dismiss();
    }

    /** The open button's click (OptionClickListener kind 0). */
    private void onOpenClicked() {
                // The ticket is filled from the order before it is handed over, and this happens
                // while the dialog's views still carry their final visibilities.
                if (attemptListener != null) {
                    updateBusTicket();
                    attemptListener.onBusTicketSelected(busTicket, state);
                }
                dismiss();
    }

    /** The cancel-to-coupon button's click (OptionClickListener kind 4). */
    private void onCancelToCouponClicked() {
                // Reports the coupon choice through onSecondaryAction, the same callback the
                // cancel button uses, so listeners cannot tell the two apart by callback alone.
                if (listener != null) {
                    listener.onSecondaryAction(busTicket);
                }
                dismiss();
    }

    /** The how-to title's click (OptionClickListener kind 5). */
    private void onHowtoTitleClicked() {
                    // The chevron icon and the container's visibility flip together, then the flag
                    // flips, so both always match isOpened.
                    if (isOpened) {
                        binding.howtoChevron.setImageResource(R.drawable.ic_chevron_down);
                        binding.dialogOpenedHowtoContainer.setVisibility(View.GONE);
                    } else {
                        binding.howtoChevron.setImageResource(R.drawable.ic_chevron_up);
                        binding.dialogOpenedHowtoContainer.setVisibility(View.VISIBLE);
                    }
                    isOpened = !isOpened;
    }

    /**
     * These static methods let code in the same package trigger the private handlers. Both attempt
     * variants lead to the same open-button handling.
     */
    static void dismissWithAttempt(OpenTicketDialog dialog) {
        dialog.onOpenClicked();
    }

    static void dismissWithAttemptAlt(OpenTicketDialog dialog) {
        dialog.onOpenClicked();
    }

    static void dismissWithConfirm(OpenTicketDialog dialog) {
        dialog.onOkClicked();
    }

    static void dismissWithCancel(OpenTicketDialog dialog) {
        dialog.onCancelClicked();
    }

    /**
     * Leads to the cancel-to-coupon handler, which notifies through onSecondaryAction.
     */
    static void dismissWithCancelAlt(OpenTicketDialog dialog) {
        dialog.onCancelToCouponClicked();
    }

    static void toggleHowto(OpenTicketDialog dialog) {
        dialog.onHowtoTitleClicked();
    }

    /**
     * Bolds only the first occurrence of amount. For example, in "Refund 150 RON" with amount "150
     * RON", start is 7 and the span covers 7 to 14. A null or missing amount leaves the text as it
     * is.
     */
    private static void boldAmount(Spannable text, String amount) {
        int start = amount == null ? -1 : text.toString().indexOf(amount);
        if (start >= 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
