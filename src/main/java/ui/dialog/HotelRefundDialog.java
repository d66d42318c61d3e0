/*
 * Shows a popup with a localized refund header, a caller-supplied body text and a close icon. The
 * layout is bound by hand and throws with the name of the first missing view. onCreated makes the
 * dialog window transparent and removes its title when a window exists. onViewReady fills the
 * texts and wires the close icon to ClickDispatcher code 15.
 */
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

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelRefundDialog extends BaseDialogFragment<HotelPopupDetailBinding> {
    /**
     * Must be set before onViewReady, which copies it into the body text view once; later changes
     * are not shown.
     */
    public String text;

    // Binds the layout's views; a missing view fails with its resource name.
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.hotel_popup_detail, container, false);
        // missingId follows each lookup, so a failure names the absent view; for example, a
        // missing txt_popup_detail_text ends with that id.
        int missingId = R.id.hotel_popup_detail_header;
        CytavexTextView hotelPopupDetailHeader = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.hotel_popup_detail_header);
        if (hotelPopupDetailHeader != null) {
            missingId = R.id.iv_close_button;
            CytavexImageView ivCloseButton = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_close_button);
            if (ivCloseButton != null) {
                missingId = R.id.txt_popup_detail_text;
                CytavexTextView txtPopupDetailText = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_popup_detail_text);
                if (txtPopupDetailText != null) {
                    // The root is cast to LinearLayout, so the layout's root must be one.
                    return new HotelPopupDetailBinding((LinearLayout) view, ivCloseButton, hotelPopupDetailHeader,
                            txtPopupDetailText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreated() {
        // getDialog is null when the fragment is not shown as a dialog, and the window can be null
        // too; both cases skip the styling.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A ColorDrawable with color 0 is fully transparent, so only the layout's own
            // background is visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title bar.
            getDialog().getWindow().requestFeature(1);
        }
    }

    @Override
    public final void onViewReady() {
        // ClickDispatcher code 15 with this dialog handles the close icon.
        this.binding.ivCloseButton.setOnClickListener(new ClickDispatcher(15, this));
        // The body is the caller's plain text, while the header is a localized HTML string.
        this.binding.txtPopupDetailText.setText(this.text);
        this.binding.hotelPopupDetailHeader.setText(FlightTextUtils.getLocalizedHtml("hotel_offer_refund_dialog_header"));
    }
}
