package app.hotel.list;

/**
 * The favourites adapter's when-mapping over HotelListType: the information text row is case 1;
 * every other type is unmapped (0) and gets the hotel card.
 */
public final class HotelListTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HotelListType.values().length];
        mapping[HotelListType.HOTEL_INFORMATION_TEXT.ordinal()] = 1;
        $EnumSwitchMapping$0 = mapping;
    }

    private HotelListTypeSwitchMap() {
    }
}
