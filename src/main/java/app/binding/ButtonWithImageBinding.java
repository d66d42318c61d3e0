package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * Binds a MaterialButton and an ImageView inside a FrameLayout. A FrameLayout draws later children
 * on top of earlier ones.
 */
public final class ButtonWithImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  /**
   * Both child views are required.
   */
  public ButtonWithImageBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
