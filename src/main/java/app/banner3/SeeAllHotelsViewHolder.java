/*
 * Shows a row with a localized "see all" button and the location's hotel caption. The button is
 * wired to a ClickDispatcher that holds this holder. The static onButtonClick passes the holder's
 * position to an optional callback.
 */
package app.banner3;

import app.currency2.FlightTextUtils;
import app.dialog2.ClickDispatcher;
import app.bus.BaseViewHolder;
import app.binding.ItemNameCardBinding;

import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import android.widget.TextView;

public final class SeeAllHotelsViewHolder extends BaseViewHolder
{
    private final Function1 buttonClickListener;
    private final ItemNameCardBinding viewBinding;

    public SeeAllHotelsViewHolder(ItemNameCardBinding viewBinding, Function1 buttonClickListener) {
        super(viewBinding.getRootView());
        this.viewBinding = viewBinding;
        this.buttonClickListener = buttonClickListener;
    }

    public static void onButtonClick(SeeAllHotelsViewHolder holder) {
        // A null callback makes the click a no-op; otherwise the callback receives the binding
        // adapter position, which can be -1 when the holder is unbound.
        Function1 buttonClickListener = holder.buttonClickListener;
        if (buttonClickListener != null) {
            buttonClickListener.invoke(holder.getBindingAdapterPosition());
        }

    }

    @Override
    public final void bind(Object item) {
        ListBannerHotelItemModel data = (ListBannerHotelItemModel)item;
        this.viewBinding.cytavexButton.setText(FlightTextUtils.getLocalizedHtml("list_banner_see_all"));
        TextView textViewName = this.viewBinding.textViewName;
        String text = FlightTextUtils.getLocalizedHtml("list_banner_city_hotels");
        Object[] objs = new Object[1];
        objs[0] = data.locationName;
        // The caption template gets the location name and is set as text without HTML parsing.
        text = String.format(text, Arrays.copyOf(objs, 1));
        textViewName.setText(text);
        this.viewBinding.cytavexButton.setOnClickListener(new ClickDispatcher(23, this));
    }
}
