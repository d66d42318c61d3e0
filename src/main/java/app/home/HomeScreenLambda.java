/*
 * One-argument callback whose body is chosen by $r8$classId. Body 0 takes a BusLocation, compares
 * its id with the two captured indexes and sets it as MainActivity's origin, destination or both.
 * Once both are set, it copies them into the session's deeplink fields and moves the main pager to
 * page 0. Body 2 marks one order campaign of a CampaignListFragment as Successful with a valid
 * code and refreshes its adapter. Any other id returns Unit without doing anything.
 */
package app.home;


import app.campaign3.CampaignListFragment;


import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.presentation.screen.home.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.binding.MainActivityBinding;



import app.campaign.ui.UserCampaignsAdapter;

// Several lambdas merged into one class; $r8$classId selects the body that invoke runs.
public final class HomeScreenLambda extends Lambda implements Function1 {
    /**
     * Selects which merged body invoke runs: 0 matches bus locations, 2 marks a campaign code used
     * (1 and 3 were Compose text lambdas, kept in LibraryHomeScreenCases).
     */
    public final int $r8$classId;
    /**
     * In body 0 the id that marks a destination location; in body 2 the index of the order
     * campaign inside the chosen campaign.
     */
    public final int $returnTabIndex;
    /**
     * A MainActivity for body 0 and a CampaignListFragment for body 2; invoke casts it to the type
     * its body needs.
     */
    public final Object owner;
    /**
     * In body 0 the id that marks an origin location; in body 2 the index into the fragment's
     * campaign list.
     */
    public final int $outboundIndex;

    /**
     * Always builds body 0, bound to a MainActivity.
     */
    public HomeScreenLambda(int outboundIndex, MainActivity activity, int returnTabIndex) {
        super(1);
        this.$r8$classId = 0;
        this.$outboundIndex = outboundIndex;
        this.owner = activity;
        this.$returnTabIndex = returnTabIndex;
    }

    /**
     * General form: the caller picks the body and must pass an owner of the matching type, or
     * invoke throws ClassCastException.
     */
    public HomeScreenLambda(Object obj, int outboundIndex, int returnTabIndex, int classId) {
        super(1);
        this.$r8$classId = classId;
        this.owner = obj;
        this.$outboundIndex = outboundIndex;
        this.$returnTabIndex = returnTabIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int returnTabIndex = this.$returnTabIndex;
        int outboundIndex = this.$outboundIndex;
        Object obj2 = this.owner;
        switch (this.$r8$classId) {
            case 0:
                BusLocation location = (BusLocation) obj;
                Intrinsics.checkNotNullParameter(location, "location");
                MainActivity mainActivity = (MainActivity) obj2;
                // The two checks are independent, so equal ids make one location both origin and
                // destination; for example, ids 4 and 4 with a location of id 4 set both at once.
                if (location.id == outboundIndex) {
                    mainActivity.setOriginLocation(location);
                }
                if (location.id == returnTabIndex) {
                    mainActivity.setDestinationLocation(location);
                }
                // Origin and destination may arrive in separate calls, and the check reads the
                // activity's state, not this call's location. So the session and pager update on
                // the call that completes the pair and on every later call while both stay set.
                if (mainActivity.getOriginLocation() != null && mainActivity.getDestinationLocation() != null) {
                    mainActivity.session.deeplinkOriginBusLocation = mainActivity.getOriginLocation();
                    mainActivity.session.deeplinkDestinationBusLocation = mainActivity.getDestinationLocation();
                    ((MainActivityBinding) mainActivity.binding).mainViewPager.setCurrentItem(0);
                }
                return unit;
            case 2:
                // Cast but not otherwise used by this body.
                String date = (String) obj;
                CampaignListFragment campaignListFragment = (CampaignListFragment) obj2;
                // Both indexes must be within range of their lists; the same campaign entry is
                // updated again on the next line.
                CampaignListFragment.accessCampaigns(campaignListFragment).get(outboundIndex).orderCampaigns.get(returnTabIndex).state = "Successful";
                CampaignListFragment.accessCampaigns(campaignListFragment).get(outboundIndex).orderCampaigns.get(returnTabIndex).campaignCode.isValid = Boolean.TRUE;
                UserCampaignsAdapter campaignsAdapter = CampaignListFragment.accessAdapter(campaignListFragment);
                // An unset adapter throws UninitializedPropertyAccessException naming adapter,
                // instead of failing later with a NullPointerException.
                if (campaignsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // refresh is called first; the same adapter is then fetched again as a
                // RecyclerView.Adapter to signal a full data change.
                campaignsAdapter.refresh();
                RecyclerView.Adapter recyclerAdapter = CampaignListFragment.accessAdapter(campaignListFragment);
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerAdapter.notifyDataSetChanged();
                return unit;
            default:
                // Kinds 1 and 3 were lambdas of Compose text internals (LibraryHomeScreenCases).
                return unit;
        }
    }
}
