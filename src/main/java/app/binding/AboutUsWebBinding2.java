/*
 * Holds direct references to a screen's web view, back image and label, so that callers can reach
 * them without looking them up by id. The constructor receives every view, and getRoot returns the
 * outer LinearLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AboutUsWebBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView aboutUsWebView;

  @NonNull
  public final CytavexImageView backImageView;

  @NonNull
  public final CytavexTextView carTabLabelTextview;

  public AboutUsWebBinding2(@NonNull LinearLayout rootView, @NonNull WebView aboutUsWebView,
      @NonNull CytavexImageView backImageView, @NonNull CytavexTextView carTabLabelTextview) {
    // The four assignments store the arguments as given. @NonNull is not enforced at runtime, so a
    // null argument only fails later, when that field is used.
    this.rootView = rootView;
    this.aboutUsWebView = aboutUsWebView;
    this.backImageView = backImageView;
    this.carTabLabelTextview = carTabLabelTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
