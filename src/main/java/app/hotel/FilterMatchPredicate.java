/*
 * Bundles several one-argument Kotlin lambdas over one shared list, picked by the kind number
 * given at construction. Most kinds test a candidate against the list and return a Boolean:
 * whether a popular-filter group, or a hotel's facility, theme or geo-location ids, share any id
 * with the selection. Kind 4 instead appends its argument to the list and returns Unit, so the
 * list is mutable state that later calls see. The list holds plain ids, HotelSelectedFilter
 * objects or SelectedPopularFilters groups depending on kind, so each instance must be built with
 * the element type its kind reads.
 */
package app.hotel;

import app.pricing2.HotelSelectedFilter;
import app.pricing2.SelectedPopularFilters;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterMatchPredicate extends Lambda implements Function1 {
    public final int type;

    /**
     * Never reassigned. Kind 4 adds to it and the other kinds only read it, so its elements must
     * be of the type the chosen kind casts to.
     */
    public final ArrayList selectedIds;

    public FilterMatchPredicate(int p2, ArrayList p3) {
        super(1);
        this.type = p2;
        this.selectedIds = p3;
    }

    @Override
    public final Object invoke(Object p1) {

        // Kind 0 and the default are identical, as are kinds 5 and 6. Values other than 0 to 6
        // land in the default.
        switch (type) {
            case 0: {
                SelectedPopularFilters popularFilter = (SelectedPopularFilters) p1;
                Intrinsics.checkNotNullParameter(popularFilter, "popularFilter");

                ArrayList filterIds = popularFilter.getFilterIds();
                boolean status = false;

                // A null list and an empty list both
                // return false early.
                if (filterIds != null && !filterIds.isEmpty()) {
                    Iterator iterator = filterIds.iterator();

                    boolean status1;
                    do {
                        if (!iterator.hasNext()) {
                            return status;
                        }

                        // Only the first element of each pair is looked up in the selection with
                        // contains, and the loop stops at the first hit. Example: pairs whose
                        // first values are 3 and 8, with selection [8], return true on the second
                        // pair.
                        status1 = selectedIds.contains(((kotlin.Pair) iterator.next()).getFirst());
                    } while (!status1);

                    status = true;
                }

                return status;
            }

            case 1: {
                HotelSearchHotelResponseModel model = (HotelSearchHotelResponseModel) p1;
                Intrinsics.checkNotNullParameter(model, "model");

                Iterable ids;
                // A missing id list counts as empty, so a hotel with no facilities never
                // matches.
                List facilityIds = model.facilityIds;

                if (facilityIds == null) {
                    ids = EmptyList.INSTANCE;
                } else {
                    ids = facilityIds;
                }

                boolean status = false;

                // Iterables that are not Collections skip the emptiness test and go straight to
                // iteration. An empty collection leaves status false.
                if (!(ids instanceof Collection) || !((Collection) ids).isEmpty()) {
                    Iterator iterator = ids.iterator();

                    boolean status1;
                    do {
                        if (!iterator.hasNext()) {
                            return status;
                        }

                        Integer it = (Integer) iterator.next();

                        Iterable selected = selectedIds;
                        // Maps the selection to its ids again for every facility id checked, so
                        // the work grows with facilities times selected filters. The mapped list
                        // is not kept between calls.
                        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));

                        Iterator iterator1 = selected.iterator();
                        while (iterator1.hasNext()) {
                            Object item = iterator1.next();
                            HotelSelectedFilter filter = (HotelSelectedFilter) item;
                            destination.add(filter.getId());
                        }

                        // Any-match rule: facility ids [3, 7] against selected filter ids [7, 12]
                        // return true at 7. Facility ids [3] against the same selection return
                        // false once the iterator runs out.
                        status1 = ((List) destination).contains(it);
                    } while (!status1);

                    status = true;
                }

                return status;
            }

            // Same any-match rule as kind 1, applied to theme ids. A null theme list counts as
            // empty and yields false.
            case 2: {
                HotelSearchHotelResponseModel model = (HotelSearchHotelResponseModel) p1;
                Intrinsics.checkNotNullParameter(model, "model");

                Iterable ids;
                List themeIds = model.themeIds;

                if (themeIds == null) {
                    ids = EmptyList.INSTANCE;
                } else {
                    ids = themeIds;
                }

                boolean status = false;

                if (!(ids instanceof Collection) || !((Collection) ids).isEmpty()) {
                    Iterator iterator = ids.iterator();

                    boolean status1;
                    do {
                        if (!iterator.hasNext()) {
                            return status;
                        }

                        Integer it = (Integer) iterator.next();

                        Iterable selected = selectedIds;
                        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));

                        Iterator iterator1 = selected.iterator();
                        while (iterator1.hasNext()) {
                            Object item = iterator1.next();
                            HotelSelectedFilter filter = (HotelSelectedFilter) item;
                            destination.add(filter.getId());
                        }

                        status1 = ((List) destination).contains(it);
                    } while (!status1);

                    status = true;
                }

                return status;
            }

            case 3: {
                HotelSearchHotelResponseModel model = (HotelSearchHotelResponseModel) p1;
                Intrinsics.checkNotNullParameter(model, "model");

                Iterable locations;
                List geoBasedLocations = model.geoBasedLocations;

                if (geoBasedLocations == null) {
                    locations = EmptyList.INSTANCE;
                } else {
                    locations = geoBasedLocations;
                }

                boolean status = false;

                // Kind 3 applies the same rule to geo-based locations, comparing each location's
                // id with the selected filter ids. A hotel with a null or empty location list
                // never matches.
                if (!(locations instanceof Collection) || !((Collection) locations).isEmpty()) {
                    Iterator iterator = locations.iterator();

                    boolean status1;
                    do {
                        if (!iterator.hasNext()) {
                            return status;
                        }

                        HotelSearchAvabilityGeoBasedLocations location = (HotelSearchAvabilityGeoBasedLocations) iterator.next();

                        Iterable selected = selectedIds;
                        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));

                        Iterator iterator1 = selected.iterator();
                        while (iterator1.hasNext()) {
                            Object item = iterator1.next();
                            HotelSelectedFilter filter = (HotelSelectedFilter) item;
                            destination.add(filter.getId());
                        }

                        status1 = ((List) destination).contains(location.getId());
                    } while (!status1);

                    status = true;
                }

                return status;
            }

            case 4: {
                HotelSelectedFilter item = (HotelSelectedFilter) p1;
                Intrinsics.checkNotNullParameter(item, "item");
                // Collector kind. The list passed in grows with each call, and any other instance
                // built on the same list sees the new item.
                selectedIds.add(item);
                return Unit.INSTANCE;
            }

            case 5: {
                int featureId = ((Number) p1).intValue();

                // Flattens the pairs of every selected group into one list; for this kind the
                // shared list must hold SelectedPopularFilters.
                ArrayList areaIds = new ArrayList();

                Iterator iterator = selectedIds.iterator();
                while (iterator.hasNext()) {
                    CollectionsKt.addAll(areaIds, ((SelectedPopularFilters) iterator.next()).getFilterIds());
                }

                Iterable pairs = areaIds;
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));

                Iterator iterator2 = pairs.iterator();
                while (iterator2.hasNext()) {
                    Object item = iterator2.next();
                    kotlin.Pair it = (kotlin.Pair) item;
                    // Keeps only each pair's first value, as an Integer, so the test is by id
                    // alone. Example: groups holding pairs with first values 2 and 5 give [2, 5],
                    // and featureId 5 returns true.
                    destination.add(Integer.valueOf(((Number) it.getFirst()).intValue()));
                }

                // An empty selection gives an empty list, and so false for every feature id.
                return ((List) destination).contains(featureId);
            }

            case 6: {
                // Repeats kind 5 step for step.
                int featureId = ((Number) p1).intValue();

                ArrayList areaIds = new ArrayList();

                Iterator iterator = selectedIds.iterator();
                while (iterator.hasNext()) {
                    CollectionsKt.addAll(areaIds, ((SelectedPopularFilters) iterator.next()).getFilterIds());
                }

                Iterable pairs = areaIds;
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));

                Iterator iterator2 = pairs.iterator();
                while (iterator2.hasNext()) {
                    Object item = iterator2.next();
                    kotlin.Pair it = (kotlin.Pair) item;
                    destination.add(Integer.valueOf(((Number) it.getFirst()).intValue()));
                }

                return ((List) destination).contains(featureId);
            }

            default: {
                SelectedPopularFilters popularFilter = (SelectedPopularFilters) p1;
                Intrinsics.checkNotNullParameter(popularFilter, "popularFilter");

                ArrayList filterIds = popularFilter.getFilterIds();
                boolean status = false;

                // The default repeats kind 0: a group with a null or empty id list returns false.
                if (filterIds != null && !filterIds.isEmpty()) {
                    Iterator iterator = filterIds.iterator();

                    boolean status1;
                    do {
                        if (!iterator.hasNext()) {
                            return status;
                        }

                        status1 = selectedIds.contains(((kotlin.Pair) iterator.next()).getFirst());
                    } while (!status1);

                    status = true;
                }

                return status;
            }
        }
    }
}
