/*
 * Phone step of the flow. The user picks a dial code from a language-specific list read from
 * assets and types a national number. The continue button validates the number, stores the dial
 * code and the combined number on session.user, and passes the code to the host's
 * MasterpassManager. The manager's check result then picks the next screen: the link-card step, a
 * saved-card request, or card entry. Screen changes go through the parent MasterpassDialogFragment
 * under ZalmeFenActivity and through PaymentInfoActivity otherwise. loadData fills countryCodes
 * before selectCountryCode searches it.
 */
package com.cytavex.androidside.presentation.screen.shared.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.dialog.WebViewDialogFragment;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.shared.common.presentation.validation.PhoneNumberValidator;
import app.common.model.IntentKeys;
import masterpass.MasterpassManager;
import validation.ValidationErrors;
import validation.ValidationConstants;
import app.mobile.core.ui.screen.shared.span.RegisterPhonePrivacySpan;
import app.mobile.core.ui.screen.shared.span.RegisterPhoneTermsSpan;
import app.mobile.core.ui.screen.country.adapter.CountryCodeAdapter;
import app.mobile.core.ui.screen.country.model.CountryCode;
import app.currency2.LocaleUtils;
import app.mobile.core.util.MasterpassHelper;
import util.StringResources;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MasterpassRegisterPhoneFragment extends CytavexRegularFragment {

    @BindView(R.id.phoneNumber_inputLayout)
    public CytavexInputLayout phoneInputLayout;
    /**
     * Only read when card entry is chosen, where it is copied into the new fragment.
     */
    public String phoneNumber;
    @BindView(R.id.continue_to_register_button)
    public CytavexButton continueButton;
    @BindView(R.id.personal_phone_code_spinner)
    public Spinner spinnerPhoneCode;
    @BindView(R.id.personal_phone_code_title)
    public CytavexTextView titlePhoneCode;
    /**
     * Created on first loadData only, so an instance that is already set is kept.
     */
    public PhoneNumberUtil phoneUtil = null;
    public CountryCodeAdapter countryCodeAdapter;
    /**
     * Parsed from the assets JSON. The spinner adapter, the title click listener and
     * selectCountryCode all index into this list.
     */
    public ArrayList<CountryCode> countryCodes;
    /**
     * Holds the chosen entry's Value. The continue handler strips "+" and spaces from it before
     * use.
     */
    public String selectedCountryCode;
    public String selectedDialCode;
    @BindView(R.id.masterpass_info_textView)
    public CytavexTextView infoTextView;

    // Entry point for the link spans of the info message
    public static void openWebView(MasterpassRegisterPhoneFragment fragment, String data, boolean isURL) {
        fragment.showWebView(data, isURL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_masterpass_register_phone;
    }

    @Override
    public void loadData() {
        phoneInputLayout.setValidator(new PhoneNumberValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH,
                null, selectedCountryCode, ValidationErrors.phoneErrors()));
        // The null check keeps one PhoneNumberUtil across repeated loadData calls.
        if (phoneUtil == null)
            phoneUtil = PhoneNumberUtil.getInstance(getContext());
        // Must run before selectCountryCode below, which looks up entries in the list this call
        // fills.
        loadCountryCodes(spinnerPhoneCode);
        phoneInputLayout.setVisibleTitle(true);
        // Both parts must be non-null. Then the title shows regionCode + "+" + countryCode and the
        // spinner moves to that code; otherwise a fixed title and the code "90" are used.
        if (session.user.phoneRegionCode != null && session.user.phoneCountryCode != null) {
            String phoneText = session.user.phoneRegionCode + "+" + session.user.phoneCountryCode;
            titlePhoneCode.setText(phoneText);
            selectCountryCode(session.user.phoneCountryCode);
        } else {
            titlePhoneCode.setText("TRY+90");
            selectCountryCode("90");
        }
        phoneInputLayout.setText(session.user.phoneNationalNumber);
        continueButton.setOnClickListener((view) -> {
            // If validate() fails, nothing is stored or sent.
            if (phoneInputLayout.validate()) {
                // A spinner choice takes priority over the user's stored phoneCountryCode. Either
                // way "+" and spaces are removed, so "+ 44" becomes "44", and the stored phone is
                // that code followed by the typed national number.
                if(!TextUtils.isEmpty(selectedCountryCode)) {
                    String countryCode = selectedCountryCode.replace("+", "").replace(" ", "");
                    session.user.phone = countryCode + phoneInputLayout.getInputString();
                    session.user.phoneCountryCode = countryCode;
                    // Only the cleaned dial code is passed here; the full number is left on
                    // session.user.
                    getMasterpassManager().checkMasterpass.accept(countryCode);
                }
                else
                {
                    String countryCode = session.user.phoneCountryCode.replace("+", "").replace(" ", "");
                    session.user.phone = countryCode + phoneInputLayout.getInputString();
                    session.user.phoneCountryCode = countryCode;
                    getMasterpassManager().checkMasterpass.accept(countryCode);
                }
            }
        });

        // Same fixed-offset span layout as card entry, but the phone-step span classes receive the
        // taps.
        Spanned text = Html.fromHtml(StringResources.getString("masterpass_info_message"));
        SpannableString spannableString = new SpannableString(text);
        RegisterPhoneTermsSpan explicitTermsSpan = new RegisterPhoneTermsSpan(this);
        RegisterPhonePrivacySpan privacyPolicySpan = new RegisterPhonePrivacySpan(this);
        spannableString.setSpan(explicitTermsSpan, 111, 129, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy link sits at a different offset in the Turkish text
        if(LocaleUtils.getLanguage(requireContext()).equals("tr"))
        {
            spannableString.setSpan(privacyPolicySpan, 132, 149, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 133, 149, 0);
        }
        else
        {
            spannableString.setSpan(privacyPolicySpan, 122, 139, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 123, 139, 0);

        }
        spannableString.setSpan(new UnderlineSpan(), 111, 129,0);
        infoTextView.setLinksClickable(true);
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        infoTextView.setText(spannableString, TextView.BufferType.SPANNABLE);

        // Maps the check response's account status to the next screen. ASK_FOR_LINK_ACCOUNT adds
        // the link-card step, GET_CARD_LIST requests saved cards, and any other status adds card
        // entry with phoneNumber copied over.
        addDisposable(getMasterpassManager().masterpassCheckResult.b(masterpassCheckResponse -> {
            int accountStatus = MasterpassHelper.toAccountStatus(masterpassCheckResponse.checkMasterPassResult.getAccountStatus());
            if(accountStatus == MasterpassHelper.MasterpassAccountStatus.ASK_FOR_LINK_ACCOUNT)
            {
                MasterpassLinkCardFragment fragment = new MasterpassLinkCardFragment();
                addFragment(fragment);
                MasterpassHelper.onLinkCardShown(this);
            }
            else if(accountStatus == MasterpassHelper.MasterpassAccountStatus.GET_CARD_LIST) {
                // No fragment is added in this branch; only the saved-card request is sent and the
                // helper notified.
                getMasterpassManager().getSavedCards.accept(true);
                MasterpassHelper.onCardListShown(this);
            }
            else {
                MasterpassRegisterCardFragment fragment = new MasterpassRegisterCardFragment();
                fragment.phoneNumber = phoneNumber;
                addFragment(fragment);
            }
        }));
        addDisposable(getMasterpassManager().askForLinkMasterpassToAccount.b(aBoolean -> {
            if(aBoolean)
            {
                // A new Handler binds to the current thread's looper, so the replace runs on a
                // later pass rather than inside the emission. A false value is ignored.
                new Handler().post(() -> replaceFragment(new MasterpassLinkCardFragment()));
            }
        }));
        // A created account replaces the current screen with the saved-card list.
        addDisposable(getMasterpassManager().accountCreated.b(accountCreated -> replaceFragment(new MasterpassCardListFragment())));
    }

    public void loadCountryCodes(Spinner spinner) {
        String json = null;
        json = loadCountryCodesJson();

        // The list is replaced before parsing. On a JSON error it keeps only the entries parsed so
        // far, and no adapter is set on the spinner.
        countryCodes = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(json);

            for (int i = 0; i < arr.length(); i++) {
                JSONObject jsonObject = arr.getJSONObject(i);
                // Each entry needs the keys Value, Text, Code and Selected. A missing key throws
                // and stops the rest of the list from loading.
                CountryCode countryCode = new CountryCode(
                        jsonObject.getString("Value"),
                        jsonObject.getString("Text"),
                        jsonObject.getString("Code"),
                        jsonObject.getBoolean("Selected")
                );
                countryCodes.add(countryCode);
            }
            countryCodeAdapter = new CountryCodeAdapter(getContext(), countryCodes);
            spinner.setAdapter(countryCodeAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String loadCountryCodesJson() {
        String json = null;
        try {
            InputStream is;
            // Chooses the asset by app language: "tr" or "ro" get their own file, and any other
            // language falls back to the English one.
            if(LocaleUtils.getLanguage(requireContext()).equals("tr"))
                is = requireActivity().getAssets().open("country_codes_tr.json");
            else if(LocaleUtils.getLanguage(requireContext()).equals("ro"))
                is = requireActivity().getAssets().open("country_codes_ro.json");
            else
                is = requireActivity().getAssets().open("country_codes_en.json");
            // The asset's size is taken from available(), one read fills the buffer, and the bytes
            // are decoded as UTF-8. Any IOException is printed and null is returned.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @OnClick(R.id.personal_phone_code_title)
    public void personalPhoneCodeClick() {
        // The spinner is opened from the title, and its selection listener is installed again on
        // each click, replacing the previous one.
        spinnerPhoneCode.performClick();
        spinnerPhoneCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // All entries are cleared and then the picked one is set, so exactly one is left
                // with Selected true.
                for (int i = 0; i < countryCodes.size(); i++) {
                    countryCodes.get(i).Selected = false;
                }
                countryCodes.get(position).Selected = true;
                // The title shows Value and Code separated by a space. The spinner is hidden after
                // a pick.
                String countryCodeText = countryCodes.get(position).Value + " " + countryCodes.get(position).Code;
                titlePhoneCode.setText(countryCodeText);
                selectedCountryCode = countryCodes.get(position).Value;
                selectedDialCode = countryCodes.get(position).Code;
                spinnerPhoneCode.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With nothing selected, the stored user code becomes the selected code.
                selectedCountryCode = session.user.phoneCountryCode;
            }
        });
    }

    public void selectCountryCode(String phoneCountryCode) {
        for (int i = 0; i < countryCodes.size(); i++) {
            // Compares each entry's Value, with "+" removed, against the given code, so a Value of
            // "+90" matches "90". If several entries match, the last one wins; if none match, the
            // spinner and selectedCountryCode are left unchanged.
            if (countryCodes.get(i).Value.replace("+", "").equals(phoneCountryCode)) {
                spinnerPhoneCode.setSelection(i);
                selectedCountryCode = countryCodes.get(i).Value;
                String dialCode = countryCodes.get(i).Code;
            }
        }
    }

    /**
     * Unlike the card fragment, this also supports ObdeVikActivity. For any other host it
     * returns null.
     */
    public MasterpassManager getMasterpassManager()
    {
        // A detached fragment also gets null, since getActivity() returns null then.
        FragmentActivity activity = getActivity();
        if(activity instanceof ZalmeFenActivity)
            return ((ZalmeFenActivity) activity).masterpassManager;
        else if(activity instanceof PaymentInfoActivity)
            return ((PaymentInfoActivity) activity).masterpassManager;
        else if(activity instanceof ObdeVikActivity)
            return ((ObdeVikActivity) activity).masterpassManager;
        return null;
    }

    public final MasterpassDialogFragment getMasterpassDialog()
    {
        // Unchecked cast. The callers below use it only when isZalmeFen() is true.
        return (MasterpassDialogFragment) getParentFragment();
    }

    public void replaceFragment(CytavexRegularFragment fragment)
    {
        // Under ZalmeFenActivity the dialog swaps the screen and then refreshes its back button;
        // any other host is cast to PaymentInfoActivity.
        if(isZalmeFen()) {
            getMasterpassDialog().replaceFragment(fragment);
            getMasterpassDialog().updateBackButton();
        }
        else
            ((PaymentInfoActivity) getActivity()).replaceFragment(fragment);
    }

    public void addFragment(CytavexRegularFragment f)
    {
        // Same routing as replaceFragment, but it goes through the dialog's showFragment or the
        // activity's addFragment.
        if(isZalmeFen()) {
            getMasterpassDialog().showFragment(f);
            getMasterpassDialog().updateBackButton();
        }
        else
            ((PaymentInfoActivity) getActivity()).addFragment(f);
    }

    public boolean isZalmeFen()
    {
        // Also false when the fragment is detached, because getActivity() is null then.
        return getActivity() instanceof ZalmeFenActivity;
    }

    public final void showWebView(String data, boolean isURL) {
        WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
        Bundle dialogBundle = new Bundle();
        // isURL chooses which IntentKeys entry carries data. The full-screen dialog is given this
        // fragment's session.
        dialogBundle.putString(isURL ? IntentKeys.WEB_VIEW_URL : IntentKeys.WEB_VIEW_SOURCE, data);
        webViewDialogFragment.setFullScreen(true);
        webViewDialogFragment.setSession(session);
        webViewDialogFragment.setArguments(dialogBundle);
        webViewDialogFragment.show(getFragmentManager(), webViewDialogFragment.getTag());
    }
}
