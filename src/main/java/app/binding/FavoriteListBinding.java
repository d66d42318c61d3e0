/*
 * Gathers the views of one layout with a LinearLayout root, so callers can set up its list, edit
 * text, image and text views through fields. Every reference is assigned once in the constructor
 * and never changes, and getRoot returns the LinearLayout root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public final class FavoriteListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * cardLay and lay1 are both MaterialCardView and sit apart in the parameter list, so swapping
   * them at the call site still compiles.
   */
  public final MaterialCardView cardLay;

  public final ImageView closeButton;

  public final ConstraintLayout createList;

  public final ConstraintLayout createListLayout;

  public final TextView deleteName;

  public final CytavexEditText favNameText;

  public final CytavexRecyclerView favoriteListRecyclerview;

  /**
   * The two divider fields are plain View and adjacent in the constructor, so only reading the
   * call shows whether their order is right.
   */
  public final View itemDividerFirst;

  public final View itemDividerSecond;

  public final MaterialCardView lay1;

  public final CytavexImageView plus;

  public final TextView plusText;

  public final TextView title;

  public final TextView warningText;

  public FavoriteListBinding(LinearLayout rootView, MaterialCardView cardLay, ImageView closeButton,
      ConstraintLayout createList, ConstraintLayout createListLayout, TextView deleteName,
      CytavexEditText favNameText, CytavexRecyclerView favoriteListRecyclerview,
      View itemDividerFirst, View itemDividerSecond, MaterialCardView lay1, CytavexImageView plus,
      TextView plusText, TextView title, TextView warningText) {
    // The fields are final, so each reference is fixed here for the binding's whole life. The
    // views themselves can still change.
    this.rootView = rootView;
    this.cardLay = cardLay;
    this.closeButton = closeButton;
    this.createList = createList;
    this.createListLayout = createListLayout;
    this.deleteName = deleteName;
    this.favNameText = favNameText;
    this.favoriteListRecyclerview = favoriteListRecyclerview;
    this.itemDividerFirst = itemDividerFirst;
    this.itemDividerSecond = itemDividerSecond;
    this.lay1 = lay1;
    this.plus = plus;
    this.plusText = plusText;
    this.title = title;
    this.warningText = warningText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
