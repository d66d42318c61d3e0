/*
 * Shows the card-linking prompt. It builds its view binding by hand, fills its texts from
 * localized HTML, and turns two phrases of the info message into clickable spans whose character
 * ranges depend on the saved language. Tapping the register layout pushes TRUE into the host's
 * MasterpassManager.linkMasterpassToAccount, and a ClickBlocker throttles repeated taps. The
 * manager comes from the host activity, either PaymentInfoActivity or ZalmeFenActivity. Under
 * ZalmeFenActivity the fragment also subscribes to the manager's savedCards stream and hands that
 * subscription to addDisposable.
 */
package app.payment.masterpass;

import app.currency2.LocalizationHelper;
import app.currency2.LocaleHelper;

import app.insurance.BaseMvpFragment;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.MasterpassCardBinding;
import app.veldavex.ClickBlocker;
import app.callbacks.DispatchLambda;
import masterpass.MasterpassManager;

/**
 * Typed on MasterpassCardBinding, which createBinding constructs. loadData reads that binding and
 * the inherited session field.
 */
public final class MasterpassLinkCardFragment extends BaseMvpFragment<MasterpassCardBinding> {

    /**
     * One instance serves every tap of the register layout, so it holds the throttling state for
     * the fragment's lifetime.
     */
    private final ClickBlocker blocker = new ClickBlocker();

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.masterpass_card, container, false);
        // Tracks the id of the view being looked up, so a missing one can be reported by name.
        int missingId = R.id.arrow_image_view;
        // Lookups run in layout order and stop at the first null. If card_types_text_view is
        // absent, missingId holds that id and the later views are never searched.
        CytavexImageView headerImageView = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.arrow_image_view);
        if (headerImageView != null) {
            missingId = R.id.card_types_text_view;
            CytavexTextView cardTypesTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_types_text_view);
            if (cardTypesTextView != null) {
                missingId = R.id.link_card_info_text_view;
                CytavexTextView linkCardInfoTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.link_card_info_text_view);
                if (linkCardInfoTextView != null) {
                    missingId = R.id.link_suggestion_card_view;
                    MaterialCardView linkCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.link_suggestion_card_view);
                    if (linkCardView != null) {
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
                                    CytavexImageView rightCardLogoImageView = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.masterpass_logo_secondary_image_view);
                                    if (rightCardLogoImageView != null) {
                                        missingId = R.id.register_button_layout;
                                        ConstraintLayout registerButtonLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.register_button_layout);
                                        if (registerButtonLayout != null) {
                                            missingId = R.id.register_text_view;
                                            CytavexTextView registerTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.register_text_view);
                                            if (registerTextView != null) {
                                                // The inflated root must be a LinearLayout, or this
                                                // cast throws ClassCastException.
                                                return new MasterpassCardBinding((LinearLayout) view, headerImageView,
                                                        cardTypesTextView, linkCardInfoTextView, linkCardView,
                                                        masterpassIconImageView, masterpassInfoTextView,
                                                        leftCardLogoImageView, rightCardLogoImageView,
                                                        registerButtonLayout, registerTextView);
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
        // getResourceName returns the full package:type/entry name, so the message names the exact
        // view that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // The localized template is filled with session.masterpassMsisdn through String.format and
        // then parsed as HTML. A template with more placeholders than this one argument throws
        // MissingFormatArgumentException.
        binding.linkCardInfoTextView.setText(Html.fromHtml(String.format(LocalizationHelper.getLocalizedHtml("masterpass_link_cards_payment_info_text"), session.masterpassMsisdn)));
        // The lambda calls the static helper with this fragment, and the helper does both the
        // throttling and the manager lookup.
        binding.registerButtonLayout.setOnClickListener(v -> {
            requestMasterpassLink(MasterpassLinkCardFragment.this);
        });
        String masterpassInfoText = LocalizationHelper.getLocalizedHtml("masterpass_info_message");
        final SpannableString masterpassInfoTextSpannableString = new SpannableString(Html.fromHtml(masterpassInfoText));

        // Kind 1 goes over the first linked phrase and kind 0 over the second, and the same two
        // objects are reused in every language branch.
        LinkClickableSpan masterpassLinkSpan = new LinkClickableSpan(this, 0);
        LinkClickableSpan masterpassLinkSpan1 = new LinkClickableSpan(this, 1);

        // Span offsets follow the localized text of masterpass_info_message.
        String lang = LocaleHelper.getSavedLanguage(requireContext());
        // Offsets are character positions in the parsed text, not in the HTML source; if the
        // localized string changes length, these ranges must be moved or they will cover the wrong
        // words or run past the end and throw.
        // Set before the branch: setting a span object that is already attached moves it, so for
        // "sr" the kind 1 span is moved to its own phrase at 95 to 113.
        masterpassInfoTextSpannableString.setSpan(masterpassLinkSpan1, 111, 129, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The "tr" branch and the final else set identical ranges. Kind 0 covers indices 132 to
        // 148, since the end is exclusive, and the underline starts one character later at 133, so
        // the first character of that range is not underlined.
        if ("tr".equals(lang)) {
            masterpassInfoTextSpannableString.setSpan(masterpassLinkSpan, 132, 149, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            masterpassInfoTextSpannableString.setSpan(new UnderlineSpan(), 133, 149, 0);
        } else if ("sr".equals(lang)) {
            // For "sr", every range starts 16 characters earlier than in the default text: 111
            // becomes 95, 132 becomes 116 and 133 becomes 117.
            masterpassInfoTextSpannableString.setSpan(masterpassLinkSpan1, 95, 113, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            masterpassInfoTextSpannableString.setSpan(masterpassLinkSpan, 116, 133, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            masterpassInfoTextSpannableString.setSpan(new UnderlineSpan(), 117, 133, 0);
        } else {
            // The default text's "about Masterpass" follows "Terms & Conditions" (111 to 129).
            masterpassInfoTextSpannableString.setSpan(masterpassLinkSpan, 132, 149, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            masterpassInfoTextSpannableString.setSpan(new UnderlineSpan(), 133, 149, 0);
        }

        // LinkMovementMethod passes touches on the text to the ClickableSpans; without it the
        // spans are drawn but taps never reach them.
        binding.masterpassInfoTextView.setLinksClickable(true);
        binding.masterpassInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.masterpassInfoTextView.setText(masterpassInfoTextSpannableString);
        // The saved-cards subscription is added only when hosted by ZalmeFenActivity, so inside
        // the ternary the PaymentInfoActivity branch is never taken here.
        if (getActivity() instanceof ZalmeFenActivity) {
            FragmentActivity activity = getActivity();
            // Uses the same host lookup as requestMasterpassLink. PaymentInfoActivity exposes the
            // manager as a field and ZalmeFenActivity through a getter; any other host gives null.
            MasterpassManager masterpassManager = activity instanceof PaymentInfoActivity ? ((PaymentInfoActivity) activity).masterpassManager : activity instanceof ZalmeFenActivity ? ((ZalmeFenActivity) activity).getMasterpassManager() : null;
            // When the manager or its savedCards stream is null, null is passed to addDisposable
            // instead of a subscription.
            addDisposable(((masterpassManager != null) && (masterpassManager.savedCards != null)) ? masterpassManager.savedCards.subscribe(new MultiCallbackDispatcher(10, new DispatchLambda(25, MasterpassLinkCardFragment.this))) : null);
        }
        binding.registerTextView.setText(LocalizationHelper.getLocalizedHtml("masterpass_register_card_button_label"));
        binding.cardTypesTextView.setText(LocalizationHelper.getLocalizedHtml("masterpass_in_use_card_types_label"));
    }

    /**
     * Static entry point for the register tap. It goes on only when blocker.tryClick(1000) returns
     * false; a true result drops the tap. It then resolves the manager from the host and emits on
     * linkMasterpassToAccount. It does nothing when the host is neither known activity, or when
     * the manager or its observable is null.
     */
    public static void requestMasterpassLink(MasterpassLinkCardFragment masterpassLinkCardFragment) {
        if (!masterpassLinkCardFragment.blocker.tryClick(1000)) {
            FragmentActivity activity = masterpassLinkCardFragment.getActivity();
            MasterpassManager masterpassManager = activity instanceof PaymentInfoActivity ? ((PaymentInfoActivity) activity).masterpassManager : activity instanceof ZalmeFenActivity ? ((ZalmeFenActivity) activity).getMasterpassManager() : null;
            if (masterpassManager != null) {
                app.subject.ObservableValue observableValue = masterpassManager.linkMasterpassToAccount;
                if (observableValue != null) {
                    Boolean bool = Boolean.TRUE;
                    // Only TRUE is ever pushed from here.
                    observableValue.accept(bool);
                }
            }
        }
    }

    /** Shows a titled information message through the host activity's alert presenter. */
    public final void showInformationDialog(String message, app.common.model.MessageStyle messageStyle,
            app.common.model.PartyRole partyRole, String title) {
        ((app.loading.AlertPresenterImpl) ((com.cytavex.androidside.presentation.activity.CytavexActivity) requireActivity()).alertPresenter)
                .showMessage(message, messageStyle, partyRole, title);
    }
}
