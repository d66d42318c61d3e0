/*
 * Builds three lookup tables that turn an enum constant's ordinal into a small case number
 * counting from 1, so a switch can branch on plain ints. Each table is sized to its enum's
 * values().length and filled once, in the static initializer, when the class is first loaded. The
 * arrays are public and shared, and nothing here writes to them again.
 */
package app.hotel.filter;

import app.hotel.filter2.FilterOption;
import app.hotel.filter2.FilterType;

import com.cytavex.androidside.domain.model.hotel.PriceRangeType;

public abstract class FilterEnumMappings {
    /**
     * Indexed by FilterOption ordinal: AVAILABLE, FREE_CANCELLATION, PAY_IN_HOTEL, LOCATIONS,
     * BOARD_ITEMS, FACILITIES, THEMES, STAR and VOTE map to 1 through 9 in that order.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by FilterType ordinal: PRICE maps to 1 and POPULAR to 8, so CITYCENTER, for example,
     * yields 7.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Indexed by PriceRangeType ordinal: UNDER gives 1, BETWEEN 2 and OVER 3.
     */
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Any ordinal that no store below reaches keeps the array default 0, which matches none of
        // the case numbers.
        int[] categoryMapping = new int[FilterOption.values().length];
        // Each store has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError for that entry alone; the slot stays 0 and the later entries are still
        // filled.
        try {
            categoryMapping[FilterOption.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[FilterOption.FREE_CANCELLATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[FilterOption.PAY_IN_HOTEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[FilterOption.LOCATIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[FilterOption.BOARD_ITEMS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[FilterOption.FACILITIES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[FilterOption.THEMES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[FilterOption.STAR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[FilterOption.VOTE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = categoryMapping;
        int[] typeMapping = new int[FilterType.values().length];
        try {
            typeMapping[FilterType.PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[FilterType.THEME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[FilterType.TOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[FilterType.FACILITY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[FilterType.PENSION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[FilterType.SCORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[FilterType.CITYCENTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[FilterType.POPULAR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = typeMapping;
        int[] priceRangeMapping = new int[PriceRangeType.values().length];
        try {
            priceRangeMapping[PriceRangeType.UNDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priceRangeMapping[PriceRangeType.BETWEEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            priceRangeMapping[PriceRangeType.OVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = priceRangeMapping;
    }
}
