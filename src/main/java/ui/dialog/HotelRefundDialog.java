package ui.dialog;

import app.banner3.ClickDispatcher;
import app.binding.HotelPopupDetailBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseDialogFragment;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Popup showing refund text; the caller sets text before the view is ready.
 */
public class HotelRefundDialog extends BaseDialogFragment<HotelPopupDetailBinding> {
    public String text;

    // Binds the layout's views; a missing view fails with its resource name.
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558915, container, false);
        // Tracks the ID of the current lookup so a missing view is reported by its resource name.
        int missingId = 2131363557;
        CytavexTextView hotelPopupDetailHeader = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363557);
        if (hotelPopupDetailHeader != null) {
            missingId = 2131364136;
            CytavexImageView ivCloseButton = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364136);
            if (ivCloseButton != null) {
                missingId = 2131365981;
                CytavexTextView txtPopupDetailText = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365981);
                if (txtPopupDetailText != null) {
                    return new HotelPopupDetailBinding((LinearLayout) view, ivCloseButton, hotelPopupDetailHeader,
                            txtPopupDetailText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs only when a dialog with a window exists; the window is styled before any content is
     * added.
     */
    @Override
    public final void onCreated() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A color value of 0 is fully transparent, so only the layout's own background shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // requestFeature must run before content is set, otherwise the window throws.
            getDialog().getWindow().requestFeature(1);
        }
    }

    /**
     * If text is still null here, the detail view shows empty.
     */
    @Override
    public final void onViewReady() {
        ((HotelPopupDetailBinding) this.binding).ivCloseButton.setOnClickListener(new ClickDispatcher(15, this));
        ((HotelPopupDetailBinding) this.binding).txtPopupDetailText.setText(this.text);
        ((HotelPopupDetailBinding) this.binding).hotelPopupDetailHeader.setText(FlightTextUtils.getLocalizedHtml("hotel_offer_refund_dialog_header"));
    }
}
