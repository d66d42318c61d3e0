/*
 * Wraps a layout made of a single MaterialCardView root with no child fields; getRootView returns
 * it typed as the card, getRoot as a plain View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class SingleCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  public SingleCardBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
