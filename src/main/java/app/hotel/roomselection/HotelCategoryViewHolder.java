/*
 * Shows one hotel theme as an icon and a title: bind loads the model's icon into the image view,
 * passing a drawable resource along with it, and sets the title text to the model's name.
 */
package app.hotel.roomselection;

import app.bus.BaseViewHolder;
import app.currency2.ImageLoader;
import app.binding.HotelCategoryItemBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoThemesResponseModel;

public final class HotelCategoryViewHolder extends BaseViewHolder {
    private final HotelCategoryItemBinding hotelCategoryViewBinding;

    public HotelCategoryViewHolder(HotelCategoryItemBinding hotelCategoryItemBinding) {
        super(hotelCategoryItemBinding.getRootLayout());
        this.hotelCategoryViewBinding = hotelCategoryItemBinding;
    }

    @Override
    public final void bind(Object obj) {
        // The cast assumes that the adapter supplies only HotelProductInfoThemesResponseModel
        // items.
        HotelProductInfoThemesResponseModel hotelProductInfoThemesResponseModel = (HotelProductInfoThemesResponseModel) obj;
        ImageLoader.loadImageWithTint(this.hotelCategoryViewBinding.imageHotelCategory, hotelProductInfoThemesResponseModel.icon, R.drawable.ic_icon);
        this.hotelCategoryViewBinding.titleHotelCategory.setText(hotelProductInfoThemesResponseModel.name);
    }
}
