/*
 * Holds the root LinearLayout and three child views of a popup detail layout, all supplied to the
 * constructor; this class does no lookup of its own.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelPopupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView hotelPopupDetailHeader;

  @NonNull
  public final CytavexImageView ivCloseButton;

  @NonNull
  public final CytavexTextView txtPopupDetailText;

  /**
   * The parameters come in a different order from the fields: the close image comes before the
   * header text. Arguments must follow this constructor order, not the order of the field listing.
   */
  public HotelPopupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView ivCloseButton,
      @NonNull CytavexTextView hotelPopupDetailHeader,
      @NonNull CytavexTextView txtPopupDetailText) {
    this.rootView = rootView;
    this.hotelPopupDetailHeader = hotelPopupDetailHeader;
    this.ivCloseButton = ivCloseButton;
    this.txtPopupDetailText = txtPopupDetailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
