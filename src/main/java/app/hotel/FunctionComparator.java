package app.hotel;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Comparator made from a comparison given as a function of two items returning their order
 * (negative, zero or positive), as the comment sort orders and the campaign priority orders are
 * written. The kind only tells the sort orders apart; the comparison decides.
 */
public final class FunctionComparator implements Comparator<Object> {
    private final Object comparison;
    private final int kind;

    public FunctionComparator(Object comparison, int kind) {
        this.comparison = comparison;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object first, Object second) {
        if (comparison instanceof Comparator) {
            return ((Comparator<Object>) comparison).compare(first, second);
        }
        return ((Number) ((Function2<Object, Object, Object>) comparison).invoke(first, second)).intValue();
    }
}
