package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fixed last item of the hotel filter tabs (layout fixed_last_item), included in
 * fixed_tab. The item layout is the root itself.
 */
public final class FixedLastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  public FixedLastItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedLastItemBinding bind(@NonNull View rootView) {
    LinearLayout itemLayout = (LinearLayout) rootView;
    return new FixedLastItemBinding(itemLayout, itemLayout);
  }
}
