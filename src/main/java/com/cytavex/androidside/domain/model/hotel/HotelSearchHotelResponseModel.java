/*
 * Gson-read hotel from an availability search: its ids, names, location, scores, badges, media,
 * offers and payment options, plus the id lists used to filter it (board categories, facilities,
 * highlight tags, themes). getHotelCategoryNames turns the theme ids into display names, using the
 * search answer's theme list. SelectedSearchHotelModel extends this class.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HotelSearchHotelResponseModel {

    @SerializedName("averageScore")
    public Double averageScore;
    @SerializedName("averageScoreColor")
    public String averageScoreColor;
    @SerializedName("averageScoreText")
    public String averageScoreText;
    /**
     * The field name BadgeIds is capitalised, but through the annotation the JSON key stays
     * badgeIds.
     */
    @SerializedName("badgeIds")
    public List<Integer> BadgeIds;
    /**
     * badgeList and badges are read from separate keys but use the same badge type.
     */
    @SerializedName("badgeList")
    public List<HotelSearchAvabilityBadges> badgeList;
    @SerializedName("badges")
    public List<HotelSearchAvabilityBadges> badges;
    @SerializedName("boardCategoryFilterIds")
    public List<Integer> boardCategoryFilterIds;
    @SerializedName("checkInDate")
    public String checkInDate;
    @SerializedName("checkOutDate")
    public String checkOutDate;
    @SerializedName("city")
    public HotelSearchAvabilityCity city;
    @SerializedName("commentCount")
    public int commentCount;
    @SerializedName("facilityIds")
    public List<Integer> facilityIds;
    @SerializedName("favoriteChecked")
    public boolean favoriteChecked;
    @SerializedName("geoBasedLocations")
    public List<HotelSearchAvabilityGeoBasedLocations> geoBasedLocations;
    @SerializedName("geoCity")
    public HotelSearchAvabilityCity geoCity;
    @SerializedName("geoLocation")
    public HotelSearchAvabilityGeoLocation geoLocation;
    @SerializedName("highlightTagsId")
    public List<Integer> highlightTagsId;
    /**
     * Set to ACTIVE_HOTELS at construction, and keeps that value when the answer has no
     * hotelReservationTypes key.
     */
    @SerializedName("hotelReservationTypes")
    public app.pricing2.HotelListType hotelReservationTypes = app.pricing2.HotelListType.ACTIVE_HOTELS;
    @SerializedName("id")
    public String id;
    /** Set by the app for a hotel shown greyed out in the result list. */
    public Boolean isDisabled;
    @SerializedName("isSearchHotel")
    public boolean isSearchHotel;
    @SerializedName("mediaFiles")
    public List<String> mediaFiles;
    @SerializedName("name")
    public String name;
    @SerializedName("nearestCityCenter")
    public NearestCityCenter nearestCityCenter;
    @SerializedName("night")
    public int night;
    @SerializedName("offers")
    public List<HotelSearchAvabilityOffersResponseModel> offers;
    @SerializedName("paymentOptions")
    public List<PaymentOptions> paymentOptions;
    @SerializedName("photoUrl")
    public String photoUrl;
    @SerializedName("quota")
    public int quota;
    @SerializedName("rank")
    public Integer rank;
    @SerializedName("stars")
    public Double stars;
    @SerializedName("themeIds")
    public List<Integer> themeIds;
    @SerializedName("themes")
    public List<Integer> themes;

    /**
     * The names of this hotel's themes (hotel categories), looked up in the search answer's theme
     * list and joined with " | " like the facility labels of the analytics events; "" when none
     * match.
     */
    public String getHotelCategoryNames(List<HotelSearchAvabilityThemes> allThemes) {
        // themeIds is used whenever it is non-null, even if it is empty; themes is used only when
        // themeIds is null.
        List<Integer> ids = themeIds != null ? themeIds : themes;
        // If either list is missing, the method returns "" rather than throwing.
        if (allThemes == null || ids == null) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        // Names follow the order of allThemes, not the order of the ids: themeIds [3, 7] with
        // allThemes [7 Spa, 3 Beach] gives "Spa | Beach".
        for (HotelSearchAvabilityThemes theme : allThemes) {
            // A theme repeated in allThemes is listed once for each occurrence; null entries are
            // skipped.
            if (theme != null && ids.contains(theme.getId())) {
                // The separator goes only before the second and later matches, so a single match
                // gives a bare name.
                if (names.length() > 0) {
                    names.append(" | ");
                }
                names.append(theme.getName());
            }
        }
        return names.toString();
    }
}
