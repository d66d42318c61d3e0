/*
 * Shows campaigns together with a list of campaign-type filters, driven by an activity-scoped
 * CampaignsViewModel. onSessionReady obtains the view model, and onDataReady starts observing its
 * campaigns-loaded state. The static observe methods attach observers to the filter models and to
 * the full campaign list. Each observer is tied to the view lifecycle, so it ends with the view.
 * Choosing a filter maps its id to a CampaignType, asks the view model to filter, and
 * re-subscribes to the filtered list. The observe methods, onFilterSelected and onDataReady all
 * throw an uninitialized-property exception if onSessionReady has not set the view model yet.
 */
package app.campaign;

import com.cytavex.androidside.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.binding.CampaignListLayoutBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.campaign4.PrivateCampaignsFilterModel;
import app.campaign5.CampaignsViewModel;
import app.insurance.BaseFragment;
import app.ui.campaign.CampaignItemAdapter;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import countdown.CampaignType;

import java.util.Iterator;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.campaign.CampaignFilterAdapter;

public final class CampaignListFragment extends BaseFragment<CampaignListLayoutBinding> {

    /**
     * Assigned only in onSessionReady. The static getter returns it even while it is still null,
     * but the other readers throw in that case.
     */
    private CampaignsViewModel campaignsViewModel;

    /**
     * Both adapters are read and written here only through the static accessors; no instance
     * method of this class assigns them.
     */
    private CampaignFilterAdapter filterAdapter;

    private CampaignItemAdapter campaignAdapter;

