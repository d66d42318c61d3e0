/*
 * Shows the passengers of a purchased flight ticket, a price breakdown for each passenger and,
 * when a voucher applies, how that voucher changes the total. Callers pass the passengers, the
 * voucher and the total through setData before the dialog is created. onCreate sizes the window,
 * fills the passenger list, calls setupJourneyPricing to build the pricing rows and write the
 * plain total, and then rewrites the total line if a voucher is present. The voucher branch
 * strikes through the undiscounted total next to the payable price, with different labels for
 * refundable, discount and zero-amount vouchers.
 */
package com.cytavex.androidside.presentation.screen.tickets.common;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightPassengerPrice;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import internal.client.app.ui.screen.payment.pricing.adapter.JourneyPricingAdapter;
import internal.client.app.ui.screen.payment.pricing.model.PricingRow;
import internal.client.app.ui.screen.payment.voucher.type.VoucherPaymentType;
import app.ticket.list.TicketDetailAdapter;
import app.model.tickets.PurchasedTicketPassengers;
import app.currency2.UiUtils;
import app.currency2.CurrencyFormatter;
import util.StringResources;
import common.helper.shared.util.PriceTextSetter;

import java.util.ArrayList;
import java.util.List;

public class FlightTicketPassengerInfoDialog extends BaseDialog {

    /**
     * Main fields of dialog.
     */
    @BindView(R.id.passenger_info_recyclerView)
    public CytavexRecyclerView passengerInfoRecyclerView;

    @BindView(R.id.close_button)
    public CytavexButton closeButton;

    @BindView(R.id.close_imageView)
    public CytavexImageView closeImageView;

    @BindView(R.id.journey_pricing_recyclerView)
    public CytavexRecyclerView journeyPricingRecyclerView;

    @BindView(R.id.total_price_textView)
    public CytavexTextView passengersTotalPriceTextView;

    @BindView(R.id.voucher_coupon_container)
    public ConstraintLayout couponContainer;

    @BindView(R.id.voucher_coupon_title_textView)
    public CytavexTextView couponTitleTextView;

    @BindView(R.id.voucher_coupon_textView)
    public CytavexTextView couponPriceDescTextView;

    @BindView(R.id.payable_price_textView)
    public CytavexTextView payablePriceTextView;

    @BindView(R.id.description_voucher_coupon_textView)
    public CytavexTextView descriptionCouponTextView;

    @BindView(R.id.divider_third_result)
    public View secondDividerVoucherView;

    /**
     * Data fields of dialog.
     */
    public JourneyPricingAdapter journeyPricingAdapter;

    public TicketDetailAdapter passengerAdapter;

    /**
     * Set by setData and read in onCreate by both adapters and by buildPassengerItems, which
     * iterates it, so it must be non-null when the dialog is created.
     */
    public List<PurchasedTicketPassengers> passengers;

    /**
     * When null, the whole voucher block is skipped and the coupon container keeps the visibility
     * its layout gives it.
     */
    public VoucherModel voucher;

    /**
     * The voucher branch shows totalPrice plus discountAmount as the struck-through original
     * total; for example, a total of 80 with a discount of 20 shows 100 struck through.
     */
    public double totalPrice;

    @Override
    public int getLayoutId() {
        return R.layout.layout_flight_ticket_passenger_info_dialog;
    }

    public FlightTicketPassengerInfoDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width fills the screen, and 600 dp is converted to pixels for this screen's density.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(getContext(), 600.0F));
        passengerAdapter = new TicketDetailAdapter(getContext());
        passengerAdapter.setDataList(passengers);
        passengerInfoRecyclerView.setAdapter(passengerAdapter);

