package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.car.ui.custom.RentCarSortSpinner;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Holds the views of the rental car list screen; every reference is final and set once in the
 * constructor.
 */
public final class RentCarListBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppBarLayout appBarLayout;

   @NonNull
   public final CytavexButton btnEditReservation;

   @NonNull
   public final MaterialButton buttonFilter;

   @NonNull
   public final MaterialButton buttonSort;

   @NonNull
   public final MaterialCardView editReservationCardview;

   @NonNull
   public final LinearLayout editReservationContainer;

   @NonNull
   public final MaterialCardView emptyFilteredListContainer;

   @NonNull
   public final MaterialCardView emptyListContainer;

   @NonNull
   public final FrameLayout frameLayoutMap;

   @NonNull
   public final ImageView imageViewMap;

   @NonNull
   public final CytavexImageView imageViewToolbarEdit;

   @NonNull
   public final LinearLayout linearLayoutEdit;

   /**
    * Despite its name this field is typed FrameLayout, so LinearLayout-specific calls on it will
    * not compile.
    */
   @NonNull
   public final FrameLayout linearLayoutFilter;

   @NonNull
   public final RecyclerView recyclerViewCarList;

   @NonNull
   public final RecyclerView recyclerViewFilters;

   @NonNull
   public final RentCarStateLayout rentCarStateLayout;

   @NonNull
   public final RentCarSortSpinner spinner;

   @NonNull
   public final CytavexTextView textViewSeeAll;

   @NonNull
   public final CytavexTextView textViewToolBarDate;

   @NonNull
   public final CytavexTextView textViewToolBarLocation;

   @NonNull
   public final CytavexToolbar toolbar;

   @NonNull
   public final CytavexTextView txtReservationInfo;

   @NonNull
   public final CytavexTextView txtReservationLocationInfo;

   @NonNull
   public final View viewToolbarLine;

   /**
    * Argument order must match field order; same-typed parameters such as the two MaterialButton,
    * three MaterialCardView, two FrameLayout, two RecyclerView and five CytavexTextView can be
    * swapped without a compile error, silently binding the wrong view.
    */
   public RentCarListBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull AppBarLayout appBarLayout,
         @NonNull CytavexButton btnEditReservation,
         @NonNull MaterialButton buttonFilter,
         @NonNull MaterialButton buttonSort,
         @NonNull MaterialCardView editReservationCardview,
         @NonNull LinearLayout editReservationContainer,
         @NonNull MaterialCardView emptyFilteredListContainer,
         @NonNull MaterialCardView emptyListContainer,
         @NonNull FrameLayout frameLayoutMap,
         @NonNull ImageView imageViewMap,
         @NonNull CytavexImageView imageViewToolbarEdit,
         @NonNull LinearLayout linearLayoutEdit,
         @NonNull FrameLayout linearLayoutFilter,
         @NonNull RecyclerView recyclerViewCarList,
         @NonNull RecyclerView recyclerViewFilters,
         @NonNull RentCarStateLayout rentCarStateLayout,
         @NonNull RentCarSortSpinner spinner,
         @NonNull CytavexTextView textViewSeeAll,
         @NonNull CytavexTextView textViewToolBarDate,
         @NonNull CytavexTextView textViewToolBarLocation,
         @NonNull CytavexToolbar toolbar,
         @NonNull CytavexTextView txtReservationInfo,
         @NonNull CytavexTextView txtReservationLocationInfo,
         @NonNull View viewToolbarLine
   ) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.btnEditReservation = btnEditReservation;
      this.buttonFilter = buttonFilter;
      this.buttonSort = buttonSort;
      this.editReservationCardview = editReservationCardview;
      this.editReservationContainer = editReservationContainer;
      this.emptyFilteredListContainer = emptyFilteredListContainer;
      this.emptyListContainer = emptyListContainer;
      this.frameLayoutMap = frameLayoutMap;
      this.imageViewMap = imageViewMap;
      this.imageViewToolbarEdit = imageViewToolbarEdit;
      this.linearLayoutEdit = linearLayoutEdit;
      this.linearLayoutFilter = linearLayoutFilter;
      this.recyclerViewCarList = recyclerViewCarList;
      this.recyclerViewFilters = recyclerViewFilters;
      this.rentCarStateLayout = rentCarStateLayout;
      this.spinner = spinner;
      this.textViewSeeAll = textViewSeeAll;
      this.textViewToolBarDate = textViewToolBarDate;
      this.textViewToolBarLocation = textViewToolBarLocation;
      this.toolbar = toolbar;
      this.txtReservationInfo = txtReservationInfo;
      this.txtReservationLocationInfo = txtReservationLocationInfo;
      this.viewToolbarLine = viewToolbarLine;
   }

   /**
    * Returns the ConstraintLayout root passed to the constructor.
    */
   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
