/*
 * Holds one filter group for a screen tab: fixed identity fields plus four mutable state flows for
 * selection, visibility, text visibility and a count. The constructor takes a bit mask that swaps
 * selected arguments for defaults before storing them. equals and hashCode cover every field, the
 * flows included, so the result of either depends on the flow objects a model holds.
 */
package app.hotel.filter;

import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.filter.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FiltersModel {

    /**
     * Never null, since the constructor checks it and offers no default for it.
     */
    private final ScreenTab key;
    /**
     * Set to -1 when mask bit 2 is present.
     */
    private final int id;
    private final String name;
    private final int priority;
    private final Integer icon;
    private final List<HotelFiltersModel> filters;

    /**
     * Always starts false and cannot be supplied through the constructor, so every model begins
     * unselected.
     */
    private final MutableStateFlow<Boolean> isSelected = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * A caller-supplied flow, or a fresh flow holding true when mask bit 128 is set.
     */
    private final MutableStateFlow<Boolean> visibility;

    /**
     * Follows the same rule as visibility, using mask bit 256.
     */
    private final MutableStateFlow<Boolean> textVisibility;

    /**
     * Always a new flow starting at 0, whatever arguments are passed.
     */
    private final MutableStateFlow<Integer> filterCount;

    /**
     * Only bits 2, 8, 16, 32, 128 and 256 of mask are read, and each set bit replaces its argument
     * with a default. For example, mask 18 (2 + 16) sets id to -1 and icon to null while the other
     * arguments are used as given.
     */
    public FiltersModel(ScreenTab key, int id, String name, int priority, Integer icon, List filters, MutableStateFlow<Boolean> visibilityState, MutableStateFlow<Boolean> textVisibilityState, int mask) {
        if ((mask & 2) != 0) {
            id = -1;
        }
        if ((mask & 8) != 0) {
            priority = -1;
        }
        if ((mask & 16) != 0) {
            icon = null;
        }
        if ((mask & 32) != 0) {
            filters = new ArrayList();
        }
        MutableStateFlow<Boolean> resolvedVisibility;
        if ((mask & 128) != 0) {
            resolvedVisibility = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        } else {
            resolvedVisibility = visibilityState;
        }
        MutableStateFlow<Boolean> resolvedTextVisibility;
        if ((mask & 256) != 0) {
            resolvedTextVisibility = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        } else {
            resolvedTextVisibility = textVisibilityState;
        }
        MutableStateFlow<Integer> filterCountState = StateFlowKt.MutableStateFlow(Integer.valueOf(0));

        // These checks run after the defaults are applied, so with bit 32 set a null filters
        // argument is replaced before it is checked, while a null key or name always throws.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.key = key;
        this.id = id;
        this.name = name;
        this.priority = priority;
        this.icon = icon;
        this.filters = filters;
        this.visibility = resolvedVisibility;
        this.textVisibility = resolvedTextVisibility;
        this.filterCount = filterCountState;
    }

    /**
     * The getters return the stored references themselves, so changes made through the returned
     * list or flows affect this model.
     */
    public final ScreenTab getKey() { return this.key; }
    public final int getId() { return this.id; }
    public final String getName() { return this.name; }
    public final int getPriority() { return this.priority; }
    public final Integer getIcon() { return this.icon; }
    public final List<HotelFiltersModel> getFilters() { return this.filters; }
    public final MutableStateFlow<Integer> getFilterCount() { return this.filterCount; }

    public final MutableStateFlow<Boolean> isSelected() { return this.isSelected; }
    public final MutableStateFlow<Boolean> getVisibility() { return this.visibility; }
    public final MutableStateFlow<Boolean> getTextVisibility() { return this.textVisibility; }

    /**
     * Checks fields in declaration order and stops at the first mismatch. Intrinsics.areEqual
     * calls equals and treats two nulls as equal, which covers the nullable icon.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiltersModel)) {
            return false;
        }
        FiltersModel model = (FiltersModel) obj;
        if (this.key != model.key) {
            return false;
        }
        if (this.id != model.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
        }
        if (this.priority != model.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, model.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filters, model.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSelected, model.isSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibility, model.visibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textVisibility, model.textVisibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterCount, model.filterCount)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Runs the usual 31-multiplier chain in field order. For example, a key hash of 1 and an
        // id of 2 give (1*31+2)*31 = 1023 before the name hash is added.
        int keyHash = ((((((this.key.hashCode() * 31) + this.id) * 31) + this.name.hashCode()) * 31) + this.priority) * 31;
        Integer icon = this.icon;
        // A null icon adds 0. The running value and the multiplier 31 are then passed with the
        // filters list to ViewHelpersKt.hashList, and its result carries the chain on.
        int filtersHash = ViewHelpersKt.hashList((keyHash + (icon == null ? 0 : icon.hashCode())) * 31, 31, this.filters);
        // The flows are then added in turn, each time after the running value has been multiplied
        // by 31.
        int selectedHash = (this.isSelected.hashCode() + filtersHash) * 31;
        int visibilityHash = (this.visibility.hashCode() + selectedHash) * 31;
        int textVisibilityHash = (this.textVisibility.hashCode() + visibilityHash) * 31;
        return this.filterCount.hashCode() + textVisibilityHash;
    }

    /**
     * Renders all ten fields in declaration order, in the form FiltersModel(key=..., id=..., ...),
     * using each value's own toString.
     */
    public final String toString() {
        ScreenTab screenTab = this.key;
        int id = this.id;
        String name = this.name;
        int priority = this.priority;
        Integer icon = this.icon;
        List<HotelFiltersModel> filters = this.filters;
        MutableStateFlow selectedState = this.isSelected;
        MutableStateFlow visibilityState = this.visibility;
        MutableStateFlow textVisibilityState = this.textVisibility;
        MutableStateFlow<Integer> filterCountState = this.filterCount;
        StringBuilder sb = new StringBuilder();
        sb.append("FiltersModel(key=");
        sb.append(screenTab);
        sb.append(", id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", filters=");
        sb.append(filters);
        sb.append(", isSelected=");
        sb.append(selectedState);
        sb.append(", visibility=");
        sb.append(visibilityState);
        sb.append(", textVisibility=");
        sb.append(textVisibilityState);
        sb.append(", filterCount=");
        sb.append(filterCountState);
        sb.append(")");
        return sb.toString();
    }

}
