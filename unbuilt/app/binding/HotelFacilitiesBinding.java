package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

/**
 * Binds a hotel facilities view made of a close icon, a tab layout and a view pager.
 */
public final class HotelFacilitiesBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CytavexImageView ivClose;

  @NonNull public final CytavexTabLayout tabLayoutHotelFacilities;

  @NonNull public final CytavexViewPager viewPagerHotelFacilities;

  /**
   * The tab layout and view pager are only stored here; any linking between them is done by the
   * caller.
   */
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

}
