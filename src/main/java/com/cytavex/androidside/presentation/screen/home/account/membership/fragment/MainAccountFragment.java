/*
 * Builds the account option rows for language and currency, plus campaigns and about us outside
 * the standalone activity, and opens the chosen option as a child screen. onDataReady fills
 * mainModelList from the session and hands it to a CardAdapter. onOptionClicked maps a tapped row
 * to the selection screen, showCampaigns or the about-us activity. Child screens go through
 * replaceChildFragment into the frame, on the back stack. The isActivity flag must be set by
 * markAsActivity before onDataReady to hide the login parts and drop the last two rows.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import app.currency2.FlightTextUtils;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.insurance.BaseFragment;
import app.binding.MainAccountBinding;
import app.campaign.CampaignTabsFragment;
import app.campaign.ui.CardAdapter;
import app.home.HomeCallbacks;
import app.journeylist.holder.ClickDispatcher;
import app.campaign3.CampaignFragment;
import app.settings.RemoteConfigKeys;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.LanguageAndCurrencyListMainModel;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MainAccountFragment extends BaseFragment<MainAccountBinding> implements HomeCallbacks {

    // The older screen's views, set by its _ViewBinding.
    com.cytavex.androidside.presentation.widget.CytavexToolbar toolbarMainAccount;
    androidx.constraintlayout.widget.ConstraintLayout mainAccountLayout;
    android.widget.FrameLayout frameMainAccount;
    androidx.constraintlayout.widget.ConstraintLayout loginTitleLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView titleText;
    com.cytavex.androidside.presentation.widget.CytavexButton loginButton;
    com.cytavex.androidside.presentation.widget.CytavexRecyclerView multiLanguageAndMultiCurrencyRecyclerView;

    // The older binding's login button: opens the membership (login) screen in the frame, where
    // refresh() looks for it.
    void loginWork() {
        replaceChildFragment(new MembershipFragment());
    }

    /**
     * Read by both onDataReady and onOptionClicked, so both must see the same value for the row
     * positions to line up.
     */
    private boolean isActivity;
    /**
     * Cleared and refilled on each onDataReady call that has a session. Rows run in this order:
     * language, currency, then the two extra rows, which onOptionClicked relies on.
     */
    private List<LanguageAndCurrencyListMainModel> mainModelList = new ArrayList<>();
    private CardAdapter adapter;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.main_account, container, false);
        // missingId moves to each view's ID just before that view is looked up, so the exception
        // names the first of the seven required views that is missing.
        int missingId = R.id.frame_main_account_layout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_main_account_layout);
        if (frameLayout != null) {
            missingId = R.id.login_button_main_account;
            CytavexButton loginButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.login_button_main_account);
            if (loginButton != null) {
                missingId = R.id.login_title_layout_main_account;
                ConstraintLayout loginTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.login_title_layout_main_account);
                if (loginTitleLayout != null) {
                    missingId = R.id.main_account_layout;
                    ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_account_layout);
                    if (mainLayout != null) {
                        missingId = R.id.multi_language_and_multi_currency_recycler_view;
                        CytavexRecyclerView recyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.multi_language_and_multi_currency_recycler_view);
                        if (recyclerView != null) {
                            missingId = R.id.title_main_account;
                            CytavexTextView titleView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.title_main_account);
                            if (titleView != null) {
                                missingId = R.id.toolbar_main_account;
                                CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(view, R.id.toolbar_main_account);
                                if (toolbar != null) {
                                    return new MainAccountBinding((ConstraintLayout) view, frameLayout, loginButton,
                                            loginTitleLayout, mainLayout, recyclerView, titleView, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDataReady() {
        String languageFlagUrl = "";
        binding.titleMainAccount.setText(FlightTextUtils.getLocalizedHtml("main_account_title"));
        binding.loginButtonMainAccount.setText(FlightTextUtils.getLocalizedHtml("main_account_screen_login_button_text"));

        // In the standalone activity the login title block and toolbar stay hidden; only
        // showCampaigns shows the toolbar again.
        if (isActivity) {
            binding.loginTitleLayoutMainAccount.setVisibility(View.GONE);
            binding.toolbarMainAccount.setVisibility(View.GONE);
        }

        // Without a session nothing below runs, so the list, adapter and click listeners stay
        // unset.
        if (session != null) {
            mainModelList.clear();
            try {
                // Any exception here, such as a null result from getParameters for IMAGES, is
                // logged and leaves languageFlagUrl as "", which takes the branch without flags.
                String flagUrl = session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.LANGUAGE_FLAG);
                if (flagUrl != null) {
                    languageFlagUrl = flagUrl;
                }
            } catch (Exception e) {
                String exceptionMessage = e.getMessage();
                if (exceptionMessage == null) {
                    exceptionMessage = "";
                }
                Log.e("Membership null : ", exceptionMessage);
            }
            if (!TextUtils.isEmpty(languageFlagUrl)) {
                // Only a language whose code equals the selected app language gets a row. If none
                // matches there is no language row, and every later row moves up by one position.
                for (ActiveLanguageResponse model : session.activeLanguageList) {
                    if (Intrinsics.areEqual(session.selectedAppLanguage, model.code)) {
                        // The template's {languageCode} is replaced with the code, e.g.
                        // ".../{languageCode}.png" with code "en" gives ".../en.png".
                        mainModelList.add(new LanguageAndCurrencyListMainModel(languageFlagUrl.replace("{languageCode}",
                                model.code), getResources().getString(R.string.language_label), model.nativeName, true));
                    }
                }
            } else {
                for (ActiveLanguageResponse model : session.activeLanguageList) {
                    if (Intrinsics.areEqual(session.selectedAppLanguage, model.code)) {
                        mainModelList.add(new LanguageAndCurrencyListMainModel(getResources().getString(R.string.language_label), model.nativeName, true));
                    }
                }
            }
            // First currency whose code equals the session's reference currency code.
            Iterator it = session.activeCurrenciesList.iterator();
            Object matchedCurrency = null;
            // The loop ends at the first match or when the iterator runs out, leaving
            // matchedCurrency null. Objects.equals lets a null code match a null reference code.
            // With codes USD, EUR, EUR and reference EUR, it stops at the second element.
            do {
                if (it.hasNext()) {
                    Object next = it.next();

                    if (java.util.Objects.equals(((ActiveCurrencyResponse) next).code, session.currencyReferenceCode)) {
                        matchedCurrency = next;
                    }
                } else {
                    break;
                }
            } while (matchedCurrency == null);

            ActiveCurrencyResponse matchedApiModel = (ActiveCurrencyResponse) matchedCurrency;
            // With no match the currency row is left out, which shifts the positions
            // onOptionClicked receives.
            if (matchedApiModel != null) {
                String preferredSymbol = matchedApiModel.preferredSymbol;

                mainModelList.add(new LanguageAndCurrencyListMainModel(preferredSymbol,
                        FlightTextUtils.getLocalizedHtml("currency_title"), matchedApiModel.code, false));
            }

            // These two rows always come last, which is why onOptionClicked subtracts 2 from the
            // list size outside activity mode.
            if (!isActivity) {
                mainModelList.add(new LanguageAndCurrencyListMainModel(R.drawable.bg_language_and_currency_list_main_model_2,
                        FlightTextUtils.getLocalizedHtml("campaigns_title"), null, true));
                mainModelList.add(new LanguageAndCurrencyListMainModel(R.drawable.bg_language_and_currency_list_main_model,
                        FlightTextUtils.getLocalizedHtml("account_about_us_label"), null, true));
            }

            FragmentActivity activity = getActivity();
            // A new adapter is made on every onDataReady and bound to the freshly rebuilt list.
            adapter = new CardAdapter(activity);
            CytavexRecyclerView recyclerView = binding.multiLanguageAndMultiCurrencyRecyclerView;
            getActivity();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            adapter.setDataList(mainModelList);
            binding.multiLanguageAndMultiCurrencyRecyclerView.setAdapter(adapter);

            // Row taps arrive in onOptionClicked as adapter positions.
            adapter.setOnClickListener(this::onOptionClicked);
            binding.loginButtonMainAccount.setOnClickListener(new ClickDispatcher(21, this));

            // The flag is cleared after campaigns are opened, so a later onDataReady does not open
            // them again.
            if (session.isDeeplinkForCampaign) {
                showCampaigns();
                session.isDeeplinkForCampaign = false;
            }
        }
    }

    public final void showCampaigns() {
        // Swaps the option list for the child frame and shows the toolbar with the campaigns
        // title; the standalone activity's back handling reverses these visibility changes.
        binding.toolbarMainAccount.setVisibility(View.VISIBLE);
        binding.mainAccountLayout.setVisibility(View.GONE);
        binding.frameMainAccountLayout.setVisibility(View.VISIBLE);
        binding.toolbarMainAccount.setToolbarTitle(FlightTextUtils.getLocalizedHtml("campaigns_title"));
        BaseFragment fragment;
        // Follows the same type rule as CampaignsActivity. Only an exact match for the new version
        // gives the tabbed fragment. The old version, any other value and missing CAMPAIGN
        // parameters all give the older fragment, marked as logged in.
        if (session.getParameters(RemoteConfigKeys.CAMPAIGN) != null) {
            String campaignType = session.getParameters(RemoteConfigKeys.CAMPAIGN).parameters.get(RemoteConfigKeys.CURRENT_CAMPAIGN_TYPE +
                    kotlin.text.CharsKt.titlecase('p') + "rod");

            if (Intrinsics.areEqual(campaignType, RemoteConfigKeys.OLD_CAMPAIGN_VERSION)) {
                fragment = new CampaignFragment();
                ((CampaignFragment) fragment).markLoggedIn();
            } else if (Intrinsics.areEqual(campaignType, RemoteConfigKeys.NEW_CAMPAIGN_VERSION)) {
                // Here the tabbed fragment also hides its own toolbar, while this fragment's
                // toolbar carries the title.
                fragment = new CampaignTabsFragment();
                ((CampaignTabsFragment) fragment).setBackButtonVisible(true); // standalone: not inside the home screen
                ((CampaignTabsFragment) fragment).hideToolbar();
            } else {
                fragment = new CampaignFragment();
                ((CampaignFragment) fragment).markLoggedIn();
            }
        } else {
            fragment = new CampaignFragment();
            ((CampaignFragment) fragment).markLoggedIn();
        }

        replaceChildFragment(fragment);
    }

    public final void replaceChildFragment(BaseFragment fragment) {
        // Set for every child screen opened from here, before the transaction.
        session.isClickedSettings = true;
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
        // Each child screen is pushed on the child back stack, which
        // MultiLanguageMultiCurrencyActivity.onBackPressed counts and pops.
        backStackRecord.addToBackStack(null);
        backStackRecord.replace(R.id.frame_main_account_layout, fragment, null);
        backStackRecord.commitAllowingStateLoss();
    }

    /**
     * The option rows in list order: 0 language, 1 currency (both open the selection screen in
     * that mode), then outside the standalone activity campaigns and about us as the last two rows.
     */
    public final void onOptionClicked(int position) {
        // leadingRows counts the rows before the two extra ones. Outside the activity, one
        // language row and a currency row make size 4 and leadingRows 2: positions 0 and 1 open
        // the selection screen, 2 opens campaigns and 3 opens about us. Without the currency row,
        // size 3 gives leadingRows 1, so position 1 opens campaigns. A position beyond leadingRows
        // + 1 matches no branch and does nothing.
        int leadingRows = mainModelList.size() - (isActivity ? 0 : 2);
        if ((position == 0 || position == 1) && position < leadingRows) {
            LanguageCurrencySelectionFragment selectionFragment = new LanguageCurrencySelectionFragment();
            selectionFragment.setAdapterPosition(position);
            replaceChildFragment(selectionFragment);
        } else if (position == leadingRows) {
            showCampaigns();
        } else if (position == leadingRows + 1) {
            // The about-us menu, as the member's account menu opens it (it serves guests too).
            startActivity(new android.content.Intent(getActivity(), com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity.class));
        }
    }

    public final void markAsActivity() {
        // Has effect only when called before onDataReady builds the list.
        isActivity = true;
    }

    /**
     * Tab changes need no action in this fragment.
     */
    @Override
    public final void onTabSelected(int tabPosition) {
    }

    public final void refresh() {
        // Does nothing when detached; otherwise it refreshes the frame's fragment only if that is
        // the MembershipFragment opened by loginWork.
        if (getContext() != null) {
            Fragment frameMembershipLayout = getChildFragmentManager().findFragmentById(R.id.frame_main_account_layout);
            if (frameMembershipLayout instanceof MembershipFragment) {
                ((MembershipFragment) frameMembershipLayout).onRefresh();
            }
        }
    }
}
