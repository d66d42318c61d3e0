/*
 * Shows the signed-in user's campaigns in a recycler list and lets the user request a coupon code
 * for one of a campaign's orders. loadData sets up an empty adapter, asks the view model for the
 * user's campaigns by email, and observes the result. Each result is turned into a fresh campaigns
 * list: campaigns are marked passed or not, filtered, given a styled description, split into
 * active and passive groups, sorted, and joined active-first. An order click looks up the campaign
 * and order by position in that same campaigns list. It then observes the order-code live data and
 * marks that order successful once a new response arrives.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import butterknife.BindView;

import androidx.lifecycle.ViewModelProviders;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.CampaignOrderRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;
import com.cytavex.androidside.presentation.dialog.BannerWebDialogFragment;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.common.model.IntentKeys;
import com.cytavex.androidside.presentation.screen.home.account.campaign.adapter.UserCampaignsAdapter;
import campaign2.CampaignViewModel;
import campaign2.CampaignViewModelFactory;
import app.currency2.DateUtils2;
import app.currency2.LocaleUtils;
import util.StringResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * initOnCreate must run before loadData, because loadData uses viewModel without a null check.
 */
public class UserCampaignsFragment extends CytavexFragment {
    @Inject
    public CampaignViewModelFactory viewModelFactory;
    /**
     * Created in initOnCreate from the injected factory, so it is null until then.
     */
    public CampaignViewModel viewModel;
    /**
     * Cleared and rebuilt on each emission of the campaigns live data.
     */
    public List<Campaign> campaigns = new ArrayList<>();
    /**
     * Replaced on every loadData call; the live-data observer and the click listener both use the
     * current instance.
     */
    public UserCampaignsAdapter adapter;
    @BindView(R.id.userCampaignsRecyclerView)
    public CytavexRecyclerView userRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_campaigns;
    }

    @Override
    public void initOnCreate() {
        // The fragment is the ViewModelProvider scope, so the same CampaignViewModel instance is
        // returned for the fragment's lifetime.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CampaignViewModel.class);
        bindViewModel(viewModel);
    }

    @Override
    public void loadData() {
        // An empty list is set first so the recycler has an adapter before any response arrives.
        adapter = new UserCampaignsAdapter(getContext());
        adapter.setItems(new ArrayList<>());
        userRecyclerView.setAdapter(adapter);

        // Without a user or an email, no request is sent, but the observer below is still
        // registered.
        if (session.user != null && !TextUtils.isEmpty(session.user.email)) {
            CampaignRequest request = new CampaignRequest();
            request.email = session.user.email;
            viewModel.loadUserCampaigns(request);
        }

        // The observer is registered after the request is sent; LiveData hands the latest value to
        // an observer once it becomes active, so a response that is already held is still shown.
        viewModel.getUserCampaigns().observe(this, (androidx.lifecycle.Observer<CampaignResponse>) response -> {
            // The shared list is cleared in place rather than replaced, because the order-click
            // listener reads this same list by position.
            campaigns.clear();
            if (response != null && response.campaigns != null && !response.campaigns.isEmpty()) {
                List<Campaign> activeCampaigns = new ArrayList<>();
                List<Campaign> passiveCampaign = new ArrayList<>();

                for (Campaign campaign : response.campaigns) {
                    // isPassed is only written when a deactivation time is present; otherwise it
                    // keeps whatever value the Campaign already had. A time that fails to parse
                    // gives null, so the campaign counts as not passed.
                    if (!TextUtils.isEmpty(campaign.deactivationTime)) {
                        Date deactDate = DateUtils2.parseDateSafe(campaign.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                        if (deactDate != null && deactDate.before(new Date())) {
                            campaign.isPassed = true;
                        } else {
                            campaign.isPassed = false;
                        }
                    }

                    // Campaigns with no orders, or whose partner lacks a description or a title,
                    // are dropped. They still got isPassed set above, but they never reach the
                    // list.
                    if (campaign.orderCampaigns == null || (campaign.orderCampaigns != null && campaign.orderCampaigns.isEmpty()) ||
                            TextUtils.isEmpty(campaign.partner.description) || TextUtils.isEmpty(campaign.partner.title)) {
                        continue;
                    }

                    // The text is the description, a space, and the conditions label. start marks
                    // where the label begins: for a 10-character description, start is 11.
                    SpannableString ss;
                    int start = 0;
                    if (!TextUtils.isEmpty(campaign.partner.description)) {
                        ss = new SpannableString(campaign.partner.description + " " + StringResources.getString("campaign_click_for_condition"));
                        start = campaign.partner.description.length() + 1;
                    } else {
                        ss = new SpannableString(StringResources.getString("campaign_click_for_condition"));
                    }

                    // Underline and bold the link part of the conditions text; its position depends on the language
                    if (LocaleUtils.getLanguage(requireContext()).equals("tr")) {
                        // For "tr", the last 9 characters are styled. setSpan throws if the whole
                        // text is shorter than 9 characters.
                        ss.setSpan(new UnderlineSpan(), ss.length() - 9, ss.length(), 0);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), ss.length() - 9, ss.length(), 0);
                    } else if (LocaleUtils.getLanguage(requireContext()).equals("ro")) {
                        // For "ro" and "es", 12 characters from the start of the label are styled,
                        // so the label must be at least 12 characters long.
                        ss.setSpan(new UnderlineSpan(), start, start + 12, 0);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), start, start + 12, 0);
                    } else if (LocaleUtils.getLanguage(requireContext()).equals("es")) {
                        ss.setSpan(new UnderlineSpan(), start, start + 12, 0);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), start, start + 12, 0);
                    } else {
                        // For every other language, 6 characters from start are styled: with start
                        // 11, that is characters 11 to 16.
                        ss.setSpan(new UnderlineSpan(), start, start + 6, 0);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), start, start + 6, 0);
                    }
                    campaign.partner.desc = ss;

                    // The active or passive split uses the isActive flag from the response, not
                    // isPassed.
                    if (campaign.isActive) {
                        activeCampaigns.add(campaign);
                    } else {
                        passiveCampaign.add(campaign);
                    }
                }

                // Active campaigns with no deactivation time sort first, and the rest sort by
                // earliest deactivation first. If either date fails to parse, the pair compares as
                // equal.
                Collections.sort(activeCampaigns, (o1, o2) -> {
                    if (TextUtils.isEmpty(o1.deactivationTime)) {
                        if (TextUtils.isEmpty(o2.deactivationTime)) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else {
                        if (TextUtils.isEmpty(o2.deactivationTime)) {
                            return 1;
                        } else {
                            Date d1 = DateUtils2.parseDateSafe(o1.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                            Date d2 = DateUtils2.parseDateSafe(o2.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");

                            if (d1 != null && d2 != null) {
                                return d1.compareTo(d2);
                            } else {
                                return 0;
                            }
                        }
                    }
                });


                // Passive campaigns also put those with no deactivation time first, but the rest
                // sort by latest deactivation first, because d2 is compared to d1.
                Collections.sort(passiveCampaign, (o1, o2) -> {
                    if (TextUtils.isEmpty(o1.deactivationTime)) {
                        if (TextUtils.isEmpty(o2.deactivationTime)) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else {
                        if (TextUtils.isEmpty(o2.deactivationTime)) {
                            return 1;
                        } else {
                            Date d1 = DateUtils2.parseDateSafe(o1.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                            Date d2 = DateUtils2.parseDateSafe(o2.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");

                            if (d1 != null && d2 != null) {
                                return d2.compareTo(d1);
                            } else {
                                return 0;
                            }
                        }
                    }
                });

                // Active campaigns always come before passive ones in the final list.
                if (!activeCampaigns.isEmpty()) {
                    campaigns.addAll(activeCampaigns);
                }

                if (!passiveCampaign.isEmpty()) {
                    campaigns.addAll(passiveCampaign);
                }
            } else {
                // An empty or missing response becomes a single placeholder flagged isEmpty, so
                // the adapter gets one item instead of none. If the filter above drops every
                // campaign, the list ends up empty, with no placeholder.
                Campaign campaign = new Campaign();
                campaign.isEmpty = true;
                campaigns.add(campaign);
            }

            adapter.setItems(campaigns);
            adapter.notifyDataSetChanged();
        });

        adapter.setOnOrderClickListener(new UserCampaignsAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(int campaignPosition, int orderPosition) {
                CampaignOrderRequest request = new CampaignOrderRequest();
                // Both positions index the current campaigns list, so they are only valid while
                // that list has not been rebuilt.
                request.partnerId = campaigns.get(campaignPosition).partner.id;
                request.orderId = campaigns.get(campaignPosition).orderCampaigns.get(orderPosition).orderId;
                // The value held before the request is captured so the observer below can tell an
                // old value apart from the reply to this request.
                final Object previous = viewModel.getCampaignOrderCode().getValue();
                viewModel.loadCampaignOrderCode(request);
                // Earlier observers are removed on each click, so a response runs only the latest
                // callback; a response already held before this request is ignored.
                viewModel.getCampaignOrderCode().removeObservers(UserCampaignsFragment.this);
                viewModel.getCampaignOrderCode().observe(UserCampaignsFragment.this, response -> {
                    // Identity comparison: the first delivery of the value that was already held
                    // is skipped, and only a different object counts as the response.
                    if (response == previous) {
                        return;
                    }
                    // The order is marked as "Successful", the same string as
                    // CampaignOrderViewHolder.SUCCESS, so rebinding shows the code instead of the
                    // show-coupon label.
                    campaigns.get(campaignPosition).orderCampaigns.get(orderPosition).state = "Successful";
                    campaigns.get(campaignPosition).orderCampaigns.get(orderPosition).campaignCode.isValid = true;
                    adapter.refreshOrders();
                    adapter.notifyDataSetChanged();
                });
            }
        });
    }

    /**
     * The url goes under IntentKeys.WEB_VIEW_SOURCE and the title under "title". The dialog cannot
     * be cancelled and is shown through getFragmentManager, so the fragment must be attached.
     */
    public final void showWebDialog(String url, String title) {
        BannerWebDialogFragment dialog = new BannerWebDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.WEB_VIEW_SOURCE, url);
        bundle.putString("title", title);
        dialog.setCancelable(false);
        dialog.setSession(session);
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), dialog.getTag());
    }
}
