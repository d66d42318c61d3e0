/*
 * Keeps typed references to the 21 views of the favorites_list_view layout under a RelativeLayout
 * root. inflate turns the layout resource into a view tree and hands its root to bind; bind
 * resolves every view id in turn and only then calls the constructor, so a binding made that way
 * has no null field. The fields are public and final, set once in the constructor, and getRoot
 * exposes the root as a plain View. An absent id stops bind with a NullPointerException built by
 * missingView, before any binding object exists.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBoxView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class FavoritesListBinding implements ViewBinding {
   /**
    * No method returns the root typed as RelativeLayout, so callers needing RelativeLayout methods
    * must cast the result of getRoot.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final CytavexButton actionOkay;

   @NonNull
   public final MaterialCardView cardLay;

   @NonNull
   public final CytavexImageView emptyCaseImg;

   @NonNull
   public final ConstraintLayout emptyCaseLayout;

   @NonNull
   public final LinearLayout emptyListWarningDialog;

   @NonNull
   public final TextView emptyListWarningText;

   @NonNull
   public final CytavexCheckBoxView favButton;

   @NonNull
   public final MaterialCardView favImgLay;

   @NonNull
   public final TextView favoriteDate;

   @NonNull
   public final CytavexButton favoriteDialogActionOkay;

   @NonNull
   public final TextView favoritePassenger;

   @NonNull
   public final CytavexRecyclerView hotelFavoriteListRecyclerView;

   @NonNull
   public final CytavexImageView hotelImageContainer;

   @NonNull
   public final ListView listview;

   @NonNull
   public final ImageView moreOptions;

   @NonNull
   public final LinearLayout searchOption;

   @NonNull
   public final ImageView share;

   @NonNull
   public final CytavexToolbar toolbar;

   @NonNull
   public final View viewGap;

   @NonNull
   public final TextView warningDescription;

   @NonNull
   public final TextView warningTitle;

   /**
    * Several parameters share a type (two CytavexButton, two MaterialCardView, five TextView, three
    * ImageView), so argument order alone decides which view each field refers to.
    */
   public FavoritesListBinding(
         @NonNull RelativeLayout rootView,
         @NonNull CytavexButton actionOkay,
         @NonNull MaterialCardView cardLay,
         @NonNull CytavexImageView emptyCaseImg,
         @NonNull ConstraintLayout emptyCaseLayout,
         @NonNull LinearLayout emptyListWarningDialog,
         @NonNull TextView emptyListWarningText,
         @NonNull CytavexCheckBoxView favButton,
         @NonNull MaterialCardView favImgLay,
         @NonNull TextView favoriteDate,
         @NonNull CytavexButton favoriteDialogActionOkay,
         @NonNull TextView favoritePassenger,
         @NonNull CytavexRecyclerView hotelFavoriteListRecyclerView,
         @NonNull CytavexImageView hotelImageContainer,
         @NonNull ListView listview,
         @NonNull ImageView moreOptions,
         @NonNull LinearLayout searchOption,
         @NonNull ImageView share,
         @NonNull CytavexToolbar toolbar,
         @NonNull View viewGap,
         @NonNull TextView warningDescription,
         @NonNull TextView warningTitle
   ) {
      // The @NonNull marks are lint hints only; nothing here checks the arguments, so a direct
      // caller passing null stores null, whereas bind only ever passes views it found.
      this.rootView = rootView;
      this.actionOkay = actionOkay;
      this.cardLay = cardLay;
      this.emptyCaseImg = emptyCaseImg;
      this.emptyCaseLayout = emptyCaseLayout;
      this.emptyListWarningDialog = emptyListWarningDialog;
      this.emptyListWarningText = emptyListWarningText;
      this.favButton = favButton;
      this.favImgLay = favImgLay;
      this.favoriteDate = favoriteDate;
      this.favoriteDialogActionOkay = favoriteDialogActionOkay;
      this.favoritePassenger = favoritePassenger;
      this.hotelFavoriteListRecyclerView = hotelFavoriteListRecyclerView;
      this.hotelImageContainer = hotelImageContainer;
      this.listview = listview;
      this.moreOptions = moreOptions;
      this.searchOption = searchOption;
      this.share = share;
      this.toolbar = toolbar;
      this.viewGap = viewGap;
      this.warningDescription = warningDescription;
      this.warningTitle = warningTitle;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

  /**
   * With a null parent, LayoutInflater has no parent to generate layout params from, so the root's
   * layout_ attributes are not applied until it is placed in some container.
   */
  public static FavoritesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FavoritesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: inflating attached would
    // return parent instead of the layout root, and bind needs the RelativeLayout root. Passing
    // parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.favorites_list_view, parent, false);
    if (attachToParent) {
      // Runs only after a successful inflate; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Lookups search within root, so attaching before bind does not change which views are found;
    // if bind throws, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FavoritesListBinding bind(View rootView) {
    // Checks run in field order and stop at the first absent id: if both card_lay and share were
    // missing, only card_lay would be reported. Each assignment is a generic findViewById, so a
    // view of the wrong class throws ClassCastException at that line instead.
    CytavexButton actionOkay = rootView.findViewById(R.id.action_okay);
    if (actionOkay == null) {
      throw missingView(rootView, R.id.action_okay);
    }
    MaterialCardView cardLay = rootView.findViewById(R.id.card_lay);
    if (cardLay == null) {
      throw missingView(rootView, R.id.card_lay);
    }
    CytavexImageView emptyCaseImg = rootView.findViewById(R.id.empty_case_img);
    if (emptyCaseImg == null) {
      throw missingView(rootView, R.id.empty_case_img);
    }
    ConstraintLayout emptyCaseLayout = rootView.findViewById(R.id.empty_case_layout);
    if (emptyCaseLayout == null) {
      throw missingView(rootView, R.id.empty_case_layout);
    }
    LinearLayout emptyListWarningDialog = rootView.findViewById(R.id.empty_list_warning_dialog);
    if (emptyListWarningDialog == null) {
      throw missingView(rootView, R.id.empty_list_warning_dialog);
    }
    TextView emptyListWarningText = rootView.findViewById(R.id.empty_list_warning_text);
    if (emptyListWarningText == null) {
      throw missingView(rootView, R.id.empty_list_warning_text);
    }
    CytavexCheckBoxView favButton = rootView.findViewById(R.id.fav_button);
    if (favButton == null) {
      throw missingView(rootView, R.id.fav_button);
    }
    MaterialCardView favImgLay = rootView.findViewById(R.id.fav_img_lay);
    if (favImgLay == null) {
      throw missingView(rootView, R.id.fav_img_lay);
    }
    TextView favoriteDate = rootView.findViewById(R.id.favorite_date);
    if (favoriteDate == null) {
      throw missingView(rootView, R.id.favorite_date);
    }
    CytavexButton favoriteDialogActionOkay = rootView.findViewById(R.id.favorite_dialog_action_okay);
    if (favoriteDialogActionOkay == null) {
      throw missingView(rootView, R.id.favorite_dialog_action_okay);
    }
    TextView favoritePassenger = rootView.findViewById(R.id.favorite_passenger);
    if (favoritePassenger == null) {
      throw missingView(rootView, R.id.favorite_passenger);
    }
    // The layout must contain both this CytavexRecyclerView and the ListView looked up as
    // listview; bind accepts neither one alone.
    CytavexRecyclerView hotelFavoriteListRecyclerView = rootView.findViewById(R.id.hotel_favorite_list_recycler_view);
    if (hotelFavoriteListRecyclerView == null) {
      throw missingView(rootView, R.id.hotel_favorite_list_recycler_view);
    }
    CytavexImageView hotelImageContainer = rootView.findViewById(R.id.hotel_image_container);
    if (hotelImageContainer == null) {
      throw missingView(rootView, R.id.hotel_image_container);
    }
    ListView listview = rootView.findViewById(R.id.listview);
    if (listview == null) {
      throw missingView(rootView, R.id.listview);
    }
    ImageView moreOptions = rootView.findViewById(R.id.more_options);
    if (moreOptions == null) {
      throw missingView(rootView, R.id.more_options);
    }
    LinearLayout searchOption = rootView.findViewById(R.id.search_option);
    if (searchOption == null) {
      throw missingView(rootView, R.id.search_option);
    }
    ImageView share = rootView.findViewById(R.id.share);
    if (share == null) {
      throw missingView(rootView, R.id.share);
    }
    // findViewById returns the first match in a depth-first walk, so if several views in the tree
    // share the toolbar id, the first one reached is bound.
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    // viewGap is typed as plain View, so any view class under view_gap passes; the check here only
    // guards against absence.
    View viewGap = rootView.findViewById(R.id.view_gap);
    if (viewGap == null) {
      throw missingView(rootView, R.id.view_gap);
    }
    TextView warningDescription = rootView.findViewById(R.id.warning_description);
    if (warningDescription == null) {
      throw missingView(rootView, R.id.warning_description);
    }
    TextView warningTitle = rootView.findViewById(R.id.warning_title);
    if (warningTitle == null) {
      throw missingView(rootView, R.id.warning_title);
    }
    // The root cast comes last, so a layout whose root is not a RelativeLayout throws
    // ClassCastException only after all 21 lookups have succeeded.
    return new FavoritesListBinding((RelativeLayout) rootView, actionOkay, cardLay, emptyCaseImg, emptyCaseLayout, emptyListWarningDialog, emptyListWarningText, favButton, favImgLay, favoriteDate, favoriteDialogActionOkay, favoritePassenger, hotelFavoriteListRecyclerView, hotelImageContainer, listview, moreOptions, searchOption, share, toolbar, viewGap, warningDescription, warningTitle);
  }

  /**
   * Returns rather than throws the exception so each call site can write throw, which lets the
   * compiler see that the branch ends. getResourceName yields the full package:type/entry name, so
   * the message reads like Missing required view with ID: <package>:id/card_lay; an id unknown to
   * the resources makes getResourceName itself throw Resources.NotFoundException.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
