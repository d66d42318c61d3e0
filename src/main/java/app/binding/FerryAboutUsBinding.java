/*
 * Holds typed references to a LinearLayout root, a WebView, a back image and a title text; the
 * constructor stores them as given and getRoot returns the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FerryAboutUsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The WebView is exposed directly, so the caller applies any page loading or settings through
   * this field.
   */
  public final WebView aboutUsWebView;

  public final CytavexImageView backImageView;

  public final CytavexTextView ferryTabTitleTextview;

  public FerryAboutUsBinding(LinearLayout rootView, WebView aboutUsWebView,
      CytavexImageView backImageView, CytavexTextView ferryTabTitleTextview) {
    this.rootView = rootView;
    this.aboutUsWebView = aboutUsWebView;
    this.backImageView = backImageView;
    this.ferryTabTitleTextview = ferryTabTitleTextview;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
