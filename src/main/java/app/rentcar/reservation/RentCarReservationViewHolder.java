/*
 * Binds one car rental reservation into a ticket card inside a recycler list. The holder gets its
 * view binding and an optional cancel callback at construction. bind then reads the reservation
 * from a ReservationUiData and, in one pass, fills in the vendor logos, the vehicle, locations,
 * dates, two price breakdown lists, vendor contacts and driver details. Visibility that can differ
 * between reservations is set on every bind, because a recycled holder keeps whatever the previous
 * item left. The cancel button's click goes to a ViewActionListener built with this holder and the
 * current reservation, and notifyCancelClick hands a reservation to the stored callback.
 */
package app.rentcar.reservation;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import app.binding.CarRentalTicketBinding;

import com.cytavex.androidside.R;
import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.car.data.model.AdditionalServiceFee;
import com.cytavex.androidside.car.data.model.Details;
import com.cytavex.androidside.car.data.model.Driver;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;
import com.cytavex.androidside.car.data.model.VehicleFeature;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.currency2.DateUtils2;

import app.car.detail.MoneyTakenFromCardDelegate;

import extensions.ViewExtensions;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.hotel.filter.ViewActionListener;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils2;

/**
 * Holds one reservation card; every view reference comes from the binding passed in, so a holder
 * is tied to a single inflated ticket layout.
 */
public final class RentCarReservationViewHolder extends BaseViewHolder {

    /**
     * Kept in its own field as well as being passed to the base class, so bind can reach the typed
     * view references without a cast.
     */
    private final CarRentalTicketBinding binding;

    /**
     * May be null; notifyCancelClick checks for null before invoking, so a holder built without a
     * callback ignores cancel requests.
     */
    private final Function1 onCancelClickListener;

    public RentCarReservationViewHolder(CarRentalTicketBinding binding, Function1 onCancelClickListener) {
        super(binding);
        this.binding = binding;
        this.onCancelClickListener = onCancelClickListener;
    }

    /**
     * Static entry that passes the given reservation to the holder's callback; with a null
     * callback it returns without doing anything.
     */
    public static void notifyCancelClick(RentCarReservationViewHolder holder, RentCarReservationResponseModel reservation) {
        Function1 listener = holder.onCancelClickListener;
        if (listener == null) return;
        listener.invoke(reservation);
    }

    @Override
    public final void bind(Object uiData) {
        // The cast throws if the list item is of any other type, and the cast on the next lines
        // also requires it to be a ReservationUiData; a null item passes the cast but is rejected
        // by the null check below.
        ReservationUiState reservationUiState = (ReservationUiState) uiData;
        Intrinsics.checkNotNullParameter(reservationUiState, "uiData");
        RentCarReservationResponseModel rentCarModel = ((ReservationUiData) reservationUiState).getReservation();

        CarRentalTicketBinding binding = this.binding;
        LinearLayout linearLayoutCancelButton = binding.linearLayoutCancelButton;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCancelButton, "linearLayoutCancelButton");
        // The cancel button is shown first, so the past and cancelled checks below start from a
        // known state even if a recycled holder last hid it.
        ViewExtensions.show(linearLayoutCancelButton);

