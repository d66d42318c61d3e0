/*
 * Rewrites the first tab's title each time the full campaign list changes, adding the list size in
 * parentheses when the list is non-empty. CampaignTabsFragment attaches it to getAllCampaigns.
 */
package app.campaign;

import com.cytavex.androidside.R;
import extensions.ViewExtensions;
import app.binding.TabbedPagerBinding;
import app.insurance.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.domain.entity.campaign.Campaign;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabTitleListLambda extends Lambda implements Function1 {

    public final CampaignTabsFragment fragment;

    public TabTitleListLambda(CampaignTabsFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object objectList) {
        List<Campaign> allCampaigns = (List)objectList;
        BaseFragment object = this.fragment;
        // If tab 0 is missing, the title is left unchanged; a null list fails checkNotNull.
        TabLayout.Tab tab = ((TabbedPagerBinding)object.binding).tabLayout.getTabAt(0);
        if (tab != null) {
            Intrinsics.checkNotNull(allCampaigns);
            int string = allCampaigns.size();
            String str = "";
            // Example: 12 campaigns give the all-campaigns string followed by "(12)", while zero
            // gives the string alone.
            if (string > 0) {
                StringBuilder sb = new StringBuilder();
                str = sb.append(ViewExtensions.getString(object, R.string.common_all_campaigns)).append("(").append(allCampaigns.size()).append(")").toString();
            } else {
                str = ViewExtensions.getString(object, R.string.common_all_campaigns);
            }
            tab.setText(str);
        };
        return Unit.INSTANCE;
    }

}
