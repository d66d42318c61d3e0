/*
 * Chooses which campaign screen to show inside a single child container, based on a campaign
 * version read from remote config parameters and on the session's login state. onDataReady
 * resolves the version once into currentCampaignType, shows content, then subscribes to login
 * changes and shows content again on each real change. showCampaignContent must therefore run only
 * after onDataReady has set the version. Every switch goes through showChildFragment, which
 * replaces the previous child with the new screen.
 */
package app.campaign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.binding.FragmentContainerBinding2;
import app.campaign3.CampaignFragment;
import app.home.HomeCallbacks;
import app.insurance.BaseFragment;
import app.settings.RemoteConfigKeys;
import androidx.viewbinding.ViewBinding;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.Parameters;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import io.reactivex.Observable;
public final class CampaignContainerFragment extends BaseFragment<FragmentContainerBinding2> implements HomeCallbacks {
    private String currentCampaignType;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_container, container, false);
        if (v == null) {
            throw new NullPointerException("rootView");
        } else {
            FrameLayout fContainer = (FrameLayout) v;
            return new FragmentContainerBinding2(fContainer, fContainer);
        }
    }

    @Override
    public final void onDataReady() {
        // Three cases fall back to OLD_CAMPAIGN_VERSION: no campaign parameters, no parameter map,
        // or no entry under the built key.
        Parameters campaignParameters = this.session.getParameters(RemoteConfigKeys.CAMPAIGN);
        String campaignType;
        if (campaignParameters != null) {
            Map parameterMap = campaignParameters.parameters;
            if (parameterMap != null) {
                // The key is the campaign type prefix followed by a suffix built from "prod".
                String prefix = RemoteConfigKeys.CURRENT_CAMPAIGN_TYPE;
                // The suffix is built from the letters of "prod". Its first letter goes through
                // titlecase and the rest is appended as is.
                String suffix = kotlin.text.CharsKt.titlecase("prod".charAt(0)) + "rod";
                campaignType = (String) parameterMap.get(prefix + suffix);
                if (campaignType == null) {
                    campaignType = RemoteConfigKeys.OLD_CAMPAIGN_VERSION;
                    Intrinsics.checkNotNullExpressionValue(campaignType, "OLD_CAMPAIGN_VERSION");
                }
            } else {
                campaignType = RemoteConfigKeys.OLD_CAMPAIGN_VERSION;
                Intrinsics.checkNotNullExpressionValue(campaignType, "OLD_CAMPAIGN_VERSION");
            }
        } else {
            campaignType = RemoteConfigKeys.OLD_CAMPAIGN_VERSION;
            Intrinsics.checkNotNullExpressionValue(campaignType, "OLD_CAMPAIGN_VERSION");
        }

        this.currentCampaignType = campaignType;
        this.showCampaignContent();
        // Holds the last login state seen and is seeded from the session, so a first emission
        // equal to the current state does not rebuild the screen.
        final Ref.BooleanRef isLoggedIn = new Ref.BooleanRef();
        CytavexSession session = this.session;
        isLoggedIn.element = session.isLogin;
        Observable loginChanges = session.listenIsLogin();
        // The content is rebuilt only when the login state actually changes. The subscription is
        // released with the fragment's other disposables; errors are only printed.
        this.addDisposable(loginChanges.subscribe(value -> {
            // Null or non-Boolean values count as logged out.
            boolean loggedIn = Boolean.TRUE.equals(value);
            if (isLoggedIn.element != loggedIn) {
                isLoggedIn.element = loggedIn;
                showCampaignContent();
            }
        }, error -> ((Throwable) error).printStackTrace()));
    }

    public final void showCampaignContent() {
        String newCampaignVersion = RemoteConfigKeys.NEW_CAMPAIGN_VERSION;
        String currentCampaignType = this.currentCampaignType;
        // Set only by onDataReady, so an earlier call throws UninitializedPropertyAccessException.
        if (currentCampaignType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCampaignType");
            throw null;
        }

        // areEqual is null-safe. The new version ignores login state, so a login change there just
        // puts a fresh tabs fragment in place. The old version picks the logged-in tabs screen or
        // the CampaignFragment screen.
        if (Intrinsics.areEqual(newCampaignVersion, currentCampaignType)) {
            // The new campaign structure: the filterable campaigns page with the user's campaigns
            // tab; inside the home screen it has no back button.
            app.campaign.CampaignTabsFragment campaignsFragment = new app.campaign.CampaignTabsFragment();
            campaignsFragment.setBackButtonVisible(false);
            this.showChildFragment(campaignsFragment);
        } else if (this.session.isLogin) {
            BaseFragment tabsFragment = new app.campaign3.CampaignTabsFragment();
            this.showChildFragment(tabsFragment);
        } else {
            CampaignFragment loggedOutFragment = new CampaignFragment();
            loggedOutFragment.markLoggedIn();
            loggedOutFragment.markTitleVisible();
            this.showChildFragment(loggedOutFragment);
        }

    }

    /**
     * Replaces the content of campaign_container_fragment_view_2 with the given fragment. commit
     * schedules the transaction rather than running it at once, and throws IllegalStateException
     * if called after the fragment manager has saved its state.
     */
    public final void showChildFragment(BaseFragment fragment) {
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        childFragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.campaign_container_fragment_view_2, fragment, null);
        transaction.commit();
    }

    /**
     * Home callbacks are ignored here; the screen changes only through onDataReady and the login
     * subscription.
     */
    @Override
    public final void onTabSelected(int fragment) {
    }

    @Override
    public final void onRefresh() {
    }

}
