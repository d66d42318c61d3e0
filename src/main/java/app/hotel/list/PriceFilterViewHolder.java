/*
 * Binds a price-range filter item with three parts: a localized range label chosen by range type,
 * a localized result count, and a rounded background whose color follows the item's isClicked
 * state flow. A tap on the background goes to a ClickDispatcher built from the item, 18 and this
 * holder. toggleSelection flips the flow value and then hands the item to itemClick. The color is
 * computed only in bind, so a toggle shows only after the item is rebound.
 */
package app.hotel.list;

import android.widget.TextView;

import app.bus.BaseViewHolder;
import app.binding.PriceFilterItemBinding;
import app.callback.ArgumentConsumer;
import app.dateoption.adapter.ClickDispatcher;
import compat.ColorUtils;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel;
import com.cytavex.androidside.presentation.screen.hotel.custom_views.ShapeRoundedView;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import shape.ShapeRoundData;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class PriceFilterViewHolder extends BaseViewHolder {
    private final PriceFilterItemBinding viewBinding;
    /**
     * Stored as Function1 even though the constructor takes an ArgumentConsumer, so
     * ArgumentConsumer must be assignable to Function1.
     */
    private final Function1 itemClick;

    public PriceFilterViewHolder(PriceFilterItemBinding viewBinding,
                                 ArgumentConsumer itemClick) {
        super(viewBinding.getRootLayout());
        this.viewBinding = viewBinding;
        this.itemClick = itemClick;
    }

    @Override
    public final void bind(Object item) {
        PriceFilterItemModel Item = (PriceFilterItemModel) item;

        if (Item != null) {
            // Filter Price Text
            TextView filterPriceTextView = viewBinding.filterPrice;
            // Stays empty if the range type matches none of the three cases; a null type makes the
            // switch throw NullPointerException.
            String priceText = "";

            switch (Item.getPriceRangeType()) {
                case BETWEEN:
                    String formatString = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "filter_price_between", false);
                    Intrinsics.checkNotNullExpressionValue(formatString, "getString(...)");
                    // BETWEEN formats min and max separately, joins them with "-", and applies a
                    // single currency symbol to the combined string.
                    String property = CurrencyFormatter.formatTextWithSymbol(
                            CurrencyFormatter.formatIntegerTr(CurrencyFormatter.toCeilingAmount(Double.valueOf(Item.getMin()))) + "-"
                            + CurrencyFormatter.formatIntegerTr(CurrencyFormatter.toCeilingAmount(Double.valueOf(Item.getMax())))
                    );
                    // Arrays.copyOf with length 1 gives the same one-element argument array, so
                    // the format needs exactly one placeholder.
                    priceText = String.format(formatString, Arrays.copyOf(new Object[]{property}, 1));
                    break;

                case OVER:
                    // OVER uses only the minimum bound, formatted with formatRoundedPrice.
                    String underformatString = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "filter_price_over", false);
                    Intrinsics.checkNotNullExpressionValue(underformatString, "getString(...)");
                    String underProperty = CurrencyFormatter.formatRoundedPrice(Double.valueOf(Item.getMin()));
                    priceText = String.format(underformatString, Arrays.copyOf(new Object[]{underProperty}, 1));
                    break;

                case UNDER:

                    // UNDER uses only the maximum bound.
                    String overformatString = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "filter_price_under", false);
                    Intrinsics.checkNotNullExpressionValue(overformatString, "getString(...)");
                    String overProperty = CurrencyFormatter.formatRoundedPrice(Double.valueOf(Item.getMax()));
                    priceText = String.format(overformatString, Arrays.copyOf(new Object[]{overProperty}, 1));
                    break;
            }
            filterPriceTextView.setText(priceText);

            // Filter Price Count
            TextView filterPriceCountTextView = viewBinding.filterPriceCount;
            String formatString = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "filter_price_count", false);
            Intrinsics.checkNotNullExpressionValue(formatString, "getString(...)");
            // The result count is the only argument to the count format.
            String filterPriceCountText = String.format(formatString, Arrays.copyOf(new Object[]{Item.getPriceCount()}, 1));
            filterPriceCountTextView.setText(filterPriceCountText);

            // Background Color
            ShapeRoundedView bgView = viewBinding.priceFilterBgColor;
            // The flow must hold a non-null Boolean, because the if unboxes it.
            Boolean isSelected = Item.isClicked().getValue();
            if (isSelected) {
                // The radius is 14 in both cases; only the color changes with selection.
                bgView.setShapeRoundData(new ShapeRoundData(Integer.valueOf(ColorUtils.ContextColors.getColor(bgView.getContext(), R.color.colorBrandPrimary50)), 14));
            } else {
                bgView.setShapeRoundData(new ShapeRoundData(Integer.valueOf(ColorUtils.ContextColors.getColor(bgView.getContext(), R.color.colorNeutralSurfacePrimary)), 14));
            }

            viewBinding.priceFilterBgColor.setOnClickListener(new ClickDispatcher(Item, 18, this));
        }
    }

    /**
     * Example: a flow holding false is set to true and then itemClick receives the item. The flow
     * is updated first, so the callback already sees the new state.
     */
    public static void toggleSelection(PriceFilterItemModel  Item, PriceFilterViewHolder holder) {
        MutableStateFlow clickedState = Item.isClicked();
        Boolean toggled = !Item.isClicked().getValue();
        clickedState.setValue(toggled);

        holder.itemClick.invoke(Item);
    }

}
