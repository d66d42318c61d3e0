/*
 * Shows either the language or the currency options, each as a popular list and a full list in two
 * shared recycler views, and applies the user's pick. setAdapterPosition picks the mode before
 * onDataReady runs. onDataReady then rebuilds the option models from the session, marks the
 * current choice and sorts it to the top, and binds adapters whose clicks go to the four static
 * select methods. Each select method syncs the selected flags across both lists and writes the
 * choice to the session and to storage. It then tracks the event and calls resetSessionFlags,
 * which refreshes and starts the restart runnable.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import com.annimon.stream.Stream;

import app.currency2.LocaleHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguageCurrencyBinding;
import app.campaign.ui.CampaignListAdapter;
import app.campaign.ui.CouponAdapter;
import app.insurance.BaseFragment;
import app.settings.RemoteConfigKeys;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.CurrencyOptionsModel;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.LanguageOptionsModel;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.language.viewmodel.LanguageViewModel;
import app.language.viewmodel.LanguageViewModelFactory;

import app.currency2.FlightTextUtils;

/**
 * Builds its view binding through createBinding, and reads the shared session only after the base
 * class reports it is ready.
 */
public final class LanguageCurrencySelectionFragment extends BaseFragment<LanguageCurrencyBinding> {
    public static final Companion Companion = new Companion();
    private MainAccountFragment mainAccountFragment;
    /**
     * Only the adapter pair for the current mode is created in onDataReady. In language mode the
     * currency adapters stay null, and in currency mode the language adapters do.
     */
    private CouponAdapter popularLanguageOptionsAdapter;
    private CampaignListAdapter popularCurrencyOptionsAdapter;
    private CouponAdapter languageOptionsAdapter;
    private CampaignListAdapter currencyOptionsAdapter;
    /**
     * Must already be injected when onSessionReady runs, because it is passed straight to
     * ViewModelProvider there.
     */
    @Inject
    public LanguageViewModelFactory languageViewModelFactory;

    private LanguageViewModel languageViewModel;
    /**
     * Assigned the session's list reference in onDataReady, so it points at the same list object
     * as the session.
     */
    private List<? extends ActiveLanguageResponse> activeLanguageList = new ArrayList();
    /**
     * The four model lists belong to this fragment and are cleared and refilled on each
     * onDataReady call. Click positions index into them after sorting.
     */
    private List<LanguageOptionsModel> languageList = new ArrayList();
    private List<LanguageOptionsModel> popularLanguageList = new ArrayList();
    private List<CurrencyOptionsModel> currencyList = new ArrayList();
    private List<CurrencyOptionsModel> popularCurrencyList = new ArrayList();

    /**
     * Chooses the mode: 0 means languages and 1 means currencies. It defaults to 0; with any other
     * value onDataReady changes nothing.
     */
    private int adapterPosition;

    /**
     * Like activeLanguageList, this points at the session's popular list rather than a copy.
     */
    private List<? extends ActiveLanguageResponse> popularLanguages = new ArrayList();

    @Override
    public final LanguageCurrencyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return LanguageCurrencyBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onSessionReady() {
        // Scoped to this fragment, so repeated calls within the fragment's lifetime return the
        // same view model instance.
        languageViewModel = new ViewModelProvider(this, languageViewModelFactory).get(LanguageViewModel.class);
        subscribeToEvents(languageViewModel, false);
    }

