package com.cytavex.androidside.searchresult.comparator;

import com.cytavex.androidside.models.journeys.Feature;

import java.util.Comparator;

/**
 * Order of the bus features in the older journey detail (InfoFragment): by their id, so a journey's
 * features show in the same order on every journey. Written from its caller.
 */
public class FeatureComparator implements Comparator<Feature> {
    @Override
    public int compare(Feature first, Feature second) {
        return Integer.compare(first.getId(), second.getId());
    }
}
