package app.binding;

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

/**
 * Holds the views of the favorites list; the root is a RelativeLayout and all twenty-one views are
 * fixed at construction.
 */
public final class FavoritesListBinding implements ViewBinding {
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

   /**
    * Returns the RelativeLayout root; no root-typed getter is offered here, so callers needing
    * RelativeLayout must cast.
    */
   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
