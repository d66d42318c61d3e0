/*
 * Binds the masterpass3d_secure layout: a LinearLayout root with a cancel text view and an
 * MPWebView. The one-argument inflate forwards to the three-argument one with no parent. That
 * overload inflates the layout, attaches it if asked, and passes the root to bind, which checks
 * each view and then builds the binding or throws through missingView.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class Masterpass3dSecureBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView masterpass3dSecureCancelTextView;

  @NonNull
  public final MPWebView masterpass3dSecureWebView;

  public Masterpass3dSecureBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView masterpass3dSecureCancelTextView,
      @NonNull MPWebView masterpass3dSecureWebView) {
    this.rootView = rootView;
    this.masterpass3dSecureCancelTextView = masterpass3dSecureCancelTextView;
    this.masterpass3dSecureWebView = masterpass3dSecureWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static Masterpass3dSecureBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  public static Masterpass3dSecureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by addView afterwards; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.masterpass3d_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static Masterpass3dSecureBinding bind(View rootView) {
    // The cancel view is checked before the web view, so if both are missing the message names
    // only the cancel view's id.
    CytavexTextView masterpass3dSecureCancelTextView = rootView.findViewById(R.id.masterpass_3d_secure_cancel_textView);
    if (masterpass3dSecureCancelTextView == null) {
      throw missingView(rootView, R.id.masterpass_3d_secure_cancel_textView);
    }
    MPWebView masterpass3dSecureWebView = rootView.findViewById(R.id.masterpass_3d_secure_webView);
    if (masterpass3dSecureWebView == null) {
      throw missingView(rootView, R.id.masterpass_3d_secure_webView);
    }
    // The LinearLayout cast runs only after both lookups succeed, and it throws ClassCastException
    // for any other root type.
    return new Masterpass3dSecureBinding((LinearLayout) rootView, masterpass3dSecureCancelTextView, masterpass3dSecureWebView);
  }

  /**
   * Returns the exception rather than throwing it, so callers write throw and the compiler sees
   * that branch end; getResourceName supplies the id's full package:type/entry name for the
   * message.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