        // Vertical divider that gives the last row no offset: with three passengers, positions 0
        // and 1 get the normal divider offset and position 2 gets an empty rect.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // No divider after the last item.
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1)
                    outRect.setEmpty();
                else
                    super.getItemOffsets(outRect, view, parent, state);
            }
        };

        // Replaces the default divider drawable with the app's separator drawable.
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_t_rt_kl__separat_r));
        passengerInfoRecyclerView.addItemDecoration(divider);
        // Must run before the voucher block, because it writes the plain total, which that block
        // may then overwrite.
        setupJourneyPricing();

        closeImageView.setOnClickListener(view -> FlightTicketPassengerInfoDialog.this.dismiss());
        closeButton.setOnClickListener(view -> FlightTicketPassengerInfoDialog.this.dismiss());
        if (voucher != null) {
            couponContainer.setVisibility(View.VISIBLE);

            // Refundable vouchers return early: the description line and the second divider are
            // hidden, and the title shows the open ticket label. paymentType must be non-null for
            // this comparison.
            if (voucher.paymentType.equals(VoucherPaymentType.VOUCHER_REFUNDABLE)) {
                PriceTextSetter.setPrice(voucher.discountAmount, couponPriceDescTextView);
                passengersTotalPriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(totalPrice + voucher.discountAmount));
                // Bitwise OR adds strike-through while keeping the paint flags already set.
                passengersTotalPriceTextView.setPaintFlags(passengersTotalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                PriceTextSetter.setPrice(voucher.discountedPrice, payablePriceTextView);
                descriptionCouponTextView.setVisibility(View.GONE);
                secondDividerVoucherView.setVisibility(View.GONE);
                couponTitleTextView.setText(StringResources.getString("voucher_coupon_type_open_ticket"));
                return;
            }

            // The non-refundable path sets the same amounts as above, but it keeps the description
            // and shows the voucher's success text.
            PriceTextSetter.setPrice(voucher.discountAmount, couponPriceDescTextView);
            passengersTotalPriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(totalPrice + voucher.discountAmount));
            passengersTotalPriceTextView.setPaintFlags(passengersTotalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            PriceTextSetter.setPrice(voucher.discountedPrice, payablePriceTextView);
            descriptionCouponTextView.setText(voucher.successText);
            // A zero discount counts as a gift: the strike-through is removed, and the header
            // text replaces the amount.
            if (voucher.discountAmount == 0) {
                couponTitleTextView.setText(StringResources.getString("voucher_coupon_type_gift"));
                // Only the strike-through flag is cleared; the other paint flags are kept.
                passengersTotalPriceTextView.setPaintFlags(passengersTotalPriceTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                couponPriceDescTextView.setText(voucher.headerText);
                descriptionCouponTextView.setText(voucher.successText);
            } else {
                couponTitleTextView.setText(StringResources.getString("voucher_coupon_type_discount"));
            }
        }
    }

    /**
     * Returns a header row, built with PricingRow(true), followed by one row per passenger with a
     * numbered type label and formatted base, tax and fee amounts. For passengers typed Adult and
     * Child, the labels are 1 plus the adult string and 2 plus the child string. The type
     * comparison is case-sensitive, and any type outside the five known values gets the unknown
     * label. An empty list yields only the header row.
     */
    public List<PricingRow> buildPassengerItems(List<PurchasedTicketPassengers> flightTicketPassengers) {
        List<PricingRow> pricingRowList = new ArrayList<>();
        // The id is increased once per passenger, so each row gets a running number.
        Integer id = 1;

        pricingRowList.add(new PricingRow(true));
        for (PurchasedTicketPassengers info : flightTicketPassengers) {

            Passenger passenger = info.purchasedFlightTicket.passenger;
            FlightPassengerPrice passengerPrice = info.passengerPrice;

            String passengerType =
                    passenger.type.equals("Adult") ? String.format("%d %s", id, StringResources.getString("passenger_adult"))
                            : passenger.type.equals("Student") ? String.format("%d %s", id, StringResources.getString("passenger_student"))
                            : passenger.type.equals("Child") ? String.format("%d %s", id, StringResources.getString("passenger_child"))
                            : passenger.type.equals("Infant") ? String.format("%d %s", id, StringResources.getString("passenger_infant"))
                            : passenger.type.equals("Elderly") ? String.format("%d %s", id, StringResources.getString("passenger_elderly"))
                            : String.format("%d %s", id, StringResources.getString("passenger_unknown"));

            String price = CurrencyFormatter.formatWithSymbolRounded(passengerPrice.base);
            String tax = CurrencyFormatter.formatWithSymbolRounded(passengerPrice.tax);
            // Unlike base and tax, fee is a boxed number and is unwrapped with doubleValue before
            // formatting.
            String fee = CurrencyFormatter.formatWithSymbolRounded(passengerPrice.fee.doubleValue());

            pricingRowList.add(new PricingRow(passengerType, price, tax, fee));
            id++;
        }

        return pricingRowList;
    }

    public void setupJourneyPricing() {
        journeyPricingAdapter = new JourneyPricingAdapter(getContext());
        // Nested scrolling is turned off, so this list moves with the surrounding scroll content
        // instead of scrolling on its own.
        journeyPricingRecyclerView.setNestedScrollingEnabled(false);
        journeyPricingRecyclerView.setAdapter(journeyPricingAdapter);

        journeyPricingAdapter.setItems(buildPassengerItems(passengers));
        // Writes the plain total; the voucher branch in onCreate may replace this text.
        passengersTotalPriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(totalPrice));
    }

    /**
     * Only stores the values. Call it before the dialog is shown, since onCreate reads them once
     * and nothing refreshes the views afterwards.
     */
    public void setData(List<PurchasedTicketPassengers> passengers, VoucherModel voucherModel, double totalPrice) {
        this.passengers = passengers;
        this.voucher = voucherModel;
        this.totalPrice = totalPrice;
    }
}
