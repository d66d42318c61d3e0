/*
 * Holds the views of a user-info screen under a RelativeLayout root: a toolbar, a tab layout, a
 * view pager and a FrameLayout named tokenErrorContainer. Each one comes from the constructor, and
 * getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tokenErrorContainer;

  @NonNull
  public final CytavexToolbar toolbar;

  @NonNull
  public final CytavexTabLayout userInfoTabLayout;

  @NonNull
  public final CytavexViewPager userInfoViewPager;

  /**
   * Stores the root and the four children unchanged, with no checks.
   */
  public UserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tokenErrorContainer, @NonNull CytavexToolbar toolbar,
      @NonNull CytavexTabLayout userInfoTabLayout, @NonNull CytavexViewPager userInfoViewPager) {
    this.rootView = rootView;
    this.tokenErrorContainer = tokenErrorContainer;
    this.toolbar = toolbar;
    this.userInfoTabLayout = userInfoTabLayout;
    this.userInfoViewPager = userInfoViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
