/*
 * Lists the campaigns that are still open and lets a logged-in user open one in a web dialog.
 * loadData() builds an empty adapter, asks the view model to load, and observes its list. Each
 * time the list arrives it is filtered, sorted and handed to the adapter. A separate login stream,
 * read on the main thread, shows a half-transparent login overlay or wires the row clicks. The
 * login button swaps the list for a membership screen in a child container.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse;
import com.cytavex.androidside.presentation.dialog.BannerWebDialogFragment;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.common.model.IntentKeys;
import com.cytavex.androidside.presentation.screen.home.account.campaign.adapter.AllCampaignsAdapter;
import campaign2.CampaignViewModel;
import viewmodel.ViewModelFactory;
import app.currency2.DateUtils2;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AllCampaignsFragment extends CytavexFragment {
    @BindView(R.id.allCampaignsRecyclerView)
    public CytavexRecyclerView allRecyclerView;
    @BindView(R.id.container_all_campaign)
    public FrameLayout containerAllCampaign;
    @BindView(R.id.login_container)
    public ConstraintLayout loginContainer;

    public CampaignViewModel viewModel;
    public AllCampaignsAdapter adapter;
    /**
     * Holds the filtered, sorted list; the click listener indexes into it, so adapter positions
     * match it only while both hold the same list.
     */
    public List<AllCampaignResponse> campaigns;

    @Inject
    public ViewModelFactory viewModelFactory;


    /**
     * Raised through setLogin(); while true, the overlay stays hidden even when the session
     * reports a logged-out user.
     */
    public boolean setLogin;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_campaigns;
    }

    @Override
    public void initOnCreate() {
        // Scoped to this fragment, so the view model lives across configuration changes of this
        // screen and nowhere else.
        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(CampaignViewModel.class);
        bindViewModel(viewModel);
    }

    @SuppressLint("Range")
    @Override
    public void loadData() {

        adapter = new AllCampaignsAdapter(getContext());
        // Starts with an empty list so the adapter has items before the first result arrives.
        adapter.setItems(new ArrayList<>());
        allRecyclerView.setAdapter(adapter);
        viewModel.loadAllCampaigns();
        // Observing with this fragment as owner stops updates once the fragment is destroyed; each
        // new result rebuilds campaigns from scratch.
        viewModel.getAllCampaigns().observe(this, (androidx.lifecycle.Observer<List<AllCampaignResponse>>) allCampaignResponses -> {
            campaigns = new ArrayList<>();


            for (AllCampaignResponse response : allCampaignResponses) {
                Date date = null;
                if (!TextUtils.isEmpty(response.deactivationTime)) {
                    // If the text cannot be parsed, date stays null and the filter below keeps the
                    // campaign as if it had no end date.
                    date = DateUtils2.parseDateSafe(response.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                }

                // Only visible, active campaigns that have not expired yet
                if ((TextUtils.isEmpty(response.deactivationTime) || date == null || date.after(new Date())) && !response.isHidden && response.status != 0) {
                    // A campaign with status 0, or with isHidden set, is dropped even when its
                    // date is still ahead.
                    campaigns.add(response);
                }

            }

            // Campaigns without an end date first, then by end date, latest first
            Collections.sort(campaigns, (o1, o2) -> {
                // If o1 has no end date, it goes first when o2 has one (-1), and both tie (0) when
                // neither has one.
                if (TextUtils.isEmpty(o1.deactivationTime)) {

                    return !TextUtils.isEmpty(o2.deactivationTime) ? -1 : 0;
                }
                if (TextUtils.isEmpty(o2.deactivationTime)) {
                    // Only o2 lacks an end date here, so o2 goes before o1.
                    return 1;
                }
                Date date = DateUtils2.parseDateSafe(o1.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                Date date2 = DateUtils2.parseDateSafe(o2.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss");
                // Arguments are swapped for a latest-first order: when o2 ends later,
                // date2.compareTo(date) is positive, so o1 sorts after o2; an unparseable date
                // ties with anything.
                return (date == null || date2 == null) ? 0 : date2.compareTo(date);
            });

            adapter.setItems(campaigns);
            // setItems alone is not relied on to redraw, so the whole list is refreshed here.
            adapter.notifyDataSetChanged();
        });

        // The login listener shows the overlay while the user is logged out and wires the item
        // clicks once logged in; a host that calls setLogin(true) has the user logged in already.
        addDisposable(((io.reactivex.Observable<Boolean>) session.listenIsLogin()).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(isLoggedIn -> {
            if (!isLoggedIn && !setLogin) {
                // An alpha of 128 out of 255 leaves the overlay background about half transparent.
                loginContainer.getBackground().setAlpha(128);
                loginContainer.setVisibility(View.VISIBLE);
            } else {
                loginContainer.setVisibility(View.GONE);
                // The listener is set again on every logged-in emission; each new one replaces the
                // last.
                adapter.setOnItemClickListener(position -> {
                    String htmlContent = campaigns.get(position).content;
                    String titleStr = campaigns.get(position).name;
                    BannerWebDialogFragment bannerWebDialogFragment = new BannerWebDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(IntentKeys.WEB_VIEW_SOURCE, htmlContent);
                    bundle.putString("title", titleStr);
                    bannerWebDialogFragment.setFullScreen(false);
                    bannerWebDialogFragment.setSession(session);
                    bannerWebDialogFragment.setArguments(bundle);
                    // The dialog gets the campaign's HTML content and name as arguments, plus the
                    // session.
                    bannerWebDialogFragment.show(getFragmentManager(), bannerWebDialogFragment.getTag());
                });
            }
        }, Throwable::printStackTrace));
    }

    @OnClick(R.id.button_not_login_dialog)
    public void loginClick() {
        // The list and overlay are hidden so that only the child container, and the membership
        // screen placed in it, is visible.
        loginContainer.setVisibility(View.GONE);
        allRecyclerView.setVisibility(View.GONE);
        containerAllCampaign.setVisibility(View.VISIBLE);

        MembershipFragment membershipFragment = new MembershipFragment();
        // Adding to the back stack lets Back pop the membership screen, though the list's
        // visibility is not restored by this code.
        getChildFragmentManager().beginTransaction().replace(R.id.container_all_campaign, membershipFragment).addToBackStack(membershipFragment.getTag()).commit();
        membershipFragment.hideToolbar = true;
    }

    public void setLogin(boolean login) {
        setLogin = login;
    }
}
