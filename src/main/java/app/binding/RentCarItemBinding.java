/*
 * Binds the rent_car_item layout, whose root must be a CardView, to 25 typed views: two
 * Guidelines, three RecyclerViews and many plain TextViews among them. inflate creates the tree
 * and can attach it; bind resolves every id in a fixed order, casts the root and passes all views
 * to the constructor. Every view is required, so the first missing id ends bind with a
 * NullPointerException that names it. The binding only holds references; no view is configured
 * here.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class RentCarItemBinding implements ViewBinding {
    public final CytavexImageView arrow;
    public final MaterialButton buttonDetails;
    /**
     * Guidelines are constraint helpers rather than content, yet bind requires both, so removing
     * one from the layout makes bind throw.
     */
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final LinearLayout imageButton;
    /**
     * imageViewCar and imageViewVendor accept any ImageView, while arrow must be a
     * CytavexImageView.
     */
    public final ImageView imageViewCar;
    public final ImageView imageViewVendor;
    public final LinearLayout linearLayoutRoot;
    /**
     * Three RecyclerViews are bound, but no adapter or layout manager is set on them here.
     */
    public final RecyclerView recyclerViewDetails;
    public final RecyclerView recyclerViewFeatures;
    public final RecyclerView rvRentCarBadges;
    /**
     * Most text fields are plain TextView rather than CytavexTextView. bind accepts any TextView
     * subclass at these ids, while titleSelectRoomButton must be a CytavexTextView.
     */
    public final TextView textViewCarType;
    public final TextView textViewCommentCount;
    public final TextView textViewDayPrice;
    public final TextView textViewDays;
    public final TextView textViewGain;
    public final TextView textViewName;
    public final TextView textViewOrSimilar;
    public final TextView textViewPrice;
    public final TextView textViewRating;
    public final TextView textViewWithoutDiscount;
    public final CytavexTextView titleSelectRoomButton;
    /**
     * view6, view7 and viewDetail are plain View fields, so any view type with those ids passes
     * bind.
     */
    public final View view6;
    public final View view7;
    public final View viewDetail;
    /**
     * The root is a CardView with no typed accessor; getRoot returns it only as a View.
     */
    private final CardView rootView;

    /**
     * Positional constructor with runs of same-typed parameters, such as ten TextViews from
     * textViewCarType to textViewWithoutDiscount. A swapped pair compiles and only shows up at
     * runtime. Nothing is null-checked here.
     */
    public RentCarItemBinding(CardView rootView, CytavexImageView arrow, MaterialButton buttonDetails, Guideline guideline3, Guideline guideline4, LinearLayout imageButton, ImageView imageViewCar, ImageView imageViewVendor, LinearLayout linearLayoutRoot, RecyclerView recyclerViewDetails, RecyclerView recyclerViewFeatures, RecyclerView rvRentCarBadges, TextView textViewCarType, TextView textViewCommentCount, TextView textViewDayPrice, TextView textViewDays, TextView textViewGain, TextView textViewName, TextView textViewOrSimilar, TextView textViewPrice, TextView textViewRating, TextView textViewWithoutDiscount, CytavexTextView titleSelectRoomButton, View view6, View view7, View viewDetail) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.buttonDetails = buttonDetails;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imageButton = imageButton;
        this.imageViewCar = imageViewCar;
        this.imageViewVendor = imageViewVendor;
        this.linearLayoutRoot = linearLayoutRoot;
        this.recyclerViewDetails = recyclerViewDetails;
        this.recyclerViewFeatures = recyclerViewFeatures;
        this.rvRentCarBadges = rvRentCarBadges;
        this.textViewCarType = textViewCarType;
        this.textViewCommentCount = textViewCommentCount;
        this.textViewDayPrice = textViewDayPrice;
        this.textViewDays = textViewDays;
        this.textViewGain = textViewGain;
        this.textViewName = textViewName;
        this.textViewOrSimilar = textViewOrSimilar;
        this.textViewPrice = textViewPrice;
        this.textViewRating = textViewRating;
        this.textViewWithoutDiscount = textViewWithoutDiscount;
        this.titleSelectRoomButton = titleSelectRoomButton;
        this.view6 = view6;
        this.view7 = view7;
        this.viewDetail = viewDetail;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  public static RentCarItemBinding inflate(LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the parent is never used and the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static RentCarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only lets it generate matching layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.rent_car_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise a NullPointerException is
      // thrown before bind.
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, the root is already in the parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static RentCarItemBinding bind(View rootView) {
    // Lookups follow field order and stop at the first missing id. Because findViewById's return
    // type is generic, a view of the wrong class throws ClassCastException at the assignment
    // instead.
    CytavexImageView arrow = rootView.findViewById(R.id.arrow);
    if (arrow == null) {
      throw missingView(rootView, R.id.arrow);
    }
    MaterialButton buttonDetails = rootView.findViewById(R.id.button_details);
    if (buttonDetails == null) {
      throw missingView(rootView, R.id.button_details);
    }
    Guideline guideline3 = rootView.findViewById(R.id.guideline3);
    if (guideline3 == null) {
      throw missingView(rootView, R.id.guideline3);
    }
    Guideline guideline4 = rootView.findViewById(R.id.guideline4);
    if (guideline4 == null) {
      throw missingView(rootView, R.id.guideline4);
    }
    LinearLayout imageButton = rootView.findViewById(R.id.image_button);
    if (imageButton == null) {
      throw missingView(rootView, R.id.image_button);
    }
    ImageView imageViewCar = rootView.findViewById(R.id.image_view_car);
    if (imageViewCar == null) {
      throw missingView(rootView, R.id.image_view_car);
    }
    // Ids mix camelCase (imageViewVendor, textViewRating) and snake_case. Each R.id constant must
    // match its layout id exactly, in both the lookup and the error call.
    ImageView imageViewVendor = rootView.findViewById(R.id.imageViewVendor);
    if (imageViewVendor == null) {
      throw missingView(rootView, R.id.imageViewVendor);
    }
    LinearLayout linearLayoutRoot = rootView.findViewById(R.id.linear_layout_root);
    if (linearLayoutRoot == null) {
      throw missingView(rootView, R.id.linear_layout_root);
    }
    RecyclerView recyclerViewDetails = rootView.findViewById(R.id.recycler_view_details);
    if (recyclerViewDetails == null) {
      throw missingView(rootView, R.id.recycler_view_details);
    }
    RecyclerView recyclerViewFeatures = rootView.findViewById(R.id.recycler_view_features);
    if (recyclerViewFeatures == null) {
      throw missingView(rootView, R.id.recycler_view_features);
    }
    RecyclerView rvRentCarBadges = rootView.findViewById(R.id.rv_rent_car_badges);
    if (rvRentCarBadges == null) {
      throw missingView(rootView, R.id.rv_rent_car_badges);
    }
    TextView textViewCarType = rootView.findViewById(R.id.text_view_car_type);
    if (textViewCarType == null) {
      throw missingView(rootView, R.id.text_view_car_type);
    }
    TextView textViewCommentCount = rootView.findViewById(R.id.text_view_comment_count);
    if (textViewCommentCount == null) {
      throw missingView(rootView, R.id.text_view_comment_count);
    }
    TextView textViewDayPrice = rootView.findViewById(R.id.text_view_day_price);
    if (textViewDayPrice == null) {
      throw missingView(rootView, R.id.text_view_day_price);
    }
    TextView textViewDays = rootView.findViewById(R.id.text_view_days);
    if (textViewDays == null) {
      throw missingView(rootView, R.id.text_view_days);
    }
    TextView textViewGain = rootView.findViewById(R.id.text_view_gain);
    if (textViewGain == null) {
      throw missingView(rootView, R.id.text_view_gain);
    }
    TextView textViewName = rootView.findViewById(R.id.text_view_name);
    if (textViewName == null) {
      throw missingView(rootView, R.id.text_view_name);
    }
    TextView textViewOrSimilar = rootView.findViewById(R.id.text_view_or_similar);
    if (textViewOrSimilar == null) {
      throw missingView(rootView, R.id.text_view_or_similar);
    }
    TextView textViewPrice = rootView.findViewById(R.id.text_view_price);
    if (textViewPrice == null) {
      throw missingView(rootView, R.id.text_view_price);
    }
    TextView textViewRating = rootView.findViewById(R.id.textViewRating);
    if (textViewRating == null) {
      throw missingView(rootView, R.id.textViewRating);
    }
    TextView textViewWithoutDiscount = rootView.findViewById(R.id.text_view_without_discount);
    if (textViewWithoutDiscount == null) {
      throw missingView(rootView, R.id.text_view_without_discount);
    }
    CytavexTextView titleSelectRoomButton = rootView.findViewById(R.id.title_select_room_button);
    if (titleSelectRoomButton == null) {
      throw missingView(rootView, R.id.title_select_room_button);
    }
    View view6 = rootView.findViewById(R.id.view6);
    if (view6 == null) {
      throw missingView(rootView, R.id.view6);
    }
    View view7 = rootView.findViewById(R.id.view7);
    if (view7 == null) {
      throw missingView(rootView, R.id.view7);
    }
    View viewDetail = rootView.findViewById(R.id.view_detail);
    if (viewDetail == null) {
      throw missingView(rootView, R.id.view_detail);
    }
    // The root cast happens only after all 25 lookups pass; a root that is not a CardView then
    // fails with ClassCastException.
    return new RentCarItemBinding((CardView) rootView, arrow, buttonDetails, guideline3, guideline4, imageButton, imageViewCar, imageViewVendor, linearLayoutRoot, recyclerViewDetails, recyclerViewFeatures, rvRentCarBadges, textViewCarType, textViewCommentCount, textViewDayPrice, textViewDays, textViewGain, textViewName, textViewOrSimilar, textViewPrice, textViewRating, textViewWithoutDiscount, titleSelectRoomButton, view6, view7, viewDetail);
  }

  /**
   * Returns the exception for the caller to throw, so each branch stays a visible throw. The
   * message uses the full resource name, ending in id/text_view_price when that view is missing.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
