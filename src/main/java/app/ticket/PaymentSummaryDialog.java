/*
 * Builds a full-screen price breakdown for purchased flight tickets from data placed in its public
 * fields before the dialog is shown. createBinding supplies the layout, and onCreate does the rest
 * in one pass. It sets the localized labels and lists the passenger tickets, then counts passenger
 * types and sums base, tax and fee. Next it groups checked and cabin baggage by direction, adds
 * the recognised upsells to totalPrice, and applies an optional voucher. addExtraBaggagePrice is
 * the shared helper that adds the ExtraBaggage commission to a baggage price. passengerTickets and
 * upsellSummariesList must be assigned before onCreate, since both are iterated with no null
 * check; voucher may stay null.
 */
package app.ticket;

import android.graphics.Paint;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;
import app.binding.FlightPriceDetailBinding;
import app.dialog.BaseBindingDialog;
import app.model.VoucherType;
import app.model.tickets.PurchasedTicketPassengers;
import app.ticket.list.TicketDetailAdapter;
import app.ui.list.PassengerAdapter;
import app.runtime.tasks.ListUtils;
import compat.ColorUtils;
import com.annimon.stream.Stream;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.CabinBaggageModel;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.UpsellSummaries;
import com.cytavex.androidside.domain.entity.VoucherModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PaymentSummaryDialog extends BaseBindingDialog {
    /**
     * Upsell lines shown under pricing; read both by addExtraBaggagePrice and by the upsell switch
     * at the end of onCreate, so it must be non-null before either runs.
     */
    public List<UpsellSummaries> upsellSummariesList;
    /**
     * Created fresh in onCreate and fed passengerTickets; it is not set before that.
     */
    public TicketDetailAdapter passengerAdapter;
    /**
     * Raw list whose elements are cast to PurchasedTicketPassengers in every loop of onCreate, so
     * any other element type fails with a ClassCastException.
     */
    public ArrayList passengerTickets;
    /**
     * Optional; when null the voucher container keeps its layout visibility and no payable amount
     * is written.
     */
    public VoucherModel voucher;
    /**
     * Overwritten in onCreate with base plus tax plus fee, then raised by each recognised upsell;
     * the initial zero is never used in the sum.
     */
    public double totalPrice = 0;
    /**
     * Reset to zero in onCreate, then accumulates raw checked and cabin baggage prices. When any
     * baggage exists, it is replaced by that sum plus one ExtraBaggage commission.
     */
    public double baggageTotal;

    public PaymentSummaryDialog(Context context) {
        // Opens with the full-screen dialog style, though onCreate later narrows the window height
        // to 600dp.
        super(context, R.style.MaterialFullScreenDialog);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Every later use of binding in this class casts it to FlightPriceDetailBinding, which
        // relies on this method returning that type.
        return FlightPriceDetailBinding.inflate(inflater);
    }

    // Adds the commission of the "ExtraBaggage" upsell, if any, to the given price.
    public final Double addExtraBaggagePrice(double price) {
        // Only the first ExtraBaggage entry counts, because of the break; e.g. a price of 30.0
        // with a commission of 5.0 returns 35.0. If none matches, the price comes back unchanged.
        // A null partnerCode throws here, since equals is called on it.
        for (int i = 0; i < upsellSummariesList.size(); i++) {
            if (upsellSummariesList.get(i).partnerCode.equals("ExtraBaggage")) {
                price += upsellSummariesList.get(i).totalCommission;
                break;
            }
        }
        return price;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first so that binding and the window exist before any view below
        // is touched.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Width -1 is MATCH_PARENT, so the dialog spans the screen. The height of 600dp is
        // converted to pixels for the current display density.
        window.setLayout(-1, UiUtils.dpToPx(getContext(), 600.0F));
        ((FlightPriceDetailBinding) binding).passengerInfoHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("payment_passenger_info_header"));
        ((FlightPriceDetailBinding) binding).totalPriceLabelTextView.setText(FlightTextUtils.getLocalizedHtml("total_amount"));
        ((FlightPriceDetailBinding) binding).voucherCouponTitleTextView.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_gift"));
        ((FlightPriceDetailBinding) binding).payablePriceTitleTextView.setText(FlightTextUtils.getLocalizedHtml("amount_you_pay"));
        ((FlightPriceDetailBinding) binding).descriptionVoucherCouponTextView.setText(FlightTextUtils.getLocalizedHtml("description_voucher_coupon"));
        ((FlightPriceDetailBinding) binding).pricingInfoHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_pricing_info_header"));
        ((FlightPriceDetailBinding) binding).closeButton.setText(FlightTextUtils.getLocalizedHtml("close"));

        // All labels are set before the lists and totals so that static text shows even when later
        // computations leave rows hidden.
        Context context = this.getContext();
        passengerAdapter = new TicketDetailAdapter(context);
        // The adapter gets the same list instance that the counting and pricing loops below
        // iterate, so rows and totals describe the same tickets.
        passengerAdapter.setDataList(passengerTickets);
        ((FlightPriceDetailBinding) binding).passengerInfoRecyclerView.setAdapter(passengerAdapter);
        // The separator drawable is assigned before the decoration is attached, so it is already
        // in place when the list first draws.
        LastItemSpacingDecoration itemDecoration = new LastItemSpacingDecoration(this.getContext());
        itemDecoration.setDrawable(ColorUtils.DrawableLoader.loadDrawable(this.getContext(), R.drawable.bottom_sheet_seperator_line));
        ((FlightPriceDetailBinding) binding).passengerInfoRecyclerView.addItemDecoration(itemDecoration);
        ((FlightPriceDetailBinding) binding).textViewTicketPriceLabel.setText(FlightTextUtils.getLocalizedHtml("flight_result_total_ticket_price"));
        ((FlightPriceDetailBinding) binding).textViewTaxesLabel.setText(FlightTextUtils.getLocalizedHtml("flight_result_taxes"));
        ((FlightPriceDetailBinding) binding).textViewFeeLabel.setText(FlightTextUtils.getLocalizedHtml("flight_result_fee_price"));
        ((FlightPriceDetailBinding) binding).totalPriceLabelTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_total_price_label"));

        // Maps each passenger type string to the number of tickets with that type; a type seen for
        // the first time starts at 1.
        HashMap passengerTypeCounts = new HashMap();
        Iterator iterator = passengerTickets.iterator();

        while (iterator.hasNext()) {
            PurchasedTicketPassengers passengerTicket = (PurchasedTicketPassengers) iterator.next();
            Passenger passengerModel = passengerTicket.purchasedFlightTicket.passenger;
            // Unboxes the stored count; null means the type has not appeared yet.
            Integer typeCount = (Integer) passengerTypeCounts.get(passengerModel.type);
            int count;
            if (typeCount != null) {
                count = typeCount + 1;
            } else {
                count = 1;
            }

            passengerTypeCounts.put(passengerModel.type, count);
        }

        // Builds a single line such as "(2 <adult text>, 1 <child text>)". Part order follows
        // HashMap iteration, not ticket order.
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        boolean isFirst = true;
        Iterator typeIterator = passengerTypeCounts.keySet().iterator();

        while (typeIterator.hasNext()) {
            String type = (String) typeIterator.next();
            // isFirst keeps the separator off the first part, so n types give n-1 separators.
            if (!isFirst) {
                sb.append(", ");
            }

            sb.append((Integer) passengerTypeCounts.get(type));
            sb.append(" ");
            // Objects.equals tolerates a null type key, which then falls through to the unknown
            // label.
            if (Objects.equals(type, "Adult")) {
                sb.append(FlightTextUtils.getLocalizedHtml("passenger_adult"));
            } else if (Objects.equals(type, "Child")) {
                sb.append(FlightTextUtils.getLocalizedHtml("passenger_child"));
            } else if (Objects.equals(type, "Elderly")) {
                sb.append(FlightTextUtils.getLocalizedHtml("passenger_elderly"));
            } else if (Objects.equals(type, "Infant")) {
                sb.append(FlightTextUtils.getLocalizedHtml("passenger_infant"));
            } else if (Objects.equals(type, "Student")) {
                sb.append(FlightTextUtils.getLocalizedHtml("passenger_student"));
            } else {
                sb.append(FlightTextUtils.getLocalizedHtml("passenger_unknown"));
            }

            isFirst = false;
        }

        sb.append(")");
        ((FlightPriceDetailBinding) binding).textViewPassengerTypes.setText(sb.toString());
        // The three sums feed both their own rows and totalPrice below.
        double totalBasePrice = 0.0;
        double totalTax = 0.0;
        double totalFee = 0.0;
        iterator = passengerTickets.iterator();

        while (iterator.hasNext()) {
            PurchasedTicketPassengers passengerTicket = (PurchasedTicketPassengers) iterator.next();
            totalTax += passengerTicket.passengerPrice.tax;
            totalFee += passengerTicket.passengerPrice.fee;
            double basePrice = passengerTicket.passengerPrice.base;
            // The ticket price row includes each passenger's additionalCommissionAmount with the
            // base fare, so it can exceed the plain sum of base fares; e.g. base 100 and
            // commission 10 gives 110.
            totalBasePrice += passengerTicket.passengerPrice.additionalCommissionAmount + basePrice;
        }

        ((FlightPriceDetailBinding) binding).textViewTicketPrice.setText(CurrencyFormatter.formatWithSymbolRounded(totalBasePrice));
        ((FlightPriceDetailBinding) binding).textViewTaxes.setText(CurrencyFormatter.formatWithSymbolRounded(totalTax));
        ((FlightPriceDetailBinding) binding).textViewFeePrice.setText(CurrencyFormatter.formatWithSymbolRounded(totalFee));
        // This is the pre-upsell total; each upsell case at the end of onCreate adds to it.
        this.totalPrice = totalBasePrice + totalTax + totalFee;


        // Route codes for baggage labels; they stay empty when the last ticket has no segments.
        String selectedDepartingOrArrival = "";
        String selectedReturningOrDeparture = "";
        // Used as booleans: nonzero once any passenger has checked (or cabin) baggage.
        int hasCheckedBaggage = 0;
        int hasCabinBaggage = 0;
        List<Segment> segments = null;

        // Checked baggage is grouped by weight amount per direction; each map counts the
        // passengers who chose that amount.
        HashMap<Double, Integer> departureBaggageChecked = new HashMap();
        HashMap<Double, Integer> returnBaggageChecked = new HashMap();
        // Per-piece price per weight amount, including the ExtraBaggage commission. A later
        // passenger with the same amount overwrites the stored price.
        HashMap<Double, Double> prices_departureBaggage = new HashMap();
        HashMap<Double, Double> prices_returnBaggage = new HashMap();
        // Cabin baggage is grouped by its dimension string, again per direction, counting pieces.
        HashMap<String, Integer> departureBaggageCabin = new HashMap();
        HashMap<String, Integer> returnBaggageCabin = new HashMap();
        // Reset here so that running onCreate again does not add on top of an earlier sum.
        this.baggageTotal = 0.0;
        Iterator<PurchasedTicketPassengers> it = this.passengerTickets.iterator();

        while (it.hasNext()) {
            PurchasedTicketPassengers ticketPassengers = it.next();
            PurchasedFlightTicket purchasedFlightTicket = ticketPassengers.purchasedFlightTicket;
            Passenger passenger = purchasedFlightTicket.passenger;
            // Reassigned on every ticket, so the route labels below come from the last ticket's
            // flight.
            segments = purchasedFlightTicket.flight.segments;
            // Zero or negative amounts mean no checked baggage for this direction and are skipped.
            if (passenger.departureBaggageAmount > 0.0d) {
                Integer departureCount = departureBaggageChecked.get(passenger.departureBaggageAmount);
                if (departureCount == null) {
                    departureCount = 0;
                }

                departureBaggageChecked.put(passenger.departureBaggageAmount, departureCount + 1);
                // The stored unit price includes the commission, but baggageTotal below takes only
                // the raw price; the commission is added once to the whole total later.
                Double departurePrice = this.addExtraBaggagePrice(passenger.departureBaggagePrice);
                this.baggageTotal += passenger.departureBaggagePrice;
                prices_departureBaggage.put(passenger.departureBaggageAmount, departurePrice);
                hasCheckedBaggage = 1;
            }

            // Same grouping as departure, for the return direction.
            if (passenger.returnBaggageAmount > 0.0d) {
                Integer returnCount = returnBaggageChecked.get(passenger.returnBaggageAmount);
                if (returnCount == null) {
                    returnCount = 0;
                }

                returnBaggageChecked.put(passenger.returnBaggageAmount, returnCount + 1);
                Double returnPrice = this.addExtraBaggagePrice(passenger.returnBaggagePrice);
                this.baggageTotal += passenger.returnBaggagePrice;
                prices_returnBaggage.put(passenger.returnBaggageAmount, returnPrice);
                hasCheckedBaggage = 1;
            }

            CabinBaggageModel departureCabinBaggage = passenger.departureCabinBaggage;
            // Both the model and its baggage must be present; a passenger with either missing adds
            // no cabin entry and no price.
            if (departureCabinBaggage != null && departureCabinBaggage.baggage != null) {
                Integer departureCabinCount = departureBaggageCabin.get(passenger.departureCabinBaggage.baggage.dimension);
                if (departureCabinCount == null) {
                    departureCabinCount = 0;
                }

                // Cabin prices go into baggageTotal without commission, the same as checked
                // prices.
                this.baggageTotal += passenger.departureCabinBaggage.price;
                departureBaggageCabin.put(passenger.departureCabinBaggage.baggage.dimension, departureCabinCount + 1);
                hasCabinBaggage = 1;
            }

            CabinBaggageModel returnCabinBaggage = passenger.returnCabinBaggage;
            if (returnCabinBaggage != null && returnCabinBaggage.baggage != null) {
                Integer returnCabinCount = returnBaggageCabin.get(passenger.returnCabinBaggage.baggage.dimension);
                if (returnCabinCount == null) {
                    returnCabinCount = 0;
                }

                this.baggageTotal += passenger.returnCabinBaggage.price;
                returnBaggageCabin.put(passenger.returnCabinBaggage.baggage.dimension, returnCabinCount + 1);
                hasCabinBaggage = 1;
            }
        }

        // The route comes from the origin of the first segment and the destination of the segment
        // at index 1, as returned by ListUtils.get.
        if (segments != null && !segments.isEmpty()) {
            selectedDepartingOrArrival = segments.get(0).route.origin.code;
            selectedReturningOrDeparture = ((Segment) ListUtils.get(1, segments)).route.destination.code;
        }

        Iterator keys;
        // With no checked baggage the whole price list is hidden instead of shown empty.
        if (hasCheckedBaggage != 0) {
            ArrayList<Pair<String, String>> baggageList = new ArrayList();
            ((FlightPriceDetailBinding) this.binding).recyclerViewBaggagePrices.setVisibility(View.VISIBLE);
            keys = departureBaggageChecked.keySet().iterator();

            int key;
            StringBuilder sb2;
            String price;
            while (keys.hasNext()) {
                Double keyname = (Double) keys.next();
                key = departureBaggageChecked.get(keyname);
                // Departure rows read origin-to-destination; the amount key is a Double, so 20 kg
                // prints as "20.0". E.g. two passengers at 20 kg give "(A-B / 2x20.0 <kg text>)".
                sb2 = new StringBuilder("(").append(selectedDepartingOrArrival).append("-").append(selectedReturningOrDeparture).append(" / ");
                sb2.append(key);
                sb2.append("x");
                sb2.append(keyname);
                sb2.append(" ");
                sb2.append(FlightTextUtils.getLocalizedHtml("kg_label"));
                sb2.append(")");
                // Row price is the stored per-piece price times the count; e.g. 35.0 per piece for
                // 2 passengers shows 70.0.
                price = CurrencyFormatter.formatWithSymbolRounded(prices_departureBaggage.get(keyname) * (double) key);
                baggageList.add(new Pair<>(sb2.toString(), price));
            }

            keys = returnBaggageChecked.keySet().iterator();

            while (keys.hasNext()) {
                Double keyname = (Double) keys.next();
                key = returnBaggageChecked.get(keyname);
                // Return rows swap the codes to read destination-to-origin and use the return maps
                // in the same way.
                sb2 = new StringBuilder("(").append(selectedReturningOrDeparture).append("-").append(selectedDepartingOrArrival).append(" / ");
                sb2.append(key);
                sb2.append("x");
                sb2.append(keyname);
                sb2.append(" ");
                sb2.append(FlightTextUtils.getLocalizedHtml("kg_label"));
                sb2.append(")");
                price = CurrencyFormatter.formatWithSymbolRounded(prices_returnBaggage.get(keyname) * (double) key);
                baggageList.add(new Pair<>(sb2.toString(), price));
            }

            context = this.getContext();
            // Each Pair is a label and its formatted price; the layout manager is set here because
            // this list is only filled when there is checked baggage.
            PassengerAdapter adapter = new PassengerAdapter(context, baggageList);
            ((FlightPriceDetailBinding) binding).recyclerViewBaggagePrices.setLayoutManager(new LinearLayoutManager(getContext()));
            ((FlightPriceDetailBinding) binding).recyclerViewBaggagePrices.setAdapter(adapter);
        } else {
            ((FlightPriceDetailBinding) binding).recyclerViewBaggagePrices.setVisibility(View.GONE);
        }

        if (hasCabinBaggage != 0) {
            // Reuses sb for the cabin text; the passenger-type text built in it has already been
            // set on its view.
            sb = new StringBuilder();
            boolean hasPrevious = false;
            keys = departureBaggageCabin.keySet().iterator();

            String dimension;
            Integer count;
            while (keys.hasNext()) {
                dimension = (String) keys.next();
                // hasPrevious carries across both loops, so the first return line is also put on a
                // new line after any departure lines.
                if (hasPrevious) {
                    sb.append("\n");
                }

                sb.append("(").append(selectedDepartingOrArrival).append("-").append(selectedReturningOrDeparture);
                sb.append(" / ");
                count = departureBaggageCabin.get(dimension);
                // The count comes from a key of the same map, so it is present; requireNonNull
                // only guards the unboxing in String.format.
                Objects.requireNonNull(count);
                // Each line reads like "(A-B / 1 <piece text> <dimension>)", with the dimension
                // string printed as stored.
                sb.append(String.format("%d %s %s", count, FlightTextUtils.getLocalizedHtml("piece_label"), dimension));
                sb.append(")");
                hasPrevious = true;
            }

            keys = returnBaggageCabin.keySet().iterator();

            while (keys.hasNext()) {
                dimension = (String) keys.next();
                if (hasPrevious) {
                    sb.append("\n");
                }

                // Return cabin lines swap the route codes, matching the checked return rows.
                sb.append("(").append(selectedReturningOrDeparture).append("-").append(selectedDepartingOrArrival);
                sb.append(" / ");
                count = returnBaggageCabin.get(dimension);
                Objects.requireNonNull(count);
                sb.append(String.format("%d %s %s", count, FlightTextUtils.getLocalizedHtml("piece_label"), dimension));
                sb.append(")");
                hasPrevious = true;
            }

            ((FlightPriceDetailBinding) binding).textViewExtraCabinInfo.setText(sb.toString());
        } else {
            ((FlightPriceDetailBinding) binding).textViewExtraCabinInfo.setVisibility(View.GONE);
        }

        // One combined baggage row covers checked and cabin baggage. The ExtraBaggage commission
        // is added once here, on top of the per-piece commissions already in the checked rows.
        if (hasCabinBaggage != 0 || hasCheckedBaggage != 0) {
            ((FlightPriceDetailBinding) binding).textViewExtraCabinLabel.setText(FlightTextUtils.getLocalizedHtml("flight_baggage_personal_baggage_title_text_baggage"));
            ((FlightPriceDetailBinding) binding).textViewExtraCabinLabel.setVisibility(View.VISIBLE);
            ((FlightPriceDetailBinding) binding).textViewExtraCabinPrice.setVisibility(View.VISIBLE);
            double extraBaggagePrice = addExtraBaggagePrice(this.baggageTotal);
            // baggageTotal now includes that commission, but it is not added to totalPrice;
            // baggage reaches totalPrice only through the ExtraBaggage upsell case below.
            baggageTotal = extraBaggagePrice;
            ((FlightPriceDetailBinding) binding).textViewExtraCabinPrice.setText(CurrencyFormatter.formatWithSymbolRounded(extraBaggagePrice));
        }

        for (int i = 0; i < upsellSummariesList.size(); i++) {
            String partnerCode = upsellSummariesList.get(i).partnerCode;
            // A null partner code throws here, before the switch, which would throw on null
            // anyway.
            Objects.requireNonNull(partnerCode);
            // Each recognised code adds its totalPrice plus totalCommission to totalPrice; codes
            // not listed are ignored and add nothing.
            switch (partnerCode) {
                case "FlightHepstarUpsell":
                    ((FlightPriceDetailBinding) this.binding).textViewAssuranceCancellationLabel.setVisibility(View.VISIBLE);
                    ((FlightPriceDetailBinding) this.binding).textViewAssuranceCancellation.setVisibility(View.VISIBLE);
                    ((FlightPriceDetailBinding) this.binding).textViewAssuranceCancellationLabel.setText(FlightTextUtils.getLocalizedHtml("assurance_cancellation_title"));
                    ((FlightPriceDetailBinding) this.binding).textViewAssuranceCancellation.setText(CurrencyFormatter.formatWithSymbolRounded(this.upsellSummariesList.get(i).totalPrice + upsellSummariesList.get(i).totalCommission));
                    // The cancellation assurance row shows the same amount that is added here, so
                    // its row and its share of the total match.
                    this.totalPrice += this.upsellSummariesList.get(i).totalPrice + upsellSummariesList.get(i).totalCommission;
                    break;
                case "ExtraBaggage":
                    // No row of its own: the baggage row above stands for this upsell, and only
                    // the total grows.
                    this.totalPrice += upsellSummariesList.get(i).totalPrice + upsellSummariesList.get(i).totalCommission;
                    break;
                case "Muttas":
                    ((FlightPriceDetailBinding) binding).textViewMuttasLabel.setVisibility(View.VISIBLE);
                    ((FlightPriceDetailBinding) binding).textViewMuttas.setVisibility(View.VISIBLE);
                    ((FlightPriceDetailBinding) binding).textViewMuttasLabel.setText(String.format(FlightTextUtils.getLocalizedHtml("muttas_pricing_info_text"), upsellSummariesList.get(i).totalCount));
                    ((FlightPriceDetailBinding) binding).textViewMuttas.setText(CurrencyFormatter.formatWithSymbolRounded(upsellSummariesList.get(i).totalPrice + upsellSummariesList.get(i).totalCommission));
                    // The label embeds totalCount through the localized format string; the amount
                    // added matches the row.
                    this.totalPrice += upsellSummariesList.get(i).totalPrice + upsellSummariesList.get(i).totalCommission;
                    break;
                case "OBPrioritizedSupportUpsell":
                    ((FlightPriceDetailBinding) this.binding).textViewVipSupportLabel.setVisibility(View.VISIBLE);
                    ((FlightPriceDetailBinding) this.binding).textViewVipSupport.setVisibility(View.VISIBLE);
                    ((FlightPriceDetailBinding) this.binding).textViewVipSupportLabel.setText(FlightTextUtils.getLocalizedHtml("vip_support_upsell_header_text"));
                    ((FlightPriceDetailBinding) this.binding).textViewVipSupport.setText(CurrencyFormatter.formatWithSymbolRounded(this.upsellSummariesList.get(i).totalPrice + upsellSummariesList.get(i).totalCommission));
                    // The VIP support row shows and adds price plus commission, like the other
                    // upsells.
                    this.totalPrice += this.upsellSummariesList.get(i).totalPrice + upsellSummariesList.get(i).totalCommission;
                    break;
            }
        }

        ((FlightPriceDetailBinding) this.binding).totalPriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(this.totalPrice));
        // The total is shown before the voucher step, so the voucher branches only change its
        // styling and the payable line.
        if (this.voucher != null) {
            ((FlightPriceDetailBinding) this.binding).voucherCouponContainer.setVisibility(View.VISIBLE);
            // Looks up the voucher type whose getType equals the voucher's paymentType; if none
            // matches, DEFAULT is used and the else branch runs.
            VoucherType voucherType = Stream.of(VoucherType.values()).filter((model) -> {
                return model.getType().equals(this.voucher.paymentType);
            }).findFirst().orElse(VoucherType.DEFAULT);
            // A refundable voucher hides the coupon description and its divider, and uses the
            // open-ticket title.
            if (voucherType == VoucherType.VOUCHER_REFUNDABLE) {
                ((FlightPriceDetailBinding) this.binding).voucherCouponTextView.setText(CurrencyFormatter.formatWithSymbolRounded(this.voucher.discountAmount));
                TextView totalPriceView = ((FlightPriceDetailBinding) this.binding).totalPriceTextView;
                // The strike-through flag strikes through the total once a
                // voucher applies, and the payable line shows the total minus the discount.
                totalPriceView.setPaintFlags(totalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((FlightPriceDetailBinding) this.binding).payablePriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(this.totalPrice - this.voucher.discountAmount));
                ((FlightPriceDetailBinding) this.binding).descriptionVoucherCouponTextView.setVisibility(View.GONE);
                ((FlightPriceDetailBinding) this.binding).dividerThirdResult.setVisibility(View.GONE);
                ((FlightPriceDetailBinding) this.binding).voucherCouponTitleTextView.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_open_ticket"));
            } else {
                ((FlightPriceDetailBinding) this.binding).voucherCouponTextView.setText(CurrencyFormatter.formatWithSymbolRounded(this.voucher.discountAmount));
                TextView totalPriceView = ((FlightPriceDetailBinding) this.binding).totalPriceTextView;
                // Other voucher types strike the total and show total minus discount, the same as
                // the refundable branch, before checking for a zero discount.
                totalPriceView.setPaintFlags(totalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((FlightPriceDetailBinding) this.binding).payablePriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(this.totalPrice - this.voucher.discountAmount));
                ((FlightPriceDetailBinding) this.binding).descriptionVoucherCouponTextView.setText(this.voucher.successText);
                // A zero discount is a gift voucher: the strike-through is removed again, and the
                // voucher's header text replaces the zero amount. The payable line still shows the
                // full total, since the discount is zero.
                if (this.voucher.discountAmount == 0.0) {
                    ((FlightPriceDetailBinding) this.binding).voucherCouponTitleTextView.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_gift"));
                    // 16 is the value of Paint.STRIKE_THRU_TEXT_FLAG, so this clears only the
                    // strike-through bit and keeps the other paint flags.
                    totalPriceView.setPaintFlags(totalPriceView.getPaintFlags() & ~16);
                    ((FlightPriceDetailBinding) this.binding).voucherCouponTextView.setText(this.voucher.headerText);
                    ((FlightPriceDetailBinding) this.binding).descriptionVoucherCouponTextView.setText(this.voucher.successText);
                } else {
                    ((FlightPriceDetailBinding) this.binding).payablePriceTitleTextView.setText(FlightTextUtils.getLocalizedHtml("amount_you_pay"));
                    ((FlightPriceDetailBinding) this.binding).voucherCouponTitleTextView.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_discount"));
                }
            }
        }

        ((FlightPriceDetailBinding) this.binding).closeImageView.setOnClickListener((v) -> {
            // The close icon and the close button both just dismiss the dialog; nothing is saved.
            this.dismiss();
        });
        ((FlightPriceDetailBinding) this.binding).closeButton.setOnClickListener((v) -> {
            this.dismiss();
        });
    }
}
