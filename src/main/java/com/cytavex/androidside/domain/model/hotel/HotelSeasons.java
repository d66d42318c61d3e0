package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A hotel's content for one season: its facility groups, its descriptive texts and its media.
 */
public class HotelSeasons {

    @SerializedName("hotelFacilityCategories")
    public List<HotelFacilityCategories> hotelFacilityCategories;
    /** The season's images grouped by image category. */
    @SerializedName("categorisedMediaFile")
    public List<CategorisedMediaFile> categorisedMediaFile;
    @SerializedName("themes")
    public List<HotelProductInfoThemesResponseModel> themes;
    @SerializedName("textCategories")
    public List<HotelSeasonsTextCategoriesResponseModel> textCategories;
    @SerializedName("mediaFiles")
    public List<HotelSeasonsMediaFiles> mediaFiles;
}
