/*
 * Holds a web dialog's views under a ConstraintLayout root: a WebView, a header ConstraintLayout
 * with a close image, a second image, a title and a divider. The constructor stores each argument
 * as it is, so the caller supplies the views. getRoot and getRootLayout return the same root, the
 * latter typed as ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DialogWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView dialogWebView;

  @NonNull
  public final CytavexImageView dialogWebViewCloseImageView;

  @NonNull
  public final ConstraintLayout dialogWebViewHeaderConstraintLayout;

  @NonNull
  public final CytavexImageView imageView;

  @NonNull
  public final CytavexTextView title;

  @NonNull
  public final View viewDivider;

  /**
   * dialogWebViewCloseImageView and imageView share a type, as do rootView and the header layout.
   * Swapping either pair in a call compiles but binds the wrong view.
   */
  public DialogWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView dialogWebView, @NonNull CytavexImageView dialogWebViewCloseImageView,
      @NonNull ConstraintLayout dialogWebViewHeaderConstraintLayout,
      @NonNull CytavexImageView imageView, @NonNull CytavexTextView title,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.dialogWebView = dialogWebView;
    this.dialogWebViewCloseImageView = dialogWebViewCloseImageView;
    this.dialogWebViewHeaderConstraintLayout = dialogWebViewHeaderConstraintLayout;
    this.imageView = imageView;
    this.title = title;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
