/*
 * Collects the phone number that starts Masterpass card registration and reacts to the Masterpass
 * check that follows. loadData sets labels, parses dial codes from
 * FormatUtils.readCountryCodesJson into phoneCodeList and the spinner, and preselects a code from
 * the saved user or the app language. It also makes two ranges of the info text clickable and
 * subscribes MasterpassCallback instances to three MasterpassManager streams. submitPhone
 * validates the input, writes the joined code and number into session.user, and pushes that phone
 * into the manager's checkMasterpass relay; answers come back through the subscribed callbacks.
 * getMasterpassManager and showFragment both choose their path by the type of the hosting
 * activity.
 */
package app.payment.masterpass;

import analytics.FieldValidator;

import com.cytavex.androidside.R;
import validation.ValidationConstants;
import validation.ValidationErrors;

import app.insurance.BaseMvpFragment;

import app.binding.PhoneRegisterBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.currency2.LocaleHelper;

import app.ui.filter.ViewHelpersKt;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.StringUtils2;

import app.subject.BooleanRelay;

import masterpass.MasterpassManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import phone.PhoneCode;

import presentation.adapter.PhoneCodeAdapter;

public final class PhoneInputFragment extends BaseMvpFragment<PhoneRegisterBinding> {

    /**
     * Assigned only once the country JSON parses fully; otherwise it keeps its previous value.
     */
    private PhoneCodeAdapter phoneCodeSpinnerAdapter;

    /**
     * Dial code of the chosen entry as stored in its Value, possibly with "+" or spaces; while it
     * is null, submitPhone falls back to the session country code.
     */
    private String userPhoneCodeValue;

    /**
     * Public; MasterpassCallback branch 0 copies it into the card-registration fragment.
     */
    public String phoneNumber;

    /**
     * Created lazily in loadData and kept across later calls.
     */
    private PhoneNumberUtil phoneUtil;

    /**
     * Replaced by a new list on each loadData; selection code mutates the entries' Selected flags
     * in place, and getPhoneCodeList hands out this same instance.
     */
    private ArrayList<PhoneCode> phoneCodeList = new ArrayList<>();

    /**
     * Country Code of the chosen entry, set alongside userPhoneCodeValue.
     */
    private String userPhoneNationalCode;

    /**
     * Strips "+" and spaces from the chosen dial code and prefixes it to the typed number: Value
     * "+90" and input "1234567" give phone "901234567" and phoneCountryCode "90". Both session
     * fields are written before the relay fires, so the relay receives the value just stored.
     */
    public static void submitPhone(PhoneInputFragment phoneInputFragment) {
        String strMessage;
        // A failed validation leaves the session untouched; the validator is installed in
        // loadData.
        if (phoneInputFragment.binding.phoneNumberInputLayout.validate()) {
            String str = phoneInputFragment.userPhoneCodeValue;
            if (str != null) {
                strMessage = str.replace("+", "").replace(" ", "");
            } else {
                // Fallback when no code was selected; a null session country code throws
                // NullPointerException here.
                strMessage = phoneInputFragment.session.user.phoneCountryCode.replace("+", "").replace(" ", "");
            }

            User user = phoneInputFragment.session.user;
            String str2 = strMessage.concat(phoneInputFragment.binding.phoneNumberInputLayout.getInputString());
            user.phone = str2;
            // Stored without "+", so a later loadData can pass it straight to selectPhoneCode,
            // which also strips "+" from each Value before comparing.
            phoneInputFragment.session.user.phoneCountryCode = strMessage;
            MasterpassManager masterpassManagerMasterpassManager = phoneInputFragment.getMasterpassManager();
            // Under a host with no manager, or with a null relay, the session is updated but no
            // check is sent.
            if (masterpassManagerMasterpassManager != null) {
                BooleanRelay booleanRelay = masterpassManagerMasterpassManager.checkMasterpass;
                if (booleanRelay != null) {
                    booleanRelay.accept(phoneInputFragment.session.user.phone);
                }
            }
        }
    }

    /**
     * Returns the live list, not a copy, so callers see and can change the current entries.
     */
    public static final ArrayList<PhoneCode> getPhoneCodeList(PhoneInputFragment phoneInputFragment) {
        return phoneInputFragment.phoneCodeList;
    }

