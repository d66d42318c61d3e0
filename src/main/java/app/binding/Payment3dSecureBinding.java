/*
 * Holds typed references to a payment screen rooted in a LinearLayout: a WebView, a loader image,
 * cancel and payment text views, and a screen label. The constructor stores each view unchanged.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class Payment3dSecureBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Plain ImageView, separate from the WebView; showing or hiding it is left to the caller.
   */
  public final ImageView imageViewLoader;

  public final CytavexTextView payment3dSecureCancelTextView;

  public final CytavexTextView payment3dSecurePaymentTextView;

  /**
   * The binding stores the WebView only; settings and clients are configured outside this class.
   */
  public final WebView payment3dSecureWebView;

  public final TextView secure3dPaymentScreenLabelTextview;

  /**
   * Three text views arrive in a row, two as CytavexTextView and one as plain TextView; only the
   * last can be told apart by type.
   */
  public Payment3dSecureBinding(LinearLayout rootView, ImageView imageViewLoader,
      CytavexTextView payment3dSecureCancelTextView,
      CytavexTextView payment3dSecurePaymentTextView, WebView payment3dSecureWebView,
      TextView secure3dPaymentScreenLabelTextview) {
    this.rootView = rootView;
    this.imageViewLoader = imageViewLoader;
    this.payment3dSecureCancelTextView = payment3dSecureCancelTextView;
    this.payment3dSecurePaymentTextView = payment3dSecurePaymentTextView;
    this.payment3dSecureWebView = payment3dSecureWebView;
    this.secure3dPaymentScreenLabelTextview = secure3dPaymentScreenLabelTextview;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
