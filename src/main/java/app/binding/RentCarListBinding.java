/*
 * Keeps typed references to the 24 views of the rent_car_list layout under a ConstraintLayout
 * root, including the RentCarStateLayout and RentCarSortSpinner widgets. inflate creates the view
 * tree from the layout resource and passes its root to bind, which looks up every id, stops with a
 * NullPointerException from missingView at the first absent one, and only then calls the
 * constructor. A binding built through bind therefore never holds a null view, while one built
 * through the constructor holds whatever the caller passed. Fields are public and final, so the
 * references never change after creation.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class RentCarListBinding implements ViewBinding {
   /**
    * Exposed only as a View through getRoot; callers needing ConstraintLayout methods must cast
    * it.
    */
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
    * Typed FrameLayout despite its name; the lookup under linear_layout_filter throws
    * ClassCastException if that view is of another class.
    */
   @NonNull
   public final FrameLayout linearLayoutFilter;

   @NonNull
   public final RecyclerView recyclerViewCarList;

   @NonNull
   public final RecyclerView recyclerViewFilters;

   /**
    * This field and spinner are found by id like the standard widgets, so the views carrying those
    * ids must be of exactly these classes or subclasses.
    */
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
      // No null check runs on these assignments; @NonNull only informs lint, so a direct caller's
      // null stays in the field.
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

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

  /**
   * Passes a null parent, so the inflater has no parent to create layout params from and the
   * root's layout_ attributes are ignored until it is placed in a container.
   */
  public static RentCarListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RentCarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating attached would
    // return parent rather than the layout root, and bind must receive the ConstraintLayout root.
    // Passing parent still gives the root layout params generated by that parent.
    View root = inflater.inflate(R.layout.rent_car_list, parent, false);
    if (attachToParent) {
      // Only reached after inflation succeeds; attachToParent true with a null parent throws
      // NullPointerException here, and if bind then fails the root remains in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static RentCarListBinding bind(View rootView) {
    // Lookups run in field order and the first absent id ends bind, so with both app_bar_layout
    // and spinner missing the message names only app_bar_layout. Each findViewById is generic, so
    // a view of the wrong class throws ClassCastException at its assignment.
    AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
    if (appBarLayout == null) {
      throw missingView(rootView, R.id.app_bar_layout);
    }
    CytavexButton btnEditReservation = rootView.findViewById(R.id.btn_edit_reservation);
    if (btnEditReservation == null) {
      throw missingView(rootView, R.id.btn_edit_reservation);
    }
    // This id is written buttonFilter while its neighbours use snake_case, so a search for
    // button_filter in the layout will not find it.
    MaterialButton buttonFilter = rootView.findViewById(R.id.buttonFilter);
    if (buttonFilter == null) {
      throw missingView(rootView, R.id.buttonFilter);
    }
    MaterialButton buttonSort = rootView.findViewById(R.id.button_sort);
    if (buttonSort == null) {
      throw missingView(rootView, R.id.button_sort);
    }
    MaterialCardView editReservationCardview = rootView.findViewById(R.id.edit_reservation_cardview);
    if (editReservationCardview == null) {
      throw missingView(rootView, R.id.edit_reservation_cardview);
    }
    LinearLayout editReservationContainer = rootView.findViewById(R.id.edit_reservation_container);
    if (editReservationContainer == null) {
      throw missingView(rootView, R.id.edit_reservation_container);
    }
    MaterialCardView emptyFilteredListContainer = rootView.findViewById(R.id.empty_filtered_list_container);
    if (emptyFilteredListContainer == null) {
      throw missingView(rootView, R.id.empty_filtered_list_container);
    }
    MaterialCardView emptyListContainer = rootView.findViewById(R.id.empty_list_container);
    if (emptyListContainer == null) {
      throw missingView(rootView, R.id.empty_list_container);
    }
    FrameLayout frameLayoutMap = rootView.findViewById(R.id.frame_layout_map);
    if (frameLayoutMap == null) {
      throw missingView(rootView, R.id.frame_layout_map);
    }
    ImageView imageViewMap = rootView.findViewById(R.id.image_view_map);
    if (imageViewMap == null) {
      throw missingView(rootView, R.id.image_view_map);
    }
    CytavexImageView imageViewToolbarEdit = rootView.findViewById(R.id.image_view_toolbar_edit);
    if (imageViewToolbarEdit == null) {
      throw missingView(rootView, R.id.image_view_toolbar_edit);
    }
    LinearLayout linearLayoutEdit = rootView.findViewById(R.id.linear_layout_edit);
    if (linearLayoutEdit == null) {
      throw missingView(rootView, R.id.linear_layout_edit);
    }
    FrameLayout linearLayoutFilter = rootView.findViewById(R.id.linear_layout_filter);
    if (linearLayoutFilter == null) {
      throw missingView(rootView, R.id.linear_layout_filter);
    }
    RecyclerView recyclerViewCarList = rootView.findViewById(R.id.recycler_view_car_list);
    if (recyclerViewCarList == null) {
      throw missingView(rootView, R.id.recycler_view_car_list);
    }
    RecyclerView recyclerViewFilters = rootView.findViewById(R.id.recycler_view_filters);
    if (recyclerViewFilters == null) {
      throw missingView(rootView, R.id.recycler_view_filters);
    }
    RentCarStateLayout rentCarStateLayout = rootView.findViewById(R.id.rent_car_state_layout);
    if (rentCarStateLayout == null) {
      throw missingView(rootView, R.id.rent_car_state_layout);
    }
    // Whatever view carries the spinner id must be a RentCarSortSpinner or a subclass for the
    // assignment's cast to pass.
    RentCarSortSpinner spinner = rootView.findViewById(R.id.spinner);
    if (spinner == null) {
      throw missingView(rootView, R.id.spinner);
    }
    CytavexTextView textViewSeeAll = rootView.findViewById(R.id.text_view_see_all);
    if (textViewSeeAll == null) {
      throw missingView(rootView, R.id.text_view_see_all);
    }
    CytavexTextView textViewToolBarDate = rootView.findViewById(R.id.text_view_tool_bar_date);
    if (textViewToolBarDate == null) {
      throw missingView(rootView, R.id.text_view_tool_bar_date);
    }
    CytavexTextView textViewToolBarLocation = rootView.findViewById(R.id.text_view_tool_bar_location);
    if (textViewToolBarLocation == null) {
      throw missingView(rootView, R.id.text_view_tool_bar_location);
    }
    // findViewById walks the tree depth-first and returns the first view with the id, so if nested
    // parts of the layout reuse toolbar, the first one reached is bound.
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    CytavexTextView txtReservationInfo = rootView.findViewById(R.id.txt_reservation_info);
    if (txtReservationInfo == null) {
      throw missingView(rootView, R.id.txt_reservation_info);
    }
    CytavexTextView txtReservationLocationInfo = rootView.findViewById(R.id.txt_reservation_location_info);
    if (txtReservationLocationInfo == null) {
      throw missingView(rootView, R.id.txt_reservation_location_info);
    }
    // viewToolbarLine is plain View, so any class passes; only a missing view_toolbar_line fails.
    View viewToolbarLine = rootView.findViewById(R.id.view_toolbar_line);
    if (viewToolbarLine == null) {
      throw missingView(rootView, R.id.view_toolbar_line);
    }
    // The root cast runs only after all 24 lookups succeed, so a layout rooted in another class
    // fails with ClassCastException at this point rather than earlier.
    return new RentCarListBinding((ConstraintLayout) rootView, appBarLayout, btnEditReservation, buttonFilter, buttonSort, editReservationCardview, editReservationContainer, emptyFilteredListContainer, emptyListContainer, frameLayoutMap, imageViewMap, imageViewToolbarEdit, linearLayoutEdit, linearLayoutFilter, recyclerViewCarList, recyclerViewFilters, rentCarStateLayout, spinner, textViewSeeAll, textViewToolBarDate, textViewToolBarLocation, toolbar, txtReservationInfo, txtReservationLocationInfo, viewToolbarLine);
  }

  /**
   * Returned rather than thrown so every call site can write throw and the compiler treats the
   * branch as ending. getResourceName gives the full package:type/entry name, producing messages
   * like Missing required view with ID: <package>:id/spinner; an id unknown to the resources makes
   * getResourceName throw Resources.NotFoundException instead.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
