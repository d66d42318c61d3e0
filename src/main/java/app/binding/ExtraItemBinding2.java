/*
 * Holds the root LinearLayout of an extra-item row and its three text views, all found by the
 * caller and handed to the constructor, so callers reach them as fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ExtraItemBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtExtraName;

  public final TextView txtExtraPriceCalculation;

  public final TextView txtExtraTotalPrice;

  /**
   * Stores the references as given, without null checks.
   */
  public ExtraItemBinding2(LinearLayout rootView, TextView txtExtraName,
      TextView txtExtraPriceCalculation, TextView txtExtraTotalPrice) {
    this.rootView = rootView;
    this.txtExtraName = txtExtraName;
    this.txtExtraPriceCalculation = txtExtraPriceCalculation;
    this.txtExtraTotalPrice = txtExtraTotalPrice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
