/*
 * Maps CardBrand ordinals to switch case numbers: Unknown to 1, UnionPay to 2, and every other
 * brand to 0.
 */
package app.payment.card;

import brand.CardBrand;

public abstract class CardBrandSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        int[] mapping = new int[CardBrand.values().length];
        // Each entry is guarded, so a constant missing from CardBrand leaves its slot at 0 instead
        // of failing class initialisation.
        try {
            mapping[CardBrand.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardBrand.UnionPay.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
