/*
 * Binds the hotel3d_secure layout to public final fields: a LinearLayout root holding a cancel
 * text view and a WebView. inflate inflates the layout and passes the root to bind. bind looks up
 * both ids, throws a NullPointerException naming whichever is missing first, and casts the root to
 * LinearLayout before constructing the binding. Callers then drive the WebView and the cancel text
 * directly through the fields.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class Hotel3dSecureBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final CytavexTextView hotelPayment3dSecureCancelTextView;

  @NonNull public final WebView hotelPayment3dSecureWebView;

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

  public static Hotel3dSecureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Hotel3dSecureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.hotel3d_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static Hotel3dSecureBinding bind(View rootView) {
    // The cancel text is checked before the WebView, so if both ids are missing the message names
    // the cancel text.
    CytavexTextView hotelPayment3dSecureCancelTextView = rootView.findViewById(R.id.hotel_payment_3d_secure_cancel_textView);
    if (hotelPayment3dSecureCancelTextView == null) {
      throw missingView(rootView, R.id.hotel_payment_3d_secure_cancel_textView);
    }
    WebView hotelPayment3dSecureWebView = rootView.findViewById(R.id.hotel_payment_3d_secure_webView);
    if (hotelPayment3dSecureWebView == null) {
      throw missingView(rootView, R.id.hotel_payment_3d_secure_webView);
    }
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new Hotel3dSecureBinding((LinearLayout) rootView, hotelPayment3dSecureCancelTextView, hotelPayment3dSecureWebView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // The exception is returned rather than thrown, so each check reads as a throw statement.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
