/*
 * Shows a dialog that lists bus fare tiers as cards and keeps a selected flag on each offer in
 * step with the highlighted card. The shared brandedFares list is both the input and the result.
 * onViewCreated reads the first offer already flagged selected, and renderBrandedFares draws the
 * cards in comparator order and rewrites each known offer's flag. onDismiss makes sure some offer
 * is selected before it hands that same list to the listener. The view binding exists only between
 * onCreateView and onDestroyView, so rendering must happen inside that window.
 */
package app.busfare;

import app.hotel.filter.DispatchingClickListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.binding.DradeLorDialogBinding;
import app.binding.PremiumFareBinding;
import app.binding.PrimeFareBinding;
import app.binding.StandardFareBinding;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.BusDradeLorOffer;
import com.cytavex.androidside.domain.BusDradeLorOfferData;
import com.cytavex.androidside.domain.UpsellOffering;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import extensions.ViewExtensions;

import compat.ColorUtils;
public final class BusDradeLorDialog2 extends DialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; every read goes through checkNotNull, so
     * any use outside that window throws.
     */
    private DradeLorDialogBinding _binding;
    /**
     * The constructor keeps the caller's list reference, and setSelected calls change its
     * elements, so the caller's offers carry the final selection after dismissal.
     */
    private List<BusDradeLorOffer> brandedFares;
    /**
     * Receives the whole brandedFares list once per dismissal; while null, dismissal still updates
     * the flags but reports nothing.
     */
    private Function1<? super List<BusDradeLorOffer>, ?> listener;

    public BusDradeLorDialog2(List<BusDradeLorOffer> brandedFares) {
        Intrinsics.checkNotNullParameter(brandedFares, "brandedFares");
        this.brandedFares = brandedFares;
    }

    /**
     * Returns the parsed b() of the first entry whose a() equals the cancellation key. It returns
     * 0 for a null list, no match, a null value or text that is not an integer: "90" gives 90,
     * while "1.5" or "" gives 0. Null entries never match. A negative number is returned
     * unchanged, and callers treat anything at or below 0 like 0.
     */
    public static int findCancellationMinutes(List<BusDradeLorOfferData> data) {
        String customData;
        BusDradeLorOfferData cancellationOfferData = data != null ? data.stream().filter(offerData -> Intrinsics.areEqual(offerData != null ? offerData.a() : null, "UpsellCancellationAllowanceInMinutes")).findFirst().orElse(null) : null;
        if (cancellationOfferData == null || (customData = cancellationOfferData.b()) == null) {
            return 0;
        }

        Integer parsedValue = StringsKt.toIntOrNull(customData);
        return parsedValue != null ? parsedValue.intValue() : 0;
    }

    /** The name of a fare type, as its card and the checkout show it; null for a type that has no card. */
    public static String fareName(String fareType) {
        // Switching on a null string throws NullPointerException, so callers must pass a non-null
        // type; renderBrandedFares skips null types before calling.
        switch (fareType) {
            case "BusStandardDradeLor":
                return FlightTextUtils.getLocalizedHtml("dialog_bus_branded_fare_standard_title");
            case "BusPrimeDradeLor":
                return FlightTextUtils.getLocalizedHtml("dialog_bus_branded_fare_prime_title");
            case "BusPremiumDradeLor":
                return FlightTextUtils.getLocalizedHtml("dialog_bus_branded_fare_premium_title");
            default:
                return null;
        }
    }

    public final void renderBrandedFares(String selectedTabType) {
        DradeLorDialogBinding bn = this._binding;
        Intrinsics.checkNotNull(bn);
        // Clearing first keeps a repeated render from stacking a second set of cards under the
        // first.
        bn.dradeLorContainer.removeAllViews();

        // sortedWith builds a new sorted list, so only the card order changes and brandedFares
        // keeps its own order.
        for (BusDradeLorOffer dradeLor : CollectionsKt.sortedWith(this.brandedFares, (java.util.Comparator<BusDradeLorOffer>) new BusFareOfferComparator())) {
            // With the empty string that onViewCreated passes when nothing is selected, no type
            // matches, so no card is highlighted and every offer of a known type is set
            // unselected.
            boolean isTabSelected = Intrinsics.areEqual(dradeLor.getType(), selectedTabType);
            String fareTypeName = dradeLor.getType();
            if (fareTypeName == null) {
                continue;
            }
            // A type outside these three cases matches no branch, so it gets no card and its
            // selected flag is left as it was.
            switch (fareTypeName) {
                case "BusStandardDradeLor":
                    DradeLorDialogBinding bn2 = this._binding;
                    Intrinsics.checkNotNull(bn2);
                    ViewGroup dradeLorContainer = bn2.dradeLorContainer;

                    StandardFareBinding standardFareBinding = StandardFareBinding.inflate(getLayoutInflater());

                    setFareBackground(standardFareBinding.standardFareBackground, isTabSelected);
                    standardFareBinding.standartFareInfo1.setText(fareName(fareTypeName));
                    standardFareBinding.priceInfo.setText(dradeLor.e());

                    standardFareBinding.standardFareContainer.setOnClickListener(new OfferClickListener(this, dradeLor, 2));

                    dradeLorContainer.addView(standardFareBinding.getRoot());
                    // Setting the flag on the model keeps it equal to the highlight just drawn,
                    // which onDismiss later reads.
                    dradeLor.setSelected(isTabSelected);
                    break;
                case "BusPrimeDradeLor":
                    DradeLorDialogBinding bn3 = this._binding;
                    Intrinsics.checkNotNull(bn3);
                    ViewGroup dradeLorContainer2 = bn3.dradeLorContainer;

                    PrimeFareBinding primeFareBinding = PrimeFareBinding.inflate(getLayoutInflater());

                    setFareBackground(primeFareBinding.primeFareBackground, isTabSelected);
                    primeFareBinding.primeFareInfo1.setText(fareName(fareTypeName));
                    primeFareBinding.priceInfoPrime.setText(dradeLor.e());

                    List<UpsellOffering> fareOfferings = dradeLor.f();
                    // Only the first offering is consulted; a null list leads to 0 minutes and so
                    // to the text without a minute count.
                    UpsellOffering primeOffering = fareOfferings != null ? fareOfferings.get(0) : null;
                    int notAChargedMinutes = findCancellationMinutes(primeOffering != null ? primeOffering.a() : null);
                    // A positive count picks the formatted text with the minutes inserted, for
                    // example 30 shown as 30; 0 or less picks the plain text.
                    primeFareBinding.primeCancellationPolicyText.setText(notAChargedMinutes > 0 ?
                            ViewExtensions.getString(this, 0x7F14021B, notAChargedMinutes) :
                            ViewExtensions.getString(this, 0x7F14021A));

                    primeFareBinding.primeFareContainer.setOnClickListener(new OfferClickListener(this, dradeLor, 0));

                    dradeLorContainer2.addView(primeFareBinding.getRoot());
                    dradeLor.setSelected(isTabSelected);
                    break;
                case "BusPremiumDradeLor":
                    DradeLorDialogBinding binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    ViewGroup dradeLorContainer3 = binding.dradeLorContainer;

                    PremiumFareBinding premiumFareBinding = PremiumFareBinding.inflate(getLayoutInflater());

                    setFareBackground(premiumFareBinding.premiumFareBackground, isTabSelected);
                    premiumFareBinding.premiumFareInfo1.setText(fareName(fareTypeName));
                    premiumFareBinding.priceInfoPremium.setText(dradeLor.e());

                    List<UpsellOffering> upsellOfferingList = dradeLor.f();
                    UpsellOffering premiumOffering = upsellOfferingList != null ? upsellOfferingList.get(0) : null;

                    // Same rule as the prime card: only a positive minute count selects the
                    // subtitle that carries the number.
                    int notAChargedMinutePremium = findCancellationMinutes(premiumOffering != null ? premiumOffering.a() : null);
                    premiumFareBinding.premiumFareInfo2Subtitle.setText(notAChargedMinutePremium > 0 ?
                            ViewExtensions.getString(this, R.string.bus_branded_fare_premium_info_subtitle_2_open, notAChargedMinutePremium) :
                            ViewExtensions.getString(this, R.string.bus_branded_fare_premium_info_subtitle_2_closed));

                    premiumFareBinding.premiumFareContainer.setOnClickListener(new OfferClickListener(this, dradeLor, 1));

                    dradeLorContainer3.addView(premiumFareBinding.getRoot());
                    dradeLor.setSelected(isTabSelected);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the dismissal callback.
     */
    public final void setListener(Function1<? super List<BusDradeLorOffer>, ?> listener) {
        this.listener = listener;
    }

    /** Shows the sheet; the name the bus journey list (RalriBexHandler) calls. */
    public final void showDialog(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /**
     * Uses requireContext, so it must run while the fragment is attached, as it does during
     * rendering.
     */
    public final void setFareBackground(ConstraintLayout container, boolean isSelected) {
        int backgroundDrawable = isSelected ?
                R.drawable.selected_dialog_branded_fare_background :
                R.drawable.dialog_bus_branded_fare_background;
        container.setBackground(ColorUtils.DrawableLoader.getDrawable(requireContext(), backgroundDrawable));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the DialogFragment adds the returned root itself.
        this._binding = DradeLorDialogBinding.inflate(inflater, container, false);

        // getDialog is expected to be non-null here because the fragment is shown as a dialog;
        // checkNotNull throws if it is embedded without one.
        Dialog dialog = this.getDialog();
        Intrinsics.checkNotNull(dialog);
        Window dialogWindow = dialog.getWindow();
        Intrinsics.checkNotNull(dialogWindow);
        dialogWindow.setBackgroundDrawableResource(R.drawable.dialog_background);

        DradeLorDialogBinding bn = this._binding;
        Intrinsics.checkNotNull(bn);
        ConstraintLayout root = bn.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed views from being held; a later
        // renderBrandedFares would fail its checkNotNull.
        this._binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Only the first flagged offer counts; later offers flagged selected are not checked.
        BusDradeLorOffer selectedOffer = this.brandedFares.stream().filter(BusDradeLorOffer::isSelected).findFirst().orElse(null);

        // Nothing selected: fall back to the standard fare
        if (selectedOffer == null) {
            BusDradeLorOffer foundOffer = this.brandedFares.stream().filter(offer -> Intrinsics.areEqual(offer.getType(), "BusStandardDradeLor")).findFirst().orElse(null);
            if (foundOffer != null) {
                foundOffer.setSelected(true);
                // Runs only on the fallback path, right after the standard offer is marked
                // selected.
                foundOffer.j();
            }
        }

        // If no standard offer exists either, the listener still gets the list, with nothing
        // selected.
        Function1<? super List<BusDradeLorOffer>, ?> listener = this.listener;
        if (listener != null) {
            listener.invoke(this.brandedFares);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Intrinsics.checkNotNull(dialog);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and is
        // only as tall as its cards. This runs in onStart because the window's layout is applied
        // once the dialog is showing.
        dialogWindow.setLayout(-1, -2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The first offer already flagged selected decides which card starts highlighted;
        // renderBrandedFares then clears the flag on every other offer of a known type.
        BusDradeLorOffer offer = brandedFares.stream().filter(BusDradeLorOffer::isSelected).findFirst().orElse(null);
        String fareType = offer != null ? offer.getType() : null;
        if (fareType == null) {
            fareType = "";
        }

        renderBrandedFares(fareType);

        DradeLorDialogBinding bn = this._binding;
        Intrinsics.checkNotNull(bn);
        bn.title.setText(FlightTextUtils.getLocalizedHtml("bus_branded_fare_package_select"));
        bn.closeButton.setOnClickListener(new DispatchingClickListener(28, this));
    }
}
