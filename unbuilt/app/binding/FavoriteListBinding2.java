package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBoxView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

/**
 * Binds a favourites screen that holds both a recycler view and a list view next to an empty-list
 * warning block. Which of these is shown at a time is decided by callers, not here.
 */
public final class FavoriteListBinding2 implements ViewBinding {
  private final RelativeLayout rootView;

  public final CytavexButton actionOkay;

  public final MaterialCardView cardLay;

  public final LinearLayout emptyListWarningDialog;

  public final CytavexCheckBoxView favButton;

  public final RelativeLayout favoriteLayout;

  public final CytavexRecyclerView favoriteListRecyclerview;

  public final CytavexImageView hotelImageContainer;

  public final View itemDividerFirst;

  public final ListView listview;

  public final View viewGap;

  public final TextView warningDescription;

  public final TextView warningTitle;

  /**
   * Several arguments share a type: the two TextViews, and the two Views itemDividerFirst and
   * viewGap. Swapping them keeps compiling, so order must follow the field list.
   */
  public FavoriteListBinding2(RelativeLayout rootView, CytavexButton actionOkay,
      MaterialCardView cardLay, LinearLayout emptyListWarningDialog,
      CytavexCheckBoxView favButton, RelativeLayout favoriteLayout,
      CytavexRecyclerView favoriteListRecyclerview,
      CytavexImageView hotelImageContainer, View itemDividerFirst,
      ListView listview, View viewGap, TextView warningDescription,
      TextView warningTitle) {
    this.rootView = rootView;
    this.actionOkay = actionOkay;
    this.cardLay = cardLay;
    this.emptyListWarningDialog = emptyListWarningDialog;
    this.favButton = favButton;
    this.favoriteLayout = favoriteLayout;
    this.favoriteListRecyclerview = favoriteListRecyclerview;
    this.hotelImageContainer = hotelImageContainer;
    this.itemDividerFirst = itemDividerFirst;
    this.listview = listview;
    this.viewGap = viewGap;
    this.warningDescription = warningDescription;
    this.warningTitle = warningTitle;
  }

  /**
   * Returns the outer relative layout, which is a different object from favoriteLayout even though
   * both are RelativeLayouts.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
