package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * View holder for the rent car web page layout: close button, state layout, toolbar and a WebView.
 */
public final class RentCarWebPageBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imageViewClose;

  @NonNull public final RentCarStateLayout stateLayout;

  @NonNull public final CytavexToolbar toolbar;

  @NonNull public final WebView webView;

  /**
   * Every argument has a distinct type, so the compiler catches a swapped order here.
   */
  public RentCarWebPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose,
      @NonNull RentCarStateLayout stateLayout, @NonNull CytavexToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Returns the root LinearLayout that contains the toolbar and the WebView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
