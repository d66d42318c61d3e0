/*
 * Value object for one chosen hotel filter, made of an id, a FilterType and a display name, and
 * Serializable so it can be passed around whole. Identity covers all three fields, and only the
 * name can change after construction.
 */
package app.pricing2;

import app.hotel.filter2.FilterType;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

import java.io.Serializable;

public final class HotelSelectedFilter implements Serializable {
    private final int id;

    private final FilterType filterType;

    private String name;

    /**
     * Kotlin's parameter checks reject a null filterType or name at once, which lets hashCode call
     * both without a null guard.
     */
    public HotelSelectedFilter(int id, FilterType filterType, String name) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.filterType = filterType;
        this.name = name;
    }

    /**
     * Renaming changes both equals and hashCode. An instance held in a hash-based set or used as a
     * map key must be removed before the rename and added back after it.
     */
    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotelSelectedFilter)) {
            return false;
        }
        HotelSelectedFilter hotelSelectedFilter = (HotelSelectedFilter) obj;
        // filterType is compared by reference with !=, not through equals.
        if (this.id != hotelSelectedFilter.id || this.filterType != hotelSelectedFilter.filterType) {
            return false;
        }
        return Intrinsics.areEqual(this.name, hotelSelectedFilter.name);
    }

    public final FilterType getFilterType() {
        return this.filterType;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Mixes id, then filterType, then name. For id 2, the term 2*31 = 62 is added to
        // filterType's hash, that sum is multiplied by 31, and then the name's hash is added.
        return this.name.hashCode() + ((this.filterType.hashCode() + (this.id * 31)) * 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        FilterType filterType = this.filterType;
        String name = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append("HotelAllSelectedFilterModel(id=");
        sb.append(id);
        sb.append(", filterType=");
        sb.append(filterType);
        sb.append(", name=");
        // The output is labelled HotelAllSelectedFilterModel, and the helper receives the name and
        // the closing parenthesis to end the text.
        return StringBuilderUtils.appendAndFinish(sb, name, ")");
    }
}
