package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the hotel 3D Secure payment screen: a WebView and a cancel text view under a LinearLayout
 * root.
 */
public final class Hotel3dSecureBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final CytavexTextView hotelPayment3dSecureCancelTextView;

  @NonNull public final WebView hotelPayment3dSecureWebView;

  /**
   * The WebView is only stored here; its settings and page loading are left to the caller.
   */
  public Hotel3dSecureBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView hotelPayment3dSecureCancelTextView,
      @NonNull WebView hotelPayment3dSecureWebView) {
    this.rootView = rootView;
    this.hotelPayment3dSecureCancelTextView = hotelPayment3dSecureCancelTextView;
    this.hotelPayment3dSecureWebView = hotelPayment3dSecureWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
