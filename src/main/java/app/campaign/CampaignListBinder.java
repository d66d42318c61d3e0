/*
 * Builds the campaign list screen from a list of campaign responses. Each response becomes a
 * CampaignUiModel; a new item adapter is created, stored on the fragment and wired to a
 * CampaignActionsHandler; and the recycler gets a vertical layout. It then toggles the empty state
 * against the campaign and filter lists. The adapter is created afresh on each call, and
 * CampaignListUpdater later swaps items in the adapter stored here.
 */
package app.campaign;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CampaignListLayoutBinding;
import app.ui.campaign.CampaignItemAdapter;
import campaign.CampaignUiModel;
import extensions.ViewExtensions;

import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CampaignListBinder extends Lambda implements Function1 {
    public final CampaignListFragment fragment;

    public CampaignListBinder(CampaignListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The list must be non-null and hold only CampaignsResponseNew elements; otherwise
     * checkNotNull or the loop's cast throws.
     */
    public final void invoke(List campaigns) {
        Intrinsics.checkNotNull(campaigns);
        Iterable iterable = campaigns;
        // The capacity equals the list's size, since a List is a collection. The default of 10
        // applies only to iterables of unknown size.
        ArrayList uiModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (CampaignsResponseNew it : (Iterable<CampaignsResponseNew>) iterable) {
            // Copies response fields one to one; the last three arguments are null, false and
            // false for every item.
            CampaignUiModel uiModel = new CampaignUiModel(it.getName(), it.getPartnerId(), it.getSeoName(), it.getActiveVerticalsWithFlowInfo(), it.getImages(), it.getHasCoupon(), it.getCouponCode(), it.getDeactivationTime(), (List)null, false, false);
            uiModels.add(uiModel);
        }

        CampaignItemAdapter campaignAdapter = new CampaignItemAdapter();
        campaignAdapter.replaceItems(uiModels);
        CampaignListFragment fragment = this.fragment;
        CampaignListFragment.setCampaignAdapter(fragment, campaignAdapter);
        // The adapter is read back through the fragment's accessor, so the listener and the
        // recycler both use the stored instance.
        campaignAdapter = CampaignListFragment.getCampaignAdapter(fragment);
        Intrinsics.checkNotNull(campaignAdapter);
        campaignAdapter.setOnClickListener(new CampaignActionsHandler(fragment));
        CytavexRecyclerView campaignRecyclerViewId = fragment.binding.campaignRecyclerViewId;
        campaignRecyclerViewId.getContext();
        campaignRecyclerViewId.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
        campaignRecyclerViewId.setAdapter(CampaignListFragment.getCampaignAdapter(fragment));
        CampaignListLayoutBinding binding = fragment.binding;
        // With no campaigns, for example an empty response, the empty state shows and both the
        // campaign and filter lists hide. With one or more, the reverse happens.
        if (uiModels.isEmpty()) {
            LinearLayout emptyState = binding.linearLayoutEmptyState;
            Intrinsics.checkNotNullExpressionValue(emptyState, "linearLayoutEmptyState");
            ViewExtensions.show(emptyState);
            CytavexRecyclerView campaignList = binding.campaignRecyclerViewId;
            Intrinsics.checkNotNullExpressionValue(campaignList, "campaignRecyclerViewId");
            ViewExtensions.hide(campaignList);
            CytavexRecyclerView filterList = binding.filterRecyclerViewId;
            Intrinsics.checkNotNullExpressionValue(filterList, "filterRecyclerViewId");
            ViewExtensions.hide(filterList);
        } else {
            LinearLayout emptyState = binding.linearLayoutEmptyState;
            Intrinsics.checkNotNullExpressionValue(emptyState, "linearLayoutEmptyState");
            ViewExtensions.hide(emptyState);
            CytavexRecyclerView campaignList = binding.campaignRecyclerViewId;
            Intrinsics.checkNotNullExpressionValue(campaignList, "campaignRecyclerViewId");
            ViewExtensions.show(campaignList);
            CytavexRecyclerView filterList = binding.filterRecyclerViewId;
            Intrinsics.checkNotNullExpressionValue(filterList, "filterRecyclerViewId");
            ViewExtensions.show(filterList);
        }

    }

    @Override
    public Object invoke(Object object) {
        this.invoke((List)object);
        return Unit.INSTANCE;
    }
}
