package extensions;

import androidx.fragment.app.Fragment;

import app.campaign3.CampaignDetailFragment;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;

import java.util.List;

/**
 * Opens a campaign link (the campaign's SEO name) from a screen: the campaign detail, full screen,
 * over the screen that was tapped, as the campaign lists open it.
 */
public final class DeepLinkNavigator {
    private DeepLinkNavigator() {
    }

    public static void openDeepLink(Fragment fragment, String seoName, List<? extends OrderCampaign> orderCampaigns,
                                    boolean actionRequired, boolean couponRecurring) {
        CampaignDetailFragment detailFragment = new CampaignDetailFragment();
        detailFragment.setSeoName(seoName == null ? "" : seoName);
        detailFragment.setOrderCampaigns(orderCampaigns);
        detailFragment.setActionRequired(actionRequired);
        detailFragment.setCouponRecuring(couponRecurring);
        detailFragment.setFullScreen(true);
        detailFragment.show(fragment.getChildFragmentManager(), detailFragment.getTag());
    }
}
