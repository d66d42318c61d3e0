package app.campaign5;

import product.ProductType;

public abstract class ProductTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ordinal; a constant left unassigned keeps 0, which matches no case, so a
        // switch over it falls to its default branch.
        int[] mapping = new int[ProductType.values().length];
        // Constants missing at runtime are skipped.
        try {
            // Each assignment sits in its own try, so a missing constant skips only its own entry.
            mapping[ProductType.Bus.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProductType.Flight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProductType.Sea.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProductType.Hotel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProductType.RentCar.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProductType.HighlightedSlider.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