    /**
     * Injected before use; onSessionReady throws if it is still null when it runs.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public static final void observeCampaignTypes(CampaignListFragment fragment) {
        CampaignsViewModel viewModel = fragment.campaignsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
            throw null;
        }
        // Observing with the view lifecycle owner means the FilterListBinder observer stops
        // receiving values once the view is destroyed.
        LiveData campaignTypesLiveData = viewModel.getFilterModelsForCampaignsPage();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Function1 observerFunction = new FilterListBinder(fragment);
        campaignTypesLiveData.observe(viewLifecycleOwner, new LiveDataFunctionObserver(observerFunction));
    }

    public static final CampaignItemAdapter getCampaignAdapter(CampaignListFragment fragment) {
        return fragment.campaignAdapter;
    }

    public static final CampaignsViewModel getCampaignsViewModel(CampaignListFragment fragment) {
        return fragment.campaignsViewModel;
    }

    public static final CampaignFilterAdapter getFilterAdapter(CampaignListFragment fragment) {
        return fragment.filterAdapter;
    }

    public static final void observeAllCampaigns(CampaignListFragment fragment) {
        CampaignsViewModel viewModel = fragment.campaignsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
            throw null;
        }
        LiveData allCampaignsLiveData = viewModel.getAllCampaigns();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Function1 observerFunction = new CampaignListBinder(fragment);
        allCampaignsLiveData.observe(viewLifecycleOwner, new LiveDataFunctionObserver(observerFunction));
    }

    public static final void setCampaignAdapter(CampaignListFragment fragment, CampaignItemAdapter campaignAdapter) {
        fragment.campaignAdapter = campaignAdapter;
    }

    public static final void setFilterAdapter(CampaignListFragment fragment, CampaignFilterAdapter filterAdapter) {
        fragment.filterAdapter = filterAdapter;
    }

    /**
     * Worked example: if a filter's id matches no CampaignType, match ends as null and
     * filterCampaigns is skipped, but the filtered-list observer is still replaced.
     */
    public static final void onFilterSelected(CampaignListFragment fragment, PrivateCampaignsFilterModel filter) {
        int typeId = filter.getId();
        // First campaign type whose id matches the selected filter, or null.
        Iterator iterator = CampaignType.getEntries().iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((CampaignType) match).getId() != typeId);
        CampaignType campaignType = (CampaignType) match;
        String typeKey;
        if (campaignType != null) {
            typeKey = campaignType.getKey();
        } else {
            typeKey = null;
        }
        // Filtering needs a found type whose key is non-null. The key is only tested; the type's
        // id is what gets passed on, with false as the second argument.
        if (typeKey != null) {
            CampaignsViewModel viewModel = fragment.campaignsViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
                throw null;
            }
            viewModel.filterCampaigns(campaignType.getId(), false);
        }
        CampaignsViewModel viewModel = fragment.campaignsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
            throw null;
        }
        LiveData filteredCampaignsLiveData = viewModel.getFilteredCampaigns();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // removeObservers drops every observer this owner holds on the filtered LiveData, not only
        // the one added by an earlier selection.
        filteredCampaignsLiveData.removeObservers(viewLifecycleOwner);
        Function1 observerFunction = new CampaignListUpdater(fragment, 1);
        // Observes with the view lifecycle owner, replacing the earlier observer, so it is
        // removed when the view is destroyed.
        filteredCampaignsLiveData.observe(viewLifecycleOwner, new LiveDataFunctionObserver(observerFunction));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Looks up each required child in turn, and recyclerViewCampaigns always holds the id
        // currently being checked, so a failed lookup reports that id. Example: if
        // tv_campaign_desc is absent, the nesting stops there and the exception names
        // tv_campaign_desc.
        View inflate = layoutInflater.inflate(R.layout.campaign_list_layout, viewGroup, false);
        int recyclerViewCampaigns = R.id.recycler_view_campaigns;
        CytavexRecyclerView myCytavexRecyclerView2 = (CytavexRecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view_campaigns);
        if (myCytavexRecyclerView2 != null) {
            recyclerViewCampaigns = R.id.recyclerViewCampaignsTypes;
            CytavexRecyclerView myCytavexRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewCampaignsTypes);
            if (myCytavexRecyclerView != null) {
                recyclerViewCampaigns = R.id.take_advantage_layout;
                LinearLayout takeAdvantage = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.take_advantage_layout);
                if (takeAdvantage != null) {
                    recyclerViewCampaigns = R.id.tv_campaign_desc;
                    CytavexTextView tvDescription = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.tv_campaign_desc);
                    if (tvDescription != null) {
                        recyclerViewCampaigns = R.id.tv_campaign_title;
                        CytavexTextView tvTitle = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.tv_campaign_title);
                        if (tvTitle != null) {
                            // The inflated root must be a LinearLayout; otherwise this cast throws
                            // ClassCastException instead of the missing-view error.
                            return new CampaignListLayoutBinding((LinearLayout) inflate, myCytavexRecyclerView2, myCytavexRecyclerView, takeAdvantage, tvDescription, tvTitle);
                        }
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(recyclerViewCampaigns);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onSessionReady() {
        // requireActivity throws IllegalStateException when the fragment is not attached. The view
        // model lives in the activity's ViewModelStore, so fragments of the same activity that ask
        // for CampaignsViewModel there get one shared instance.
        FragmentActivity owner = requireActivity();
        Intrinsics.checkNotNullExpressionValue(owner, "requireActivity(...)");
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel viewModel = new ViewModelProvider(owner, factory).get(CampaignsViewModel.class);
            this.campaignsViewModel = (CampaignsViewModel) viewModel;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public final void onDataReady() {
        CampaignsViewModel viewModel = this.campaignsViewModel;
        if (viewModel != null) {
            // CampaignListUpdater is built with 0 here and with 1 in onFilterSelected, so one
            // class serves both the loaded signal and the filtered list.
            LiveData campaignsLoadedLiveData = viewModel.getCampaignsLoaded();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Function1 observerFunction = new CampaignListUpdater(this, 0);
            Observer observer = new LiveDataFunctionObserver(observerFunction);
            campaignsLoadedLiveData.observe(viewLifecycleOwner, observer);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
        throw null;
    }

}
