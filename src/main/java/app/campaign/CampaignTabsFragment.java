/*
 * Hosts a tabbed pager whose pages depend on the session's login state. Nearly all setup happens
 * in onDataReady. It obtains the activity-scoped CampaignsViewModel, applies the toolbar flags set
 * earlier, and attaches a LoginStateAdapter plus a TabLayoutMediator whose titles come from
 * setTabTitle. It then requests the user's campaigns by email and subscribes to login changes. Two
 * LiveData observers rewrite the tab titles with campaign counts as data arrives, while the login
 * subscription is kept in mDisposable until onDestroy.
 */
package app.campaign;

import app.currency2.FlightTextUtils;
import com.cytavex.androidside.R;
import android.text.TextUtils;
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
import androidx.viewpager2.widget.ViewPager2;

import app.binding.TabbedPagerBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.campaign5.CampaignsViewModel;
import app.home.HomeCallbacks;
import app.insurance.BaseFragment;
import app.ui.campaign.LoginStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import extensions.ViewExtensions;

public final class CampaignTabsFragment extends BaseFragment<TabbedPagerBinding> implements HomeCallbacks {

    /**
     * Read only in onDataReady, so hideToolbar must be called before then to take effect; the
     * toolbar is shown by default.
     */
    private boolean isToolBarVisible = true;

    /**
     * Defaults to false, which hides the navigation image; like the toolbar flag, it is applied
     * once, in onDataReady.
     */
    private boolean isBackButtonVisible;

    /**
     * Holds the login-state subscription made in onDataReady. It is null until then, and onDestroy
     * disposes it only when set.
     */
    private Disposable mDisposable;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Assigned at the start of onDataReady; setTabTitle and requestCampaigns throw if they run
     * before that.
     */
    private CampaignsViewModel campaignsViewModel;

    public static CampaignsViewModel getCampaignsViewModel(CampaignTabsFragment fragment) {
        return fragment.campaignsViewModel;
    }

    public final void hideToolbar() {
        isToolBarVisible = false;
    }

    public final void setBackButtonVisible(boolean isBackButtonVisible) {
        this.isBackButtonVisible = isBackButtonVisible;
    }

    @Override
    public final void onTabSelected(int position) {
    }

    public final void onFilterCleared() {
    }

