/*
 * Binds a hotel response to a warning row, filling the localized warning text with the hotel name.
 */
package app.hotel.roomselection;

import android.content.Context;
import android.view.View;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import app.binding.WarningBinding;
import app.bus.BaseViewHolder;
import app.currency2.FlightTextUtils;
import app.currency2.TextFormatter;

public final class HotelWarningViewHolder extends BaseViewHolder {

    private final Context context;
    private final WarningBinding viewBinding;

    public HotelWarningViewHolder(Context context, final WarningBinding viewBinding) {
        super(viewBinding.getRootLayout());
        this.context = context;
        this.viewBinding = viewBinding;
    }

    @Override
    public final void bind(Object item) {
        final HotelSearchHotelResponseModel model = (HotelSearchHotelResponseModel) item;
        // A null item leaves the row as it was. The localized template is formatted with the name
        // and passed through TextFormatter, and the row is hidden when the name is empty.
        if (model != null) {
            viewBinding.warningText.setText(TextFormatter.formatText(String.format(FlightTextUtils.getLocalizedHtml("hotel_reservation_list_warning_item_text_odd_arg"), model.name)));
            viewBinding.warningLay.setVisibility(model.name.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

}
