package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The web view comes from the Masterpass library, so the layout must keep using that exact class
 * for this field type to match.
 */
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
}
