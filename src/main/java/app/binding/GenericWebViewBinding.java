/*
 * Inflates the generic web view layout without a parent and binds its back button, top bar, label,
 * web view and an overlay view into final fields. inflate searches below the root for each
 * required view in a fixed order. It throws a NullPointerException naming the first absent id, so
 * a returned binding always has every field set. The constructor can also be called directly with
 * views found elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class GenericWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CytavexImageView backImageView;

  /**
   * A plain View, so only generic View methods such as visibility changes are reachable.
   */
  @NonNull
  public final View blackViewForYouTube;

  @NonNull
  public final WebView genericWebView;

  @NonNull
  public final CytavexTextView tabLabelTextview;

  @NonNull
  public final ConstraintLayout topBarId;

  public GenericWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CytavexImageView backImageView, @NonNull View blackViewForYouTube,
      @NonNull WebView genericWebView, @NonNull CytavexTextView tabLabelTextview,
      @NonNull ConstraintLayout topBarId) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.blackViewForYouTube = blackViewForYouTube;
    this.genericWebView = genericWebView;
    this.tabLabelTextview = tabLabelTextview;
    this.topBarId = topBarId;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent passed, the root gets no layout params from a container; whoever adds getRoot
   * to a parent supplies them.
   */
  @NonNull
  public static GenericWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.generic_web_view, null, false);
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the failed id; for example, if the web
    // view is missing, the error names R.id.genericWebView and tabLabelTextview and topBarId are
    // never searched.
    missingId: {
      id = R.id.backImageView;
      CytavexImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.blackViewForYouTube;
      View blackViewForYouTube = ViewBindings.findChildViewById(rootView, id);
      if (blackViewForYouTube == null) {
        break missingId;
      }

      id = R.id.genericWebView;
      WebView genericWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebView == null) {
        break missingId;
      }

      id = R.id.tabLabelTextview;
      CytavexTextView tabLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (tabLabelTextview == null) {
        break missingId;
      }

      id = R.id.topBarId;
      ConstraintLayout topBarId = ViewBindings.findChildViewById(rootView, id);
      if (topBarId == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, only after every child has been found.
      return new GenericWebViewBinding((RelativeLayout) rootView, backImageView, blackViewForYouTube,
          genericWebView, tabLabelTextview, topBarId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
