package app.campaign3;

import app.campaign.ui.GetNewCouponAdapter;
import app.campaign2.CampaignOrderArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of asking for a new coupon code on the campaign detail: the row that was tapped shows the
 * code it received. An empty result changes nothing.
 */
public final class CampaignOrderCodeHandler implements Function1<Object, Unit> {
    private final CampaignOrderArgs args;
    private final CampaignDetailFragment fragment;

    public CampaignOrderCodeHandler(CampaignOrderArgs args, CampaignDetailFragment fragment) {
        this.args = args;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object code) {
        if (code == null || ((String) code).isEmpty()) {
            return Unit.INSTANCE;
        }
        args.revealCode((String) code);
        GetNewCouponAdapter adapter = CampaignDetailFragment.getGetNewCouponAdapter(fragment);
        int index = CampaignDetailFragment.getClickNewCouponIndex(fragment);
        if (adapter != null && index >= 0) {
            adapter.notifyItemChanged(index);
        }
        return Unit.INSTANCE;
    }
}
