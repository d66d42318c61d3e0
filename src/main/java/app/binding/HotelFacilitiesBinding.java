/*
 * Binds the hotel_facilities layout, a ConstraintLayout root with a close image, a tab layout and
 * a view pager, to public final fields. A fresh layout comes from the three-argument inflate,
 * which passes the inflated root to bind; bind can also be called on an existing tree. Each lookup
 * throws a NullPointerException carrying the resource name of the missing id. That message is
 * built inline at each check rather than through a helper.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.cytavex.androidside.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class HotelFacilitiesBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CytavexImageView ivClose;

  @NonNull public final CytavexTabLayout tabLayoutHotelFacilities;

  @NonNull public final CytavexViewPager viewPagerHotelFacilities;

  public HotelFacilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexImageView ivClose, @NonNull CytavexTabLayout tabLayoutHotelFacilities,
      @NonNull CytavexViewPager viewPagerHotelFacilities) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabLayoutHotelFacilities = tabLayoutHotelFacilities;
    this.viewPagerHotelFacilities = viewPagerHotelFacilities;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Callers without a container pass null and false; when attachToParent is true, parent must be
   * non-null.
   */
  public static HotelFacilitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; a missing view throws, naming its id. */
  public static HotelFacilitiesBinding bind(View rootView) {
    CytavexImageView ivClose = rootView.findViewById(R.id.iv_close);
    if (ivClose == null) {
      // Using + gives the same message as concat would; getResourceName supplies the full resource
      // name, so the log shows which id was absent.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_close));
    }
    CytavexTabLayout tabLayoutHotelFacilities = rootView.findViewById(R.id.tab_layout_hotel_facilities);
    if (tabLayoutHotelFacilities == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_layout_hotel_facilities));
    }
    CytavexViewPager viewPagerHotelFacilities = rootView.findViewById(R.id.view_pager_hotel_facilities);
    if (viewPagerHotelFacilities == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_pager_hotel_facilities));
    }
    // All three views are found before this cast, so a root of the wrong class fails here with
    // ClassCastException only after the lookups succeed.
    return new HotelFacilitiesBinding((ConstraintLayout) rootView, ivClose, tabLayoutHotelFacilities, viewPagerHotelFacilities);
  }
}
