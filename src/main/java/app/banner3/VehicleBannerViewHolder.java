/*
 * Binds a vehicle banner row: the title shows the item's location name in a localized HTML
 * template. The button is wired to a ClickDispatcher that holds this holder. The static
 * onButtonClick passes the position to an optional ButtonClickListener.
 */
package app.banner3;

import app.currency2.FlightTextUtils;
import app.dialog2.ClickDispatcher;
import app.bus.BaseViewHolder;

import adapters.ButtonClickListener;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;

public final class VehicleBannerViewHolder extends BaseViewHolder
{
    private final ButtonClickListener buttonClickListener;

    public VehicleBannerViewHolder(View view, ButtonClickListener buttonClickListener) {
        super(view);
        this.buttonClickListener = buttonClickListener;
    }

    public static void onButtonClick(VehicleBannerViewHolder holder) {
        ButtonClickListener listener = holder.buttonClickListener;
        if (listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not
            // bound to an item, and that value reaches onClick unchanged.
            listener.onClick(holder.getAdapterPosition());
        }

    }

    @Override
    public final void bind(Object obj) {
        ListBannerVehicleItemModel listBannerVehicleItemModel = (ListBannerVehicleItemModel)obj;
        TextView textView = (TextView)this.itemView.findViewById(R.id.txt_banner_title);
        View button = (Button)this.itemView.findViewById(R.id.btn_vehicle_banner);
        String localizedText = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_vehicle_title", true);
        // The location name fills the template's format specifier before the text is parsed as
        // HTML.
        textView.setText(Html.fromHtml(String.format(localizedText, listBannerVehicleItemModel.getLocationName())));
        button.setOnClickListener(new ClickDispatcher(25, this));
    }
}
