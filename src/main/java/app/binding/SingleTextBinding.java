package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

/**
 * The whole layout is a single TextView, so the root is the only view this binding holds.
 */
public final class SingleTextBinding implements ViewBinding {
  private final TextView rootView;

  public SingleTextBinding(TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * The same object as getRoot, but typed as a TextView, so callers can set text without casting.
   */
  public final TextView getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
