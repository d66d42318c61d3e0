/*
 * Inflates the rent_car_web_page layout and binds its close image, state layout, toolbar and
 * WebView under a LinearLayout root. Both inflate overloads end in bind, which looks up each view
 * by id and fails fast when one is absent. The constructor then only stores the views that were
 * found.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class RentCarWebPageBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imageViewClose;

  @NonNull public final RentCarStateLayout stateLayout;

  @NonNull public final CytavexToolbar toolbar;

  @NonNull public final WebView webView;

  public RentCarWebPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose,
      @NonNull RentCarStateLayout stateLayout, @NonNull CytavexToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static RentCarWebPageBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes from XML have
    // no parent to resolve against.
    return inflate(inflater, null, false);
  }

  public static RentCarWebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards when attachToParent is true. With
    // attachToRoot true, the inflater would return the parent instead of the new root, and bind
    // would search the wrong tree. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rent_car_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static RentCarWebPageBinding bind(View rootView) {
    ImageView imageViewClose = rootView.findViewById(R.id.image_view_close);
    if (imageViewClose == null) {
      throw missingView(rootView, R.id.image_view_close);
    }
    RentCarStateLayout stateLayout = rootView.findViewById(R.id.stateLayout);
    if (stateLayout == null) {
      throw missingView(rootView, R.id.stateLayout);
    }
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    WebView webView = rootView.findViewById(R.id.webView);
    if (webView == null) {
      throw missingView(rootView, R.id.webView);
    }
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new RentCarWebPageBinding((LinearLayout) rootView, imageViewClose, stateLayout, toolbar, webView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view readably.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
