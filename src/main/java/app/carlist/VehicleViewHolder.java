/*
 * Fills one vehicle row of the car list from a CarListUiModel.Default: name, type, images, vendor
 * rating and comment count, prices, discount details and two feature lists. Prices are first
 * written at their regular values, and the discounted ones overwrite them when the vehicle has a
 * discount. Features are split between an always-visible list, which also carries badges and the
 * office location, and a details list. The details list starts collapsed on every bind and is
 * flipped by toggleDetails, using arrow drawables cached in the constructor. Clicks go out to the
 * adapter through ClickDispatcher and VehicleClickListener.
 */
package app.carlist;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;
import app.binding.RentCarItemBinding;
import app.dateoption.adapter.ClickDispatcher;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.CarListUiModel;
import com.cytavex.androidside.car.data.model.Vehicle;
import com.cytavex.androidside.car.data.model.VehicleBadge;
import com.cytavex.androidside.car.data.model.VehicleDiscounts;
import com.cytavex.androidside.car.data.model.VehicleFeature;
import extensions.ViewExtensions;
import app.currency2.FlightTextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class VehicleViewHolder extends BaseViewHolder {

    private final RentCarItemBinding rentCarItemLayoutBinding;
    /**
     * Adapter that receives this row's clicks through the dispatchers and listeners set in bind.
     */
    public final CarListAdapter listener;

    /**
     * Loaded once per holder in the constructor and reused by every bind and toggleDetails call,
     * so toggling never reloads the icons.
     */
    private final Drawable drawableArrowUp;
    private final Drawable drawableArrowDown;

    public VehicleViewHolder(CarListAdapter listener, RentCarItemBinding rentCarItemLayoutBinding) {
        super(rentCarItemLayoutBinding);
        this.listener = listener;
        this.rentCarItemLayoutBinding = rentCarItemLayoutBinding;


        drawableArrowUp = androidx.core.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_arrow_up_black_24dp);
        drawableArrowDown = androidx.core.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_arrow_down_black_24dp);
    }

    @Override
    public final void bind(Object data) {
        // Unchecked cast: the adapter must hand this holder a CarListUiModel.Default.
        CarListUiModel.Default dataDefault = (CarListUiModel.Default) data;

        final Vehicle vehicle = dataDefault.getVehicle();

        // Rows selected from the map get a tinted background. Every other row is set back to
        // white, so a reused holder never keeps the tint.
        if (dataDefault.isMapListSelection()) {
            rentCarItemLayoutBinding.linearLayoutRoot.setBackgroundColor(Color.parseColor("#1A1f9b78"));
        } else {
            rentCarItemLayoutBinding.linearLayoutRoot.setBackgroundColor(Color.WHITE);
        }

        rentCarItemLayoutBinding.textViewName.setText(vehicle.getName());

        rentCarItemLayoutBinding.textViewCarType.setText(vehicle.getType() == null ? null : vehicle.getType().getName());

        com.bumptech.glide.Glide.with(itemView).load(vehicle.getImage()).into(rentCarItemLayoutBinding.imageViewCar);

        com.bumptech.glide.Glide.with(itemView).load(vehicle.getVendor() != null ? vehicle.getVendor().getLogo() : null).into(rentCarItemLayoutBinding.imageViewVendor);


        rentCarItemLayoutBinding.textViewOrSimilar.setText(FlightTextUtils.getLocalizedHtml("rent_car_similar_text"));


        // A null vendor or null score counts as 0, so the rating shows only for a score above 0; a
        // score of 4.5 is shown as the text "4.5".
        Double score = vehicle.getVendor() != null ? vehicle.getVendor().getScore() : null;
        if ((score != null ? score : 0.0) > 0) {
            rentCarItemLayoutBinding.textViewRating.setText(vehicle.getVendor() != null ? vehicle.getVendor().getScore().toString() : null);
            TextView textViewRating = rentCarItemLayoutBinding.textViewRating;
            ViewExtensions.show(textViewRating);
        } else {
            TextView textViewRating = rentCarItemLayoutBinding.textViewRating;
            ViewExtensions.hide(textViewRating);
        }

        Integer commentCount = vehicle.getVendor() != null ? vehicle.getVendor().getCommentCount() : null;
        // Same rule as the rating: a null vendor or null count counts as 0, and only a positive
        // count is shown, formatted into the localized comment template.
        if ((commentCount != null ? commentCount : 0) > 0) {
            String format = FlightTextUtils.getLocalizedHtml("rent_car_comment_count");
            Object[] args = {vehicle.getVendor() != null ? vehicle.getVendor().getCommentCount() : null};
            String comment = String.format(format, Arrays.copyOf(args, args.length));

            SpannableString spannableString = new SpannableString(comment);
            // Underlines from index 1 up to, but not including, the last index, so the first and
            // last characters of the formatted text stay plain; a 6-character result gets
            // characters 1 to 4 underlined.
            spannableString.setSpan(new UnderlineSpan(), 1, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            rentCarItemLayoutBinding.textViewCommentCount.setText(spannableString);
            TextView textViewCommentCount = rentCarItemLayoutBinding.textViewCommentCount;
            ViewExtensions.show(textViewCommentCount);
        } else {
            TextView textViewCommentCount = rentCarItemLayoutBinding.textViewCommentCount;
            ViewExtensions.hide(textViewCommentCount);
        }

        // Attached even when the count is hidden; the dispatcher gets the adapter, the tag 21 and
        // the vehicle.
        rentCarItemLayoutBinding.textViewCommentCount.setOnClickListener(new ClickDispatcher(listener, 21, vehicle));

        rentCarItemLayoutBinding.buttonDetails.setText(FlightTextUtils.getLocalizedHtml("rent_car_details_text"));
        // Strips every U+200E left-to-right mark from the formatPrice result; the discount branch
        // repeats this for the discounted total.
        rentCarItemLayoutBinding.textViewPrice.setText(kotlin.text.StringsKt.replace(ViewExtensions.formatPrice(vehicle.getTotalPrice()), "\u200e", "", false));
        String format = FlightTextUtils.getLocalizedHtml("rent_car_day_count_v2");
        Object[] args = {vehicle.getRentalDuration()};
        // Inserts the rental duration into the localized day-count template. The daily price below
        // uses the regular daily price until the discount branch overwrites it.
        String format1 = String.format(format, Arrays.copyOf(args, args.length));
        rentCarItemLayoutBinding.textViewDays.setText(format1);

        String format2 = FlightTextUtils.getLocalizedHtml("rent_car_daily_price");
        Object[] args1 = {ViewExtensions.formatPrice(vehicle.getDailyPrice())};
        String format3 = String.format(format2, Arrays.copyOf(args1, args1.length));
        rentCarItemLayoutBinding.textViewDayPrice.setText(format3);

        // Discounted vehicles reuse textViewPrice and textViewDayPrice, overwriting the regular
        // values set above, and also show the earning and the struck-through original total.
        if (vehicle.getHasDiscount()) {
            TextView textViewGain = rentCarItemLayoutBinding.textViewGain;
            ViewExtensions.show(textViewGain);
            TextView textViewWithoutDiscount = rentCarItemLayoutBinding.textViewWithoutDiscount;
            ViewExtensions.show(textViewWithoutDiscount);

            String localizedHtml = FlightTextUtils.getLocalizedHtml("rent_car_total_revenue");
            // The leading space is part of the argument, so the template receives the formatted
            // earning amount prefixed by one space; the original total below gets the same prefix.
            Object[] args2 = {(" " + ViewExtensions.formatPrice(vehicle.getEarningAmount()))};
            String strH = String.format(localizedHtml, Arrays.copyOf(args2, args2.length));

            rentCarItemLayoutBinding.textViewGain.setText(strH);

            rentCarItemLayoutBinding.textViewPrice.setText(kotlin.text.StringsKt.replace(ViewExtensions.formatPrice(vehicle.getDiscountedTotalPrice()), "\u200e", "", false));

            String strH2 = (" " + ViewExtensions.formatPrice(vehicle.getTotalPrice()));
            SpannableString spannableString = new SpannableString(strH2);
            // Strikes through the whole string, leading space included.
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rentCarItemLayoutBinding.textViewWithoutDiscount.setText(spannableString);

            String format4 = FlightTextUtils.getLocalizedHtml("rent_car_daily_price");
            Object[] args3 = {ViewExtensions.formatPrice(Double.valueOf(vehicle.getDailyDiscountedPrice()))};
            String format5 = String.format(format4, Arrays.copyOf(args3, args3.length));
            rentCarItemLayoutBinding.textViewDayPrice.setText(format5);

            VehicleDiscounts vehicleDiscounts = vehicle.getVehicleDiscounts();
            // Badges are set only when promotions exist; otherwise the list is cleared, as in the
            // non-discount branch.
            rentCarItemLayoutBinding.rvRentCarBadges.setAdapter(null);
            if (vehicleDiscounts != null) {
                Collection promotionDiscounts = vehicleDiscounts.getPromotionDiscounts();
                if (promotionDiscounts != null && !promotionDiscounts.isEmpty()) {
                    // A new badge adapter is built on every bind and filled with the promotion
                    // discounts before it is attached.
                    BaseRecyclerAdapter f_ = new PromotionBadgeViewHolderFactory();
                    f_.replaceItems(vehicleDiscounts.getPromotionDiscounts());

                    rentCarItemLayoutBinding.rvRentCarBadges.setAdapter(f_);
                }
            }
        } else {
            TextView textViewGain = rentCarItemLayoutBinding.textViewGain;
            ViewExtensions.hide(textViewGain);
            TextView textViewWithoutDiscount = rentCarItemLayoutBinding.textViewWithoutDiscount;
            ViewExtensions.hide(textViewWithoutDiscount);
            // Clearing the adapter keeps a reused holder from showing the badges of a previously
            // bound discounted vehicle.
            rentCarItemLayoutBinding.rvRentCarBadges.setAdapter(null);
        }

        // list feeds the always-visible features view and details feeds the collapsible one.
        // details starts with the vehicle details, and a null list is treated as empty.
        ArrayList<Object> list = new ArrayList<>();
        ArrayList<Object> details = new ArrayList<>();

        List<VehicleFeature> vehicleDetails = vehicle.getVehicleDetails();
        details.addAll(vehicleDetails != null ? vehicleDetails : (Collection) kotlin.collections.CollectionsKt.emptyList());

        // one feature slot is left for the office location when the vendor has one
        final int itemCount = (vehicle.getVendor() != null ? vehicle.getVendor().getOfficeLocation() : null) == null ? 5 : 4;
        List<VehicleFeature> vehicleFeatures = vehicle.getVehicleFeatures();
        // With 7 features and no office location, itemCount is 5: the first 5 go to list,
        // moreItemCount is 2 and the last 2 go to details. With an office location itemCount is 4,
        // and the office becomes the fifth visible entry.
        List firstFeatures = vehicleFeatures == null ? null : kotlin.collections.CollectionsKt.take((Iterable) vehicleFeatures, itemCount);
        list.addAll(firstFeatures != null ? (Collection) firstFeatures : (Collection) kotlin.collections.CollectionsKt.emptyList());

        // A null feature list gives 0 minus itemCount, a negative value, so nothing is added to
        // details.
        final int moreItemCount = ((vehicle.getVehicleFeatures() == null ? 0 : vehicle.getVehicleFeatures().size()) - itemCount);
        if (moreItemCount > 0) {
            List<VehicleFeature> vehicleFeatures1 = vehicle.getVehicleFeatures();
            // Taking the last (size minus itemCount) items picks exactly the features after the
            // first itemCount, so none is shown twice or dropped.
            List remainingFeatures = vehicleFeatures1 == null ? null : kotlin.collections.CollectionsKt.takeLast((List) vehicleFeatures1, vehicle.getVehicleFeatures().size() - itemCount);
            details.addAll(remainingFeatures != null ? (Collection) remainingFeatures : (Collection) kotlin.collections.CollectionsKt.emptyList());
        }

        if ((vehicle.getVendor() != null ? vehicle.getVendor().getOfficeLocation() : null) != null) {
            // The office location is appended after the features, and badges are then put in
            // front, so the visible order is badges, features, office location.
            list.add(vehicle.getVendor().getOfficeLocation());
        }

        Collection<VehicleBadge> vehicleBadges = vehicle.getVehicleBadges();
        if (vehicleBadges != null && !vehicleBadges.isEmpty()) {
            list.addAll(0, vehicle.getVehicleBadges());
        }


        // Two separate adapters are built on each bind: the false one for the visible list and the
        // true one for the details list.
        BaseRecyclerAdapter f_ = new VehicleFeatureAdapter(false);
        f_.replaceItems(list);

        rentCarItemLayoutBinding.recyclerViewFeatures.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        rentCarItemLayoutBinding.recyclerViewFeatures.setAdapter(f_);


        BaseRecyclerAdapter f_2 = new VehicleFeatureAdapter(true);
        f_2.replaceItems(details);

        rentCarItemLayoutBinding.recyclerViewDetails.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        rentCarItemLayoutBinding.recyclerViewDetails.setAdapter(f_2);

        // Every bind collapses the details and resets the down arrow, so expansion state from a
        // previously bound vehicle never carries over.
        rentCarItemLayoutBinding.recyclerViewDetails.setVisibility(View.GONE);
        rentCarItemLayoutBinding.buttonDetails.setIcon(drawableArrowDown);
        // The dispatcher receives this binding, the tag 22 and this holder, the same pair of
        // objects that toggleDetails takes.
        rentCarItemLayoutBinding.buttonDetails.setOnClickListener(new ClickDispatcher(rentCarItemLayoutBinding, 22, this));
        // The whole detail view reports the Default item to the adapter with 1, where
        // BannerViewHolder passes 0 for its banner.
        rentCarItemLayoutBinding.viewDetail.setOnClickListener(new VehicleClickListener(listener, dataDefault, 1));
    }

    /**
     * Flips the details list between GONE and VISIBLE and swaps the arrow to match, using the
     * drawables cached by the given holder. Any state other than GONE, INVISIBLE included, is
     * treated as shown and collapses to GONE.
     */
    public static void toggleDetails(RentCarItemBinding rentCarItemLayoutBinding, VehicleViewHolder vehicleViewHolder2) {
        if (rentCarItemLayoutBinding.recyclerViewDetails.getVisibility() == View.GONE) {
            rentCarItemLayoutBinding.recyclerViewDetails.setVisibility(View.VISIBLE);
            rentCarItemLayoutBinding.buttonDetails.setIcon(vehicleViewHolder2.drawableArrowUp);
        } else {
            rentCarItemLayoutBinding.recyclerViewDetails.setVisibility(View.GONE);
            rentCarItemLayoutBinding.buttonDetails.setIcon(vehicleViewHolder2.drawableArrowDown);
        }
    }
}
