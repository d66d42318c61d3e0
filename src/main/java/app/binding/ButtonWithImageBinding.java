/*
 * Inflates the button_with_image layout, or wraps one that is already inflated, and exposes its
 * button and image view as final fields. Both inflate overloads end in bind. bind finds each child
 * by id, casts the root to FrameLayout and passes everything to the constructor. getRoot then
 * returns that frame.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class ButtonWithImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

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

  public static ButtonWithImageBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the layout_ attributes of the root. The
    // container that later adds the view supplies them instead.
    return inflate(inflater, null, false);
  }

  public static ButtonWithImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the
    // result is the layout's own root rather than the parent. If attachToParent is true and parent
    // is null, parent.addView throws.
    View root = inflater.inflate(R.layout.button_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static ButtonWithImageBinding bind(View rootView) {
    MaterialButton button = rootView.findViewById(R.id.button);
    if (button == null) {
      throw missingView(rootView, R.id.button);
    }
    ImageView imageView = rootView.findViewById(R.id.image_view);
    if (imageView == null) {
      throw missingView(rootView, R.id.image_view);
    }
    // This cast throws ClassCastException if the top view of the layout is not a FrameLayout.
    return new ButtonWithImageBinding((FrameLayout) rootView, button, imageView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // an id that is not a resource, it throws Resources.NotFoundException instead.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
