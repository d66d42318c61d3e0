/*
 * Shows the cancellation insurance explanation as a dialog, using a bus layout or a flight layout
 * chosen by isFlight. onViewReady reads isFlight, upsellOffer and the minutes from
 * setCancellationInMinutes, so these must be set before the view is ready. In both branches a
 * localized string with span1 and span2 markers loses its markers and is parsed as HTML. It then
 * gets two clickable LinkSpan ranges, measured in the marked text. The static helpers open a
 * linked page in a full-screen web view dialog that shares this fragment's session.
 */
package payment.upsell;

import app.currency2.LocalizationHelper;
import app.currency2.LocaleHelper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TravelInsuranceBinding;
import app.dialog.BaseDialogFragment;
import app.dialog.WebViewDialogFragment;
import app.common.model.IntentKeys;
import com.cytavex.androidside.R;
import ui.journey.BaseRecyclerAdapter;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.KeyValueModel;
import com.cytavex.androidside.domain.entity.UpsellOffer;

import java.util.List;

public class TravelInsuranceFragment extends BaseDialogFragment<TravelInsuranceBinding> {
    /**
     * True selects the flight layout and the offer-driven text; false selects the bus layout built
     * from the cancellation minutes.
     */
    public boolean isFlight;
    private int cancellationInMinutes = 0;
    private BaseRecyclerAdapter adapter;
    /**
     * Read only in the flight branch, where its data list must be non-null because the loop
     * iterates it directly.
     */
    public UpsellOffer upsellOffer;
    private List<KeyValueModel<String>> upsellOfferDataModels;
    /**
     * Filled from the offer's key-value pairs during onViewReady. An absent key leaves the
     * previous value, which is null on a fresh fragment and then prints as "null" in the formatted
     * text.
     */
    public String cancellationAllowedHour;
    /**
     * In Turkish both percent fields get a grammatical suffix appended in place, so after
     * onViewReady they hold the decorated text rather than the bare number.
     */
    public String refundPercent;
    public String refundPercentDisplay;
    /**
     * Holds the formatted flight text with its span markers still in it, and the link positions
     * are measured on this string.
     */
    public String flightContentText;


