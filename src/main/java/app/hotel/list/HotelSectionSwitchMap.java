package app.hotel.list;

import app.pricing2.HotelListType;

/**
 * The hotel search adapter's when-mapping over the list's section types: active hotels are
 * case 1 (the hotel card), the information text case 2 (the warning row), the price filter
 * case 3; disabled hotels are unmapped (0) and take the default list card.
 */
public final class HotelSectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HotelListType.values().length];
        mapping[HotelListType.ACTIVE_HOTELS.ordinal()] = 1;
        mapping[HotelListType.HOTEL_INFORMATION_TEXT.ordinal()] = 2;
        mapping[HotelListType.HOTEL_PRICE_FILTER.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }

    private HotelSectionSwitchMap() {
    }
}
