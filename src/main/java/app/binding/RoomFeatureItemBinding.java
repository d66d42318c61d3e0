/*
 * Holds the root LinearLayout of a room feature row with its icon and title views, which the
 * caller supplies ready-made to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class RoomFeatureItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CytavexImageView iconRoomSelectionFeatures;

  public final CytavexTextView titleRoomSelectionFeatures;

  /**
   * Stores the references as given, unchecked.
   */
  public RoomFeatureItemBinding(LinearLayout rootView,
      CytavexImageView iconRoomSelectionFeatures,
      CytavexTextView titleRoomSelectionFeatures) {
    this.rootView = rootView;
    this.iconRoomSelectionFeatures = iconRoomSelectionFeatures;
    this.titleRoomSelectionFeatures = titleRoomSelectionFeatures;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout to avoid a cast.
   */
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
