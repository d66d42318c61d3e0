/*
 * Binds the views of the favorite_lists layout. inflate creates the hierarchy from that layout and
 * passes its root to bind, which finds each child by id, stops at the first absent one and then
 * builds the binding from the results. The root must be a RelativeLayout because bind casts it, so
 * a different root type throws ClassCastException after every lookup has passed. Callers may also
 * skip inflate and call bind on a view inflated elsewhere, as long as that view carries all twelve
 * ids.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBoxView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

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

  /**
   * A plain ListView kept next to a recycler view; the two are separate widgets, and each needs
   * its own adapter.
   */
  public final ListView listview;

  public final View viewGap;

  public final TextView warningDescription;

  public final TextView warningTitle;

  /**
   * Stores the given references without checks; when the binding is built through bind, none of
   * them can be null.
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

  @Override
  public View getRoot() {
    return rootView;
  }

    /**
     * Always inflates with attachToParent false, so the inflater returns the layout root rather
     * than the parent, then adds that root by hand when asked; bind therefore gets the layout root
     * in both cases. When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    public static FavoriteListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from parent's type,
        // even though nothing is attached at this point.
        View root = inflater.inflate(R.layout.favorite_lists, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a missing id throws only after the view is
            // already in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing view throws, naming its id. */
    public static FavoriteListBinding2 bind(View rootView) {
        // findViewById searches the whole subtree, so an id may sit at any depth. A view that has
        // the right id but the wrong class throws ClassCastException on this assignment.
        CytavexButton actionOkay = rootView.findViewById(R.id.action_okay);
        if (actionOkay == null) {
            // getResourceName turns the numeric id into its package:type/entry name, so the
            // message names the id rather than a raw number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_okay));
        }
        MaterialCardView cardLay = rootView.findViewById(R.id.card_lay);
        if (cardLay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.card_lay));
        }
        LinearLayout emptyListWarningDialog = rootView.findViewById(R.id.empty_list_warning_dialog);
        if (emptyListWarningDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.empty_list_warning_dialog));
        }
        CytavexCheckBoxView favButton = rootView.findViewById(R.id.fav_button);
        if (favButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fav_button));
        }
        RelativeLayout favoriteLayout = rootView.findViewById(R.id.favorite_layout);
        if (favoriteLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.favorite_layout));
        }
        CytavexRecyclerView favoriteListRecyclerview = rootView.findViewById(R.id.favoriteListRecyclerview);
        if (favoriteListRecyclerview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.favoriteListRecyclerview));
        }
        CytavexImageView hotelImageContainer = rootView.findViewById(R.id.hotel_image_container);
        if (hotelImageContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.hotel_image_container));
        }
        View itemDividerFirst = rootView.findViewById(R.id.item_divider_first);
        if (itemDividerFirst == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_divider_first));
        }
        ListView listview = rootView.findViewById(R.id.listview);
        if (listview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.listview));
        }
        View viewGap = rootView.findViewById(R.id.view_gap);
        if (viewGap == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_gap));
        }
        TextView warningDescription = rootView.findViewById(R.id.warning_description);
        if (warningDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.warning_description));
        }
        TextView warningTitle = rootView.findViewById(R.id.warning_title);
        if (warningTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.warning_title));
        }
        // rootView is cast only here, after every child lookup, and the arguments must follow the
        // constructor's parameter order exactly.
        return new FavoriteListBinding2((RelativeLayout) rootView, actionOkay, cardLay, emptyListWarningDialog, favButton, favoriteLayout, favoriteListRecyclerview, hotelImageContainer, itemDividerFirst, listview, viewGap, warningDescription, warningTitle);
    }
}
