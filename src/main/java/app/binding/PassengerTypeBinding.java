/*
 * Binds a row layout with count, info and name texts plus minus and plus image buttons. inflate is
 * its only factory. It inflates without attaching, checks each required child, and either returns
 * a fully filled binding or throws, naming the first absent ID.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PassengerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView passengerTypeCountTextView;

  @NonNull
  public final CytavexTextView passengerTypeInfoTextView;

  @NonNull
  public final CytavexImageButton passengerTypeMinusImageButton;

  @NonNull
  public final CytavexTextView passengerTypeNameTextView;

  @NonNull
  public final CytavexImageButton passengerTypePlusImageButton;

  public PassengerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView passengerTypeCountTextView,
      @NonNull CytavexTextView passengerTypeInfoTextView,
      @NonNull CytavexImageButton passengerTypeMinusImageButton,
      @NonNull CytavexTextView passengerTypeNameTextView,
      @NonNull CytavexImageButton passengerTypePlusImageButton) {
    this.rootView = rootView;
    this.passengerTypeCountTextView = passengerTypeCountTextView;
    this.passengerTypeInfoTextView = passengerTypeInfoTextView;
    this.passengerTypeMinusImageButton = passengerTypeMinusImageButton;
    this.passengerTypeNameTextView = passengerTypeNameTextView;
    this.passengerTypePlusImageButton = passengerTypePlusImageButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, typed as LinearLayout so callers avoid a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PassengerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // There is no attach option: parent only supplies layout parameters and may be null, and
    // callers add getRoot() themselves.
    View rootView = inflater.inflate(R.layout.passenger_type_2, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id is set before
    // each search, so at the break it holds the ID of the lookup that just failed.
    missingId: {
      id = R.id.passenger_type_count_text_view;
      // findChildViewById returns null when no descendant has this ID, which triggers the break.
      CytavexTextView passengerTypeCountTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeCountTextView == null) {
        break missingId;
      }

      id = R.id.passenger_type_info_text_view;
      CytavexTextView passengerTypeInfoTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeInfoTextView == null) {
        break missingId;
      }

      id = R.id.passenger_type_minus_image_button;
      CytavexImageButton passengerTypeMinusImageButton = (CytavexImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeMinusImageButton == null) {
        break missingId;
      }

      id = R.id.passenger_type_name_text_view;
      CytavexTextView passengerTypeNameTextView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeNameTextView == null) {
        break missingId;
      }

      id = R.id.passenger_type_plus_image_button;
      CytavexImageButton passengerTypePlusImageButton = (CytavexImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passengerTypePlusImageButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast requires the layout's top view
      // to be a LinearLayout.
      return new PassengerTypeBinding((LinearLayout) rootView, passengerTypeCountTextView,
          passengerTypeInfoTextView, passengerTypeMinusImageButton, passengerTypeNameTextView,
          passengerTypePlusImageButton);
    }
    // getResourceName turns the number into a package:type/entry name for the message. For
    // example, if the info text view is absent, the message ends with
    // id/passenger_type_info_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
