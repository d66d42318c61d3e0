/*
 * Holds direct references to the views of one inflated layout so callers reach them through fields
 * instead of repeated lookups. The static inflate builds the view tree and adds it to a parent if
 * asked. It then finds each child by ID and passes the results in order to the constructor, which
 * only stores them. getRoot hands back the outermost ConstraintLayout for the caller to place in
 * its hierarchy.
 */
package app.binding;

import com.cytavex.androidside.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;
import com.cytavex.androidside.presentation.widget.SlidingTabLayout;

public final class AnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout annoucementContainer;

  @NonNull
  public final CytavexImageView announcementImageview;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final SlidingTabLayout journeyTypeTabLayout;

  @NonNull
  public final CytavexViewPager journeyTypeViewPager;

  @NonNull
  public final CytavexTextView textviewAnnouncementDescription;

  @NonNull
  public final CytavexTextView textviewAnnouncementUrl;

  @NonNull
  public final CytavexToolbar toolbar;

  @NonNull
  public final View toolbarExtentView;

  /**
   * Arguments are taken in field order and stored without checks. Two parameters share the
   * CytavexTextView type, so a swapped pair still compiles and a caller building this by hand must
   * keep the order.
   */
  public AnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout annoucementContainer, @NonNull CytavexImageView announcementImageview,
      @NonNull FrameLayout containerLayout, @NonNull SlidingTabLayout journeyTypeTabLayout,
      @NonNull CytavexViewPager journeyTypeViewPager,
      @NonNull CytavexTextView textviewAnnouncementDescription,
      @NonNull CytavexTextView textviewAnnouncementUrl, @NonNull CytavexToolbar toolbar,
      @NonNull View toolbarExtentView) {
    this.rootView = rootView;
    this.annoucementContainer = annoucementContainer;
    this.announcementImageview = announcementImageview;
    this.containerLayout = containerLayout;
    this.journeyTypeTabLayout = journeyTypeTabLayout;
    this.journeyTypeViewPager = journeyTypeViewPager;
    this.textviewAnnouncementDescription = textviewAnnouncementDescription;
    this.textviewAnnouncementUrl = textviewAnnouncementUrl;
    this.toolbar = toolbar;
    this.toolbarExtentView = toolbarExtentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_valra_fen (the home search host) and looks up its ten views.
   */
  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // the cast below needs. Passing parent still lets the root's layout parameters come from it.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_valra_fen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each findViewById searches root and its descendants. An ID absent from the layout yields
    // null, which the cast passes through to the field, while a view of another class throws
    // ClassCastException. The last argument needs no cast because its field is a plain View.
    return new AnnouncementBinding((ConstraintLayout) root, (LinearLayout) root.findViewById(R.id.annoucement_container),
        (CytavexImageView) root.findViewById(R.id.announcement_imageview), (FrameLayout) root.findViewById(R.id.container_layout),
        (SlidingTabLayout) root.findViewById(R.id.journey_type_tab_layout), (CytavexViewPager) root.findViewById(R.id.journey_type_view_pager),
        (CytavexTextView) root.findViewById(R.id.textview_announcement_description), (CytavexTextView) root.findViewById(R.id.textview_announcement_url),
        (CytavexToolbar) root.findViewById(R.id.toolbar), root.findViewById(R.id.toolbar_extent_view));
  }
}
