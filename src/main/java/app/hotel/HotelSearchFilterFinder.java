/*
 * Resolves filter ids or locations against one hotel availability response, with the lookup chosen
 * once at construction by kind. Kind 0 finds a theme, kind 1 a board category, kind 2 tests a
 * geo-based location, and any other value finds a facility. The id lookups return the first match
 * or null, while the location test returns a Boolean. A null response makes every lookup return
 * null or false.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.BoardCategoryModel;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityThemes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Looks up hotel search filters in the availability response; {@code kind} selects the lookup.
 */
public final class HotelSearchFilterFinder extends Lambda implements Function1 {
    public final int kind;
    public final HotelSearchAvabilityResponseModel responseModel;

    public HotelSearchFilterFinder(HotelSearchAvabilityResponseModel hotelSearchAvabilityResponseModel, int i) {
        super(1);
        this.kind = i;
        this.responseModel = hotelSearchAvabilityResponseModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be a Number; intValue truncates it, so 3.7 looks up id 3.
                int intValue = ((Number) obj).intValue();
                HotelSearchAvabilityResponseModel hotelSearchAvabilityResponseModel = this.responseModel;
                if (hotelSearchAvabilityResponseModel != null) {
                    List<HotelSearchAvabilityThemes> list = hotelSearchAvabilityResponseModel.hotelThemes;
                    if (list != null) {
                        for (HotelSearchAvabilityThemes theme : list) {
                            // Only themes with the filter flag on can match, so an inactive theme
                            // with the right id gives null, the same as no match at all.
                            if (theme.getFilteractive() && theme.getId() == intValue) {
                                return theme;
                            }
                        }
                    }
                }
                return null;
            }
            case 1: {
                int intValue2 = ((Number) obj).intValue();
                HotelSearchAvabilityResponseModel hotelSearchAvabilityResponseModel2 = this.responseModel;
                if (hotelSearchAvabilityResponseModel2 != null) {
                    Iterable boardCategories = hotelSearchAvabilityResponseModel2.boardCategories;
                    if (boardCategories != null) {
                        for (Object category : boardCategories) {
                            // Unlike themes and facilities, board categories match on id alone
                            // with no active-flag check; if ids repeat, the first one in iteration
                            // order wins.
                            if (((BoardCategoryModel) category).getId() == intValue2) {
                                return (BoardCategoryModel) category;
                            }
                        }
                    }
                }
                return null;
            }
            case 2: {
                HotelSearchAvabilityGeoBasedLocations it = (HotelSearchAvabilityGeoBasedLocations) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                HotelSearchAvabilityResponseModel hotelSearchAvabilityResponseModel3 = this.responseModel;
                // True only when the response exists and the location's level equals the
                // response's locationType; a null location fails the not-null check before this
                // comparison.
                return Boolean.valueOf(hotelSearchAvabilityResponseModel3 != null && it.getLevel() == hotelSearchAvabilityResponseModel3.locationType);
            }
            default: {
                int intValue3 = ((Number) obj).intValue();
                HotelSearchAvabilityResponseModel hotelSearchAvabilityResponseModel4 = this.responseModel;
                if (hotelSearchAvabilityResponseModel4 != null) {
                    List<HotelFacilities> list5 = hotelSearchAvabilityResponseModel4.hotelFacilities;
                    if (list5 != null) {
                        for (HotelFacilities facilities : list5) {
                            // Same rule as themes: a facility must be filter-active and carry the
                            // id, and the first such entry in list order is returned.
                            if (facilities.getFilteractive() && facilities.getId() == intValue3) {
                                return facilities;
                            }
                        }
                    }
                }
                return null;
            }
        }
    }
}