    @Override
    public final PhoneRegisterBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Looks up each required child in turn; i always holds the ID being looked up, so when one
        // is missing the exception below names it.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.phone_register, viewGroup, false);
        int i = R.id.card_types_text_view;
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.card_types_text_view);
        if (cytavexTextView != null) {
            i = R.id.continue_to_register_button;
            CytavexButton cytavexButton = (CytavexButton) ViewBindings.findChildViewById(viewInflate, R.id.continue_to_register_button);
            if (cytavexButton != null) {
                i = R.id.divider_view_two;
                View viewA = ViewBindings.findChildViewById(viewInflate, R.id.divider_view_two);
                if (viewA != null) {
                    i = R.id.masterpass_card_types_image_view;
                    CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(viewInflate, R.id.masterpass_card_types_image_view);
                    if (cytavexImageView != null) {
                        i = R.id.masterpass_info_text_view;
                        CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.masterpass_info_text_view);
                        if (cytavexTextView2 != null) {
                            i = R.id.masterpass_logo_secondary_image_view;
                            CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(viewInflate, R.id.masterpass_logo_secondary_image_view);
                            if (cytavexImageView2 != null) {
                                i = R.id.personal_phone_code_spinner;
                                Spinner spinner = (Spinner) ViewBindings.findChildViewById(viewInflate, R.id.personal_phone_code_spinner);
                                if (spinner != null) {
                                    i = R.id.personal_phone_code_title;
                                    CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.personal_phone_code_title);
                                    if (cytavexTextView3 != null) {
                                        i = R.id.personal_phone_code_title_layout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.personal_phone_code_title_layout);
                                        if (linearLayout != null) {
                                            i = R.id.personal_phone_title;
                                            CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.personal_phone_title);
                                            if (cytavexTextView4 != null) {
                                                i = R.id.phone_input_card_view;
                                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.phone_input_card_view);
                                                if (materialCardView != null) {
                                                    i = R.id.phone_number_container;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.phone_number_container);
                                                    if (constraintLayout != null) {
                                                        i = R.id.phone_number_input_layout;
                                                        CytavexInputLayout cytavexInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.phone_number_input_layout);
                                                        if (cytavexInputLayout != null) {
                                                            i = R.id.register_card_phone_info_text_view;
                                                            CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.register_card_phone_info_text_view);
                                                            if (cytavexTextView5 != null) {
                                                                // Reached only when every lookup succeeded; the
                                                                // inflated root is cast to LinearLayout.
                                                                return new PhoneRegisterBinding((LinearLayout) viewInflate, cytavexTextView, cytavexButton, viewA, cytavexImageView, cytavexTextView2, cytavexImageView2, spinner, cytavexTextView3, linearLayout, cytavexTextView4, materialCardView, constraintLayout, cytavexInputLayout, cytavexTextView5);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The first missing view ends the chain, and its resource name goes into the
        // NullPointerException message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // Labels are looked up by key through FlightTextUtils each time loadData runs.
        this.binding.registerCardPhoneInfoTextView.setText(FlightTextUtils.getString("masterpass_register_card_info_phone_message"));
        this.binding.personalPhoneTitle.setText(FlightTextUtils.getString("phone_label"));
        this.binding.personalPhoneCodeTitle.setText(FlightTextUtils.getString("turkey_phone_code"));
        this.binding.continueToRegisterButton.setText(FlightTextUtils.getString("continue_label"));
        this.binding.masterpassInfoTextView.setText(FlightTextUtils.getString("masterpass_info_message"));
        this.binding.cardTypesTextView.setText(FlightTextUtils.getString("masterpass_in_use_card_types_label"));
        PhoneRegisterBinding phoneRegisterBinding = this.binding;
        Integer validPhoneMinLength = ValidationConstants.VALID_PHONE_MIN_LENGTH;
        String str = this.userPhoneCodeValue;
        requireContext();
        ArrayList list = ValidationErrors.phoneErrors();
        // The validator receives userPhoneCodeValue as it stands now; a code selected later in
        // this method or through a setter does not reach this validator until loadData runs again.
        phoneRegisterBinding.phoneNumberInputLayout.setValidator(new FieldValidator(validPhoneMinLength, str, list));
        if (this.phoneUtil == null) {
            this.phoneUtil = PhoneNumberUtil.getInstance();
        }
        Spinner spinner = this.binding.personalPhoneCodeSpinner;
        Intrinsics.checkNotNullExpressionValue(spinner, "personalPhoneCodeSpinner");
        // A fresh list per call keeps repeated loads from duplicating entries.
        this.phoneCodeList = new ArrayList<>();
        try {
            Context contextRequireContext = requireContext();
            // Every entry needs Value, Text, Code and Selected; a missing key or malformed JSON
            // throws JSONException, which skips the rest of the loop and the adapter setup.
            JSONArray jSONArray = new JSONArray(FormatUtils.readCountryCodesJson(contextRequireContext));
            int length = jSONArray.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                this.phoneCodeList.add(new PhoneCode(jSONObject.getString("Value"), jSONObject.getString("Text"), jSONObject.getString("Code"), jSONObject.getBoolean("Selected")));
            }
            Context contextRequireContext2 = requireContext();
            PhoneCodeAdapter phoneCodeAdapter = new PhoneCodeAdapter(contextRequireContext2, 0, this.phoneCodeList);
            this.phoneCodeSpinnerAdapter = phoneCodeAdapter;
            spinner.setAdapter(phoneCodeAdapter);
        } catch (JSONException e) {
            // The error is only printed: the list keeps the entries read so far and the spinner
            // keeps its previous adapter.
            e.printStackTrace();
        }
        this.binding.phoneNumberInputLayout.setVisibleTitle(true);

        String str2 = this.session.user.phoneRegionCode;
        String str3 = this.session.user.phoneCountryCode;
        // A saved region and country code take priority over the language-based guess below.
        if (str2 != null && str3 != null) {
            ViewHelpersKt.setJoinedText(str2, "+", str3, this.binding.personalPhoneCodeTitle);
            String str4 = this.session.user.phoneCountryCode;
            Intrinsics.checkNotNullExpressionValue(str4, "phoneCountryCode");
            // phoneCountryCode is matched against entry Values with "+" removed, so "90" selects
            // an entry whose Value is "+90".
            selectPhoneCode(str4);
        } else {
            ArrayList<PhoneCode> arrayList = this.phoneCodeList;
            String str5 = this.session.selectedAppLanguage;
            Intrinsics.checkNotNullExpressionValue(str5, "selectedAppLanguage");
            // Position of the dash in the language tag; the text after it is taken as the region,
            // so "de-DE" yields "DE".
            int dashIndex = StringUtils2.indexOf(str5, '-', 0, 6);
            int size = arrayList.size();
            // The loop never breaks, so with several matches the last one sets the fields, and the
            // Selected flags of earlier matches stay true.
            for (int i3 = 0; i3 < size; i3++) {
                String str6 = arrayList.get(i3).Code;
                String str7 = this.session.selectedAppLanguage;
                Intrinsics.checkNotNullExpressionValue(str7, "selectedAppLanguage");
                String strSubstring = str7.substring(dashIndex + 1);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                Locale locale = Locale.ROOT;
                String upperCase = strSubstring.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // Entry Codes are compared case-insensitively with the upper-cased region; sr-SR
                // is kept out here and matched against "RS" in the branch below.
                if (kotlin.text.StringsKt.equals(str6, upperCase, true) && !Intrinsics.areEqual(this.session.selectedAppLanguage, "sr-SR")) {
                    // tr-TR and en-US both end up with "+90 TR": for "en-US", if an entry has Code
                    // "US" it matches here, but selectPhoneCode("90") then chooses the "+90" entry
                    // instead.
                    if (!Intrinsics.areEqual(this.session.selectedAppLanguage, "tr-TR") && !Intrinsics.areEqual(this.session.selectedAppLanguage, "en-US")) {
                        CytavexTextView cytavexTextView = this.binding.personalPhoneCodeTitle;
                        // Other languages, for example "de-DE" matching Code "DE", get that
                        // entry's title and fields, but unlike selectPhoneCode the spinner
                        // position is not moved.
                        ViewHelpersKt.setJoinedText(arrayList.get(i3).Code, " ", arrayList.get(i3).Value, cytavexTextView);
                        this.userPhoneCodeValue = arrayList.get(i3).Value;
                        this.userPhoneNationalCode = arrayList.get(i3).Code;
                        arrayList.get(i3).Selected = true;
                    } else {
                        this.binding.personalPhoneCodeTitle.setText("+90 TR");
                        selectPhoneCode("90");
                    }
                } else if (Intrinsics.areEqual(this.session.selectedAppLanguage, "sr-SR") && kotlin.text.StringsKt.equals(arrayList.get(i3).Code, "RS", true)) {
                    CytavexTextView cytavexTextView2 = this.binding.personalPhoneCodeTitle;
                    ViewHelpersKt.setJoinedText(arrayList.get(i3).Code, " ", arrayList.get(i3).Value, cytavexTextView2);
                    this.userPhoneCodeValue = arrayList.get(i3).Value;
                    this.userPhoneNationalCode = arrayList.get(i3).Code;
                    arrayList.get(i3).Selected = true;
                }
            }
        }
        // The input is prefilled from the session's national number, even when the dial code came
        // from the language guess.
        this.binding.phoneNumberInputLayout.setText(this.session.user.phoneNationalNumber);
        this.binding.continueToRegisterButton.setOnClickListener(new PhoneCodeClickListener(this, 0));
        Spanned spannedFromHtml = Html.fromHtml(FlightTextUtils.getString("masterpass_info_message"));
        SpannableString spannableString = new SpannableString(spannedFromHtml);
        MasterpassInfoSpan masterpassInfoSpan = new MasterpassInfoSpan(this, 1);
        MasterpassInfoSpan masterpassInfoSpan2 = new MasterpassInfoSpan(this, 0);
        // Clickable link ranges are fixed character offsets inside the localized info message
        spannableString.setSpan(masterpassInfoSpan, 111, 129, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (Intrinsics.areEqual(LocaleHelper.getSavedLanguage(requireContext()), "tr")) {
            // setSpan throws IndexOutOfBoundsException when a range ends past the parsed message,
            // so each translation must reach at least 149 characters.
            spannableString.setSpan(masterpassInfoSpan2, 132, 149, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 133, 149, 0);
        } else {
            // The default text's "about Masterpass" follows "Terms & Conditions" (111 to 129).
            spannableString.setSpan(masterpassInfoSpan2, 132, 149, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 133, 149, 0);
        }
        spannableString.setSpan(new UnderlineSpan(), 111, 129, 0);
        TextView textView = this.binding.masterpassInfoTextView;
        // LinkMovementMethod routes taps on the text to ClickableSpan instances in it; without it
        // such spans receive no taps.
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
        // Each manager stream is subscribed only when a manager is found, otherwise null goes to
        // addDisposable; every loadData call subscribes anew.
        Disposable linkMasterpassToAccount = null;
        MasterpassManager masterpassManagerMasterpassManager = getMasterpassManager();
        Observable observableAsObservable = masterpassManagerMasterpassManager != null ? masterpassManagerMasterpassManager.masterpassCheckResult : null;

        // Check results go to MasterpassCallback branch 0, which opens card registration on
        // ACCOUNT_NOT_FOUND.
        addDisposable(observableAsObservable != null ? observableAsObservable.subscribe(new MultiCallbackDispatcher(11, new MasterpassCallback(this, 0))) : null);
        MasterpassManager masterpassManagerMasterpassManager2 = getMasterpassManager();
        Observable observableAsObservable2 = masterpassManagerMasterpassManager2 != null ? masterpassManagerMasterpassManager2.askForLinkMasterpassToAccount : null;

        // Link prompts go to branch 1, which acts only on true.
        addDisposable(observableAsObservable2 != null ? observableAsObservable2.subscribe(new MultiCallbackDispatcher(12, new MasterpassCallback(this, 1))) : null);
        MasterpassManager masterpassManagerMasterpassManager3 = getMasterpassManager();
        Observable observableAsObservable3 = masterpassManagerMasterpassManager3 != null ? masterpassManagerMasterpassManager3.accountCreated : null;
        if (observableAsObservable3 != null) {
            // Account creation goes to branch 2, which shows the card list.
            linkMasterpassToAccount = observableAsObservable3.subscribe(new MultiCallbackDispatcher(13, new MasterpassCallback(this, 2)));
        }
        addDisposable(linkMasterpassToAccount);
        this.binding.personalPhoneCodeTitleLayout.setOnClickListener(new PhoneCodeClickListener(this, 1));
    }

    /**
     * Each of the three known hosts supplies its own manager; any other host, or a detached
     * fragment where getActivity is null, gets null.
     */
    public final MasterpassManager getMasterpassManager() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ZalmeFenActivity) {
            return ((ZalmeFenActivity) activity).getMasterpassManager();
        }
        if (activity instanceof PaymentInfoActivity) {
            return ((PaymentInfoActivity) activity).masterpassManager;
        }

        if (activity instanceof ObdeVikActivity) {
            return ((ObdeVikActivity) activity).getMasterpassManager();
        }
        return null;
    }

    /**
     * Compares each Value with "+" removed against phoneCode exactly; a match moves the spinner
     * and sets both code fields. No match changes nothing, and with several matches the last wins
     * while earlier Selected flags stay true.
     */
    public final void selectPhoneCode(String phoneCode) {
        int size = this.phoneCodeList.size();
        for (int i = 0; i < size; i++) {
            PhoneCode phoneCode2 = this.phoneCodeList.get(i);
            Intrinsics.checkNotNullExpressionValue(phoneCode2, "get(...)");
            if (phoneCode2.Value.replace("+", "").equals(phoneCode)) {
                this.binding.personalPhoneCodeSpinner.setSelection(i);
                this.userPhoneCodeValue = this.phoneCodeList.get(i).Value;
                this.userPhoneNationalCode = this.phoneCodeList.get(i).Code;
                this.phoneCodeList.get(i).Selected = true;
            }
        }
    }

    /**
     * In ZalmeFenActivity the target replaces the parent's child container with animations and a
     * back-stack-free commit. With no MasterpassRegisterFragment parent, nothing is shown.
     */
    public static final void showFragment(PhoneInputFragment phoneInputFragment, BaseMvpFragment baseMvpFragment) {
        FragmentActivity activity = phoneInputFragment.getActivity();
        PaymentInfoActivity paymentInfoActivity = null;
        if (activity instanceof ZalmeFenActivity) {
            Fragment parentFragment = phoneInputFragment.getParentFragment();
            MasterpassRegisterFragment masterpassRegisterFragment = null;
            if (parentFragment instanceof MasterpassRegisterFragment) {
                masterpassRegisterFragment = (MasterpassRegisterFragment) parentFragment;
            }
            if (masterpassRegisterFragment != null) {
                FragmentManager childFragmentManager = masterpassRegisterFragment.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.setCustomAnimations(com.cytavex.androidside.R.anim.slide_left_enter, com.cytavex.androidside.R.anim.slide_left_exit, com.cytavex.androidside.R.anim.slide_left_enter, com.cytavex.androidside.R.anim.slide_left_exit);
                transaction.replace(com.cytavex.androidside.R.id.masterpass_container, baseMvpFragment, null);
                // commitAllowingStateLoss also runs after state is saved, at the cost of losing
                // the change if the activity is recreated.
                transaction.commitAllowingStateLoss();
                // commit only schedules the transaction, so updateBackButton runs before the new
                // fragment is attached.
                masterpassRegisterFragment.updateBackButton();
                return;
            }
            return;
        }
        // Outside ZalmeFenActivity, only a PaymentInfoActivity host displays the fragment; other
        // hosts do nothing.
        FragmentActivity activity2 = phoneInputFragment.getActivity();
        if (activity2 instanceof PaymentInfoActivity) {
            paymentInfoActivity = (PaymentInfoActivity) activity2;
        }

        if (paymentInfoActivity != null) {
            paymentInfoActivity.showMasterpassFragment(baseMvpFragment);
        }
    }

    /**
     * Changes the prefix submitPhone uses, but neither the spinner nor the validator built in
     * loadData.
     */
    public final void setUserPhoneCodeValue(String str) {
        this.userPhoneCodeValue = str;
    }

    public final void setUserPhoneNationalCode(String str) {
        this.userPhoneNationalCode = str;
    }
}
