/*
 * Shows the VIP support upsell as a dialog. The detail text is an HTML string resource parsed into
 * styled text, the title comes from the localized strings, and the close button dismisses the
 * dialog.
 */
package payment.upsell;

import app.currency2.LocalizationHelper;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.VipUpsellDialogBinding;
import app.dialog.BaseDialogFragment;
import com.cytavex.androidside.R;

public class VipSupportFragment2 extends BaseDialogFragment<VipUpsellDialogBinding> {

    @NonNull
    @Override
    public final VipUpsellDialogBinding createBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return VipUpsellDialogBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public final void onViewReady() {
        binding.vipSupportDetailText.setText(Html.fromHtml(getResources().getString(R.string.vip_support_detail)));
        // Without LinkMovementMethod the links parsed from the HTML would be displayed but would
        // not respond to taps.
        binding.vipSupportDetailText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.upsellTitle.setText(LocalizationHelper.getLocalizedHtml("vip_support_popup_title"));
        binding.closeButton.setOnClickListener(v -> dismiss());
    }

}
