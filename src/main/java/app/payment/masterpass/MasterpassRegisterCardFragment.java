/*
 * Runs the card-registration form. loadData fills the phone number and labels, attaches an expiry
 * validator, sends the register and CVC-info taps to MasterpassRegisterClickListener, and builds a
 * clickable info message from two MasterpassLinkSpans. Registration results arrive on the
 * manager's cardRegistered and accountCreated streams, which BackNavigationConsumer turns into
 * closing the form or going back, on the main thread. Every manager access goes through
 * getMasterpassManager, so the fragment must be hosted by ZalmeFenActivity or PaymentInfoActivity.
 */
package app.payment.masterpass;

import app.currency2.LocalizationHelper;
import app.currency2.LocaleHelper;

import app.insurance.BaseMvpFragment;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.mirovia.turkiye.view.MPCheckBox;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMasterpassInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.MasterpassCardFormBinding;
import app.veldavex.ClickBlocker;
import masterpass.MasterpassManager;
import validation.ExpiryDateValidator;
import validation.ValidationErrors;

/**
 * Typed on MasterpassCardFormBinding, built by hand in createBinding. The listeners and spans in
 * this package read the binding and the public fields directly.
 */
public class MasterpassRegisterCardFragment extends BaseMvpFragment<MasterpassCardFormBinding> {
    /**
     * Sent as the holder name in the card request built by MasterpassRegisterClickListener; this
     * class only reads it.
     */
    public String cardHolderName;
    /**
     * May be set before loadData runs. When it is empty, loadData replaces it with
     * session.user.phone, and the register listener later emits it on setMsisdn.
     */
    public String phoneNumber;

