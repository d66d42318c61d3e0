/*
 * Handles the result of a campaign load for a CampaignListFragment. In mode 0 it receives a
 * CampaignResponse and flags campaigns whose deactivation time has passed. It drops incomplete
 * campaigns, builds each partner's description with a bold, underlined condition tail, then splits
 * active from inactive campaigns, sorts each group and appends them to the fragment's campaign
 * list. Any other mode ignores its argument and appends only an empty placeholder. Both paths then
 * give the list to the fragment's adapter and redraw it.
 */
package app.campaign3;

import android.graphics.Typeface;
import android.view.View;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleHelper;
import app.hotel.FunctionComparator;
import app.ui.adapter.BaseListAdapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CampaignResultHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 handles a campaign response, and any other value takes the
     * placeholder-only path.
     */
    public final int mode;
    /**
     * Owner whose campaign list, loading layout and adapter this handler reads and changes
     * directly.
     */
    public final CampaignListFragment fragment;

    public CampaignResultHandler(CampaignListFragment campaignListFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = campaignListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        CampaignListFragment campaignListFragment = this.fragment;
        switch (i) {
            case 0:
                CampaignResponse campaignResponse = (CampaignResponse) obj;
                // The loading layout is hidden before the response is checked, so it is hidden
                // even when the response is null or empty.
                campaignListFragment.binding.userCampaignLoadingLayout.setVisibility(View.GONE);
                if (campaignResponse != null && campaignResponse.campaigns != null && !campaignResponse.campaigns.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = campaignResponse.campaigns.iterator();
                    while (it.hasNext()) {
                        Campaign campaign = (Campaign) it.next();
                        // isPassed is set only when the time parses; otherwise it keeps whatever
                        // value the campaign already had.
                        if (!TextUtils.isEmpty(campaign.deactivationTime)) {
                            Date deactivationDate = DateUtils2.parseDateSafe(campaign.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                            if (deactivationDate != null) {
                                campaign.isPassed = deactivationDate.before(new Date());
                            }
                        }
                        // A campaign is kept only if it has at least one order campaign and a
                        // non-empty partner title and description. Others are removed from the
                        // fragment's shared list as well as the local ones.
                        if (campaign.orderCampaigns == null || campaign.orderCampaigns.isEmpty() || TextUtils.isEmpty(campaign.partner.description) || TextUtils.isEmpty(campaign.partner.title)) {
                            arrayList2.remove(campaign);
                            arrayList.remove(campaign);
                            CampaignListFragment.accessCampaigns(campaignListFragment).remove(campaign);
                        } else {
                            SpannableString spannableString;
                            int i2 = 0;
                            if (!TextUtils.isEmpty(campaign.partner.description)) {
                                spannableString = new SpannableString(campaign.partner.description + " " + FlightTextUtils.getLocalizedHtml("campaign_click_for_condition"));
                                // i2 is the index where the appended condition text starts: with a
                                // description "Sale" it is 4 + 1 = 5, just past the space.
                                i2 = 1 + campaign.partner.description.length();
                            } else {
                                spannableString = new SpannableString(FlightTextUtils.getLocalizedHtml("campaign_click_for_condition"));
                            }
                            String savedLanguage = LocaleHelper.getSavedLanguage(campaignListFragment.requireContext());
                            // Turkish highlights the last 9 characters of the whole string, while
                            // other languages highlight a fixed count from i2. setSpan throws if a
                            // range passes the end, so the localized text must be at least that
                            // long.
                            if (Intrinsics.areEqual(savedLanguage, "tr")) {
                                spannableString.setSpan(new UnderlineSpan(), spannableString.length() - 9, spannableString.length(), 0);
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.length() - 9, spannableString.length(), 0);
                            } else if ((!Intrinsics.areEqual(savedLanguage, "ro") ? Intrinsics.areEqual(savedLanguage, "es") : true) != false) {
                                UnderlineSpan underlineSpan = new UnderlineSpan();
                                int i3 = i2 + 12;
                                spannableString.setSpan(underlineSpan, i2, i3, 0);
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), i2, i3, 0);
                            } else {
                                UnderlineSpan underlineSpan2 = new UnderlineSpan();
                                int i4 = i2 + 6;
                                spannableString.setSpan(underlineSpan2, i2, i4, 0);
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), i2, i4, 0);
                            }
                            // desc carries the styled text for display, while description stays as
                            // it was.
                            campaign.partner.desc = spannableString;
                            // isActive alone picks the group; the isPassed value set above plays
                            // no part here.
                            if (campaign.isActive) {
                                arrayList.add(campaign);
                            } else {
                                arrayList2.add(campaign);
                            }
                        }
                    }
                    // Active campaigns sort by ascending priority, then earliest deactivation,
                    // while inactive ones put the latest deactivation first. Each function is
                    // wrapped in FunctionComparator so sortWith can use it.
                    CollectionsKt.sortWith(arrayList, new FunctionComparator(CampaignPriorityComparator.INSTANCE, 6));
                    CollectionsKt.sortWith(arrayList2, new FunctionComparator(CampaignPriorityDescComparator.INSTANCE, 7));
                    // Active campaigns go in before inactive ones, after whatever the fragment
                    // list already holds.
                    if (!arrayList.isEmpty()) {
                        CampaignListFragment.accessCampaigns(campaignListFragment).addAll(arrayList);
                    }
                    if (!arrayList2.isEmpty()) {
                        CampaignListFragment.accessCampaigns(campaignListFragment).addAll(arrayList2);
                    }
                    // With only inactive campaigns, a placeholder marked isEmpty is appended after
                    // them.
                    if (arrayList.isEmpty() && !arrayList2.isEmpty()) {
                        Campaign campaign2 = new Campaign();
                        campaign2.isEmpty = true;
                        CampaignListFragment.accessCampaigns(campaignListFragment).add(campaign2);
                    }
                    // If every campaign was filtered out and the list held nothing before, a
                    // single placeholder keeps the list from being blank.
                    if (CampaignListFragment.accessCampaigns(campaignListFragment).isEmpty()) {
                        Campaign campaign3 = new Campaign();
                        campaign3.isEmpty = true;
                        CampaignListFragment.accessCampaigns(campaignListFragment).add(campaign3);
                    }
                } else {
                    // A null response, a null campaign list or an empty one appends a placeholder
                    // instead of campaigns.
                    Campaign campaign4 = new Campaign();
                    campaign4.isEmpty = true;
                    CampaignListFragment.accessCampaigns(campaignListFragment).add(campaign4);
                }
                // The adapter receives the whole shared list and is refreshed in full; with no
                // adapter, throw null raises a NullPointerException.
                BaseListAdapter baseListAdapter = CampaignListFragment.accessAdapter(campaignListFragment);
                if (baseListAdapter != null) {
                    baseListAdapter.setDataList(CampaignListFragment.accessCampaigns(campaignListFragment));
                    RecyclerView.Adapter adapter = CampaignListFragment.accessAdapter(campaignListFragment);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                    throw null;
                }
                throw null;
            default:
                // This mode ignores obj, appends a placeholder and refreshes the adapter in the
                // same way as mode 0.
                Campaign campaign5 = new Campaign();
                campaign5.isEmpty = true;
                CampaignListFragment.accessCampaigns(campaignListFragment).add(campaign5);
                BaseListAdapter baseListAdapter2 = CampaignListFragment.accessAdapter(campaignListFragment);
                if (baseListAdapter2 != null) {
                    baseListAdapter2.setDataList(CampaignListFragment.accessCampaigns(campaignListFragment));
                    RecyclerView.Adapter adapter2 = CampaignListFragment.accessAdapter(campaignListFragment);
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                    throw null;
                }
                throw null;
        }
    }
}
