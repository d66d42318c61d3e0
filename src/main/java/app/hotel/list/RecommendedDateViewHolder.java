/*
 * Binds one recommended date. It parses the check-in and check-out strings, asks
 * TextFormatter.calculateDateRange for two display strings using the night count and an "MMM"
 * pattern, and shows the price with its currency symbol. hideContainer is called when either the
 * range or the price is missing. A ClickDispatcher built from this holder, 19 and the model
 * handles taps. onDateClicked forwards the model with the hotel response only when that response
 * is non-null.
 */
package app.hotel.list;

import android.widget.TextView;

import app.bus.BaseViewHolder;
import app.binding.DateItemBinding;
import app.dateoption.adapter.ClickDispatcher;
import com.cytavex.androidside.domain.model.hotel.HotelRecommendedDateModel;
import com.cytavex.androidside.domain.model.hotel.HotelRecommendedDatePrice;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.currency2.CurrencyFormatter;
import app.currency2.TextFormatter;

import java.util.Calendar;
import java.util.Date;

public final class RecommendedDateViewHolder extends BaseViewHolder {
    private final DateItemBinding binding;
    /**
     * Receives the clicked date model and the hotel response.
     */
    private final Function2 recommendedDateClickListener;
    private final Function0 hideContainer;
    /**
     * May be null; in that case onDateClicked does nothing.
     */
    private final HotelSearchHotelResponseModel hotelResponse;

    public RecommendedDateViewHolder(DateItemBinding binding,
                                     Function2 recommendedDateClickListener,
                                     Function0 hideContainer,
                                     HotelSearchHotelResponseModel hotelResponse) {
        super(binding.getRootLayout());
        Intrinsics.checkNotNullParameter(recommendedDateClickListener, "recommendedDateClickListener");
        Intrinsics.checkNotNullParameter(hideContainer, "hideContainer");

        this.binding = binding;
        this.recommendedDateClickListener = recommendedDateClickListener;
        this.hideContainer = hideContainer;
        this.hotelResponse = hotelResponse;
    }

    public static void onDateClicked(RecommendedDateViewHolder viewHolder, HotelRecommendedDateModel hotelRecommendedDateModel) {
        HotelSearchHotelResponseModel response = viewHolder.hotelResponse;

        if (response != null) {
            viewHolder.recommendedDateClickListener.invoke(hotelRecommendedDateModel, response);
        }
    }

    @Override
    public final void bind(Object item) {
        HotelRecommendedDateModel hotelRecommendedDateModel = (HotelRecommendedDateModel) item;

        if (hotelRecommendedDateModel != null) {
            Calendar checkInCalendar = TextFormatter.parseCalendar(hotelRecommendedDateModel.getCheckInDate());
            // Used as a flag: null means the price has not been shown yet, and Unit.INSTANCE means
            // it is handled.
            Unit priceBound = null;
            // A check-in string that fails to parse reaches calculateDateRange as a null date.
            Date checkInDate = checkInCalendar != null ? checkInCalendar.getTime() : null;

            Calendar checkOutCalendar = TextFormatter.parseCalendar(hotelRecommendedDateModel.getCheckOutDate());
            Date checkOutDate = checkOutCalendar != null ? checkOutCalendar.getTime() : null;

            Pair dateRange = TextFormatter.calculateDateRange(
                    checkInDate, checkOutDate, hotelRecommendedDateModel.getNight(), "MMM"
            );

            if (dateRange != null) {
                String startDate  = (String) dateRange.component1();
                String endDate = (String) dateRange.component2();

                binding.dateText.setText(startDate);
                binding.dayText.setText(endDate);

                HotelRecommendedDatePrice price = hotelRecommendedDateModel.getPrice();

                if (price != null) {
                    double amount = price.getAmount();
                    TextView priceTextView = binding.priceText;
                    // The amount is formatted with a rounded value and the currency symbol.
                    String formattedPrice = CurrencyFormatter.formatWithSymbolRounded(amount);
                    Intrinsics.checkNotNullExpressionValue(formattedPrice, "moneyStringIncludingTurkishCurrencySymbol(...)");
                    priceTextView.setText(formattedPrice);
                    priceBound = Unit.INSTANCE;
                }

                // Traces: range present and price null calls hide here. The line after this block
                // then sets the flag, so the later check does not hide a second time. Range
                // present with a price hides nothing.
                if (priceBound == null) {
                   hideContainer.invoke();
                }
                priceBound = Unit.INSTANCE;
            }
            // Reached with null only when calculateDateRange returned null, so a missing range
            // hides the container once.
            if (priceBound == null) {
                hideContainer.invoke();
            }

            // A new dispatcher is created on every bind, so it always carries the model from the
            // latest bind.
            binding.dateItem.setOnClickListener(new ClickDispatcher( this, 19, hotelRecommendedDateModel));

        }
    }

}
