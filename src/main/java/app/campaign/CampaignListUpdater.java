/*
 * A Function1 callback with two roles chosen by kind. Kind 0 takes a login flag: when logged in it
 * starts observing campaign types and all campaigns; when logged out it asks the view model for
 * campaigns with a fixed request. Any other kind takes a campaign list, maps it to CampaignUiModel
 * items, puts them into the adapter already stored on the fragment, and refreshes the whole list.
 */
package app.campaign;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign5.CampaignsViewModel;
import app.ui.base.BaseRecyclerAdapter;
import campaign.CampaignUiModel;
import countdown.CampaignType;

import com.cytavex.androidside.domain.entity.campaign.CampaignRequestNew;
import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CampaignListUpdater extends Lambda implements Function1 {
    public final int kind;
    public final CampaignListFragment fragment;

    public CampaignListUpdater(CampaignListFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Needs the adapter set earlier by CampaignListBinder; without it checkNotNull throws. The
     * mapping matches CampaignListBinder's.
     */
    public final void invoke(List campaigns) {
        Intrinsics.checkNotNull(campaigns);
        Iterable iterable = campaigns;
        ArrayList uiModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (CampaignsResponseNew it : (Iterable<CampaignsResponseNew>) iterable) {
            CampaignUiModel uiModel = new CampaignUiModel(it.getName(), it.getPartnerId(), it.getSeoName(), it.getActiveVerticalsWithFlowInfo(), it.getImages(), it.getHasCoupon(), it.getCouponCode(), it.getDeactivationTime(), (List)null, false, false);
            uiModels.add(uiModel);
        }

        CampaignListFragment fragment = this.fragment;
        BaseRecyclerAdapter itemsAdapter = CampaignListFragment.getCampaignAdapter(fragment);
        Intrinsics.checkNotNull(itemsAdapter);
        itemsAdapter.replaceItems(uiModels);
        RecyclerView.Adapter adapter = CampaignListFragment.getCampaignAdapter(fragment);
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Object invoke(Object object) {
        // Kind 0 expects a Boolean and every other kind a List; the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Boolean loggedIn = (Boolean) object;
                // A null flag throws here rather than being treated as logged out.
                Intrinsics.checkNotNull(loggedIn);
                boolean isLoggedIn = loggedIn;
                CampaignListFragment fragment = this.fragment;
                if (isLoggedIn) {
                    CampaignListFragment.observeCampaignTypes(fragment);
                    CampaignListFragment.observeAllCampaigns(fragment);
                } else {
                    int typeId = CampaignType.None.getId();
                    // Built from the None campaign type's id. The fetch needs campaignsViewModel
                    // to be initialized, otherwise UninitializedPropertyAccessException is thrown.
                    CampaignRequestNew request = new CampaignRequestNew(2, typeId);
                    CampaignsViewModel campaignsViewModel = CampaignListFragment.getCampaignsViewModel(fragment);
                    if (campaignsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
                        throw null;
                    }
                    campaignsViewModel.fetchCampaignsByVersion(request);
                }
                return Unit.INSTANCE;
            }
            default:
                this.invoke((List)object);
                return Unit.INSTANCE;
        }
    }
}
