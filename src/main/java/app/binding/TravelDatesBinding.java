/*
 * Holds two parallel groups of views, each a LinearLayout with a label and a value text, plus a
 * further LinearLayout, all under a LinearLayout root. References are set once in the constructor
 * and read through the public fields or either root getter.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TravelDatesBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * cancelDateLayout and changeDateLayout share a type, as do the four label and value texts, so
   * the compiler cannot catch a swap among them.
   */
  public final LinearLayout cancelDateLayout;

  public final CytavexTextView cancelLabelTxtViewId;

  public final CytavexTextView cancelValueTxtViewId;

  public final LinearLayout changeDateLayout;

  public final CytavexTextView changeLabelTxtViewId;

  public final CytavexTextView changeValueTxtViewId;

  public final LinearLayout datesLayoutId;

  public TravelDatesBinding(LinearLayout rootView, LinearLayout cancelDateLayout,
      CytavexTextView cancelLabelTxtViewId, CytavexTextView cancelValueTxtViewId,
      LinearLayout changeDateLayout, CytavexTextView changeLabelTxtViewId,
      CytavexTextView changeValueTxtViewId, LinearLayout datesLayoutId) {
    this.rootView = rootView;
    this.cancelDateLayout = cancelDateLayout;
    this.cancelLabelTxtViewId = cancelLabelTxtViewId;
    this.cancelValueTxtViewId = cancelValueTxtViewId;
    this.changeDateLayout = changeDateLayout;
    this.changeLabelTxtViewId = changeLabelTxtViewId;
    this.changeValueTxtViewId = changeValueTxtViewId;
    this.datesLayoutId = datesLayoutId;
  }

  public final LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
