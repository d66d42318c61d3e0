/*
 * Binds the views of the detail_info layout: inflate turns the layout resource into a view tree,
 * then bind looks up each required child by id and wraps them with the root in a new instance. A
 * caller either uses one of the two inflate overloads or passes an already inflated root straight
 * to bind. bind throws a NullPointerException naming the first missing id, and the root must be a
 * LinearLayout for the final cast.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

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

  /**
   * Passes a null parent and false, so the root is inflated detached and gets no layout params
   * from a parent.
   */
  public static DetailInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: parent still supplies
    // layout params, and attaching is done separately below so bind receives the layout's own root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.detail_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static DetailInfoBinding bind(View rootView) {
    // Lookups run in field order, so when several views are missing the exception names only the
    // first, starting with the close image view.
    CytavexImageView detailInfoCloseImageView = rootView.findViewById(R.id.detail_info_close_imageView);
    if (detailInfoCloseImageView == null) {
      throw missingView(rootView, R.id.detail_info_close_imageView);
    }
    ConstraintLayout detailInfoHeaderConstraintLayout = rootView.findViewById(R.id.detail_info_header_constraint_layout);
    if (detailInfoHeaderConstraintLayout == null) {
      throw missingView(rootView, R.id.detail_info_header_constraint_layout);
    }
    CytavexTabLayout detailInfoTabLayout = rootView.findViewById(R.id.detail_info_tabLayout);
    if (detailInfoTabLayout == null) {
      throw missingView(rootView, R.id.detail_info_tabLayout);
    }
    CytavexTextView detailInfoTitleTextView = rootView.findViewById(R.id.detail_info_title_text_view);
    if (detailInfoTitleTextView == null) {
      throw missingView(rootView, R.id.detail_info_title_text_view);
    }
    CytavexViewPager detailInfoViewPager = rootView.findViewById(R.id.detail_info_viewPager);
    if (detailInfoViewPager == null) {
      throw missingView(rootView, R.id.detail_info_viewPager);
    }
    // The cast throws ClassCastException if the given root is not a LinearLayout, and only after
    // every child lookup has passed.
    return new DetailInfoBinding((LinearLayout) rootView, detailInfoCloseImageView, detailInfoHeaderConstraintLayout, detailInfoTabLayout, detailInfoTitleTextView, detailInfoViewPager);
  }

  /**
   * Builds rather than throws the exception so each call site can write throw, letting the
   * compiler see that branch ends; getResourceName turns the int id into its package:type/name
   * form for the message.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
