/*
 * Mutable holder for a hotel's detail text, its theme entries and its facility categories, with
 * each field starting empty rather than null.
 */
package app.pricing2;

import com.cytavex.androidside.domain.model.hotel.HotelFacilityCategories;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoThemesResponseModel;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsData {
    public String detailTextForHotel = "";
    public List<HotelProductInfoThemesResponseModel> themesData = new ArrayList<>();
    public List<HotelFacilityCategories> hotelFacilityCategories = new ArrayList<>();
}
