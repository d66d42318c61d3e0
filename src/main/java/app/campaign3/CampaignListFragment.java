/*
 * Shows the signed-in user's campaigns in a recycler list. createBinding builds the view binding
 * and fails fast if any required child view is absent. onSessionReady creates the view model, and
 * onDataReady uses it, so onSessionReady must run first. onDataReady shows the loading layout,
 * attaches an empty adapter, requests campaigns only when the user has an email, then registers
 * result and error observers and a click listener. The static accessors give those callbacks the
 * adapter, the shared campaign list and the view model.
 */
package app.campaign3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.campaign.ui.UserCampaignsAdapter;
import app.binding.UserCampaignsBinding;
import campaign2.CampaignViewModel;
import campaign2.CampaignViewModelFactory;
import app.hotel.room.HotelRoomCallbacks;
import app.insurance.BaseFragment;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class CampaignListFragment extends BaseFragment<UserCampaignsBinding> {

    /**
     * Null until onDataReady runs, so accessAdapter returns null before then.
     */
    private UserCampaignsAdapter adapter;
    /**
     * Final and created with the fragment; accessCampaigns hands out this same instance, so
     * callers change the list in place rather than replacing it.
     */
    private final List<Campaign> campaigns = new ArrayList<>();
    /**
     * Null until onSessionReady; onDataReady dereferences it without a check.
     */
    private CampaignViewModel viewModel;

    /**
     * Field-injected and must be set before onSessionReady, which passes it to ViewModelProvider.
     */
    @Inject
    public CampaignViewModelFactory viewModelFactory;

    // Accessors for the observers and click callbacks that work on this fragment's state.
    public static final UserCampaignsAdapter accessAdapter(CampaignListFragment fragment) {
        return fragment.adapter;
    }

    public static final List<Campaign> accessCampaigns(CampaignListFragment fragment) {
        return fragment.campaigns;
    }

    public static final CampaignViewModel accessViewModel(CampaignListFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout params and the inflated
        // view becomes the binding root.
        View view = inflater.inflate(R.layout.user_campaigns, container, false);
        // id always names the view currently being looked up, so the exception reports the first
        // missing one. For example, if the progress bar exists but the loading layout does not, id
        // is user_campaign_loading_layout when the throw is reached.
        int id = R.id.userCampaignLoadingProgress;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.userCampaignLoadingProgress);
        if (progressBar != null) {
            id = R.id.user_campaign_loading_layout;
            FrameLayout loadingLayout = ViewBindings.findChildViewById(view, R.id.user_campaign_loading_layout);
            if (loadingLayout != null) {
                id = R.id.user_campaigns_empty_layout;
                FrameLayout emptyLayout = ViewBindings.findChildViewById(view, R.id.user_campaigns_empty_layout);
                if (emptyLayout != null) {
                    id = R.id.user_campaigns_recycler_view;
                    CytavexRecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.user_campaigns_recycler_view);
                    if (recyclerView != null) {
                        // Casts the inflated root to ConstraintLayout; a layout with another root
                        // type fails here with ClassCastException.
                        return new UserCampaignsBinding(
                                loadingLayout,
                                emptyLayout,
                                progressBar,
                                (ConstraintLayout) view,
                                recyclerView
                        );
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public void onSessionReady() {
        // The provider is scoped to this fragment, so it returns the existing view model for this
        // owner instead of building a second one.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CampaignViewModel.class);
        subscribeToEvents(viewModel, false);
    }

    @Override
    public void onDataReady() {
        // Made visible before any request starts.
        binding.userCampaignLoadingLayout.setVisibility(View.VISIBLE);

        adapter = new UserCampaignsAdapter(getContext());
        // View type codes 1 and 2 and an empty list let the adapter be attached before any data
        // arrives.
        adapter.emptyViewType = 1;
        adapter.showedViewType = 2;
        adapter.setDataList(new ArrayList<>());

        binding.userCampaignsRecyclerView.setAdapter(adapter);

        // With no user or an empty email no request is sent, but the observers below are still
        // registered.
        User user = session.user;
        if (user != null && !TextUtils.isEmpty(user.email)) {
            CampaignRequest campaignRequest = new CampaignRequest();
            campaignRequest.email = user.email;
            viewModel.loadUserCampaigns(campaignRequest);
        }

        // Both observers are bound to the view lifecycle and differ only by handler code: 0 for
        // results, 1 for errors.
        viewModel.getUserCampaigns().observe(getViewLifecycleOwner(), new FunctionObserver(new CampaignResultHandler(this, 0)));
        viewModel.getUserCampaignError().observe(getViewLifecycleOwner(), new FunctionObserver(new CampaignResultHandler(this, 1)));
        // Item clicks go to a HotelRoomCallbacks built with code 22 and this fragment.
        adapter.setOnClickListener(new HotelRoomCallbacks(22, this));
    }
}
