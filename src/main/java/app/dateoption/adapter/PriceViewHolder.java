/*
 * Fills one date tile of a DateOptionAdapter from a Price. The price key is parsed as a date for
 * the day, month and weekday labels, and either the amount or a no-price icon is shown. The tile
 * is then styled active or passive, and a type 0 ClickDispatcher sends clicks back to the
 * adapter's callback.
 */
package app.dateoption.adapter;

import android.graphics.drawable.Drawable;

import android.view.View;
import app.binding.SearchButtonBinding;
import app.bus.BaseViewHolder;
import app.currency2.DateUtils2;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.Price;

import extensions.ViewExtensions;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import compat.ColorUtils;
public final class PriceViewHolder extends BaseViewHolder {
    private final SearchButtonBinding viewBinding;
    /**
     * Holds the same binding object as viewBinding; bind uses the two names interchangeably.
     */
    private final SearchButtonBinding binding;
    /**
     * Colours and backgrounds are resolved once per holder in the constructor, so bind only swaps
     * them.
     */
    private final int activeColor;
    private final Drawable activeBg;
    private final Drawable passiveBg;
    private final int passiveColor;
    public final DateOptionAdapter adapter;

    public PriceViewHolder(DateOptionAdapter dateOptionAdapter, SearchButtonBinding viewBinding) {
        super(viewBinding.getRootView());
        this.adapter = dateOptionAdapter;
        this.viewBinding = viewBinding;
        this.binding = viewBinding;
        this.passiveColor = ColorUtils.ContextColors.getColor(this.itemView.getContext(), R.color.classic_gray);
        this.passiveBg = ColorUtils.DrawableLoader.loadDrawable(this.itemView.getContext(), R.drawable.dates_passive);
        this.activeBg = ColorUtils.DrawableLoader.loadDrawable(this.itemView.getContext(), R.drawable.dates_active);
        this.activeColor = ColorUtils.ContextColors.getColor(this.itemView.getContext(), R.color.white);
    }

    @Override
    public final void bind(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Price price = (Price) model;
        // The key is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.
        Date date = DateUtils2.parseDateSafe(price.getKey(), "yyyy-MM-dd'T'HH:mm:ss");
        this.binding.txtDayMonth.setText(DateUtils2.getDayOfMonth(date) + " " + DateUtils2.getMonthName(date));
        this.binding.txtDayFullName.setText(DateUtils2.getDayName(date));
        // Only a positive amount is shown; 0.0 or a negative value hides the price and shows the
        // no-price icon instead.
        if (price.getValue() > 0.0d) {
            this.binding.priceViewContainer.setVisibility(View.VISIBLE);
            this.binding.ivNoPriceExist.setVisibility(View.GONE);
            this.binding.priceInfo.setText(ViewExtensions.formatPrice(Double.valueOf(price.getValue())));
        } else {
            this.binding.priceViewContainer.setVisibility(View.GONE);
            this.binding.ivNoPriceExist.setVisibility(View.VISIBLE);
        }
        // Active styling needs the price to be selected and the adapter's roundTrip to be non-null
        // and true. A selected price with roundTrip false or null stays passive.
        if (!price.isSelected() || this.adapter.getRoundTrip() == null || !this.adapter.getRoundTrip().booleanValue()) {
            this.viewBinding.searchButton.setBackground(this.passiveBg);
            this.viewBinding.searchButtonText.setTextColor(this.passiveColor);
            this.viewBinding.searchButtonBadge.setColorFilter(this.passiveColor);
        } else {
            this.viewBinding.searchButton.setBackground(this.activeBg);
            this.viewBinding.searchButtonText.setTextColor(this.activeColor);
            this.viewBinding.searchButtonBadge.setColorFilter(this.activeColor);
        }
        // A new listener is set on every bind, so a recycled holder reports the Price it currently
        // shows.
        this.binding.searchButton.setOnClickListener(new ClickDispatcher(this.adapter, 0, model));
    }
}
