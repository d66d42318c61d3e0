/*
 * Lists the user's campaigns and, when a row is tapped, fetches that campaign's order code and
 * writes it into the tapped row. onDataReady sets up both view models and the adapter and hooks up
 * the campaign list and the return button. onCampaignClicked uses the viewModel and adapter fields
 * set there: it sends a CampaignOrderRequest, then patches the adapter item in place when the
 * order-code LiveData emits.
 */
package app.campaign;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import campaign2.CampaignViewModel;
import campaign2.CampaignViewModelFactory;
import app.binding.CampaignEmptyStateBinding;
import app.callback.CallbackDispatcher;
import campaign.CampaignUiModel;
import app.campaign5.CampaignsViewModel;
import app.hotel.filter.DispatchingClickListener;
import app.hotel.room.HotelRoomCallbacks;
import app.insurance.BaseFragment;
import app.ui.campaign.CampaignItemAdapter;

import com.cytavex.androidside.domain.entity.campaign.CampaignOrderRequest;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public final class CampaignFragment extends BaseFragment<CampaignEmptyStateBinding> {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public CampaignViewModelFactory accountViewModelFactory;

    private CampaignsViewModel mCampaignsViewModel;
    private CampaignViewModel viewModel;
    private CampaignItemAdapter adapter;

    /**
     * Static, so listener objects can call it with the fragment passed in. position is the adapter
     * index of the tapped row. Only its bounds are checked before that row is overwritten, so it
     * must still point to the same item when the code arrives.
     */
    public static final void onCampaignClicked(int position, CampaignFragment fragment, CampaignUiModel model) {
        CampaignOrderRequest request = new CampaignOrderRequest();
        request.partnerId = model.getPartnerId();
        List orderCampaigns = model.getOrderCampaigns();
        // Only the first order campaign is used. A null list makes requireNonNull throw
        // NullPointerException, and an empty list makes get(0) throw IndexOutOfBoundsException, so
        // the model must carry at least one order campaign.
        OrderCampaign orderCampaign = orderCampaigns != null ? (OrderCampaign) orderCampaigns.get(0) : null;
        request.orderId = Objects.requireNonNull(orderCampaign).orderId;

        // Each click replaces the previous observer, and the value held before this request is skipped.
        fragment.viewModel.getCampaignOrderCode().removeObservers(fragment);
        // The flag is held in a one-element array because the lambda can only capture effectively
        // final locals, yet it must see the flag become true after observe returns.
        final boolean[] requested = {false};
        fragment.viewModel.getCampaignOrderCode().observe(fragment, code -> {
            // The received code replaces the tapped row's model, so the row shows its coupon code.
            if (!requested[0] || code == null || fragment.adapter == null || position < 0 || position >= fragment.adapter.getItems().size()) {
                return;
            }
            // Every field is copied from the tapped model except the coupon code, which is the
            // emitted value.
            CampaignUiModel updated = new CampaignUiModel(model.getName(), model.getPartnerId(), model.getSeoName(),
                    model.getActiveVerticalsWithFlowInfo(), model.getImages(), model.getHasCoupon(), (String) code,
                    model.getDeactivationTime(), model.getOrderCampaigns(), model.isActionRequired(), model.isCouponRecuring());
            fragment.adapter.getItems().set(position, updated);
            fragment.adapter.notifyItemChanged(position);
        });
        requested[0] = true;
        fragment.viewModel.loadCampaignOrderCode(request);
    }

    public static final CampaignItemAdapter getAdapter(CampaignFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public final CampaignEmptyStateBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CampaignEmptyStateBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onDataReady() {
        // The campaign list view model is scoped to the activity and so is shared with other
        // screens of that activity. CampaignViewModel is scoped to this fragment, so its order
        // code belongs to this screen alone.
        mCampaignsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CampaignsViewModel.class);
        viewModel = new ViewModelProvider(this, accountViewModelFactory).get(CampaignViewModel.class);

        adapter = new CampaignItemAdapter();
        binding.campaignRecyclerViewId.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.campaignRecyclerViewId.setAdapter(adapter);

        adapter.setOnClickListener(new HotelRoomCallbacks(1, this));

        mCampaignsViewModel.getUserCampaigns().observe(getViewLifecycleOwner(), new LiveDataFunctionObserver(new CallbackDispatcher(7, this)));
        binding.returnMainPageButton.setOnClickListener(new DispatchingClickListener(1, this));
    }
}