    /**
     * Throttles the register button: MasterpassRegisterClickListener goes on only when
     * tryClick(1000) returns false.
     */
    public final ClickBlocker veldaVex = new ClickBlocker();

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.masterpass_card_form, container, false);
        // Tracks the id of the view being looked up, so a missing one can be reported by name.
        int missingId = R.id.arrow_image_view;
        // Each step updates missingId before its lookup, and the chain stops at the first null. A
        // layout without mp_check_box_id therefore fails on that id, even if later views are also
        // absent.
        CytavexImageView headerImageView = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.arrow_image_view);
        if (headerImageView != null) {
            missingId = R.id.card_types_text_view;
            CytavexTextView cardTypesTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_types_text_view);
            if (cardTypesTextView != null) {
                missingId = R.id.credit_card_input_card_view;
                MaterialCardView creditCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.credit_card_input_card_view);
                if (creditCardView != null) {
                    missingId = R.id.credit_card_input_layout;
                    CytavexMasterpassInputLayout creditCardInputLayout = (CytavexMasterpassInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.credit_card_input_layout);
                    if (creditCardInputLayout != null) {
                        missingId = R.id.cvc_info_text_view;
                        CytavexTextView cvcInfoTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cvc_info_text_view);
                        if (cvcInfoTextView != null) {
                            missingId = R.id.cvc_input_layout;
                            CytavexMasterpassInputLayout cvcInputLayout = (CytavexMasterpassInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.cvc_input_layout);
                            if (cvcInputLayout != null) {
                                missingId = R.id.exp_date_input_layout;
                                CytavexInputLayout expDateInputLayout = (CytavexInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.exp_date_input_layout);
                                if (expDateInputLayout != null) {
                                    missingId = R.id.first_divider_view;
                                    // A plain View lookup needs no cast; only its presence is
                                    // checked.
                                    View cardDividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.first_divider_view);
                                    if (cardDividerView != null) {
                                        missingId = R.id.fourth_divider_view;
                                        View formDividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fourth_divider_view);
                                        if (formDividerView != null) {
                                            missingId = R.id.masterpass_card_types_image_view;
                                            CytavexImageView masterpassIconImageView = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.masterpass_card_types_image_view);
                                            if (masterpassIconImageView != null) {
                                                missingId = R.id.masterpass_info_text_view;
                                                CytavexTextView masterpassInfoTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.masterpass_info_text_view);
                                                if (masterpassInfoTextView != null) {
                                                    missingId = R.id.masterpass_logo_image_view;
                                                    CytavexImageView leftCardLogoImageView = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.masterpass_logo_image_view);
                                                    if (leftCardLogoImageView != null) {
                                                        missingId = R.id.masterpass_logo_secondary_image_view;
                                                        CytavexImageView rightCardLogoImageView = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.masterpass_logo_secondary_image_view);
                                                        if (rightCardLogoImageView != null) {
                                                            missingId = R.id.mp_check_box_id;
                                                            MPCheckBox mpCheckBox = (MPCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mp_check_box_id);
                                                            if (mpCheckBox != null) {
                                                                missingId = R.id.phone_input_layout;
                                                                CytavexInputLayout phoneInputLayout = (CytavexInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        R.id.phone_input_layout);
                                                                if (phoneInputLayout != null) {
                                                                    missingId = R.id.register_button_layout;
                                                                    ConstraintLayout registerButtonLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            R.id.register_button_layout);
                                                                    if (registerButtonLayout != null) {
                                                                        missingId = R.id.register_card_info_text_view;
                                                                        CytavexTextView registerCardInfoTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                R.id.register_card_info_text_view);
                                                                        if (registerCardInfoTextView != null) {
                                                                            missingId = R.id.register_text_view;
                                                                            CytavexTextView registerTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                    R.id.register_text_view);
                                                                            if (registerTextView != null) {
                                                                                missingId = R.id.second_divider_view;
                                                                                View bottomDividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.second_divider_view);
                                                                                if (bottomDividerView != null) {
                                                                                    missingId = R.id.third_divider_view;
                                                                                    View spaceView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.third_divider_view);
                                                                                    if (spaceView != null) {
                                                                                        // The inflated root must be a ScrollView, or this
                                                                                        // cast throws ClassCastException.
                                                                                        return new MasterpassCardFormBinding((ScrollView) view, headerImageView,
                                                                                                cardTypesTextView, creditCardView, creditCardInputLayout,
                                                                                                cvcInfoTextView, cvcInputLayout, expDateInputLayout,
                                                                                                cardDividerView, formDividerView, masterpassIconImageView,
                                                                                                masterpassInfoTextView, leftCardLogoImageView,
                                                                                                rightCardLogoImageView, mpCheckBox, phoneInputLayout,
                                                                                                registerButtonLayout, registerCardInfoTextView,
                                                                                                registerTextView, bottomDividerView, spaceView);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // TextUtils.isEmpty treats null and "" alike. A preset number is kept, and only a missing
        // one falls back to the session user's phone.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = session.user.phone;
        }
        // When neither source gives a number, the field stays empty and setEnableFullLayout is not
        // called.
        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.phoneInputLayout.setText(phoneNumber);
            binding.phoneInputLayout.setEnableFullLayout(false);
        }

        getContext();
        // The validator is attached without a listener, and the field is checked when the register
        // listener calls validate().
        binding.expDateInputLayout.setValidatorWithoutListener(new ExpiryDateValidator(
                ValidationErrors.expiryDateErrors()
        ));
        // Each label is fetched by key as localized HTML when loadData runs, so it shows the
        // language active at that moment.
        binding.registerCardInfoTextView.setText(LocalizationHelper.getLocalizedHtml("masterpass_register_card_info_message"));
        binding.cvcInfoTextView.setText(LocalizationHelper.getLocalizedHtml("what_is_label"));
        binding.registerTextView.setText(LocalizationHelper.getLocalizedHtml("masterpass_register_card_button_label"));
        binding.masterpassInfoTextView.setText(LocalizationHelper.getLocalizedHtml("masterpass_info_message"));
        binding.cardTypesTextView.setText(LocalizationHelper.getLocalizedHtml("masterpass_in_use_card_types_label"));
        // Kind 0 validates and submits the card. Kind 1 is set below on the CVC info text and
        // shows the CVC explanation.
        binding.registerButtonLayout.setOnClickListener(new MasterpassRegisterClickListener(this, 0));

        // Results are observed on the main thread before the consumer touches the
        // fragment and its activity.
        addDisposable(getMasterpassManager().cardRegistered.
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new BackNavigationConsumer(this, 0)));

        // accountCreated uses kind 1, so the parent goes back instead of closing the form. Both
        // subscriptions call getMasterpassManager(), which returns null for any other host, and
        // these calls would then throw NullPointerException.
        addDisposable(getMasterpassManager().accountCreated.
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new BackNavigationConsumer(this, 1)));

        binding.creditCardInputLayout.getInputEditText().setCardTypeCallback(new android.support.v4.media.b_2(18, this));

        // Tapping the CVC info text shows payment_cvc_info_detail_text through showCvcInfo.
        binding.cvcInfoTextView.setOnClickListener(new MasterpassRegisterClickListener(this, 1));

        String masterpassInfoText = LocalizationHelper.getLocalizedHtml("masterpass_info_message");
        // The HTML is parsed first, so the offsets below count visible characters, not markup.
        final SpannableString masterpassInfoTextSpannableString = new SpannableString(Html.fromHtml(masterpassInfoText));

        // Kind 0 opens the terms web view and covers 111 to 129. Kind 1 opens the information
        // dialog and covers 132 to 149.
        MasterpassLinkSpan masterpassLinkSpan = new MasterpassLinkSpan(this, 0);
        MasterpassLinkSpan masterpassLinkSpan1 = new MasterpassLinkSpan(this, 1);

        // Span offsets follow the localized text of masterpass_info_message.
        masterpassInfoTextSpannableString.setSpan(masterpassLinkSpan, 111, 129, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both branches set the same ranges, so the saved language does not change the result
        // here. The underline starts at 133, one character after the link.
        if (LocaleHelper.getSavedLanguage(requireContext()).equals("tr")) {
            masterpassInfoTextSpannableString.setSpan(masterpassLinkSpan1, 132, 149, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            masterpassInfoTextSpannableString.setSpan(new UnderlineSpan(), 133, 149, 0);
        } else {
            // The default text's "about Masterpass" follows "Terms & Conditions" (111 to 129).
            masterpassInfoTextSpannableString.setSpan(masterpassLinkSpan1, 132, 149, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            masterpassInfoTextSpannableString.setSpan(new UnderlineSpan(), 133, 149, 0);
        }
        // The link spans clear the paint's underline flag, so the visible underlines come from
        // UnderlineSpans: indices 111 to 128 for the terms phrase and 133 to 148 for the other.
        masterpassInfoTextSpannableString.setSpan(new UnderlineSpan(), 111, 129, 0);

        binding.masterpassInfoTextView.setLinksClickable(true);
        // LinkMovementMethod delivers taps on the text to the ClickableSpans' onClick.
        binding.masterpassInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps the text as a Spannable inside the TextView, so the spans
        // stay attached.
        binding.masterpassInfoTextView.setText(masterpassInfoTextSpannableString, TextView.BufferType.SPANNABLE);

    }

    /**
     * Resolves the manager from the host: ZalmeFenActivity through its getter, PaymentInfoActivity
     * through its field. It returns null for any other host. It also returns null when the
     * fragment is detached, because a null getActivity() fails both instanceof checks.
     */
    public final MasterpassManager getMasterpassManager() {
        FragmentActivity activity = this.getActivity();
        if (activity instanceof ZalmeFenActivity) {
            return ((ZalmeFenActivity) activity).getMasterpassManager();
        } else if (activity instanceof PaymentInfoActivity) {
            return ((PaymentInfoActivity) this.getActivity()).masterpassManager;
        }
        return null;
    }

    /** The "what is CVC" info under the security code field, shown as an information message. */
    public final void showCvcInfo(android.text.Spanned text) {
        // Uses INFO style with no title, unlike the titled PLAIN dialogs that the spans open.
        showMessage(text, app.common.model.MessageStyle.INFO, app.common.model.PartyRole.CLIENT);
    }
}
