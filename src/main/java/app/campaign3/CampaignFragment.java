/*
 * Shows the campaigns a user can still join, with a log-in panel for logged-out users and an
 * optional title bar. The view model is created in onSessionReady and used in onDataReady, so the
 * session call must come first. onDataReady wires back handling, localized texts and the adapter,
 * starts loading, and observes the campaign list and its error through callbacks built with codes
 * 0 and 1. The static helpers filter, pad, sort and push the showableCampaigns list to the
 * adapter. markLoggedIn and markTitleVisible set flags that onDataReady reads, so they must be
 * called before it to change the layout.
 */
package app.campaign3;

import app.hotel.FunctionComparator;

import app.home.HomeCallbacks;

import app.currency2.FlightTextUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse;

import app.campaign.ui.CampaignAdapter;

import campaign2.CampaignViewModel;
import campaign2.CampaignViewModelFactory;

import app.insurance.BaseFragment;

import app.binding.CampaignsBinding;

import app.hotel2.TaggedDispatcher;

import app.campaign.Function1Adapter;

import kotlin.jvm.internal.Reflection;
import extensions.ViewExtensions;

import app.currency2.DateUtils2;

import kotlin.collections.CollectionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public final class CampaignFragment extends BaseFragment<CampaignsBinding> implements HomeCallbacks {

    private CampaignAdapter adapter;
    /**
     * Owned by the fragment; refreshAdapter hands this same list to the adapter, and
     * getShowableCampaigns returns it without copying.
     */
    private final List<AllCampaignResponse> showableCampaigns;
    /**
     * isLogin hides the log-in panel and skips the login listener; isTitleVisible shows the title
     * bar. Both start false.
     */
    private boolean isLogin, isTitleVisible;

    @Inject
    public CampaignViewModelFactory viewModelFactory;
    private CampaignViewModel viewModel;

    public CampaignFragment() {
        showableCampaigns = new ArrayList<>();
    }


    @NonNull
    @Override
    public CampaignsBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return CampaignsBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onSessionReady() {
        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(CampaignViewModel.class);
        subscribeToEvents(viewModel, false);
    }

    @Override
    public void onDataReady() {

        if (isTitleVisible) {
            ViewExtensions.show(binding.constraintLayoutTitle);
        } else {
            ViewExtensions.hide(binding.constraintLayoutTitle);
        }

        // Enabled from the start, so a system back press finishes the whole activity instead of
        // popping the fragment. It is registered against the view lifecycle, so it is removed with
        // the view.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        };

        binding.imageViewBack.setOnClickListener(v -> requireActivity().finish());


        getChildFragmentManager().addFragmentOnAttachListener(new ChildDialogBackHandler(this, callback));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);


       initView();

        binding.titleNotLoginDialog.setText(FlightTextUtils.getLocalizedHtml("main_account_title"));
        binding.buttonNotLoginDialog.setText(FlightTextUtils.getLocalizedHtml("title_login_as_a_member"));

        binding.emptyDescription.setText(FlightTextUtils.getLocalizedHtml("campaign_empty_description_text"));
        binding.emptyButton.setText(FlightTextUtils.getLocalizedHtml("campaign_empty_button_text"));
        binding.emptyTitle.setText(FlightTextUtils.getLocalizedHtml("campaign_empty_title_text"));

        // The adapter is given empty view type 1 and an empty list before it is attached, so it
        // holds no campaign rows until refreshAdapter pushes data.
        adapter = new CampaignAdapter(getContext());
        adapter.emptyViewType = 1;
        adapter.setDataList(new ArrayList<Object>());
        adapter.setOnClickListener(new app.hotel.room.HotelRoomCallbacks(25, this));
        binding.allCampaignsRecyclerView.setAdapter(adapter);

        // Loading starts before the observers are added; LiveData delivers its latest value to an
        // observer once it becomes active, so an early result still arrives.
        viewModel.loadAllCampaigns();

        viewModel.getAllCampaigns().observe(getViewLifecycleOwner(), new FunctionObserver(new CampaignFragmentCallbacks(this, 0)));

        viewModel.getAllCampaignError().observe(getViewLifecycleOwner(), new FunctionObserver(new CampaignFragmentCallbacks(this, 1)));

        // Only a logged-out user listens for log-in changes. The session stream is read on the io
        // scheduler and handled on the main thread, and addDisposable keeps the subscription.
        if (!isLogin) {
            addDisposable(session.listenIsLogin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Function1Adapter(5, new CampaignFragmentCallbacks(this, 2)), new Function1Adapter(5, app.campaign.StackTracePrinter.INSTANCE)));

        }

        // Leaves the screen through the back path, then pushes false into the session's login
        // subject.
        binding.buttonNotLoginDialog.setOnClickListener(v -> {
            requireActivity().onBackPressed();
            session.loginSubject.accept(false);
        });

    }

    /**
     * Appends to showableCampaigns each campaign that is not hidden, has a nonzero status, and has
     * an empty or future deactivation time. For example, a campaign that ended an hour ago is
     * skipped, while one with an empty deactivationTime is kept. The list is appended to, not
     * replaced.
     */
    public static void filterCampaigns(app.campaign3.CampaignFragment fragment, List it) {
        Iterable campaigns = (Iterable) it;
        for (Object element : campaigns) {
            AllCampaignResponse campaign = (AllCampaignResponse) element;

            Date deactivationDate = !TextUtils.isEmpty(campaign.deactivationTime) ? DateUtils2.parseDateSafe(campaign.deactivationTime, "yyyy-MM-dd'T'HH:mm:ss") : null;


            // If parseDateSafe returns null for a non-empty time that fails to parse,
            // the campaign is treated as having no deactivation time.
            if (deactivationDate != null && !deactivationDate.after(new Date())) {
                continue;
            }

            if (!campaign.isHidden && campaign.status != 0) {
                fragment.showableCampaigns.add(campaign);
            }

        }

    }

    /**
     * Appends a placeholder campaign flagged isEmpty; this method sets no other field on it.
     */
    public static void addEmptyCampaign(CampaignFragment fragment) {
        AllCampaignResponse emptyCampaign = new AllCampaignResponse();
        emptyCampaign.isEmpty = true;
        fragment.showableCampaigns.add(emptyCampaign);

    }

    /**
     * Sorts the list in place with a comparator built from CampaignPriorityOrder.
     */
    public static void sortCampaigns(app.campaign3.CampaignFragment fragment) {
        CollectionsKt.sortWith(fragment.showableCampaigns, new app.hotel.FunctionComparator(CampaignPriorityOrder.INSTANCE, 5));
    }

    /**
     * Hands the showable list to the adapter through an unchecked cast and redraws every row.
     */
    public static void refreshAdapter(CampaignFragment fragment) {
        fragment.adapter.setDataList((List<Object>) (List) fragment.showableCampaigns);
        fragment.adapter.notifyDataSetChanged();
    }

    public static CampaignAdapter getAdapter(CampaignFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onTabSelected(int position) {
    }

    /**
     * The list shows one card per row. The log-in panel is shown only to a logged-out user.
     */
    private void initView() {
        binding.allCampaignsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (isLogin) {
            ViewExtensions.hide(binding.loginContainer);
        } else {
            ViewExtensions.show(binding.loginContainer);
        }
    }

    /** After a log-in the panel goes away and the campaigns are loaded again for the user. */
    public void onLoggedIn() {
        isLogin = true;
        ViewExtensions.hide(binding.loginContainer);
        viewModel.loadAllCampaigns();
    }

    public void markLoggedIn() {
        this.isLogin = true;
    }

    public void markTitleVisible() {
        this.isTitleVisible = true;
    }

    /**
     * Returns the live list, so a caller's changes reach the adapter on the next refreshAdapter.
     */
    public List getShowableCampaigns() {
        return this.showableCampaigns;
    }

}
