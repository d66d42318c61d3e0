/*
 * Action carrying a list of quick filters, compared, hashed and printed by that list.
 */
package app.hotel3;

import app.hotel.filter.FiltersModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SetQuickFilterAction extends QuickFilterAction {

    private final List<FiltersModel> quickFilterList;

    /**
     * Stores the caller's list as given, so later changes to it show through getQuickFilterList.
     */
    public SetQuickFilterAction(ArrayList quickFilterList) {
        super(0);
        this.quickFilterList = quickFilterList;
    }

    public final List<FiltersModel> getQuickFilterList() {
        return this.quickFilterList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetQuickFilterAction)) {
            return false;
        } else {
            SetQuickFilterAction that = (SetQuickFilterAction)other;
            if (!Intrinsics.areEqual(this.quickFilterList, that.quickFilterList))
                {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Needs a non-null list, while equals and isApplied also handle null.
        return this.quickFilterList.hashCode();
    }

    @Override
    public String toString() {
        return "SetQuickFilter(quickFilterList=" + this.quickFilterList + ")";
    }

    // Whether the action carries quick filters to show
    public final boolean isApplied() {
        // Null and empty lists both give false; e.g. a list holding one filter gives true.
        return this.quickFilterList != null && !this.quickFilterList.isEmpty();
    }
}
