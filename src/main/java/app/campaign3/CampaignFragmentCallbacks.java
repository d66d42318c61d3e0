package app.campaign3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result handlers of CampaignFragment, told apart by kind: 0 the campaign list arrived (kept,
 * ordered and shown; an empty result shows the empty row), 1 the list failed (the empty row is
 * shown), 2 the login state changed (a login hides the log-in panel and loads the campaigns again).
 */
public final class CampaignFragmentCallbacks implements Function1<Object, Unit> {
    private final CampaignFragment fragment;
    private final int kind;

    public CampaignFragmentCallbacks(CampaignFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.getShowableCampaigns().clear();
                CampaignFragment.filterCampaigns(fragment, (List) value);
                if (fragment.getShowableCampaigns().isEmpty()) {
                    CampaignFragment.addEmptyCampaign(fragment);
                } else {
                    CampaignFragment.sortCampaigns(fragment);
                }
                CampaignFragment.refreshAdapter(fragment);
                break;
            case 1:
                fragment.getShowableCampaigns().clear();
                CampaignFragment.addEmptyCampaign(fragment);
                CampaignFragment.refreshAdapter(fragment);
                break;
            default:
                if (Boolean.TRUE.equals(value)) {
                    fragment.onLoggedIn();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
