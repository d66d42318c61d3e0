/*
 * Inflates R.layout.valra_fen_location and binds its three child views in one step, without
 * attaching the result to the parent. A labelled block tries each lookup in turn and leaves early
 * on the first null. The code after the block turns the last id tried into the error message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ValraFenLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView valraFenIconImage;

  @NonNull
  public final CytavexTextView valraFenLocationNameTextView;

  @NonNull
  public final CytavexTextView valraFenMainLocationNameTextView;

  public ValraFenLocationBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView valraFenIconImage,
      @NonNull CytavexTextView valraFenLocationNameTextView,
      @NonNull CytavexTextView valraFenMainLocationNameTextView) {
    this.rootView = rootView;
    this.valraFenIconImage = valraFenIconImage;
    this.valraFenLocationNameTextView = valraFenLocationNameTextView;
    this.valraFenMainLocationNameTextView = valraFenMainLocationNameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null; it only supplies layout params and never receives the view, so the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static ValraFenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.valra_fen_location, parent, false);
    int id;
    // id is reassigned before each lookup, so after break it still holds the id that failed; a
    // missing main-location text view, for example, leaves id at
    // find_journey_main_location_name_text_view.
    missingId: {
      id = R.id.find_journey_icon_image;
      // findChildViewById searches only the root's children, not the root itself, and the ids it
      // uses are the find_journey_ ones, not names matching the fields.
      CytavexImageView valraFenIconImage = ViewBindings.findChildViewById(root, id);
      if (valraFenIconImage == null) {
        break missingId;
      }

      id = R.id.find_journey_location_name_text_view;
      CytavexTextView valraFenLocationNameTextView = ViewBindings.findChildViewById(root, id);
      if (valraFenLocationNameTextView == null) {
        break missingId;
      }

      id = R.id.find_journey_main_location_name_text_view;
      CytavexTextView valraFenMainLocationNameTextView = ViewBindings.findChildViewById(root, id);
      if (valraFenMainLocationNameTextView == null) {
        break missingId;
      }

      return new ValraFenLocationBinding((LinearLayout) root, valraFenIconImage,
          valraFenLocationNameTextView, valraFenMainLocationNameTextView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
}
