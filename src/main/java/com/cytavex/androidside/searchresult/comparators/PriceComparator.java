package com.cytavex.androidside.searchresult.comparators;

import com.cytavex.androidside.models.journeys.Data;

import java.util.Comparator;

/**
 * Orders the older bus results by internet price, the cheapest first; journeys without a price
 * (the list's banner rows) go last. Written from its caller (SearchResultActivity's price sort).
 */
public class PriceComparator implements Comparator<Data> {

    @Override
    public int compare(Data first, Data second) {
        boolean hasFirst = first != null && first.getJourney() != null;
        boolean hasSecond = second != null && second.getJourney() != null;
        if (!hasFirst || !hasSecond) {
            return hasFirst ? -1 : (hasSecond ? 1 : 0);
        }
        return Float.compare(first.getJourney().getInternetPrice(), second.getJourney().getInternetPrice());
    }
}
