package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the views of the room info screen: an image slider, its previous and next controls, a page
 * state label, the price banner and the select and close buttons.
 */
public final class RoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * closeButton is typed as a ConstraintLayout, not a button, so it handles clicks as a plain
   * layout view.
   */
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

  /**
   * Both the root and two of the arguments are ConstraintLayouts, and the two LinearLayout
   * arguments come next to each other. Swapping either pair by mistake would still compile, so
   * keep the order in line with the fields.
   */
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
}