        // Past, refunded or cancelled reservations get the "past" overlay and cannot be cancelled
        if (Intrinsics.areEqual(rentCarModel.isPast(), Boolean.TRUE)
                || Intrinsics.areEqual(rentCarModel.getState(), "PurchaseRefunded")
                || Intrinsics.areEqual(rentCarModel.getState(), "BookingCancelled")) {
            FrameLayout frameLayoutPast = binding.frameLayoutPast;
            Intrinsics.checkNotNullExpressionValue(frameLayoutPast, "frameLayoutPast");
            ViewExtensions.show(frameLayoutPast);

            LinearLayout linearLayoutCancelButton1 = binding.linearLayoutCancelButton;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCancelButton1, "linearLayoutCancelButton");
            ViewExtensions.hide(linearLayoutCancelButton1);
        } else {
            // The overlay has to be hidden explicitly for current reservations, or a recycled card
            // that showed a past item would keep it.
            FrameLayout frameLayoutPast = binding.frameLayoutPast;
            Intrinsics.checkNotNullExpressionValue(frameLayoutPast, "frameLayoutPast");
            ViewExtensions.hide(frameLayoutPast);
        }

        MaterialCardView reservationResultContainer = binding.reservationResultContainer;
        Intrinsics.checkNotNullExpressionValue(reservationResultContainer, "reservationResultContainer");
        ViewExtensions.show(reservationResultContainer);

        // The same vendor logo goes into both image views; when there is no vendor, null is passed
        // and Glide decides what to show.
        Glide.with(itemView.getContext())
                .load(rentCarModel.getVendor() != null ? rentCarModel.getVendor().getLogo() : null)
                .into(binding.ivRentCarFirmLogo);

        Glide.with(itemView.getContext())
                .load(rentCarModel.getVendor() != null ? rentCarModel.getVendor().getLogo() : null)
                .into(binding.imageViewLogo);

        // The reservation code is set as returned, with no formatting.
        binding.txtRezNo.setText(rentCarModel.getReservationCode());

        Glide.with(itemView.getContext())
                .load(rentCarModel.getVehicle() != null ? rentCarModel.getVehicle().getImage() : null)
                .into(binding.rentCarSuccessCarImage);

        binding.tvCarBrandAndModel.setText((rentCarModel.getVehicle() != null ? rentCarModel.getVehicle().getBrandName() : null)
                + " " + (rentCarModel.getVehicle() != null ? rentCarModel.getVehicle().getModelName() : null));

        TextView textView = binding.tvVehicleCategory;
        // The category is read in two null-safe steps, so a missing vehicle or a missing category
        // both give a null value.
        VehicleFeature category = rentCarModel.getVehicle() != null ? rentCarModel.getVehicle().getCategory() : null;
        String value = category != null ? category.getValue() : null;
        textView.setText(" | " + value);

        // The return location is only shown when it is set and differs from the pickup location
        StringBuilder locationBuilder = new StringBuilder();
        // Intrinsics.areEqual is null-safe, so two null location names count as equal and take the
        // pickup-only branch.
        if (!Intrinsics.areEqual(rentCarModel.getDetails().getPickupLocationName(), rentCarModel.getDetails().getReturnLocationName())
                && rentCarModel.getDetails().getReturnLocationName() != null
                && !StringUtils2.isBlank(rentCarModel.getDetails().getReturnLocationName())) {
            locationBuilder.append(rentCarModel.getDetails().getPickupLocationName()).append(" - ").append(rentCarModel.getDetails().getReturnLocationName());
        } else {
            locationBuilder.append(rentCarModel.getDetails().getPickupLocationName());
        }
        binding.txtLocationInfo.setText(locationBuilder.toString());
        // Clearing the builder lets it be reused for the date range; without this the dates would
        // be appended after the location text.
        locationBuilder.setLength(0);

        // Both dates are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as day, full
        // month name, weekday and hour:minute, joined by a dash.
        locationBuilder.append(DateUtils2.reformatDateString(rentCarModel.getDetails().getPickupDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM EEEE, HH:mm"))
                .append(" - ")
                .append(DateUtils2.reformatDateString(rentCarModel.getDetails().getReturnDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM EEEE, HH:mm"));
        binding.txtDate.setText(locationBuilder.toString());

        // Amounts charged to the card: rental price, minus coupon discount, plus installment fee
        ArrayList<Details> arrayList = new ArrayList<>();
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String string = ViewExtensions.getString(context, R.string.rent_car_price_rental_fee);

        Context context3 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        // The subtitle combines the formatted daily price with the rental day count, using the
        // string resource's format arguments.
        String dailyPriceAndRentalDay = ViewExtensions.getString(context3, R.string.rent_car_daily_price_and_days, ViewExtensions.formatPrice(rentCarModel.getDailyPrice()), rentCarModel.getDetails().getRentalDayCount());
        // The rental fee row carries the whole reservation price, or 0 when the price is null. It
        // is added unconditionally, so the card list has at least this row.
        arrayList.add(new Details(string, dailyPriceAndRentalDay, rentCarModel.getPrice() != null ? rentCarModel.getPrice().doubleValue() : 0.0d));

        double doubleValue = (rentCarModel.getPrice() != null ? rentCarModel.getPrice().doubleValue() : 0.0d) + 0.0d;
        // A missing order, coupon or discount amount all count as no discount, so the discount row
        // is only added for a positive amount.
        double coupon = (rentCarModel.getOrder() == null || rentCarModel.getOrder().getCoupon() == null || rentCarModel.getOrder().getCoupon().getDiscountAmount() == null)
                ? 0.0d
                : rentCarModel.getOrder().getCoupon().getDiscountAmount();
        if (coupon > 0.0d) {
            Context context4 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            String string2 = ViewExtensions.getString(context4, R.string.rent_car_price_discount);
            double doubleValue2 = (rentCarModel.getOrder() == null || rentCarModel.getOrder().getCoupon() == null || rentCarModel.getOrder().getCoupon().getDiscountAmount() == null)
                    ? 0.0d
                    : rentCarModel.getOrder().getCoupon().getDiscountAmount();
            // The discount is stored as a negative amount, so the row reads as a deduction in the
            // breakdown list.
            arrayList.add(new Details(string2, "", -doubleValue2));
        }

        // Card total so far is price minus discount; for example price 1000 and coupon 100 give
        // 900.
        double doubleValue3 = doubleValue - ((rentCarModel.getOrder() == null || rentCarModel.getOrder().getCoupon() == null || rentCarModel.getOrder().getCoupon().getDiscountAmount() == null)
                ? 0.0d
                : rentCarModel.getOrder().getCoupon().getDiscountAmount());
        // The installment row is added only for a positive delta. The addition on the next
        // statement uses the same value, so a null or zero delta changes nothing.
        if ((rentCarModel.getInstallmentDelta() != null ? rentCarModel.getInstallmentDelta().doubleValue() : 0.0d) > 0.0d) {
            Context context5 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
            String string3 = ViewExtensions.getString(context5, R.string.rent_car_price_installment_difference);
            arrayList.add(new Details(string3, "", rentCarModel.getInstallmentDelta() != null ? rentCarModel.getInstallmentDelta().doubleValue() : 0.0d));
        }
        // With the example above and an installment delta of 30, the card total becomes 930. This
        // value is shown as the card payment before the office amounts are added.
        double doubleValue4 = doubleValue3 + (rentCarModel.getInstallmentDelta() != null ? rentCarModel.getInstallmentDelta().doubleValue() : 0.0d);
        if (!arrayList.isEmpty()) {
            // Each list gets a fresh MoneyTakenFromCardDelegate adapter filled with its rows
            // through replaceItems.
            BaseRecyclerAdapter adapter = new MoneyTakenFromCardDelegate();
            adapter.replaceItems(arrayList);
            binding.rvMoneyTakenFromCard.setAdapter(adapter);
        }

        binding.txtMoneyPayFromCreditCard.setText(ViewExtensions.formatPrice(Double.valueOf(doubleValue4)));

        // Amounts paid at the rental office: one-way fee and additional services
        ArrayList officeArrayList = new ArrayList();
        // A one-way fee is listed only when positive; null or zero adds no row.
        if ((rentCarModel.getOneWayFee() != null ? rentCarModel.getOneWayFee().doubleValue() : 0.0d) > 0.0d) {
            Context context6 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
            String string4 = ViewExtensions.getString(context6, R.string.rent_car_price_one_way_fee);
            officeArrayList.add(new Details(string4, "", rentCarModel.getOneWayFee() != null ? rentCarModel.getOneWayFee().doubleValue() : 0.0d));
        }

        List additionalServiceFees = rentCarModel.getAdditionalServiceFees();
        if (additionalServiceFees != null) {
            Iterable<AdditionalServiceFee> additionalServiceFees1 = (Iterable<AdditionalServiceFee>) additionalServiceFees;
            // The capacity is the size of the fee list when it is a Collection, otherwise 10. Null
            // names become empty strings and null prices become 0.
            ArrayList localArrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(additionalServiceFees1, 10));
            for (AdditionalServiceFee additionalServiceFee : additionalServiceFees1) {
                String name = additionalServiceFee.getName() != null ? additionalServiceFee.getName() : "";
                double doubleValue5 = additionalServiceFee.getPrice() != null ? additionalServiceFee.getPrice().doubleValue() : 0.0d;
                localArrayList.add(new Details(name, "", doubleValue5));
            }
            officeArrayList.addAll(localArrayList);
        }

        if (!officeArrayList.isEmpty()) {
            BaseRecyclerAdapter adapter2 = new MoneyTakenFromCardDelegate();
            adapter2.replaceItems(officeArrayList);
            binding.rvMoneyTakenFromOffice.setAdapter(adapter2);

            // The office total comes from the reservation's extra total price plus the one-way
            // fee, not from adding up the listed rows. For example, extras 200 and a one-way fee
            // 50 give 250.
            double officePrice = rentCarModel.getExtraTotalPrice() != null ? rentCarModel.getExtraTotalPrice().doubleValue() : 0.0d;
            officePrice += rentCarModel.getOneWayFee() != null ? rentCarModel.getOneWayFee().doubleValue() : 0.0d;

            binding.txtCarDetailPayAtOfficeTotalPrice.setText(ViewExtensions.formatPrice(Double.valueOf(officePrice)));
            LinearLayout linearLayout = binding.carDetailPayAtOfficeContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "carDetailPayAtOfficeContainer");
            ViewExtensions.show(linearLayout);

            // The grand total adds the office amount to the card amount, so the example gives 930
            // plus 250, which is 1180. When nothing is payable at the office, the grand total
            // equals the card total.
            doubleValue4 += officePrice;
        } else {
            LinearLayout linearLayout = binding.carDetailPayAtOfficeContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "carDetailPayAtOfficeContainer");
            ViewExtensions.hide(linearLayout);
        }

        binding.txtTotalPriceText.setText(ViewExtensions.formatPrice(Double.valueOf(doubleValue4)));

        // Any missing link in vendor, address or phone gives an empty string, so the
        // SpannableString below never receives null.
        String phone = rentCarModel.getVendor() != null && rentCarModel.getVendor().getVendorAddress() != null && rentCarModel.getVendor().getVendorAddress().getPhone() != null
                ? rentCarModel.getVendor().getVendorAddress().getPhone()
                : "";
        SpannableString spannableString = new SpannableString(phone);
        // The span covers the whole phone string. An empty
        // string gives a zero-length span.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.textViewFirmPhone.setText(spannableString);

        // Unlike the phone, the email is not defaulted, so a missing vendor or address sets null
        // text.
        binding.textViewFirmEmail.setText(rentCarModel.getVendor() != null && rentCarModel.getVendor().getVendorAddress() != null
                ? rentCarModel.getVendor().getVendorAddress().getEmail()
                : null);
        binding.textViewNameSurname.setText(rentCarModel.getDriver() != null ? rentCarModel.getDriver().getFullName() : null);
        TextView textView2 = binding.textViewBirthDate;
        Driver driver = rentCarModel.getDriver();
        String birthday = driver != null ? driver.getBirthday() : null;
        if (birthday == null) birthday = "";
        // A missing driver or birthday is replaced by an empty string before reformatting. A
        // present value goes from the ISO-like timestamp to day.month.year.
        textView2.setText(DateUtils2.reformatDateString(birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy"));

        // Prefer the masked id, then the plain id, and fall back to the passport number
        String txtVal = "";
        // The label and value are set together in each branch, so the label always matches the
        // kind of number shown. Both the masked and the plain id use the identity label, and only
        // the last branch switches to the passport label.
        if ((rentCarModel.getDriver() != null ? rentCarModel.getDriver().getMaskedGovId() : null) != null) {
            TextView textView3 = binding.textViewTcNoLabel;
            Context context7 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
            textView3.setText(ViewExtensions.getString(context7, R.string.rent_car_driver_identity_no));
            txtVal = rentCarModel.getDriver().getMaskedGovId();
        } else if ((rentCarModel.getDriver() != null ? rentCarModel.getDriver().getGovId() : null) != null) {
            TextView textView4 = binding.textViewTcNoLabel;
            Context context8 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
            textView4.setText(ViewExtensions.getString(context8, R.string.rent_car_driver_identity_no));
            // The plain id is converted with toString, while the passport number goes through
            // String.valueOf; an empty string is shown when there is no driver or passport number.
            txtVal = rentCarModel.getDriver().getGovId().toString();
        } else {
            TextView textView5 = binding.textViewTcNoLabel;
            Context context9 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context9, "getContext(...)");
            textView5.setText(ViewExtensions.getString(context9, R.string.rent_car_driver_passport_no));
            txtVal = rentCarModel.getDriver() != null && rentCarModel.getDriver().getPassportNumber() != null
                    ? String.valueOf(rentCarModel.getDriver().getPassportNumber())
                    : "";
        }
        binding.textViewTcNo.setText(txtVal);

        // Each of the three collapsible sections gets a ViewActionListener built from its body
        // view, the code 6 and its own toggle icon. The listener is replaced on every bind, so
        // each card's toggles act on that card's own views.
        View imageViewPriceInfoToggle = binding.imageViewPriceInfoToggle;
        Intrinsics.checkNotNullExpressionValue(imageViewPriceInfoToggle, "imageViewPriceInfoToggle");
        LinearLayout priceInfoBody = binding.priceInfoBody;
        Intrinsics.checkNotNullExpressionValue(priceInfoBody, "priceInfoBody");
        imageViewPriceInfoToggle.setOnClickListener(new ViewActionListener(priceInfoBody, 6, imageViewPriceInfoToggle));

        View imageViewFirmDetailToggle = binding.imageViewFirmDetailToggle;
        Intrinsics.checkNotNullExpressionValue(imageViewFirmDetailToggle, "imageViewFirmDetailToggle");
        ConstraintLayout firmDetailBody = binding.firmDetailBody;
        Intrinsics.checkNotNullExpressionValue(firmDetailBody, "firmDetailBody");
        imageViewFirmDetailToggle.setOnClickListener(new ViewActionListener(firmDetailBody, 6, imageViewFirmDetailToggle));

        View imageViewDriverInfoToggle = binding.imageViewDriverInfoToggle;
        Intrinsics.checkNotNullExpressionValue(imageViewDriverInfoToggle, "imageViewDriverInfoToggle");
        ConstraintLayout driverInfoBody = binding.driverInfoBody;
        Intrinsics.checkNotNullExpressionValue(driverInfoBody, "driverInfoBody");
        imageViewDriverInfoToggle.setOnClickListener(new ViewActionListener(driverInfoBody, 6, imageViewDriverInfoToggle));

        // Refunded and cancelled states also show the cancelled label and hide the button again. A
        // reservation that is only past keeps the label hidden, although its button was already
        // hidden above.
        if (Intrinsics.areEqual(rentCarModel.getState(), "PurchaseRefunded") || Intrinsics.areEqual(rentCarModel.getState(), "BookingCancelled")) {
            CytavexTextView textViewCancelled = binding.textViewCancelled;
            Intrinsics.checkNotNullExpressionValue(textViewCancelled, "textViewCancelled");
            ViewExtensions.show(textViewCancelled);

            LinearLayout linearLayoutCancelButton2 = binding.linearLayoutCancelButton;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCancelButton2, "linearLayoutCancelButton");
            ViewExtensions.hide(linearLayoutCancelButton2);
        } else {
            CytavexTextView textViewCancelled = binding.textViewCancelled;
            Intrinsics.checkNotNullExpressionValue(textViewCancelled, "textViewCancelled");
            ViewExtensions.hide(textViewCancelled);
        }

        // The click listener is set even when the button is hidden. It captures this bind's
        // reservation, so a recycled holder never reports the reservation it showed before.
        LinearLayout linearLayoutCancelButton3 = binding.linearLayoutCancelButton;
        linearLayoutCancelButton3.setOnClickListener(new ViewActionListener(this, 5, rentCarModel));
    }
}
