/*
 * Holds a set of views under a root ConstraintLayout: a close control, an image slider with
 * previous and next controls, a page-state text, an item name, a price banner and a select button.
 * inflate builds the view tree from R.layout.room_info, attaches it if asked, then passes it to
 * bind. bind looks up every child by id, throws at the first one absent, and only then builds the
 * binding.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.smarteist.autoimageslider.SliderView;

public final class RoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final SliderView imageRoomInfo;

  @NonNull
  public final ConstraintLayout layoutBottomPriceInfo;

  @NonNull
  public final LinearLayout nextImageRoomInfoBottom;

  @NonNull
  public final LinearLayout previousImageRoomInfoBottom;

  @NonNull
  public final CytavexButton selectRoomButton;

  @NonNull
  public final CytavexTextView textviewSliderPageState;

  @NonNull
  public final TextView tvImageItemName;

  @NonNull
  public final CytavexTextView txtRoomBottomPriceBanner;

  public RoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout closeButton, @NonNull SliderView imageRoomInfo,
      @NonNull ConstraintLayout layoutBottomPriceInfo,
      @NonNull LinearLayout nextImageRoomInfoBottom,
      @NonNull LinearLayout previousImageRoomInfoBottom, @NonNull CytavexButton selectRoomButton,
      @NonNull CytavexTextView textviewSliderPageState, @NonNull TextView tvImageItemName,
      @NonNull CytavexTextView txtRoomBottomPriceBanner) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageRoomInfo = imageRoomInfo;
    this.layoutBottomPriceInfo = layoutBottomPriceInfo;
    this.nextImageRoomInfoBottom = nextImageRoomInfoBottom;
    this.previousImageRoomInfoBottom = previousImageRoomInfoBottom;
    this.selectRoomButton = selectRoomButton;
    this.textviewSliderPageState = textviewSliderPageState;
    this.tvImageItemName = tvImageItemName;
    this.txtRoomBottomPriceBanner = txtRoomBottomPriceBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params,
    // and the attaching is done by hand just below. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each view by id; a missing view throws, naming its id.
   */
  @NonNull
  public static RoomInfoBinding bind(@NonNull View rootView) {
    // Checks run in field order and stop at the first absent view. For example, if
    // select_room_button is absent, the five views before it are found, missingView's message ends
    // with that id's resource name, and the last three views are never looked up.
    ConstraintLayout closeButton = rootView.findViewById(R.id.close_button);
    if (closeButton == null) {
      throw missingView(rootView, R.id.close_button);
    }
    // findViewById takes its return type from the variable, so a view with the right id but a
    // different class throws ClassCastException here, not the missing-view error.
    SliderView imageRoomInfo = rootView.findViewById(R.id.image_room_info);
    if (imageRoomInfo == null) {
      throw missingView(rootView, R.id.image_room_info);
    }
    ConstraintLayout layoutBottomPriceInfo = rootView.findViewById(R.id.layout_bottom_price_info);
    if (layoutBottomPriceInfo == null) {
      throw missingView(rootView, R.id.layout_bottom_price_info);
    }
    LinearLayout nextImageRoomInfoBottom = rootView.findViewById(R.id.next_image_room_info_bottom);
    if (nextImageRoomInfoBottom == null) {
      throw missingView(rootView, R.id.next_image_room_info_bottom);
    }
    LinearLayout previousImageRoomInfoBottom = rootView.findViewById(R.id.previous_image_room_info_bottom);
    if (previousImageRoomInfoBottom == null) {
      throw missingView(rootView, R.id.previous_image_room_info_bottom);
    }
    CytavexButton selectRoomButton = rootView.findViewById(R.id.select_room_button);
    if (selectRoomButton == null) {
      throw missingView(rootView, R.id.select_room_button);
    }
    CytavexTextView textviewSliderPageState = rootView.findViewById(R.id.textview_slider_page_state);
    if (textviewSliderPageState == null) {
      throw missingView(rootView, R.id.textview_slider_page_state);
    }
    TextView tvImageItemName = rootView.findViewById(R.id.tv_image_item_name);
    if (tvImageItemName == null) {
      throw missingView(rootView, R.id.tv_image_item_name);
    }
    CytavexTextView txtRoomBottomPriceBanner = rootView.findViewById(R.id.txt_room_bottom_price_banner);
    if (txtRoomBottomPriceBanner == null) {
      throw missingView(rootView, R.id.txt_room_bottom_price_banner);
    }
    // The root is cast only after every child has been found, so a root that is not a
    // ConstraintLayout throws ClassCastException at this point.
    return new RoomInfoBinding((ConstraintLayout) rootView, closeButton, imageRoomInfo, layoutBottomPriceInfo, nextImageRoomInfoBottom, previousImageRoomInfoBottom, selectRoomButton, textviewSliderPageState, tvImageItemName, txtRoomBottomPriceBanner);
  }

  /**
   * Returns the exception rather than throwing it, so each caller writes throw missingView(...)
   * and the compiler sees that path end. getResourceName gives the package:type/entry form, ending
   * for example in id/close_button, and itself throws Resources.NotFoundException for an id it
   * cannot resolve.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
