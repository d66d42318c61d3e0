package helpers;

import androidx.fragment.app.Fragment;

import app.campaign3.CampaignDetailFragment;

import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;

import java.util.List;

/**
 * Opens a campaign's detail (its SEO page, its order campaigns and coupon flags) as a full-screen
 * dialog over the given fragment, as the campaign rows do when one is tapped.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void shareCampaign(Fragment host, String seoName, List<? extends OrderCampaign> orderCampaigns,
                                     boolean actionRequired, boolean couponRecuring) {
        CampaignDetailFragment detailFragment = new CampaignDetailFragment();
        detailFragment.setSeoName(seoName);
        detailFragment.setOrderCampaigns(orderCampaigns);
        detailFragment.setActionRequired(actionRequired);
        detailFragment.setCouponRecuring(couponRecuring);
        detailFragment.setFullScreen(true);
        detailFragment.show(host.getChildFragmentManager(), detailFragment.getTag());
    }
}
