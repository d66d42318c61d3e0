package app.hotel.map;

import com.cytavex.androidside.domain.entity.hotel.GeoLocation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Matches a GeoLocation of one level; the hotel analytics events pick the country, region and
 * destination (city) names of the chosen location with these (through HotelFilterPredicate or
 * Function1Adapter). Levels as HotelLocationLevel and RentCarLocation read them: country 2,
 * region 3, city 4.
 */
public final class GeoLevelPredicate extends Lambda<Object> implements Function1<Object, Object> {
    public static final GeoLevelPredicate COUNTRY = new GeoLevelPredicate(2);
    public static final GeoLevelPredicate REGION = new GeoLevelPredicate(3);
    public static final GeoLevelPredicate DESTINATION = new GeoLevelPredicate(4);

    private final int level;

    private GeoLevelPredicate(int level) {
        super(1);
        this.level = level;
    }

    @Override
    public Object invoke(Object location) {
        return Boolean.valueOf(location instanceof GeoLocation && ((GeoLocation) location).getLevel() == level);
    }
}
