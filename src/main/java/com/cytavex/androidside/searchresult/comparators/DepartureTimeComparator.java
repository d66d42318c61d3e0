package com.cytavex.androidside.searchresult.comparators;

import com.cytavex.androidside.models.journeys.Data;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders the older bus results by departure time, the earliest first; journeys without a departure
 * (the list's banner rows) go last. Written from its caller (SearchResultActivity's time sort).
 */
public class DepartureTimeComparator implements Comparator<Data> {

    @Override
    public int compare(Data first, Data second) {
        Date a = departure(first);
        Date b = departure(second);
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareTo(b);
    }

    private static Date departure(Data data) {
        return data != null && data.getJourney() != null ? data.getJourney().getDeparture() : null;
    }
}
