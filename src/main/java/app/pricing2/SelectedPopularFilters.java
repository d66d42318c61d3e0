/*
 * Keeps one group of selected filters: a parent id, a name and a list of pairs of an integer with
 * a FilterOption. copyWithFilters builds a new instance with the same parent id and name but
 * another list, and equals, hashCode and toString compare and print all three fields.
 */
package app.pricing2;

import text.StringBuilderUtils;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SelectedPopularFilters {
    private final int parentId;
    /**
     * The constructor stores the list it is given rather than a copy, and the getter returns that
     * same list, so changes made through either show in equals and hashCode.
     */
    private final ArrayList<Pair<Integer, app.hotel.filter2.FilterOption>> filterIds;
    private final String name;

    /**
     * Arguments come as parentId, name, list, differing from the field order; only name is
     * null-checked.
     */
    public SelectedPopularFilters(int parentId, String name, ArrayList<Pair<Integer, app.hotel.filter2.FilterOption>> filterIds) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.parentId = parentId;
        this.filterIds = filterIds;
        this.name = name;
    }

    /**
     * source must not be null; its parentId and name carry over, the given list becomes filterIds
     * as is, and source itself is left unchanged.
     */
    public static SelectedPopularFilters copyWithFilters(SelectedPopularFilters source, ArrayList<Pair<Integer, app.hotel.filter2.FilterOption>> list) {
        int parentId = source.parentId;
        String name = source.name;
        Intrinsics.checkNotNullParameter(name, "name");
        return new SelectedPopularFilters(parentId, name, list);
    }

    public final ArrayList<Pair<Integer, app.hotel.filter2.FilterOption>> getFilterIds() {
        return this.filterIds;
    }

    public final String getName() {
        return this.name;
    }

    public final int getParentId() {
        return this.parentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectedPopularFilters)) return false;
        
        SelectedPopularFilters selectedPopularFilters = (SelectedPopularFilters) other;
        if (this.parentId != selectedPopularFilters.parentId) return false;
        if (!Intrinsics.areEqual(this.filterIds, selectedPopularFilters.filterIds)) return false;
        
        return Intrinsics.areEqual(this.name, selectedPopularFilters.name);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null filterIds. Example: parentId 2, an empty list whose hashCode is 1, and
        // name "A" with hash 65 give (1 + 2 * 31) * 31 + 65 = 2018.
        return this.name.hashCode() + (this.filterIds.hashCode() + (this.parentId * 31)) * 31;
    }

    @Override
    public final String toString() {
        int parentId = this.parentId;
        ArrayList<Pair<Integer, app.hotel.filter2.FilterOption>> filterIds = this.filterIds;
        String name = this.name;
        return StringBuilderUtils.appendAndFinish(new StringBuilder("SelectedPopularFilters(parentId=").append(parentId).append(", filterIds=").append(filterIds).append(", name="), name, ")");
    }
}
