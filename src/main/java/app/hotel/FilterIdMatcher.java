/*
 * Predicate lambdas that test whether a selected hotel filter, or a bare integer id, refers to the
 * same id as one fixed FilterItem. The constructor's second argument picks the kind, and invoke
 * returns a Boolean, so an instance can be passed wherever a one-argument Kotlin function is
 * expected. Most kinds compare ids only. Kinds 0 and 1 also require an id of at least 1, and kinds
 * 6 and 7 an id of at most 9; kinds 0 and 6 also check the filter type.
 */
package app.hotel;

import app.hotel.filter2.FilterType;
import app.pricing2.FilterItem;
import app.pricing2.HotelSelectedFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterIdMatcher extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke. Values above 19 take the default, which behaves like the plain
     * id comparison.
     */
    public final int type;
    /**
     * Reference filter that every kind compares against; its id is read again on each call.
     */
    public final FilterItem filter;

    public FilterIdMatcher(FilterItem p1, int p2) {
        super(1);
        this.type = p2;
        this.filter = p1;
    }

    @Override
    public final Object invoke(Object p1) {

        boolean result;
        // Kinds 1, 4, 7, 10, 13 and 16 expect a Number, and all other kinds expect a
        // HotelSelectedFilter. Passing the other type throws ClassCastException, and a null filter
        // fails the parameter check.
        switch (type) {
            case 0: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");

                // A different id returns false without looking at the filter type.
                result = false;

                if (it.getId() == this.filter.getId()) {
                    // Example: with reference id 5, a CITYCENTER filter with id 5 gives true. The
                    // same filter with id 0, or a PRICE filter with id 5, gives false.
                    result = it.getId() >= 1 && it.getFilterType() == FilterType.CITYCENTER;
                }

                return result;
            }

            case 1: {
                int it = ((Number) p1).intValue();
                result = false;

                if (it == this.filter.getId()) {
                    // Same id rule as kind 0, but on a raw id with no type to check: id 3 against
                    // reference 3 is true, and id 0 against reference 0 is false.
                    result = it >= 1;
                }

                return result;
            }

            case 2: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Boxes the selected id and compares it with equals against the reference id.
                // Kinds 2 to 5, 8 to 19 and the default all use this same test.
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 3: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 4: {
                int it = ((Number) p1).intValue();
                return Integer.valueOf(it).equals(this.filter.getId());
            }

            case 5: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 6: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");

                // Example: with reference id 7, a SCORE filter with id 7 gives true. Ids above 9
                // never pass, so a reference id of 10 gives false here whatever filter is passed.
                result = Integer.valueOf(it.getId()).equals(this.filter.getId())
                        && it.getId() <= 9
                        && it.getFilterType() == FilterType.SCORE;

                return result;
            }

            case 7: {
                int it = ((Number) p1).intValue();
                // Raw-id version of kind 6 without the type check: 9 against 9 is true, and 12
                // against 12 is false.
                result = Integer.valueOf(it).equals(this.filter.getId())
                        && it <= 9;

                return result;
            }

            case 8: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 9: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 10: {
                int it = ((Number) p1).intValue();
                return Integer.valueOf(it).equals(this.filter.getId());
            }

            case 11: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 12: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 13: {
                int it = ((Number) p1).intValue();
                return Integer.valueOf(it).equals(this.filter.getId());
            }

            case 14: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 15: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 16: {
                int it = ((Number) p1).intValue();
                return Integer.valueOf(it).equals(this.filter.getId());
            }

            case 17: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 18: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            case 19: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }

            default: {
                HotelSelectedFilter it = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.getId()).equals(this.filter.getId());
            }
        }
    }
}
