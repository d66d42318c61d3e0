/*
 * Shows one list that lets the user pick either the app language or the display currency, and
 * selectionMode must be set before loadData runs: 0 builds language rows from the session's active
 * languages, and 1 builds a fixed list of five currencies. A row click clears every selection
 * flag, marks the clicked row, writes the choice into the shared session and reports it through
 * trackSelection. A language pick also changes the locale and calls restartAfterLanguageChange,
 * which deletes localization rows on a background executor and then posts to the UI thread. A
 * currency pick only stores the code and refreshes the list.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.CurrencyOptionsModel;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.LanguageOptionsModel;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import app.settings.RemoteConfigKeys;
import common.mobile.app.data.executor.AppExecutors;
import app.language.viewmodel.LanguageViewModel;
import viewmodel.ViewModelFactory;
import common.mobile.app.presentation.screen.home.account.membership.helper.RestartAppRunnable;
import com.cytavex.androidside.presentation.screen.home.account.campaign.adapter.CurrencyOptionsAdapter;
import com.cytavex.androidside.presentation.screen.home.account.campaign.adapter.LanguageOptionsAdapter;
import app.currency2.LocaleUtils;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LanguageAndCurrencySelectionFragment extends CytavexFragment {

    /**
     * Must be injected before initOnCreate, which hands it to ViewModelProvider to build the
     * LanguageViewModel.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @BindView(R.id.language_currency_toolbar)
    public CytavexToolbar toolbarLanguageCurrency;

    @BindView(R.id.language_currency_recyclerview)
    public CytavexRecyclerView languageCurrencyRecyclerView;

    public LanguageViewModel viewModel;
    public LanguageOptionsAdapter languageAdapter;
    public CurrencyOptionsAdapter currencyAdapter;

    public List<LanguageOptionsModel> languageOptions;
    public List<CurrencyOptionsModel> currencyOptions;
    /**
     * 0 means language mode and 1 means currency mode, and any other value makes loadData build
     * nothing; it stays 0 until setSelectionMode is called.
     */
    public int selectionMode;
    /**
     * Kept so a clicked position can be mapped back to a language code; positions line up with
     * languageOptions because both lists are filled by the same index.
     */
    public List<ActiveLanguageResponse> activeLanguages;

    @Override
    public int getLayoutId() {
        return R.layout.language_currency;
    }

    @Override
    public void initOnCreate() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LanguageViewModel.class);
        bindViewModel(viewModel);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void loadData() {

        if (selectionMode == 0) {
            activeLanguages = session.activeLanguageList;

            // Each row's flag path is this template with {languageCode} replaced by that row's
            // code.
            String flagPath = session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.LANGUAGE_FLAG);
            languageOptions = new ArrayList<>();

            for (int i = 0; i < activeLanguages.size(); i++) {
                String nativeLanguageShortName = activeLanguages.get(i).nativeName;
                String areaCodeLanguageShortName = activeLanguages.get(i).code;
                languageOptions.add(new LanguageOptionsModel(flagPath.replace("{languageCode}", areaCodeLanguageShortName),
                        nativeLanguageShortName, false, i));

                // A row starts selected when the current locale language contains the first two
                // characters of its code, so code en-US matches on en; a code shorter than two
                // characters makes substring throw. get(i) reads the row just added, so indexes
                // stay aligned.
                if (LocaleUtils.getLanguage(requireContext()).contains(areaCodeLanguageShortName.substring(0, 2))) {
                    languageOptions.get(i).isSelectedLanguage = true;
                }
            }
            languageAdapter = new LanguageOptionsAdapter(getActivity());
            languageCurrencyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            languageAdapter.setItems(languageOptions);
            languageCurrencyRecyclerView.setAdapter(languageAdapter);

            // All flags are reset before the clicked one is set, so only one row is marked
            // selected.
            languageAdapter.setOnItemClickListener((selected, position) -> {
                for (int i = 0; i < languageOptions.size(); i++) {
                    languageOptions.get(i).isSelectedLanguage = false;
                }
                languageOptions.get(position).isSelectedLanguage = true;
                session.languageModel = languageOptions.get(position);
                trackSelection(true, languageOptions.get(position).languageTitle);
                // Only the two-letter prefix goes to the locale, while the session keeps the full
                // code.
                LocaleUtils.setLanguage(getContext(), activeLanguages.get(position).code.substring(0, 2));
                session.selectedAppLanguage = activeLanguages.get(position).code;
                // Runs on every click, even when the language that is already selected is clicked
                // again.
                restartAfterLanguageChange();
                languageAdapter.notifyDataSetChanged();
            });
        } else if (selectionMode == 1) {
            currencyOptions = new ArrayList<>();
            currencyOptions.add(new CurrencyOptionsModel(R.drawable.ic_turkish_lira, StringResources.getString("title_turkish_lira"), "TRY", false, "TL"));
            currencyOptions.add(new CurrencyOptionsModel(R.drawable.ic_euro, StringResources.getString("title_euro"), "EUR", false, "€"));
            currencyOptions.add(new CurrencyOptionsModel(R.drawable.ic_dolar, StringResources.getString("title_american_dolar"), "USD", false, "$"));
            currencyOptions.add(new CurrencyOptionsModel(R.drawable.ic_rumen_lei, StringResources.getString("title_romanian_lei"), "RON", false, "lei"));
            currencyOptions.add(new CurrencyOptionsModel(R.drawable.bulgarian_levi, StringResources.getString("title_bulgarian_lev"), "BGN", false, "лв"));

            for (CurrencyOptionsModel currencyOption : currencyOptions) {
                // A currency starts selected when its code equals either the session's reference
                // code or the session's currencySymbol value.
                if (currencyOption.shortNameCurrency.equals(session.currencyReferenceCode) || currencyOption.shortNameCurrency.equals(session.currencySymbol)) {
                    currencyOption.isSelectedCurrrency = true;
                }
            }
            currencyAdapter = new CurrencyOptionsAdapter(getActivity());
            languageCurrencyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            currencyAdapter.setItems(currencyOptions);
            languageCurrencyRecyclerView.setAdapter(currencyAdapter);

            currencyAdapter.setOnItemClickListener((selected, position) -> {

                for (int i = 0; i < currencyOptions.size(); i++) {
                    currencyOptions.get(i).isSelectedCurrrency = false;
                }
                currencyOptions.get(position).isSelectedCurrrency = true;
                session.currencyReferenceCode = currencyOptions.get(position).shortNameCurrency;
                session.currencySymbol = currencyOptions.get(position).selectedCurrencySymbol;
                // Stores the code under a fixed local storage key; unlike the language path, the
                // app is not restarted.
                localStorage.putString("Locale.Helper.Selected.CURRENCY", session.currencyReferenceCode);

                currencyAdapter.notifyDataSetChanged();
                trackSelection(false, currencyOptions.get(position).nameCurrency);
            });
        }
    }

    /**
     * Resets the session flags, then deletes every localization row on a background executor and,
     * once that finishes, posts a RestartAppRunnable holding this fragment to the UI thread.
     * requireActivity inside the task throws if the fragment has detached by then.
     */
    public void restartAfterLanguageChange() {
        hideLoading();
        session.isGettinLocalizationText = false;
        session.isClickedSettings = false;
        session.isLoginClick = false;
        session.isLanguageChanged = true;
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {

            AppDb.getInstance(requireActivity()).localizationDao().deleteAll();
            requireActivity().runOnUiThread(new RestartAppRunnable(LanguageAndCurrencySelectionFragment.this));
        });
    }

    /**
     * Relaunches SplashScreen with CLEAR_TOP and NEW_TASK so that activities above it in the task
     * are cleared, and shows the loading indicator that restartAfterLanguageChange hid.
     */
    public void restartApp() {
        showLoading();
        Intent refresh = new Intent(requireActivity(), SplashScreen.class);
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(refresh);
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * Sends each selection twice: once as category, action and label strings, and once as a Bundle
     * with action and label keys. For example, a language pick while logged out gives category
     * Settings and action Language Selection, and a currency pick uses Multicurrency Selection.
     */
    public void trackSelection(boolean setLanguageOrCurrency, String label) {
        String category = session.isLogin ? "My Account" : "Settings";

        String action = setLanguageOrCurrency ? "Language Selection" : "Multicurrency Selection";

        trackEvent(category, action, label);

        Bundle firebaseEvent = new Bundle();
        firebaseEvent.putString("action", action);
        firebaseEvent.putString("label", label);

        trackEvent(category, firebaseEvent);
    }
}