    @Override
    public final void onDataReady() {
        int pos = adapterPosition;

        // Both branches reuse the same two RecyclerViews and text views. Each branch replaces the
        // layout managers, adapters and titles, so whichever mode is bound last wins.
        if(pos == 0){
            activeLanguageList = session.activeLanguageList;
            binding.popularText.setText(FlightTextUtils.getLocalizedHtml("popular_languages_title"));
            binding.allText.setText(FlightTextUtils.getLocalizedHtml("all_languages_title"));

            // The flag URL is a template. For example, flags/{languageCode}.png becomes
            // flags/de.png for code de. When no template is stored (null), every language option
            // gets a null image URL.
            String imagesUrl = session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.LANGUAGE_FLAG);

            // Clearing first keeps a second onDataReady call from duplicating every option.
            languageList.clear();
            popularLanguageList.clear();
            popularLanguages = session.popularLanguageList;
            // Every active language goes into the full list unselected, with its general index.
            // The current choice is marked afterwards.
            for(ActiveLanguageResponse activeLanguage : activeLanguageList){
                languageList.add(new LanguageOptionsModel(

                        imagesUrl != null
                                ? imagesUrl.replace("{languageCode}", activeLanguage.code)
                                : null,
                        activeLanguage.nativeName,
                        activeLanguage.code,
                        false,
                        activeLanguage.index));
            }
            for(ActiveLanguageResponse popularLanguage : popularLanguages){
                // A popular language is listed only when it is flagged popular; its popularIndex, not
                // the general index, becomes its sort key.
                if(popularLanguage.isPopular){
                    popularLanguageList.add(new LanguageOptionsModel(
                            imagesUrl != null
                                    ? imagesUrl.replace("{languageCode}", popularLanguage.code)
                                    : null,
                            popularLanguage.nativeName,
                            popularLanguage.code,
                            false,
                            popularLanguage.popularIndex
                    ));
                }
            }
            // The popular header is hidden when no entry passed the isPopular filter, even if the
            // session's popular list was not empty.
            binding.popularText.setVisibility(popularLanguageList.isEmpty() ? View.GONE : View.VISIBLE);

            // Any option whose code equals the session's language is marked and given position 0.
            // Because the sort below is stable and ascending, it ends up ahead of every option
            // with a positive position.
            for (LanguageOptionsModel languageModel : languageList){
                if(Objects.equals(languageModel.languageCode, session.selectedAppLanguage)){
                    languageModel.isSelectedLanguage = true;
                    languageModel.position = 0;
                }
            }

            // The popular list is marked the same way, so a language that appears in both lists is
            // highlighted in both.
            for (LanguageOptionsModel languageModel : popularLanguageList){
                if(Objects.equals(languageModel.languageCode, session.selectedAppLanguage)){
                    languageModel.isSelectedLanguage = true;
                    languageModel.position = 0;
                }
            }

            // Click handlers take positions from the sorted lists. The lists must stay in this
            // order for as long as the adapters show them.
            // Ordered by each option's position (the order the remote list gives).
            Collections.sort(popularLanguageList, (a, b) -> Integer.compare(a.position, b.position));
            Collections.sort(languageList, (a, b) -> Integer.compare(a.position, b.position));

            // A fresh adapter is built on each call, and it gets the list object itself, so flag
            // changes made later by the select methods show after notifyDataSetChanged.
            popularLanguageOptionsAdapter = new CouponAdapter(requireActivity());
            binding.popularLanguageCurrencyRecyclerview.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            popularLanguageOptionsAdapter.setDataList(popularLanguageList);
            binding.popularLanguageCurrencyRecyclerview.setAdapter(popularLanguageOptionsAdapter);

            languageOptionsAdapter = new CouponAdapter(requireActivity());
            binding.languageCurrencyRecyclerview.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            languageOptionsAdapter.setDataList(languageList);
            binding.languageCurrencyRecyclerview.setAdapter(languageOptionsAdapter);

            // The popular and full lists have separate handlers because a click position means an
            // index into a different list.
            popularLanguageOptionsAdapter.setOnClickListener((position, type) -> selectPopularLanguage(LanguageCurrencySelectionFragment.this, position));
            languageOptionsAdapter.setOnClickListener((position, type) -> selectLanguage(LanguageCurrencySelectionFragment.this, position));

        }else if(pos == 1){
            binding.popularText.setText(FlightTextUtils.getLocalizedHtml("popular_currency_title"));
            binding.allText.setText(FlightTextUtils.getLocalizedHtml("all_currency_title"));
            currencyList.clear();
            popularCurrencyList.clear();

            // Mirrors the language branch. Full entries keep their general index, and popular
            // entries that pass isPopular use popularIndex.
            for(ActiveCurrencyResponse activeCurrency : session.activeCurrenciesList){
                currencyList.add(new CurrencyOptionsModel(
                        activeCurrency.name,
                        activeCurrency.code,
                        false,
                        activeCurrency.preferredSymbol,
                        activeCurrency.index));
            }
            for(ActiveCurrencyResponse popularCurrency : session.popularCurrenciesList){
                if(popularCurrency.isPopular) {
                    popularCurrencyList.add(new CurrencyOptionsModel(
                            popularCurrency.name,
                            popularCurrency.code,
                            false,
                            popularCurrency.preferredSymbol,
                            popularCurrency.popularIndex));
                }
            }
            binding.popularText.setVisibility(popularCurrencyList.isEmpty() ? View.GONE : View.VISIBLE);

            // An option counts as selected when its code matches either the stored reference code
            // or the stored symbol. Both are tried because either field can hold the code.
            for (CurrencyOptionsModel currencyModel : popularCurrencyList){
                if(Objects.equals(currencyModel.shortNameCurrency, session.currencyReferenceCode)
                        || Objects.equals(currencyModel.shortNameCurrency, session.currencySymbol)) {
                    currencyModel.isSelectedCurrrency = true;
                    currencyModel.position = 0;
                }
            }
            for (CurrencyOptionsModel currencyModel : currencyList){
                if(Objects.equals(currencyModel.shortNameCurrency, session.currencyReferenceCode)
                        || Objects.equals(currencyModel.shortNameCurrency, session.currencySymbol)) {
                    currencyModel.isSelectedCurrrency = true;
                    currencyModel.position = 0;
                }
            }

            // Same stable ascending sort as for languages: the selected currency, with position 0,
            // moves ahead of entries with positive positions.
            Collections.sort(popularCurrencyList, (a, b) -> Integer.compare(a.position, b.position));
            Collections.sort(currencyList, (a, b) -> Integer.compare(a.position, b.position));

            popularCurrencyOptionsAdapter = new CampaignListAdapter(requireActivity());
            binding.popularLanguageCurrencyRecyclerview.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            popularCurrencyOptionsAdapter.setDataList(popularCurrencyList);
            binding.popularLanguageCurrencyRecyclerview.setAdapter(popularCurrencyOptionsAdapter);

            currencyOptionsAdapter = new CampaignListAdapter(requireActivity());
            binding.languageCurrencyRecyclerview.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            currencyOptionsAdapter.setDataList(currencyList);
            binding.languageCurrencyRecyclerview.setAdapter(currencyOptionsAdapter);


            popularCurrencyOptionsAdapter.setOnClickListener((position, type) -> selectPopularCurrency(LanguageCurrencySelectionFragment.this, position));
            currencyOptionsAdapter.setOnClickListener((position, type) -> selectCurrency(LanguageCurrencySelectionFragment.this, position));
        }
    }

    /**
     * Every select method ends here, so isLanguageChanged is set to true for currency picks too.
     * onRefresh runs before the flags are reset.
     */
    public final void resetSessionFlags(){
        onRefresh();
        session.isGettinLocalizationText = false;
        session.isClickedSettings = false;
        session.isLoginClick = false;
        session.isLanguageChanged = true;
        // The stored texts are cleared off the main thread; the runnable then restarts the app from
        // the UI thread.
        new Thread(new MembershipLogoutRunnable(this, 0)).start();
    }

    public final void trackSelection(String nameCurrency, boolean language){
        // The category follows the login state and the action follows the kind of pick. The label
        // is the option's display name, not its code.
        final String trackCategory = session.isLogin ? "My Account" : "Settings";
        final String trackAction = language ? "Language Selection" : "Multicurrency Selection";
        trackEvent(trackCategory, trackAction, nameCurrency);

        // The same action and label are sent a second time, through trackFirebaseEvent, as bundle
        // entries.
        Bundle params = new Bundle();
        params.putString("action", trackAction);
        params.putString("label", nameCurrency);
        trackFirebaseEvent(trackCategory, params);
    }

    /**
     * Has no members, and its private constructor means the static Companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }

    /**
     * Must be called before onDataReady, because onDataReady reads the value only once, at its
     * start.
     */
    public final void setAdapterPosition(int position) {
        this.adapterPosition = position;
    }

    /**
     * pos is an index into the sorted popular currency list; a value outside it throws
     * IndexOutOfBoundsException at the first get(pos). Example: popular [USD, EUR], pos 1. USD is
     * cleared, EUR is marked if EUR is also in currencyList, every EUR entry in the full list is
     * marked, and the session code becomes EUR.
     */
    public static void selectPopularCurrency(LanguageCurrencySelectionFragment fragment, int pos) {
        Iterator<CurrencyOptionsModel> it = fragment.popularCurrencyList.iterator();
        // index1 counts the element being visited, so index1 == pos picks the clicked entry. inde
        // holds the next value until the end of the loop body.
        int index1 = 0;
        while (it.hasNext()) {
            Object element = it.next();
            int inde = index1 + 1;
            CurrencyOptionsModel curr = (CurrencyOptionsModel) element;
            curr.isSelectedCurrrency = false;
            // the popular entry is only selected if it also exists in the full list
            boolean found = false;
            Iterator<CurrencyOptionsModel> it2 = fragment.currencyList.iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object sessionCurr = it2.next();
                    if (Objects.equals(((CurrencyOptionsModel) sessionCurr).shortNameCurrency, curr.shortNameCurrency)) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            // The clicked entry stays unselected if its code is missing from the full list, but
            // the session is still updated from it below.
            if (found && index1 == pos) {
                curr.isSelectedCurrrency = true;
            }
            index1 = inde;
        }
        // The full list is marked by code, not by index, because the two lists are sorted
        // separately.
        Iterator<CurrencyOptionsModel> it4 = fragment.currencyList.iterator();
        while (it4.hasNext()) {
            CurrencyOptionsModel curr2 = it4.next();
            curr2.isSelectedCurrrency = Objects.equals(curr2.shortNameCurrency, fragment.popularCurrencyList.get(pos).shortNameCurrency);
        }
        fragment.session.currencyReferenceCode = fragment.popularCurrencyList.get(pos).shortNameCurrency;
        // the lira sign is stored as "TL"
        fragment.session.currencySymbol = Objects.equals(fragment.popularCurrencyList.get(pos).selectedCurrencySymbol, "₺") ? "TL" : fragment.popularCurrencyList.get(pos).selectedCurrencySymbol;
        // The code is written both to localStorage under the selected-currency key and through
        // LocaleHelper.saveCurrency, which also gets the symbol.
        fragment.localStorage.putString("Locale.Helper.Selected.CURRENCY", fragment.session.currencyReferenceCode);
        LocaleHelper.saveCurrency(CytavexApplication.sInstance, fragment.session.currencyReferenceCode, fragment.session.currencySymbol);
        fragment.popularCurrencyOptionsAdapter.notifyDataSetChanged();
        fragment.currencyOptionsAdapter.notifyDataSetChanged();
        String currency = fragment.popularCurrencyList.get(pos).nameCurrency;
        fragment.trackSelection(currency, false);
        // Keeps the first currency in the application session's active list whose code equals the
        // new reference code. If none matches, the Optional is empty.
        fragment.session.activeCurrencyOptional = Stream.of(CytavexApplication.sInstance.session.activeCurrenciesList)
                .filter(item -> isPopularCurrencyMatch(fragment, item)).findFirst();
        fragment.resetSessionFlags();
    }

    private static boolean isPopularCurrencyMatch(LanguageCurrencySelectionFragment fragment, ActiveCurrencyResponse item) {
        return Objects.equals(item.code, fragment.session.currencyReferenceCode);
    }



    /**
     * Works like selectPopularCurrency, but the locale change, the session update and the tracking
     * run inside the loop. They run only when the clicked entry's code is also in the full
     * language list.
     */
    public static void selectPopularLanguage(LanguageCurrencySelectionFragment fragment, int pos) {
        Iterator<LanguageOptionsModel> it = fragment.popularLanguageList.iterator();
        int index1 = 0;
        while (it.hasNext()) {
            Object element = it.next();
            int inde = index1 + 1;
            LanguageOptionsModel test = (LanguageOptionsModel) element;
            test.isSelectedLanguage = false;
            // the popular entry is only selected if it also exists in the full list
            boolean found = false;
            Iterator<LanguageOptionsModel> it2 = fragment.languageList.iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object language1 = it2.next();
                    if (Objects.equals(((LanguageOptionsModel) language1).languageCode, test.languageCode)) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (found && index1 == pos) {
                test.isSelectedLanguage = true;
                Context requireContext = fragment.requireContext();
                String languageCode = test.languageCode;
                // Only the first two characters reach setLocale, so en-US becomes en. A code
                // shorter than two characters throws StringIndexOutOfBoundsException.
                String substring = languageCode.substring(0, 2);
                LocaleHelper.setLocale(requireContext, substring);
                fragment.session.selectedAppLanguage = test.languageCode;
                fragment.session.languageModel = test;
                String language = test.languageTitle;
                fragment.trackSelection(language, true);
            }
            index1 = inde;
        }
        // Runs whether or not the match above was found, marking full-list entries by the clicked
        // popular entry's code.
        Iterator<LanguageOptionsModel> it3 = fragment.languageList.iterator();
        while (it3.hasNext()) {
            LanguageOptionsModel langu = it3.next();
            langu.isSelectedLanguage = Objects.equals(langu.languageCode, fragment.popularLanguageList.get(pos).languageCode);
        }
        // This saves session.selectedAppLanguage, which keeps its earlier value when the clicked
        // popular entry was not found in the full list.
        LocaleHelper.saveAppLanguage(fragment.requireContext(), fragment.session.selectedAppLanguage);
        fragment.resetSessionFlags();
        fragment.languageOptionsAdapter.notifyDataSetChanged();
        fragment.popularLanguageOptionsAdapter.notifyDataSetChanged();
    }

    /**
     * pos indexes the sorted full language list. Popular entries are marked by code match, and in
     * the full list only the clicked index is marked, so full-list duplicates of the same code
     * stay unselected.
     */
    public static void selectLanguage(LanguageCurrencySelectionFragment fragment, int pos) {
        Iterator<LanguageOptionsModel> it = fragment.popularLanguageList.iterator();
        while (it.hasNext()) {
            LanguageOptionsModel lang = it.next();
            lang.isSelectedLanguage = Objects.equals(lang.languageCode, fragment.languageList.get(pos).languageCode);
        }
        // Every entry is cleared first, so exactly one full-list entry ends up selected by index.
        Iterator<LanguageOptionsModel> it2 = fragment.languageList.iterator();
        while (it2.hasNext()) {
            LanguageOptionsModel lang2 = it2.next();
            lang2.isSelectedLanguage = false;
        }
        // The clicked model itself is stored as the session's language model, so later changes to
        // its flag are visible through the session.
        fragment.languageList.get(pos).isSelectedLanguage = true;
        Context requireContext = fragment.requireContext();
        String languageCode = fragment.languageList.get(pos).languageCode;
        String substring = languageCode.substring(0, 2);
        LocaleHelper.setLocale(requireContext, substring);
        fragment.session.selectedAppLanguage = fragment.languageList.get(pos).languageCode;
        fragment.session.languageModel = fragment.languageList.get(pos);
        String language = fragment.languageList.get(pos).languageTitle;
        fragment.trackSelection(language, true);
        LocaleHelper.saveAppLanguage(fragment.requireContext(), fragment.session.selectedAppLanguage);
        fragment.resetSessionFlags();
        fragment.languageOptionsAdapter.notifyDataSetChanged();
        fragment.popularLanguageOptionsAdapter.notifyDataSetChanged();
    }

    /**
     * pos indexes the sorted full currency list. Popular entries are marked by code match, and the
     * full list is cleared and then marked by index, as in selectLanguage.
     */
    public static void selectCurrency(LanguageCurrencySelectionFragment fragment, int pos) {
        Iterator<CurrencyOptionsModel> it = fragment.popularCurrencyList.iterator();
        while (it.hasNext()) {
            CurrencyOptionsModel curr = it.next();
            curr.isSelectedCurrrency = Objects.equals(curr.shortNameCurrency, fragment.currencyList.get(pos).shortNameCurrency);
        }
        Iterator<CurrencyOptionsModel> it2 = fragment.currencyList.iterator();
        while (it2.hasNext()) {
            CurrencyOptionsModel curr2 = it2.next();
            curr2.isSelectedCurrrency = false;
        }
        fragment.currencyList.get(pos).isSelectedCurrrency = true;
        // The symbol is stored exactly as the model holds it.
        fragment.session.currencyReferenceCode = fragment.currencyList.get(pos).shortNameCurrency;
        fragment.session.currencySymbol = fragment.currencyList.get(pos).selectedCurrencySymbol;
        fragment.localStorage.putString("Locale.Helper.Selected.CURRENCY", fragment.session.currencyReferenceCode);
        LocaleHelper.saveCurrency(CytavexApplication.sInstance, fragment.session.currencyReferenceCode, fragment.session.currencySymbol);
        fragment.currencyOptionsAdapter.notifyDataSetChanged();
        fragment.popularCurrencyOptionsAdapter.notifyDataSetChanged();
        String currency = fragment.currencyList.get(pos).nameCurrency;
        fragment.trackSelection(currency, false);
        // As in selectPopularCurrency, this gives the first active currency whose code equals the
        // new reference code, or an empty Optional.
        fragment.session.activeCurrencyOptional = Stream.of(CytavexApplication.sInstance.session.activeCurrenciesList)
                .filter(item -> isCurrencyMatch(fragment, item)).findFirst();
        fragment.resetSessionFlags();
    }

    /**
     * Compares against the session code written earlier in selectCurrency, so it must run after
     * that assignment.
     */
    private static boolean isCurrencyMatch(LanguageCurrencySelectionFragment fragment, ActiveCurrencyResponse item) {
        return Objects.equals(item.code, fragment.session.currencyReferenceCode);
    }

}
