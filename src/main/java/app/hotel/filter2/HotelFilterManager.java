/*
 * Keeps process-wide static lists of hotel filter options and turns a FilterType plus an id into
 * that option's display name. Board categories, towns, facilities, themes and popular groups are
 * never added to here; their getters hand out the live list objects, so callers fill them
 * directly. initScoreAndDistanceFilters builds the guest-score and city-centre lists from
 * localized strings. getFilterName reads whichever list matches the type, so it returns null for a
 * list-backed type until that list is filled, and clearHotelLists empties only the category, town,
 * facility and theme lists.
 */
package app.hotel.filter2;

import localization.Localization;
import app.pricing2.FilterItem;
import com.cytavex.androidside.domain.entity.hotel.GetPopularFilters;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel;
import com.cytavex.androidside.domain.model.hotel.BoardCategoryModel;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityThemes;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class HotelFilterManager {
    /**
     * Every member is static, so this instance carries no state; it is only a single handle on the
     * class.
     */
    public static final HotelFilterManager INSTANCE = new HotelFilterManager();
    /**
     * Final, so the list object each getter returns stays the same one that clearHotelLists
     * empties and getFilterName reads.
     */
    private static final ArrayList<BoardCategoryModel> hotelsWithCategory = new ArrayList<>();
    private static final ArrayList<HotelSearchAvabilityGeoBasedLocations> hotelsWithTown = new ArrayList<>();
    private static final ArrayList<HotelFacilities> hotelsWithFacilities = new ArrayList<>();
    private static final ArrayList<HotelSearchAvabilityThemes> hotelsWithThemes = new ArrayList<>();
    private static final ArrayList<GetPopularFilters> hotelsWithPopular = new ArrayList<>();
    /**
     * Not final, but initScoreAndDistanceFilters clears and refills this same object rather than
     * assigning a new list, so a reference taken from the getter stays current.
     */
    private static ArrayList<FilterItem> guestScoreList = new ArrayList<>();
    private static ArrayList<FilterItem> cityCenterFarList = new ArrayList<>();

    private HotelFilterManager() {
    }

    /**
     * Returns the shared list itself, not a copy; adding or removing through it changes what
     * getFilterName finds for PENSION.
     */
    public static ArrayList<BoardCategoryModel> getHotelsWithCategory() {
        return hotelsWithCategory;
    }

    public static ArrayList<HotelSearchAvabilityGeoBasedLocations> getHotelsWithTown() {
        return hotelsWithTown;
    }

    public static ArrayList<HotelFacilities> getHotelsWithFacilities() {
        return hotelsWithFacilities;
    }

    public static ArrayList<HotelSearchAvabilityThemes> getHotelsWithThemes() {
        return hotelsWithThemes;
    }

    public static ArrayList<GetPopularFilters> getHotelsWithPopular() {
        return hotelsWithPopular;
    }

    public static ArrayList<FilterItem> getGuestScoreList() {
        return guestScoreList;
    }

    public static ArrayList<FilterItem> getCityCenterFarList() {
        return cityCenterFarList;
    }

    /**
     * Scans the list that belongs to filterType for the first entry whose id equals filterId and
     * returns that entry's name, or null when nothing matches. SCORE reads no list and builds text
     * from the id, POPULAR matches a group by the ids of its member filters, and types without a
     * list fall to the default null.
     */
    public static String getFilterName(FilterType filterType, int filterId) {
        Object str;
        // A null filterType throws here with the parameter name in the message, before the switch
        // would dereference it.
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        switch (filterType) {
            case TOWN:
                // Linear scan that stops at the first match, so if two towns share an id the
                // earlier one's name wins.
                Iterator<HotelSearchAvabilityGeoBasedLocations> it = hotelsWithTown.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Setting str to null when the iterator runs out is what lets the null
                        // check below tell no match from a found entry.
                        str = null;
                        break;
                    } else {
                        str = it.next();
                        if (((HotelSearchAvabilityGeoBasedLocations) str).getId() == filterId) {
                            break;
                        }
                    }
                }
                HotelSearchAvabilityGeoBasedLocations hotelSearchAvabilityGeoBasedLocations = (HotelSearchAvabilityGeoBasedLocations) str;
                if (hotelSearchAvabilityGeoBasedLocations != null) {
                    return hotelSearchAvabilityGeoBasedLocations.getName();
                }
                return null;
            case PENSION:
                Iterator<BoardCategoryModel> it2 = hotelsWithCategory.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        str = null;
                        break;
                    } else {
                        str = it2.next();
                        if (((BoardCategoryModel) str).getId() == filterId) {
                            break;
                        }
                    }
                }
                BoardCategoryModel boardCategoryModel = (BoardCategoryModel) str;
                if (boardCategoryModel != null) {
                    return boardCategoryModel.getName();
                }
                return null;
            case FACILITY:
                Iterator<HotelFacilities> it3 = hotelsWithFacilities.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        str = null;
                        break;
                    } else {
                        str = it3.next();
                        if (((HotelFacilities) str).getId() == filterId) {
                            break;
                        }
                    }
                }
                HotelFacilities hotelFacilities = (HotelFacilities) str;
                if (hotelFacilities != null) {
                    return hotelFacilities.getName();
                }
                return null;
            case THEME:
                Iterator<HotelSearchAvabilityThemes> it4 = hotelsWithThemes.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        str = null;
                        break;
                    } else {
                        str = it4.next();
                        if (((HotelSearchAvabilityThemes) str).getId() == filterId) {
                            break;
                        }
                    }
                }
                HotelSearchAvabilityThemes hotelSearchAvabilityThemes = (HotelSearchAvabilityThemes) str;
                if (hotelSearchAvabilityThemes != null) {
                    return hotelSearchAvabilityThemes.getName();
                }
                return null;
            // cityCenterFarList holds ids 1, 3 and 5 only after initScoreAndDistanceFilters has
            // run; id 3 then yields the 3 km label, while id 2 or an empty list gives null.
            case CITYCENTER:
                Iterator<FilterItem> it5 = cityCenterFarList.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        str = null;
                        break;
                    } else {
                        str = it5.next();
                        if (((FilterItem) str).getId() == filterId) {
                            break;
                        }
                    }
                }
                FilterItem filterItem = (FilterItem) str;
                if (filterItem != null) {
                    return filterItem.getName();
                }
                return null;
            case SCORE:
                // Built from the id alone, so any integer works: filterId 8 gives "8+ " followed
                // by the localized traveller_score text, whether or not guestScoreList has an item
                // with id 8.
                return filterId + "+ " + Localization.getString("traveller_score");
            case POPULAR:
                // a popular filter group matches when any of its filters has the given id
                Iterator<GetPopularFilters> it6 = hotelsWithPopular.iterator();
                while (true) {
                    if (!it6.hasNext()) {
                        str = null;
                        break;
                    } else {
                        str = it6.next();
                        GetPopularFilters getPopularFilters = (GetPopularFilters) str;
                        Iterable<HotelFiltersModel> filters = getPopularFilters.getFilters();
                        // For each group, gathers its filters' ids into a fresh list sized to the
                        // filters collection (or 10 when it is not a Collection), then tests
                        // membership; a group with no filters never matches.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filters, 10));
                        Iterator<HotelFiltersModel> it7 = filters.iterator();
                        while (it7.hasNext()) {
                            arrayList.add(Integer.valueOf(it7.next().getId()));
                        }
                        // The first group containing filterId wins, so an id shared by two groups
                        // returns the earlier group's name.
                        if (arrayList.contains(Integer.valueOf(filterId))) {
                            break;
                        }
                    }
                }
                GetPopularFilters getPopularFilters2 = (GetPopularFilters) str;
                if (getPopularFilters2 != null) {
                    return getPopularFilters2.getName();
                }
                return null;
            // Reached for PRICE, ALL_SELECTED, QUICK_FILTER and PREVIOUS_SELECTED_FILTER, which
            // have no backing list here.
            default:
                return null;
        }
    }

    /**
     * Leaves hotelsWithPopular, guestScoreList and cityCenterFarList untouched, so popular, score
     * and distance names still resolve after this call.
     */
    public static void clearHotelLists() {
        hotelsWithCategory.clear();
        hotelsWithTown.clear();
        hotelsWithFacilities.clear();
        hotelsWithThemes.clear();
    }

    /**
     * Clearing each list before refilling means repeat calls replace the items instead of stacking
     * duplicates.
     */
    public static void initScoreAndDistanceFilters() {
        guestScoreList.clear();
        ArrayList<FilterItem> arrayList = guestScoreList;
        String string = Localization.getString("customer_rating_nine");
        // Throws if Localization returns null, so no item is ever built with a null name.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        FilterType filterType = FilterType.SCORE;
        // Score items get ids 9, 8, 7 and 6, added in that order; the id is the same number
        // getFilterName's SCORE case prints, e.g. "9+ ".
        FilterItem filterItem = new FilterItem(9, string, filterType);
        String string2 = Localization.getString("customer_rating_eight");
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        FilterItem filterItem2 = new FilterItem(8, string2, filterType);
        String string3 = Localization.getString("customer_rating_seven");
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        FilterItem filterItem3 = new FilterItem(7, string3, filterType);
        String string4 = Localization.getString("customer_rating_six");
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        arrayList.addAll(ArraysKt.asList(new FilterItem[]{filterItem, filterItem2, filterItem3, new FilterItem(6, string4, filterType)}));
        cityCenterFarList.clear();
        ArrayList<FilterItem> arrayList2 = cityCenterFarList;
        String string5 = Localization.getString("filter_less_than_x_km");
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        // The same localized pattern is formatted with 1, then 3, then 5; Arrays.copyOf only
        // copies the one-element argument array, so this is String.format(pattern, 1) in the
        // default locale.
        String format = String.format(string5, Arrays.copyOf(new Object[]{1}, 1));
        FilterType filterType2 = FilterType.CITYCENTER;
        // Each distance item's id equals the number placed in its label, so ids 1, 3 and 5 are
        // what getFilterName's CITYCENTER case looks up.
        FilterItem filterItem4 = new FilterItem(1, format, filterType2);
        String string6 = Localization.getString("filter_less_than_x_km");
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        String format2 = String.format(string6, Arrays.copyOf(new Object[]{3}, 1));
        FilterItem filterItem5 = new FilterItem(3, format2, filterType2);
        String string7 = Localization.getString("filter_less_than_x_km");
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        String format3 = String.format(string7, Arrays.copyOf(new Object[]{5}, 1));
        arrayList2.addAll(ArraysKt.asList(new FilterItem[]{filterItem4, filterItem5, new FilterItem(5, format3, filterType2)}));
    }
}
