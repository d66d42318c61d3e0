/*
 * Holds direct references to the views of the about-us screen: a root frame, a container frame, a
 * recycler list, a second frame container, a toolbar and two text views. The constructor only
 * stores what it is given and getRoot returns the root frame, so finding the views and checking
 * them for null is left to whoever builds this object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout aboutUsContainer;

  @NonNull
  public final CytavexRecyclerView aboutUsRecyclerView;

  @NonNull
  public final FrameLayout tokenErrorContainer;

  @NonNull
  public final CytavexToolbar toolbar;

  @NonNull
  public final CytavexTextView versionInfoTextView;

  @NonNull
  public final CytavexTextView versionYearTextview;

  /**
   * Three parameters share the frame type and two share the text-view type, so a caller that swaps
   * them still compiles and simply binds the wrong view.
   */
  public AboutUsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout aboutUsContainer,
      @NonNull CytavexRecyclerView aboutUsRecyclerView,
      @NonNull FrameLayout tokenErrorContainer, @NonNull CytavexToolbar toolbar,
      @NonNull CytavexTextView versionInfoTextView,
      @NonNull CytavexTextView versionYearTextview) {
    this.rootView = rootView;
    this.aboutUsContainer = aboutUsContainer;
    this.aboutUsRecyclerView = aboutUsRecyclerView;
    this.tokenErrorContainer = tokenErrorContainer;
    this.toolbar = toolbar;
    this.versionInfoTextView = versionInfoTextView;
    this.versionYearTextview = versionYearTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
