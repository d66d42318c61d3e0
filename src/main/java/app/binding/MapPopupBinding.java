/*
 * Inflates the map_popup_view layout, or wraps one that is already inflated, and exposes a back
 * button, a header layout, three text views and a map view as final fields. inflate leads to bind,
 * which looks up each id in field order and throws at the first absent view. bind then casts the
 * root to ConstraintLayout. getRoot and getRootView both return that root, typed View and
 * ConstraintLayout respectively.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class MapPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexImageView backButton;

  /**
   * The header is a ConstraintLayout nested under a ConstraintLayout root. The constructor takes
   * the root first and the header third.
   */
  @NonNull
  public final ConstraintLayout dialogWebViewHeaderConstraintLayout;

  /**
   * The three text views are ordered location title, popup title, toolbar title. They share a
   * type, so their order in the call must match.
   */
  @NonNull
  public final CytavexTextView locationTitlePopup;

  /**
   * The binding only stores the map view reference. Google Maps MapView expects its owner to
   * forward lifecycle calls such as onCreate and onResume, and this class makes none of them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final CytavexTextView titlePopup;

  @NonNull
  public final CytavexTextView titleTextToolbar;

  public MapPopupBinding(@NonNull ConstraintLayout rootView, @NonNull CytavexImageView backButton,
      @NonNull ConstraintLayout dialogWebViewHeaderConstraintLayout,
      @NonNull CytavexTextView locationTitlePopup, @NonNull MapView mapView,
      @NonNull CytavexTextView titlePopup, @NonNull CytavexTextView titleTextToolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dialogWebViewHeaderConstraintLayout = dialogWebViewHeaderConstraintLayout;
    this.locationTitlePopup = locationTitlePopup;
    this.mapView = mapView;
    this.titlePopup = titlePopup;
    this.titleTextToolbar = titleTextToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This method gives the same root as getRoot but typed ConstraintLayout. Since the class is not
   * a View, it overrides nothing.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static MapPopupBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until some container adds
    // the view.
    return inflate(inflater, null, false);
  }

  public static MapPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below attaches when asked. With attachToParent true
    // and a null parent, it throws.
    View root = inflater.inflate(R.layout.map_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static MapPopupBinding bind(View rootView) {
    // The lookups stop at the first miss. For example, a missing mapView id throws after
    // back_button, the header and location_title_popup have been found, and the last two are never
    // searched.
    CytavexImageView backButton = rootView.findViewById(R.id.back_button);
    if (backButton == null) {
      throw missingView(rootView, R.id.back_button);
    }
    ConstraintLayout dialogWebViewHeaderConstraintLayout = rootView.findViewById(R.id.dialog_web_view_header_constraint_layout);
    if (dialogWebViewHeaderConstraintLayout == null) {
      throw missingView(rootView, R.id.dialog_web_view_header_constraint_layout);
    }
    CytavexTextView locationTitlePopup = rootView.findViewById(R.id.location_title_popup);
    if (locationTitlePopup == null) {
      throw missingView(rootView, R.id.location_title_popup);
    }
    // The id is mapView in camel case, unlike the underscored ids around it. Renaming it in the
    // layout requires changing it here too.
    MapView mapView = rootView.findViewById(R.id.mapView);
    if (mapView == null) {
      throw missingView(rootView, R.id.mapView);
    }
    CytavexTextView titlePopup = rootView.findViewById(R.id.title_popup);
    if (titlePopup == null) {
      throw missingView(rootView, R.id.title_popup);
    }
    CytavexTextView titleTextToolbar = rootView.findViewById(R.id.title_text_toolbar);
    if (titleTextToolbar == null) {
      throw missingView(rootView, R.id.title_text_toolbar);
    }
    // The cast runs only once all six lookups succeed, and it throws ClassCastException for a
    // non-ConstraintLayout root.
    return new MapPopupBinding((ConstraintLayout) rootView, backButton, dialogWebViewHeaderConstraintLayout, locationTitlePopup, mapView, titlePopup, titleTextToolbar);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // The method returns the exception for the caller to throw. getResourceName gives the full
    // resource name, and it throws Resources.NotFoundException for an unknown id.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