    @NonNull
    @Override
    public final TravelInsuranceBinding createBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return TravelInsuranceBinding.inflate(layoutInflater, viewGroup, false);


    }

    @Override
    public final void onViewReady() {
        binding.upsellTitle.setText(LocalizationHelper.getLocalizedHtml("assurance_cancellation_title"));

        if (!isFlight) {
            binding.busContainerTravelInsurance.setVisibility(View.VISIBLE);
            binding.flightContainerTravelInsurance.setVisibility(View.GONE);
            String contentStr;
            String contentStrForSub;


            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_set_background_drawable_resource);
            // With 30 minutes the three format arguments are 30, 35 and 45, and both the HTML and
            // the plain variant receive these same numbers.
            if (cancellationInMinutes > 0) {
                contentStr = String.format(LocalizationHelper.getLocalizedHtml("what_assurance_cancellation_subcontentv2_with_min"),
                        cancellationInMinutes, cancellationInMinutes + 5, cancellationInMinutes + 15);

                contentStrForSub = String.format(LocalizationHelper.getLocalizedText(CytavexApplication.sInstance, "what_assurance_cancellation_subcontentv2_with_min", false),
                        cancellationInMinutes, cancellationInMinutes + 5, cancellationInMinutes + 15);
            } else {
                contentStr = LocalizationHelper.getLocalizedHtml("what_assurance_cancellation_subcontentv2");
                contentStrForSub = LocalizationHelper.getLocalizedText(CytavexApplication.sInstance, "what_assurance_cancellation_subcontentv2", false);
            }

            // Link positions are taken from the HTML text, the shown text comes from the sub content
            int startLink1 = contentStr.indexOf("span1");
            // Each offset subtracts the marker characters removed before that point: 5 for the end
            // of link 1, 10 for the start of link 2 and 15 for its end. Example: markers at 4, 12,
            // 20 and 28 give ranges 4 to 7 and 10 to 13.
            int endLink1 = contentStr.lastIndexOf("span1") - 5;

            int startLink2 = contentStr.indexOf("span2") - 10;
            int endLink2 = contentStr.lastIndexOf("span2") - 15;


            // replaceAll takes a regular expression, but span1 and span2 contain no special
            // characters, so they match literally.
            String completeString = contentStrForSub
                    .replaceAll("span1", "")
                    .replaceAll("span2", "");

            SpannableString spannableString = new SpannableString(Html.fromHtml(completeString));

            // The bus text uses link spans 2 and 3, and the flight text uses 0 and 1, so each of
            // the four links carries its own number.
            LinkSpan link1 = new LinkSpan(this, 2);
            LinkSpan link2 = new LinkSpan(this, 3);

            spannableString.setSpan(link1, startLink1, endLink1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(link2, startLink2, endLink2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.clickTravelInsurance.setLinksClickable(true);
            binding.clickTravelInsurance.setMovementMethod(LinkMovementMethod.getInstance());
            binding.clickTravelInsurance.setText(spannableString, TextView.BufferType.SPANNABLE);

        } else {
            String contentStrForFlightSub;
            // When a key repeats in the offer data, the last matching entry wins, because each
            // match overwrites the field.
            for (int i = 0; i < upsellOffer.data.size(); i++) {
                if (upsellOffer.data.get(i).key.equals("CancellationAllowedHour"))
                    cancellationAllowedHour = upsellOffer.data.get(i).value;
                if (upsellOffer.data.get(i).key.equals("RefundPercent")) {
                    refundPercent = upsellOffer.data.get(i).value;
                    refundPercentDisplay = upsellOffer.data.get(i).value;
                }
            }
            binding.busContainerTravelInsurance.setVisibility(View.GONE);
            binding.flightContainerTravelInsurance.setVisibility(View.VISIBLE);
            binding.upsellTitle.setText(LocalizationHelper.getLocalizedHtml("assurance_cancellation_title"));
            binding.flightWhatAssuranceCancellationContentTextview.setText(String.format(LocalizationHelper.getLocalizedHtml("flight_travel_insurance_popup_content_first"), cancellationAllowedHour, refundPercent));
            binding.flightWhatAssuranceCancellationSublabelTextview.setText(LocalizationHelper.getLocalizedHtml("flight_travel_insurance_popup_second_label"));
            // The result is a string concatenation, not an arithmetic sum. With "24" the value
            // becomes "24,5".
            String cancellationAllowedHourPlusHalf = cancellationAllowedHour + ",5";

            // The Turkish choice here uses the session's app language, while the link range
            // further down checks the saved locale language.
            if (session.selectedAppLanguage.equals("tr-TR")) {

                // Turkish suffixes for the percentage values
                switch (String.valueOf(refundPercent)) {
                    // String.valueOf turns a null percent into the text "null", which matches no
                    // case, so the switch is skipped instead of throwing. Example: "90" becomes
                    // "90'ını" here and "90'ı" in the display copy; values not listed stay bare.
                    case "90":
                    case "60":
                        refundPercent = refundPercent + "'ını";
                        break;

                    case "80":
                    case "75":
                    case "70":
                    case "65":
                    case "55":
                    case "85":
                        refundPercent = refundPercent + "'ini";
                        break;


                    case "50":
                        refundPercent = refundPercent + "'sini";
                        break;

                }

                // The display copy starts from the same offer value as refundPercent and receives
                // the shorter suffix form.
                switch (String.valueOf(refundPercentDisplay)) {
                    case "90":
                    case "60":
                        refundPercentDisplay = refundPercentDisplay + "'ı";
                        break;

                    case "80":
                    case "75":
                    case "70":
                    case "65":
                    case "55":
                    case "85":
                        refundPercentDisplay = refundPercentDisplay + "'i";
                        break;

                    case "50":
                        refundPercentDisplay = refundPercentDisplay + "'si";
                        break;
                }
                contentStrForFlightSub = LocalizationHelper.getLocalizedText(CytavexApplication.sInstance, "flight_travel_insurance_popup_content_second", false);

                // The Turkish template receives the percent sign before the number, as in
                // "%90'ını", while other languages get it after, as in "90%".
                contentStrForFlightSub = String.format(contentStrForFlightSub, "%" + refundPercent, "%" + refundPercentDisplay, cancellationAllowedHour, cancellationAllowedHourPlusHalf);

            } else {
                // Both percent arguments here are the bare refundPercent, and refundPercentDisplay
                // is used only in the Turkish branch.
                contentStrForFlightSub = String.format(LocalizationHelper.getLocalizedText(CytavexApplication.sInstance, "flight_travel_insurance_popup_content_second", false), refundPercent + "%", refundPercent + "%", cancellationAllowedHour, cancellationAllowedHourPlusHalf);
            }
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_set_background_drawable_resource);
            flightContentText = contentStrForFlightSub;

            int startFlightLink1 = flightContentText.indexOf("span1");
            int endFlightLink1 = flightContentText.lastIndexOf("span1") - 5;

            int startFlightLink2 = flightContentText.indexOf("span2") - 10;
            int endFlightLink2 = flightContentText.lastIndexOf("span2") - 15;

            String completeFlightString = flightContentText
                    .replaceAll("span1", "")
                    .replaceAll("span2", "");

            SpannableString spannableFlightString = new SpannableString(Html.fromHtml(completeFlightString));
            LinkSpan flightLink1 = new LinkSpan(this, 0);
            LinkSpan flightLink2 = new LinkSpan(this, 1);

            spannableFlightString.setSpan(flightLink1, startFlightLink1, endFlightLink1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // In Turkish the second link ends at its computed position; in other languages it runs
            // to the end of the parsed text.
            if (LocaleHelper.getSavedLanguage(getActivity()).equals("tr"))
                spannableFlightString.setSpan(flightLink2, startFlightLink2, endFlightLink2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            else
                spannableFlightString.setSpan(flightLink2, startFlightLink2, (spannableFlightString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.flightClickTravelInsurance.setLinksClickable(true);
            binding.flightClickTravelInsurance.setMovementMethod(LinkMovementMethod.getInstance());


            binding.flightClickTravelInsurance.setText(spannableFlightString);


        }
        binding.closeButton.setOnClickListener(v -> dismiss());

    }

    /** The name the insurance text's link spans (LinkSpan) call: the page opens in the web dialog. */
    public static void openConfigUrl(TravelInsuranceFragment fragment, String url) {
        openWebViewDialog(fragment, url);
    }

    /**
     * The URL goes into the arguments bundle under the web view URL key, and full-screen mode and
     * the session are set before show. The dialog is attached through the host activity's support
     * fragment manager.
     */
    public static void openWebViewDialog(TravelInsuranceFragment fragment, final String url) {
        WebViewDialogFragment dialog = new WebViewDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.WEB_VIEW_URL, url);

        dialog.setFullScreen(true);
        dialog.setSession(fragment.session);
        dialog.setArguments(bundle);
        dialog.show(fragment.getActivity().getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public final void onCreated() {
        // The dialog and its window can both be null here, so the transparent background and the
        // title removal are applied only when both exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /**
     * Must be called before onViewReady for the minutes to appear; a value of zero or less keeps
     * the text without minutes.
     */
    public final void setCancellationInMinutes(int cancellationInMinutes) {
        this.cancellationInMinutes = cancellationInMinutes;
    }
}
