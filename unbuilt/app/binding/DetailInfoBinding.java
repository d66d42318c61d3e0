package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

/**
 * Header, tabs and pager for the detail info screen; the tab layout and view pager are separate
 * fields and any linking between them is done elsewhere.
 */
public final class DetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView detailInfoCloseImageView;

  @NonNull
  public final ConstraintLayout detailInfoHeaderConstraintLayout;

  @NonNull
  public final CytavexTabLayout detailInfoTabLayout;

  @NonNull
  public final CytavexTextView detailInfoTitleTextView;

  @NonNull
  public final CytavexViewPager detailInfoViewPager;

  /**
   * Types all differ except the root and header, so a misordered call mostly fails to compile; the
   * two layout arguments are the exception.
   */
  public DetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView detailInfoCloseImageView,
      @NonNull ConstraintLayout detailInfoHeaderConstraintLayout,
      @NonNull CytavexTabLayout detailInfoTabLayout,
      @NonNull CytavexTextView detailInfoTitleTextView,
      @NonNull CytavexViewPager detailInfoViewPager) {
    this.rootView = rootView;
    this.detailInfoCloseImageView = detailInfoCloseImageView;
    this.detailInfoHeaderConstraintLayout = detailInfoHeaderConstraintLayout;
    this.detailInfoTabLayout = detailInfoTabLayout;
    this.detailInfoTitleTextView = detailInfoTitleTextView;
    this.detailInfoViewPager = detailInfoViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
