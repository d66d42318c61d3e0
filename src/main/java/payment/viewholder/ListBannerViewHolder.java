/*
 * One view holder class covers three banner row layouts, chosen by the type code fixed at
 * construction. Type 0 shows the first value of a Pair, type 1 shows a localized vehicle-list
 * caption, and every other type fills a vehicle card. Views are looked up by id on each bind, so
 * the layout given for a type must contain the ids its branch reads.
 */
package payment.viewholder;

import app.bus.BaseViewHolder;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;

import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;

public final class ListBannerViewHolder extends BaseViewHolder {
   public final int type;

   public ListBannerViewHolder(View view, int type) {
      super(view);
      this.type = type;
   }

   @Override
   public final void bind(Object data) {
      switch(this.type) {
      case 0:
         Pair pair = (Pair)data;
         ((TextView)this.itemView.findViewById(R.id.list_banner_view_holder_view_2)).setText((CharSequence)pair.first);
         break;
      case 1:
         ListBannerVehicleItemModel item = (ListBannerVehicleItemModel)data;
         ((TextView)this.itemView.findViewById(R.id.text_view)).setText(FlightTextUtils.getLocalizedHtml("list_banner_vehicle_list_text"));
         break;
      default:
         item = (ListBannerVehicleItemModel)data;
         TextView vehicleNameTextView = (TextView)this.itemView.findViewById(R.id.text_view_name);
         TextView fuelTypeTextView = (TextView)this.itemView.findViewById(R.id.fuel_type_view);
         TextView transmissionTypeTextView = (TextView)this.itemView.findViewById(R.id.transmission_type_view);
         TextView priceTextView = (TextView)this.itemView.findViewById(R.id.text_view_price);
         ImageView vehicleImageView = (ImageView)this.itemView.findViewById(R.id.image_view);
         // The name and the price are inserted into localized templates with String.format and
         // then parsed as HTML; the price is formatted as euros first.
         vehicleNameTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_vehicle_name", true), new Object[]{item.getVehicleName()})));
         fuelTypeTextView.setText(item.getFuelType());
         transmissionTypeTextView.setText(item.getTransmissionType());
         priceTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_vehicle_price", true), new Object[]{CurrencyFormatter.formatEuroPrice(Double.valueOf(item.getPrice()))})));
         // Glide loads the vehicle image from its URL into the image view.
         Glide.with(this.itemView).load(item.getVehicleImageUrl()).into(vehicleImageView);
      }

   }
}
