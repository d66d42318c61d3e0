/*
 * Updates the second tab's title whenever a user-campaign response arrives, appending the campaign
 * count in parentheses when there is at least one. CampaignTabsFragment attaches it to the view
 * model's user-campaigns LiveData through ObserverFunctionWrapper.
 */
package app.campaign;

import com.cytavex.androidside.R;
import extensions.ViewExtensions;
import app.binding.TabbedPagerBinding;
import app.insurance.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CampaignResponseTabLambda extends Lambda implements Function1 {

    public final CampaignTabsFragment fragment;

    public CampaignResponseTabLambda(CampaignTabsFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        CampaignResponse it = (CampaignResponse)obj;
        BaseFragment fragment3 = this.fragment;
        // getTabAt returns null when the layout has fewer than two tabs, and the update is then
        // skipped.
        TabLayout.Tab tab = ((TabbedPagerBinding)fragment3.binding).tabLayout.getTabAt(1);
        if (tab != null) {
            Intrinsics.checkNotNull(it);
            String str = "";
            // Example: 3 campaigns give the label followed by "(3)" with no space between, while
            // an empty list gives the label alone. A null response fails checkNotNull, and
            // campaigns must be non-null.
            if (!it.campaigns.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                str = sb.append(ViewExtensions.getString(fragment3, R.string.common_my_campaigns)).append("(").append(it.campaigns.size()).append(")").toString();
            } else {
                str = ViewExtensions.getString(fragment3, R.string.common_my_campaigns);
            }
            tab.setText(str);
        };
        return Unit.INSTANCE;
    }

}
