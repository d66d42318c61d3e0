package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the map popup layout. The mapView field is a Maps SDK MapView, which only draws once the
 * owning screen forwards its lifecycle calls to it.
 */
public final class MapPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexImageView backButton;

  @NonNull
  public final ConstraintLayout dialogWebViewHeaderConstraintLayout;

  @NonNull
  public final CytavexTextView locationTitlePopup;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CytavexTextView titlePopup;

  @NonNull
  public final CytavexTextView titleTextToolbar;

  /**
   * All seven views are required; the two layouts and the three text views share types, so their
   * positions must match the fields.
   */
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
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use layout
   * methods without casting.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }
}
