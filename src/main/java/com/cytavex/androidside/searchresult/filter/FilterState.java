package com.cytavex.androidside.searchresult.filter;

import java.util.List;

/**
 * The older bus results' filter as the filter drawer leaves it: sort by time (ascending) or by
 * price, the partners to show, and the seating kept (3: 2+1 only, 4: 2+2 only, else all). Written
 * from its callers (FilterFragment builds it, SearchResultActivity applies it).
 */
public class FilterState {

    private final boolean ascending;
    private final List<Integer> partnerIds;
    private final int busTypeFilter;

    public FilterState(boolean ascending, List<Integer> partnerIds, int busTypeFilter) {
        this.ascending = ascending;
        this.partnerIds = partnerIds;
        this.busTypeFilter = busTypeFilter;
    }

    public boolean isAscending() {
        return ascending;
    }

    public List<Integer> getPartnerIds() {
        return partnerIds;
    }

    public int getBusTypeFilter() {
        return busTypeFilter;
    }
}
