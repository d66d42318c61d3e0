/*
 * Wraps a no-argument callback that passes the captured filter to filterMatchPredicate only when
 * no filter with the same id is already in the captured list. The list, the candidate filter and
 * the callee are fixed at construction. Each invoke() rebuilds the id list from the list's current
 * contents, so entries added between calls are seen. switchId picks the branch, and both branches
 * run the same steps.
 */
package app.hotel;

import java.util.ArrayList;

import app.pricing2.HotelSelectedFilter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class ContainsFilterAction extends Lambda implements Function0 {
    public final int switchId;
    public final ArrayList<HotelSelectedFilter> $list;
    public final HotelSelectedFilter $this_applyFilter;
    public final FilterMatchPredicate $type;

    public ContainsFilterAction(ArrayList<HotelSelectedFilter> arrayList, HotelSelectedFilter hotelSelectedFilter, FilterMatchPredicate filterMatchPredicate, int i10) {
        super(0);
        this.switchId = i10;
        this.$list = arrayList;
        this.$this_applyFilter = hotelSelectedFilter;
        this.$type = filterMatchPredicate;
    }

    @Override
    public final Object invoke() {
        int i10 = this.switchId;
        FilterMatchPredicate filterMatchPredicate = this.$type;
        HotelSelectedFilter hotelSelectedFilter = this.$this_applyFilter;
        ArrayList<HotelSelectedFilter> arrayList = this.$list;
        switch (i10) {
            case 0: {
                // The capacity is the list's size, since arrayList is a Collection. Duplicate ids
                // are kept. An empty list gives no ids, so the candidate is always passed on.
                ArrayList listOfIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (HotelSelectedFilter filter : arrayList) {
                    listOfIds.add(Integer.valueOf(filter.getId()));
                }
                // The int id is boxed to Integer, so contains compares by value. For example, with
                // ids [3, 7] a candidate with id 7 is skipped and one with id 5 is passed to
                // filterMatchPredicate.
                if (!listOfIds.contains(hotelSelectedFilter.getId())) {
                    filterMatchPredicate.invoke(hotelSelectedFilter);
                }
                return Unit.INSTANCE;
            }
            default: {
                ArrayList listOfIds2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (HotelSelectedFilter filter : arrayList) {
                    listOfIds2.add(Integer.valueOf(filter.getId()));
                }
                if (!listOfIds2.contains(hotelSelectedFilter.getId())) {
                    filterMatchPredicate.invoke(hotelSelectedFilter);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
