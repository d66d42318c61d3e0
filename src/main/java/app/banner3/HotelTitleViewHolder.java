/*
 * Shows a hotel search row titled with the item's location name. Its search button is wired to a
 * ClickDispatcher that holds this holder. The static onButtonClick passes the holder's position to
 * an optional callback given at construction.
 */
package app.banner3;

import app.currency2.FlightTextUtils;
import app.dialog2.ClickDispatcher;
import app.bus.BaseViewHolder;

import android.text.Html;
import android.widget.TextView;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import app.binding.RoomSearchItemBinding;

public final class HotelTitleViewHolder extends BaseViewHolder
{
    private final Function1 buttonClickListener;
    private final RoomSearchItemBinding viewBinding;

    public HotelTitleViewHolder(RoomSearchItemBinding viewBinding, Function1 buttonClickListener) {
        super(viewBinding.getRootView());
        this.viewBinding = viewBinding;
        this.buttonClickListener = buttonClickListener;
    }

    public static void onButtonClick(HotelTitleViewHolder holder) {
        Function1 buttonClickListener = holder.buttonClickListener;
        if (buttonClickListener != null) {
            // getBindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
            // bound to an item, and the callback receives that value as is.
            buttonClickListener.invoke(holder.getBindingAdapterPosition());
        }

    }

    @Override
    public final void bind(Object item) {
        ListBannerHotelItemModel message = (ListBannerHotelItemModel)item;
        TextView textViewTitle = this.viewBinding.textViewTitle;
        String title = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_hotel_title", true);
        Object[] formatArgs = new Object[]{message.locationName};
        // A template with one %s and a location name of "Izmir" yields that title with "Izmir" in
        // place of %s.
        title = String.format(title, Arrays.copyOf(formatArgs, 1));
        textViewTitle.setText(Html.fromHtml(title));
        this.viewBinding.buttonSearchRoom.setOnClickListener(new ClickDispatcher(24, this));
    }
}
