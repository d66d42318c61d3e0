/*
 * Binds an item layout: bind searches the given root for four child views by resource id. Only
 * when all four are found does it wrap them, with the root cast to ConstraintLayout, in a new
 * binding. The search order decides which id is reported when several are missing. The constructor
 * itself does no checks, and getRoot and getRootLayout return the same root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ItemOtherCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout itemOtherCardWithPayBackgroundLayoutId;

  public final CytavexTextView itemSecondaryTitleTextView;

  public final MaterialRadioButton itemSelectRadioButton;

  public final CytavexTextView itemTitleTextView;

  public ItemOtherCardBinding(ConstraintLayout rootView,
      RelativeLayout itemOtherCardWithPayBackgroundLayoutId,
      CytavexTextView itemSecondaryTitleTextView,
      MaterialRadioButton itemSelectRadioButton,
      CytavexTextView itemTitleTextView) {
    this.rootView = rootView;
    this.itemOtherCardWithPayBackgroundLayoutId = itemOtherCardWithPayBackgroundLayoutId;
    this.itemSecondaryTitleTextView = itemSecondaryTitleTextView;
    this.itemSelectRadioButton = itemSelectRadioButton;
    this.itemTitleTextView = itemTitleTextView;
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself.
   * If rootView is not a ConstraintLayout, the cast on return throws ClassCastException after all
   * four lookups succeed.
   */
  public static ItemOtherCardBinding bind(View rootView) {
    // Looks up every required child; a missing one ends in an exception naming its id.
    int id;
    // id is updated before each lookup, so when a break leaves the labeled block it still holds
    // the id that failed. For example, if the radio button is missing, id is
    // R.id.item_select_radio_button when the exception is built.
    missingId: {
      id = R.id.item_other_card_with_pay_background_layout_id;
      RelativeLayout itemOtherCardWithPayBackgroundLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (itemOtherCardWithPayBackgroundLayoutId == null) {
        break missingId;
      }

      id = R.id.item_secondary_title_text_view;
      CytavexTextView itemSecondaryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondaryTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_select_radio_button;
      MaterialRadioButton itemSelectRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectRadioButton == null) {
        break missingId;
      }

      id = R.id.item_title_text_view;
      CytavexTextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      return new ItemOtherCardBinding((ConstraintLayout) rootView,
          itemOtherCardWithPayBackgroundLayoutId, itemSecondaryTitleTextView, itemSelectRadioButton,
          itemTitleTextView);
    }
    // Reached only through a break; the resource name, not the integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Typed view of the same root as getRoot.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
