/*
 * Holds the callbacks for PartnerSearchFragment, chosen by type. Type 0 takes the loaded partner
 * list, maps each Partner to a PartnerHeaderItem, shows the result and stores it as the full list.
 * Any other type takes search text and either filters that full list or restores it when the text
 * is blank. The fragment uses type 0 for the partner observer and type 1 for the search box.
 */
package jc;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import app.partner.ui.PartnerAdapter;
import kotlin.jvm.functions.Function1;

import app.partner.PartnerHeaderItem;

import kotlin.text.StringsKt;


public final class PartnerListHandler extends Lambda implements Function1 {
    public final int type;
    public final PartnerSearchFragment owner;

    public PartnerListHandler(PartnerSearchFragment fragment, int i) {
        super(1);
        this.type = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        PartnerSearchFragment fragment = this.owner;
        switch (i) {
            case 0:
                List it = (List) obj;
                // A null or empty result shows an empty list. allPartner is emptied too and the
                // progress view is hidden.
                if (it == null || it.isEmpty()) {
                    fragment.binding.progress.setVisibility(View.GONE);
                    PartnerAdapter access$getAdapter = PartnerSearchFragment.getAdapter(fragment);
                    if (access$getAdapter != null) {
                        // The same empty list goes to the adapter and to allPartner, so later
                        // blank searches also restore an empty list.
                        ArrayList emptyList = new ArrayList();
                        access$getAdapter.setDataList(emptyList);
                        PartnerSearchFragment.setAllPartner(fragment, emptyList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    PartnerMapper partnerMapper = PartnerMapper.INSTANCE;
                    // Each element goes through PartnerMapper, which casts it to Partner; an
                    // element of any other type throws ClassCastException.
                    Iterable iterable = (Iterable) obj;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        Intrinsics.checkNotNullParameter(partnerMapper, "$tmp0");
                        arrayList.add((PartnerHeaderItem) partnerMapper.invoke(obj2));
                    }
                    fragment.binding.progress.setVisibility(View.GONE);
                    PartnerAdapter access$getAdapter2 = PartnerSearchFragment.getAdapter(fragment);
                    if (access$getAdapter2 != null) {
                        // The mapped list becomes both the shown data and allPartner, which is the
                        // base that every later search filters from.
                        access$getAdapter2.setDataList(arrayList);
                        PartnerSearchFragment.setAllPartner(fragment, arrayList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                String it2 = (String) obj;
                // Blank text, including spaces only, skips filtering and shows the whole stored
                // list again.
                if (!StringsKt.isBlank(it2)) {
                    // Filtering always starts from allPartner and never from the currently shown
                    // subset, so deleting characters widens the results again.
                    PartnerSearchFragment.filterPartners(fragment, PartnerSearchFragment.getAllPartner(fragment), it2.toString());
                } else {
                    PartnerAdapter access$getAdapter3 = PartnerSearchFragment.getAdapter(fragment);
                    if (access$getAdapter3 != null) {
                        access$getAdapter3.setDataList(PartnerSearchFragment.getAllPartner(fragment));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
