/*
 * Builds and fills a dialog that describes a bus branded fare, with the content chosen by the code
 * string passed to the constructor. createBinding inflates the layout and looks up every required
 * child view. onViewReady then sets the localized texts, the title, the close handlers and a
 * cancellation paragraph whose two marked regions become links. Those links are LinkClickableSpan
 * instances that call showUrlDialog to open a full-screen web view sharing this dialog's session.
 * setCancellationInMinutes must run before onViewReady for the minute-based text to be used, and
 * onStart stretches the window to fill the screen.
 */
package app.busfare;

import app.currency2.FlightTextUtils;
import app.currency2.CurrencyFormatter;

import app.binding.DradeLorDialogBinding2;
import app.common.model.IntentKeys;
import app.dialog.BaseDialogFragment;
import app.dialog.WebViewDialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;


/**
 * Dialog that explains a branded bus fare; dradeLorCode chooses the title and which sections
 * are shown.
 */
public final class BusDradeLorDialog extends BaseDialogFragment {

    /**
     * Minutes used to fill the cancellation text; zero, the default, or any negative value selects
     * the text without minutes.
     */
    private int cancellationInMinutes;
    /**
     * Picks the title and which sections show; only BusPrimeDradeLor and BusPremiumDradeLor are
     * recognised, and any other value leaves the title empty and the layout's default visibilities
     * in place.
     */
    private String dradeLorCode;

    /**
     * Stores the code as given; null is accepted and matches neither recognised code, because both
     * comparisons in onViewReady are null-safe.
     */
    public BusDradeLorDialog(String str) {
        this.dradeLorCode = str;
    }

