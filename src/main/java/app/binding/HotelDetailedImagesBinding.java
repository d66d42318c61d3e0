/*
 * Holds the views of a detailed-images screen rooted in a constraint layout: an inner container, a
 * toolbar, and a tab layout beside a view pager. The binding only stores these references; linking
 * the tabs to the pager and giving the pager an adapter are left to callers.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class HotelDetailedImagesBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout hotelDetailedImagesContainer;

  public final CytavexTabLayout tabLayoutDetailedImages;

  public final CytavexToolbar toolbar;

  public final CytavexViewPager viewPagerDetailedImages;

  public HotelDetailedImagesBinding(ConstraintLayout rootView,
      ConstraintLayout hotelDetailedImagesContainer, CytavexTabLayout tabLayoutDetailedImages,
      CytavexToolbar toolbar, CytavexViewPager viewPagerDetailedImages) {
    // Stored as passed; nothing is checked or configured.
    this.rootView = rootView;
    this.hotelDetailedImagesContainer = hotelDetailedImagesContainer;
    this.tabLayoutDetailedImages = tabLayoutDetailedImages;
    this.toolbar = toolbar;
    this.viewPagerDetailedImages = viewPagerDetailedImages;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