    @Override
    public final void onDataReady() {

        // requireActivity throws IllegalStateException if the fragment is detached. The view model
        // is stored with the activity, so fragments of that activity requesting the same class
        // share it.
        FragmentActivity fragmentActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");

        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel viewModel = new ViewModelProvider(fragmentActivity, factory).get(CampaignsViewModel.class);
            this.campaignsViewModel = (CampaignsViewModel) viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        if (this.isBackButtonVisible) {
            CytavexImageView imageView = this.binding.toolbar.getNavigationImage();
            Intrinsics.checkNotNullExpressionValue(imageView, "getNavigationImage(...)");
            ViewExtensions.show(imageView);
        } else {
            CytavexImageView imageView = this.binding.toolbar.getNavigationImage();
            Intrinsics.checkNotNullExpressionValue(imageView, "getNavigationImage(...)");
            ViewExtensions.hide(imageView);
        }

        if (this.isToolBarVisible) {
            CytavexToolbar cytavexToolbar = this.binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(cytavexToolbar, "toolbar");
            ViewExtensions.show(cytavexToolbar);
        } else {
            CytavexToolbar cytavexToolbar = this.binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(cytavexToolbar, "toolbar");
            ViewExtensions.hide(cytavexToolbar);
        }

        // The adapter is built with the login state at this moment; later changes reach it only
        // through updateLoginState in the subscription below.
        boolean isLogin = this.session.isLogin;
        LoginStateAdapter adapter = new LoginStateAdapter(this, isLogin);
        this.binding.viewPager.setAdapter(adapter);

        TabLayout tabLayout = this.binding.tabLayout;
        ViewPager2 viewPager = this.binding.viewPager;
        // attach creates the tabs and calls setTabTitle for each, reading the LiveData values held
        // at that moment. Before data arrives, a count of 0 or a null value gives the bare label.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(this, tab, position));
        tabLayoutMediator.attach();

        // With no user, nothing is requested. A user whose email is null fails the check below,
        // and an empty email is dropped by requestCampaigns.
        User user = this.session.user;
        if (user != null) {
            String email = user.email;
            Intrinsics.checkNotNullExpressionValue(email, "email");
            requestCampaigns(email);
        };

        // BooleanRef gives the lambda a mutable holder, because captured locals must be
        // effectively final. It starts from the current login state, so a first emission repeating
        // that state changes nothing.
        Ref.BooleanRef previousLoginState = new Ref.BooleanRef();
        previousLoginState.element = this.session.isLogin;
        Observable subject = this.session.loginSubject.observeOn(AndroidSchedulers.mainThread());

        // Disposed in onDestroy; the subscription outlives the view, unlike the LiveData
        // observers. Only a change of the login state switches the second tab (user campaigns
        // or the login prompt).
        Disposable disposable = subject.subscribe(value -> {
            // A null or false value counts as logged out.
            boolean loggedIn = Boolean.TRUE.equals(value);
            if (loggedIn != previousLoginState.element) {
                previousLoginState.element = loggedIn;
                adapter.updateLoginState(loggedIn);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.mDisposable = disposable;

        CampaignsViewModel viewModel = this.campaignsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
            throw null;
        }
        // Tab 0 follows the full list through TabTitleListLambda, and tab 1 follows the
        // user-campaign response through CampaignResponseTabLambda. Those updates use string
        // resources, while the mediator's first titles come from FlightTextUtils keys.
        LiveData loader = viewModel.getAllCampaigns();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Function1 tabTitleListLambda = new TabTitleListLambda(this);
        Observer observer = new ObserverFunctionWrapper(tabTitleListLambda);
        loader.observe(owner, observer);

        CampaignsViewModel viewModel1 = this.campaignsViewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
            throw null;
        }
        LiveData tabLoader = viewModel1.getUserCampaigns();
        LifecycleOwner tabLoaderOwner = this.getViewLifecycleOwner();
        Function1 observeCampaignResponseLambda = new CampaignResponseTabLambda(this);
        Observer responseTabObserver = new ObserverFunctionWrapper(observeCampaignResponseLambda);
        tabLoader.observe(tabLoaderOwner, responseTabObserver);
    }

    /**
     * Position 0 gets the all-campaigns title and every other position the my-campaigns title,
     * each followed by the count in parentheses when it is above zero. Example: 5 items in
     * getAllCampaigns give the localized text plus "(5)", while a null value counts as 0 and gives
     * the text alone.
     */
    public static void setTabTitle(CampaignTabsFragment fragment, TabLayout.Tab tab, int position) {
        if (position == 0) {
            CampaignsViewModel viewModel = fragment.campaignsViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
                throw null;
            }
            List allCampaigns = (List) viewModel.getAllCampaigns().getValue();
            int title = 0;
            if (allCampaigns != null) {
                title = allCampaigns.size();
            }

            String str;
            if (title > 0) {
                StringBuilder sb = new StringBuilder();
                str = sb.append(FlightTextUtils.getLocalizedHtml("common_all_campaigns"))
                        .append("(").append(title).append(")").toString();
            } else {
                str = FlightTextUtils.getLocalizedHtml("common_all_campaigns");
            }
            tab.setText(str);
        } else {
            CampaignsViewModel viewModel = fragment.campaignsViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
                throw null;
            }
            int title = 0;
            // A null response and a response with a null campaigns list both count as 0 here,
            // whereas CampaignResponseTabLambda requires both to be non-null.
            CampaignResponse campaignResponse = (CampaignResponse) viewModel.getUserCampaigns().getValue();
            if (campaignResponse != null) {
                List<Campaign> campaigns = campaignResponse.campaigns;
                if (campaigns != null) {
                    title = campaigns.size();
                }
            }

            String str;
            if (title > 0) {
                StringBuilder sb = new StringBuilder();
                str = sb.append(FlightTextUtils.getLocalizedHtml("my_campaigns"))
                        .append("(").append(title).append(")").toString();
            } else {
                str = FlightTextUtils.getLocalizedHtml("my_campaigns");
            }
            tab.setText(str);
        }

    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so neither sends a request.
     * Otherwise a new CampaignRequest carrying only the email goes to fetchUserCampaigns.
     */
    public final void requestCampaigns(String email) {

        if (!TextUtils.isEmpty((CharSequence)email)) {
            CampaignRequest campaignRequest = new CampaignRequest();
            campaignRequest.email = email;
            CampaignRequest campaignRequest1 = campaignRequest;
            CampaignsViewModel viewModel = this.campaignsViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
                throw null;
            }
            viewModel.fetchUserCampaigns(campaignRequest1);

        }

    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // tabLayout always holds the id being checked, so the exception names the first missing
        // view; for example, view_pager when only the pager is absent.
        View inflate = layoutInflater.inflate(R.layout.tabbed_pager_layout, viewGroup, false);
        int tabLayout = R.id.tabLayout;
        TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
        if (tabLayout2 != null) {
            tabLayout = R.id.toolbar;
            CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
                tabLayout = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                if (viewPager != null) {
                    return new TabbedPagerBinding((LinearLayout) inflate, tabLayout2, toolbar, viewPager);
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(tabLayout);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            Disposable disposable = mDisposable;
            if (disposable != null) {
                disposable.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDisposable");
                throw null;
            }
        }
    }
}