    /**
     * Opens a full-screen WebViewDialogFragment for the given URL, passed in its arguments under
     * IntentKeys.WEB_VIEW_URL, and hands over the owning dialog's session. It is shown on the
     * activity's support fragment manager, so requireActivity throws if the dialog is not attached
     * to an activity.
     */
    public static void showUrlDialog(BusDradeLorDialog busDradeLorDialog, String str) {
        WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.WEB_VIEW_URL, str);
        webViewDialogFragment.setFullScreen(true);
        webViewDialogFragment.setSession(busDradeLorDialog.session);
        webViewDialogFragment.setArguments(bundle);
        webViewDialogFragment.show(busDradeLorDialog.requireActivity().getSupportFragmentManager(), webViewDialogFragment.getTag());
    }

    /**
     * Inflates the layout without attaching it to the container and resolves each required child
     * in a fixed order; because of the nesting, the binding is built only when every lookup
     * succeeds.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_bus_branded_fare, container, false);
        // i always holds the id currently being looked up, so when a lookup returns null the chain
        // of ifs falls through with i naming that view; a missing closeButton, for example, leaves
        // i at R.id.closeButton and the exception message ends with that resource name.
        int i = R.id.boxDradeLorInfo;
        ConstraintLayout boxDradeLorInfo = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.boxDradeLorInfo);
        if (boxDradeLorInfo != null) {
            i = R.id.boxBusDradeLor;
            ConstraintLayout boxBusDradeLor = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.boxBusDradeLor);
            if (boxBusDradeLor != null) {
                i = R.id.boxFareAdvantages;
                LinearLayout boxFareAdvantages = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.boxFareAdvantages);
                if (boxFareAdvantages != null) {
                    i = R.id.closeButton;
                    CytavexImageView closeButton = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
                    if (closeButton != null) {
                        i = R.id.closeDialogButton;
                        CytavexButton closeDialogButton = (CytavexButton) ViewBindings.findChildViewById(inflate, R.id.closeDialogButton);
                        if (closeDialogButton != null) {
                            i = R.id.constraintLayout3;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout3);
                            if (constraintLayout != null) {
                                i = R.id.linearLayout14;
                                LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout14);
                                if (linearLayout14 != null) {
                                    i = R.id.linearLayout15;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout15);
                                    if (linearLayout != null) {
                                        i = R.id.nestedScrollView;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nestedScrollView);
                                        if (nestedScrollView != null) {
                                            i = R.id.premiumFareHotelDiscount;
                                            CytavexTextView premiumFareHotelDiscount = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.premiumFareHotelDiscount);
                                            if (premiumFareHotelDiscount != null) {
                                                i = R.id.title;
                                                CytavexTextView title = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                if (title != null) {
                                                    i = R.id.travelInsuranceLegalHeader;
                                                    LinearLayout travelInsuranceLegalHeader = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.travelInsuranceLegalHeader);
                                                    if (travelInsuranceLegalHeader != null) {
                                                        i = R.id.txtFareAdvantages;
                                                        CytavexTextView txtFareAdvantages = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.txtFareAdvantages);
                                                        if (txtFareAdvantages != null) {
                                                            i = R.id.txtTravelInsuranceLegalHeader;
                                                            CytavexTextView txtTravelInsuranceLegalHeader = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.txtTravelInsuranceLegalHeader);
                                                            if (txtTravelInsuranceLegalHeader != null) {
                                                                i = R.id.txtTravelInsuranceLegalText;
                                                                CytavexTextView txtTravelInsuranceLegalText = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.txtTravelInsuranceLegalText);
                                                                if (txtTravelInsuranceLegalText != null) {
                                                                    i = R.id.txtVipSupportLegalHeader;
                                                                    CytavexTextView txtVipSupportLegalHeader = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.txtVipSupportLegalHeader);
                                                                    if (txtVipSupportLegalHeader != null) {
                                                                        i = R.id.txtVipSupportLegalText;
                                                                        CytavexTextView txtVipSupportLegalText = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.txtVipSupportLegalText);
                                                                        if (txtVipSupportLegalText != null) {
                                                                            i = R.id.viewDivider;
                                                                            View viewDivider = ViewBindings.findChildViewById(inflate, R.id.viewDivider);
                                                                            if (viewDivider != null) {
                                                                                i = R.id.viewDivider2;
                                                                                View viewDivider2 = ViewBindings.findChildViewById(inflate, R.id.viewDivider2);
                                                                                if (viewDivider2 != null) {
                                                                                    i = R.id.viewDivider3;
                                                                                    View viewDivider3 = ViewBindings.findChildViewById(inflate, R.id.viewDivider3);
                                                                                    if (viewDivider3 != null) {
                                                                                        i = R.id.vipSupportLegalHeader;
                                                                                        LinearLayout vipSupportLegalHeader = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.vipSupportLegalHeader);
                                                                                        if (vipSupportLegalHeader != null) {
                                                                                            // The inflated root is cast to ConstraintLayout, so
                                                                                            // the layout's root must be of that type or the cast
                                                                                            // throws ClassCastException.
                                                                                            return new DradeLorDialogBinding2((ConstraintLayout) inflate, boxDradeLorInfo, boxBusDradeLor, boxFareAdvantages, closeButton, closeDialogButton, constraintLayout, linearLayout14, linearLayout, nestedScrollView, premiumFareHotelDiscount, title, travelInsuranceLegalHeader, txtFareAdvantages, txtTravelInsuranceLegalHeader, txtTravelInsuranceLegalText, txtVipSupportLegalHeader, txtVipSupportLegalText, viewDivider, viewDivider2, viewDivider3, vipSupportLegalHeader);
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
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Fills the views by casting this.binding to the type createBinding returns; it reads
     * dradeLorCode and cancellationInMinutes, so both must be set before this runs.
     */
    @Override
    public final void onViewReady() {
        ((DradeLorDialogBinding2) this.binding).closeDialogButton.setText(FlightTextUtils.getLocalizedHtml("close"));
        CytavexTextView cytavexTextView = ((DradeLorDialogBinding2) this.binding).title;
        String str = this.dradeLorCode;
        String str2 = "";
        // Maps the code to the title: BusPrimeDradeLor gives PRIME, BusPremiumDradeLor gives
        // PREMIUM, and anything else, including null, keeps the empty default.
        if (Intrinsics.areEqual(str, "BusPrimeDradeLor")) {
            str2 = "PRIME";
        } else if ("BusPremiumDradeLor".equals(str)) {
            str2 = "PREMIUM";
        }
        cytavexTextView.setText(str2);
        ((DradeLorDialogBinding2) this.binding).txtFareAdvantages.setText(FlightTextUtils.getLocalizedHtml("bus_branded_fare_package_advantages"));
        ((DradeLorDialogBinding2) this.binding).txtVipSupportLegalHeader.setText(FlightTextUtils.getLocalizedHtml("dialog_bus_branded_fare_premium_body1"));
        ((DradeLorDialogBinding2) this.binding).txtTravelInsuranceLegalHeader.setText(FlightTextUtils.getLocalizedHtml("dialog_bus_branded_fare_premium_body2"));
        ((DradeLorDialogBinding2) this.binding).closeButton.setOnClickListener(new DradeLorClickListener(this, 0));
        ((DradeLorDialogBinding2) this.binding).closeDialogButton.setOnClickListener(new DradeLorClickListener(this, 1));
        // content comes from the HTML lookup and is used only to locate the link markers, while
        // localizedContent from getLocalizedText is the text actually displayed.
        String content;
        String localizedContent;
        // With a positive value, both strings receive the same three numbers: the minutes, five
        // more and fifteen more, so 30 yields 30, 35 and 45.
        if (this.cancellationInMinutes > 0) {
            content = String.format(FlightTextUtils.getLocalizedHtml("what_assurance_cancellation_subcontentv2_with_min"),
                Integer.valueOf(this.cancellationInMinutes),
                Integer.valueOf(this.cancellationInMinutes + 5),
                Integer.valueOf(this.cancellationInMinutes + 15));
            localizedContent = String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance,
                "what_assurance_cancellation_subcontentv2_with_min", false),
                Integer.valueOf(this.cancellationInMinutes),
                Integer.valueOf(this.cancellationInMinutes + 5),
                Integer.valueOf(this.cancellationInMinutes + 15));
        } else {
            // Without minutes, the unformatted key is used for both the marker lookup and the
            // displayed text.
            content = FlightTextUtils.getLocalizedHtml("what_assurance_cancellation_subcontentv2");
            localizedContent = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance,
                "what_assurance_cancellation_subcontentv2", false);
        }
        // Each marker word is expected twice, once at the start and once at the end of a link. The
        // offsets subtract five characters for every marker before the measured point, matching
        // the length of span1 and span2, because all markers are removed before spans are applied.
        // For content with span1 at 4 and 20 and span2 at 30 and 50, the links cover 4 to 15 and
        // 20 to 35. If a marker is absent, indexOf returns -1, the offset goes negative and
        // setSpan throws.
        int start1 = content.indexOf("span1");
        int end1 = content.lastIndexOf("span1") - 5;
        int start2 = content.indexOf("span2") - 10;
        int end2 = content.lastIndexOf("span2") - 15;

        // Both marker words are removed before Html.fromHtml parses the text, so they never appear
        // on screen.
        String formatted = localizedContent.replace("span1", "");
        formatted = formatted.replace("span2", "");
        // Wrapping the parsed text in a SpannableString gives setSpan a mutable target.
        Spannable linkText = new SpannableString(Html.fromHtml(formatted));
        // In LinkClickableSpan, type 0 opens the assurance cancellation URL and type 1 opens the
        // ticket inquiry URL.
        ClickableSpan assuranceClickable = new LinkClickableSpan(this, 0);
        ClickableSpan ticketInquiryClickable = new LinkClickableSpan(this, 1);

        // The first marked region gets the ticket inquiry link and the second gets the assurance
        // link; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span. The
        // LinkMovementMethod set below is what lets taps reach these spans.
        linkText.setSpan(ticketInquiryClickable, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkText.setSpan(assuranceClickable, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((DradeLorDialogBinding2) this.binding).txtTravelInsuranceLegalText.setLinksClickable(true);
        ((DradeLorDialogBinding2) this.binding).txtTravelInsuranceLegalText.setMovementMethod(LinkMovementMethod.getInstance());
        ((DradeLorDialogBinding2) this.binding).txtTravelInsuranceLegalText.setText(linkText, TextView.BufferType.SPANNABLE);
        // Prime hides the VIP support text, its header, the second and third dividers and the
        // hotel discount, and shows only the prime badge. Premium swaps the badges, fills the VIP
        // text from HTML with tappable links, and shows the third divider and the hotel discount.
        // Any other code changes none of these views.
        if (Intrinsics.areEqual(this.dradeLorCode, "BusPrimeDradeLor")) {
            ((DradeLorDialogBinding2) this.binding).txtVipSupportLegalText.setVisibility(View.GONE);
            ((DradeLorDialogBinding2) this.binding).viewDivider2.setVisibility(View.GONE);
            ((DradeLorDialogBinding2) this.binding).badgeHeaderViewPrime.setVisibility(View.VISIBLE);
            ((DradeLorDialogBinding2) this.binding).badgeHeaderViewPremium.setVisibility(View.GONE);
            ((DradeLorDialogBinding2) this.binding).viewDivider3.setVisibility(View.GONE);
            ((DradeLorDialogBinding2) this.binding).premiumFareHotelDiscount.setVisibility(View.GONE);
            ((DradeLorDialogBinding2) this.binding).vipSupportLegalHeader.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(this.dradeLorCode, "BusPremiumDradeLor")) {
            ((DradeLorDialogBinding2) this.binding).badgeHeaderViewPremium.setVisibility(View.VISIBLE);
            ((DradeLorDialogBinding2) this.binding).badgeHeaderViewPrime.setVisibility(View.GONE);
            ((DradeLorDialogBinding2) this.binding).txtVipSupportLegalText.setText(Html.fromHtml(FlightTextUtils.getLocalizedHtml("premium_service_support_description")));
            ((DradeLorDialogBinding2) this.binding).txtVipSupportLegalText.setMovementMethod(LinkMovementMethod.getInstance());
            ((DradeLorDialogBinding2) this.binding).viewDivider3.setVisibility(View.VISIBLE);
            ((DradeLorDialogBinding2) this.binding).premiumFareHotelDiscount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the count that onViewReady reads; calling it afterwards does not change text already
     * set.
     */
    public final void setCancellationInMinutes(int i) {
        this.cancellationInMinutes = i;
    }

    @Override
    public final void onStart() {
        // The window is sized after the base start; setLayout(-1, -1) uses MATCH_PARENT for width
        // and height, so the dialog fills the screen.
        super.onStart();
        Dialog dialog = getDialog();
        // Throws if the fragment has no dialog, so this code expects to be shown as a dialog
        // rather than embedded.
        Intrinsics.checkNotNull(dialog);
        Window win = dialog.getWindow();
        // If the dialog has no window, the default size is left unchanged.
        if (win == null) {
            return;
        }
        win.setLayout(-1, -1);
    }
}
