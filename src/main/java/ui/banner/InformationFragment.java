/*
 * Builds a banner card's view binding by hand and fills it from the public information field once
 * data is ready. createBinding inflates the layout and looks up the text view and the two image
 * views in a fixed order. onDataReady then loads both images from URL templates keyed by the
 * information ids and shows or hides the description. The information field must be set before
 * onDataReady runs, because it is read without a null check.
 */
package ui.banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.BannerCardBinding;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.insurance.BaseFragment;
import app.settings.RemoteConfigKeys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Information;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class InformationFragment extends BaseFragment<BannerCardBinding> {
    public Information information;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.banner_card, viewGroup, false);
        // missingId moves forward before each lookup, so the exception names the first view that
        // was not found; if bannerText is found but firmLogo is not, the message carries
        // firmLogo's resource name.
        int missingId = R.id.bannerText;
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.bannerText);
        if (cytavexTextView != null) {
            missingId = R.id.firmLogo;
            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.firmLogo);
            if (cytavexImageView != null) {
                missingId = R.id.image;
                CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                if (cytavexImageView2 != null) {
                    return new BannerCardBinding((CardView) inflate, cytavexTextView, cytavexImageView, cytavexImageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDataReady() {
        // Clipping to the outline keeps the image inside the view's outline, such as a rounded
        // background shape.
        binding.image.setClipToOutline(true);
        ImageLoader.loadImage(binding.image, RemoteConfigKeys.BANNER_INFO_ICON_URL.replace("{bannerInfoId}", String.valueOf(this.information.id)));
        ImageLoader.loadImage(binding.firmLogo, RemoteConfigKeys.BANNER_ID_URL.replace("{bannerId}", String.valueOf(this.information.bannerId)));
        // A null or empty description hides the text with GONE so it takes no space; the else
        // branch sets VISIBLE again because an earlier call may have hidden it.
        if (FlightTextUtils.isNullOrEmpty(this.information.description)) {
            binding.bannerText.setVisibility(View.GONE);
        } else {
            binding.bannerText.setVisibility(View.VISIBLE);
            binding.bannerText.setText(this.information.description);
        }
    }
}
