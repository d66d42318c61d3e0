/*
 * Turns a list of campaign filters into the horizontal filter tab bar of the campaign list
 * fragment. Each filter is copied, and its active and selected flags are set from the CampaignType
 * whose id matches the filter's id. Only active copies reach a new CampaignFilterAdapter, whose
 * clicks go to a CampaignActionsHandler.
 */
package app.campaign;

import kotlin.Unit;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.campaign4.PrivateCampaignsFilterModel;
import app.ui.base.BaseRecyclerAdapter;
import countdown.CampaignType;
import countdown.CampaignTypeCompanion;
import ui.campaign.CampaignFilterAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterListBinder extends Lambda implements Function1 {
    public final CampaignListFragment fragment;

    public FilterListBinder(CampaignListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(List filters) {
        ArrayList copies = new ArrayList<>();
        Intrinsics.checkNotNull(filters);
        for (PrivateCampaignsFilterModel item : (List<PrivateCampaignsFilterModel>) filters) {
            // Flags are set on the result of copy$default, not on the input item.
            PrivateCampaignsFilterModel filter = PrivateCampaignsFilterModel.copy$default(item);
            CampaignTypeCompanion companion = CampaignType.Companion;
            int filterId = filter.getId();
            companion.getClass();
            Iterator types = CampaignType.getAll().iterator();

            CampaignType type;
            // Linear search over all campaign types; type ends as null when no id matches.
            do {
                if (!types.hasNext()) {
                    type = null;
                    break;
                }

                type = (CampaignType) types.next();
            } while (type.getId() != filterId);

            // No match gives -1. For example, a filter whose id equals the None type's id maps to
            // 1 and becomes active and selected. HighlightedSlider maps to 2 and becomes inactive
            // and unselected, so it is dropped below. Any other type keeps the copy's own flags.
            int mapped = type == null ? -1 : FilterTypeSwitchMapping.$EnumSwitchMapping$0[type.ordinal()];
            if (mapped != 1) {
                if (mapped == 2) {
                    filter.setActive(false);
                    filter.setSelected(false);
                }
            } else {
                filter.setActive(true);
                filter.setSelected(true);
            }

            copies.add(filter);
        }

        CampaignListFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        CampaignActionsHandler listener = new CampaignActionsHandler(fragment);
        // The new adapter replaces any earlier one on the fragment, so later tab clicks reach it.
        CampaignListFragment.setFilterAdapter(fragment, new CampaignFilterAdapter(context, listener));
        fragment.requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        BaseRecyclerAdapter filterAdapter = CampaignListFragment.getFilterAdapter(fragment);
        Intrinsics.checkNotNull(filterAdapter);
        ArrayList activeFilters = new ArrayList<>();
        for (Object element : copies) {
            if (((PrivateCampaignsFilterModel) element).isActive()) {
                activeFilters.add(element);
            }
        }

        // Only active filters are shown; inactive ones stay in copies but are not passed on.
        filterAdapter.replaceItems(activeFilters);
        fragment.binding.filterRecyclerViewId.setLayoutManager(layoutManager);
        fragment.binding.filterRecyclerViewId.setAdapter(CampaignListFragment.getFilterAdapter(fragment));
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((List)object);
        return Unit.INSTANCE;
    }
}
