/*
 * Builds the campaign section of BusSearchFragment once a list of campaign filters arrives. It
 * inflates the campaign layout and installs a new CampaignFilterAdapter, wired to
 * CampaignFilterHandler, on the fragment. It fills that adapter with the active filters only,
 * shows them in a horizontal list, prepares the campaign pager and slider, and then appends the
 * section to the fragment's main layout. Each call adds another section, and the fragment's view
 * binding must still exist.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.campaign4.PrivateCampaignsFilterModel;

import ui.campaign.CampaignFilterAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ListLoadedCallback extends Lambda implements Function1 {
    public final BusSearchFragment fragment;

    public ListLoadedCallback(BusSearchFragment busSearchFragment) {
        super(1);
        this.fragment = busSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List<PrivateCampaignsFilterModel> list = (List) obj;
        BusSearchFragment busSearchFragment = this.fragment;
        LayoutInflater layoutInflater = LayoutInflater.from(busSearchFragment.requireContext());
        Intrinsics.checkNotNull(busSearchFragment.binding);
        // Inflated against the main layout to get its layout params but not attached; the view is
        // added only after setup.
        View campaignView = layoutInflater.inflate(R.layout.campaign_layout, busSearchFragment.binding.mainLayoutId, false);
        Intrinsics.checkNotNullExpressionValue(campaignView, "inflate(...)");
        CytavexRecyclerView cytavexRecyclerView = (CytavexRecyclerView) campaignView.findViewById(R.id.filterRecyclerView);
        ViewPager2 viewPager2 = (ViewPager2) campaignView.findViewById(R.id.viewPagerCampaign);
        DotsIndicator dotsIndicator = (DotsIndicator) campaignView.findViewById(R.id.campaignsDots);
        Context context = busSearchFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Replaces any filter adapter the fragment held before.
        BusSearchFragment.setFilterAdapter(busSearchFragment, new CampaignFilterAdapter(context, new CampaignFilterHandler(busSearchFragment)));
        busSearchFragment.requireContext();
        // Orientation 0 is horizontal, and false keeps the layout unreversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(busSearchFragment.requireContext(), 0, false);
        CampaignFilterAdapter filterAdapter = BusSearchFragment.getFilterAdapter(busSearchFragment);
        Intrinsics.checkNotNull(filterAdapter);
        Intrinsics.checkNotNull(list);
        ArrayList arrayList = new ArrayList();
        // Inactive filters are dropped: five filters with two inactive yield three tabs.
        for (PrivateCampaignsFilterModel privateCampaignsFilterModel : list) {
            if (privateCampaignsFilterModel.isActive()) {
                arrayList.add(privateCampaignsFilterModel);
            }
        }
        filterAdapter.replaceItems(arrayList);
        cytavexRecyclerView.setLayoutManager(linearLayoutManager);
        cytavexRecyclerView.setAdapter(BusSearchFragment.getFilterAdapter(busSearchFragment));
        // Turning off clipping lets neighbouring pages show in the pager's padding, and the
        // offscreen limit keeps up to three pages on each side attached.
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        viewPager2.setOffscreenPageLimit(3);
        Intrinsics.checkNotNull(dotsIndicator);
        BusSearchFragment.bindCampaignSlider(busSearchFragment, viewPager2, dotsIndicator);
        Intrinsics.checkNotNull(busSearchFragment.binding);
        // Added last, so the section appears already configured.
        busSearchFragment.binding.mainLayoutId.addView(campaignView);
        return Unit.INSTANCE;
    }
}
