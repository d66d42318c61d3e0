/*
 * Watches page loads of the 3-D Secure web step in a bottom sheet. On each page start it shows an
 * animated GIF loader through Glide, and on each finish it hides and clears that loader. It then
 * dismisses the sheet when the finished URL begins with the success URL or the fail URL.
 */
package app.carui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.payment.RentCar3DSecureBottomSheetFragment;

import java.util.Objects;

import app.binding.Payment3dSecureBinding;
import extensions.ViewExtensions;
public final class ThreeDSecureWebViewClient extends WebViewClient {

    public final RentCar3DSecureBottomSheetFragment fragment;
    public final Payment3dSecureBinding binding;
    public final String successUrl;
    public final String failUrl;

    public ThreeDSecureWebViewClient(RentCar3DSecureBottomSheetFragment fragment,
                                     Payment3dSecureBinding binding,
                                     String successUrl,
                                     String failUrl) {
        this.fragment = fragment;
        this.binding = binding;
        this.successUrl = successUrl;
        this.failUrl = failUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The GIF is loaded again on every page start, so redirects inside the flow show the
        // loader each time.
        com.bumptech.glide.Glide.with(fragment.requireContext())
                .asGif()
                .load(R.raw.rent_car_loading)
                .into(binding.imageViewLoader);
        ImageView imageViewLoader = binding.imageViewLoader;
        ViewExtensions.show(imageViewLoader);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ImageView imageViewLoader = binding.imageViewLoader;
        ViewExtensions.hide(imageViewLoader);
        // Resource id 0 clears the drawable, so the hidden view no longer holds the GIF.
        binding.imageViewLoader.setImageResource(0);

        // The sheet is closed only when the loaded page matches the success or the fail URL.
        if (Objects.equals(successUrl, null)
                ? true
                : !Objects.equals(url != null ? Boolean.valueOf(kotlin.text.StringsKt.startsWith(url, successUrl, false)) : null, Boolean.TRUE)) {
            // A null success or fail URL turns off that check; the prefix test is case-sensitive,
            // so a finished URL made of the success URL plus a query string still matches.
            if (Objects.equals(failUrl, null)
                    ? true
                    : !Objects.equals(url != null ? Boolean.valueOf(kotlin.text.StringsKt.startsWith(url, failUrl, false)) : null, Boolean.TRUE)) {
                return;
            }
        }
        // Dismiss runs only while the fragment is added, so a finish after the sheet has already
        // been removed does nothing.
        if (fragment.isAdded()) {
            fragment.dismiss();
        }
    }
}
