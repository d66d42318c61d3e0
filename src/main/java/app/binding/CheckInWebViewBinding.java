/*
 * Holds a check-in dialog's views under a LinearLayout root: a WebView, a header ConstraintLayout
 * with back and close images and two titles, a progress container and an inner ConstraintLayout.
 * The constructor only stores what it is given and does no lookup, so the caller decides which
 * view fills each field.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CheckInWebViewBinding implements ViewBinding {
  /**
   * Private; it is reached only through getRoot or getRootLayout, which both return this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout checkInLayoutId;

  @NonNull
  public final WebView dialogWebView;

  @NonNull
  public final CytavexImageView dialogWebViewBackImageView;

  @NonNull
  public final CytavexTextView dialogWebViewBackTitle;

  @NonNull
  public final CytavexImageView dialogWebViewCloseImageView;

  @NonNull
  public final ConstraintLayout dialogWebViewHeaderConstraintLayout;

  @NonNull
  public final CytavexTextView dialogWebViewTitle;

  /**
   * Typed as LinearLayout, not ProgressBar, so ProgressBar methods are not available on it without
   * a cast.
   */
  @NonNull
  public final LinearLayout progressbar;

  /**
   * Two ConstraintLayout and two CytavexImageView parameters sit next to each other by type, so
   * argument order must match exactly or the wrong views get bound.
   */
  public CheckInWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout checkInLayoutId, @NonNull WebView dialogWebView,
      @NonNull CytavexImageView dialogWebViewBackImageView,
      @NonNull CytavexTextView dialogWebViewBackTitle,
      @NonNull CytavexImageView dialogWebViewCloseImageView,
      @NonNull ConstraintLayout dialogWebViewHeaderConstraintLayout,
      @NonNull CytavexTextView dialogWebViewTitle, @NonNull LinearLayout progressbar) {
    this.rootView = rootView;
    this.checkInLayoutId = checkInLayoutId;
    this.dialogWebView = dialogWebView;
    this.dialogWebViewBackImageView = dialogWebViewBackImageView;
    this.dialogWebViewBackTitle = dialogWebViewBackTitle;
    this.dialogWebViewCloseImageView = dialogWebViewCloseImageView;
    this.dialogWebViewHeaderConstraintLayout = dialogWebViewHeaderConstraintLayout;
    this.dialogWebViewTitle = dialogWebViewTitle;
    this.progressbar = progressbar;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use layout methods
   * without a cast.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
