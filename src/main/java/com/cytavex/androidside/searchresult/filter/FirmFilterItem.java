package com.cytavex.androidside.searchresult.filter;

/**
 * A bus firm in the older results' filter list and whether it is chosen (every firm is at first).
 * Written from its callers (FilterFragment, FirmFilterAdapter).
 */
public class FirmFilterItem {

    final int firmId;
    boolean selected = true;

    public FirmFilterItem(int firmId) {
        this.firmId = firmId;
    }
}
