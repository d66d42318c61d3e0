/*
 * Holds a ConstraintLayout root plus a recycler view, five text views, three LinearLayouts, a
 * close button, a close image and a plain divider View. Every reference is final and supplied
 * through the constructor, and the class sets no listeners or content. getRoot returns the root
 * typed only as View, so ConstraintLayout methods need a cast.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DradeLorDetailBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexRecyclerView dradeLorDetailRecyclerView;

  @NonNull
  public final CytavexTextView dradeLorDetailTitleTextView;

  /**
   * cancelDateLayout, changeDateLayout and datesLayoutId share one type, as do the five text
   * views, so callers can swap them at the constructor without a compile error.
   */
  @NonNull
  public final LinearLayout cancelDateLayout;

  @NonNull
  public final CytavexTextView cancelLabelTxtViewId;

  @NonNull
  public final CytavexTextView cancelValueTxtViewId;

  @NonNull
  public final LinearLayout changeDateLayout;

  @NonNull
  public final CytavexTextView changeLabelTxtViewId;

  @NonNull
  public final CytavexTextView changeValueTxtViewId;

  /**
   * There are two close views of different types; a caller must wire each one it uses, since
   * nothing here links them.
   */
  @NonNull
  public final CytavexButton closeButton;

  @NonNull
  public final CytavexImageView closeImageView;

  @NonNull
  public final LinearLayout datesLayoutId;

  /**
   * Declared as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View dividerView;

  public DradeLorDetailBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CytavexRecyclerView dradeLorDetailRecyclerView,
      @NonNull CytavexTextView dradeLorDetailTitleTextView,
      @NonNull LinearLayout cancelDateLayout, @NonNull CytavexTextView cancelLabelTxtViewId,
      @NonNull CytavexTextView cancelValueTxtViewId, @NonNull LinearLayout changeDateLayout,
      @NonNull CytavexTextView changeLabelTxtViewId, @NonNull CytavexTextView changeValueTxtViewId,
      @NonNull CytavexButton closeButton, @NonNull CytavexImageView closeImageView,
      @NonNull LinearLayout datesLayoutId, @NonNull View dividerView) {
    // Assignments pair parameters and fields by name, so their order in this body is free; only
    // the parameter order matters to callers.
    this.rootView = rootView;
    this.dradeLorDetailRecyclerView = dradeLorDetailRecyclerView;
    this.dradeLorDetailTitleTextView = dradeLorDetailTitleTextView;
    this.cancelDateLayout = cancelDateLayout;
    this.cancelLabelTxtViewId = cancelLabelTxtViewId;
    this.cancelValueTxtViewId = cancelValueTxtViewId;
    this.changeDateLayout = changeDateLayout;
    this.changeLabelTxtViewId = changeLabelTxtViewId;
    this.changeValueTxtViewId = changeValueTxtViewId;
    this.closeButton = closeButton;
    this.closeImageView = closeImageView;
    this.datesLayoutId = datesLayoutId;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
