/*
 * Binds a standard fare layout whose ConstraintLayout root holds a badge header, a price text,
 * background and container layouts, two info texts and a divider. inflate() builds the views from
 * the standard_fare layout and passes the root to bind(). bind() finds each child by id, throws on
 * the first missing one, then calls the constructor, and the object is read-only after that.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class StandardFareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout badgeHeaderView;

    @NonNull
    public final CytavexTextView priceInfo;

    @NonNull
    public final ConstraintLayout standardFareBackground;

    @NonNull
    public final ConstraintLayout standardFareContainer;

    /**
     * The standart spelling is shared by these fields and their ids standart_fare_info1,
     * standart_fare_info2 and view_divider_standart, so a rename must touch both the layout and
     * bind().
     */
    @NonNull
    public final CytavexTextView standartFareInfo1;

    @NonNull
    public final CytavexTextView standartFareInfo2;

    @NonNull
    public final View viewDividerStandart;

    public StandardFareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout badgeHeaderView, @NonNull CytavexTextView priceInfo,
            @NonNull ConstraintLayout standardFareBackground,
            @NonNull ConstraintLayout standardFareContainer,
            @NonNull CytavexTextView standartFareInfo1,
            @NonNull CytavexTextView standartFareInfo2, @NonNull View viewDividerStandart) {
        this.rootView = rootView;
        this.badgeHeaderView = badgeHeaderView;
        this.priceInfo = priceInfo;
        this.standardFareBackground = standardFareBackground;
        this.standardFareContainer = standardFareContainer;
        this.standartFareInfo1 = standartFareInfo1;
        this.standartFareInfo2 = standartFareInfo2;
        this.viewDividerStandart = viewDividerStandart;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  /**
   * Same as inflate(inflater, null, false): with no parent there are no container layout params
   * and nothing is attached.
   */
  public static StandardFareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StandardFareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the new root rather than parent, which
    // is the view bind() must receive.
    View root = inflater.inflate(R.layout.standard_fare, parent, false);
    // When attachToParent is true, parent must be non-null; addView then appends the root as the
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static StandardFareBinding bind(View rootView) {
    // Lookups follow field order. With both price_info and standart_fare_info2 absent, only
    // price_info is reported, because the first failing check throws.
    ConstraintLayout badgeHeaderView = rootView.findViewById(R.id.badge_header_view);
    if (badgeHeaderView == null) {
      throw missingView(rootView, R.id.badge_header_view);
    }
    CytavexTextView priceInfo = rootView.findViewById(R.id.price_info);
    if (priceInfo == null) {
      throw missingView(rootView, R.id.price_info);
    }
    ConstraintLayout standardFareBackground = rootView.findViewById(R.id.standard_fare_background);
    if (standardFareBackground == null) {
      throw missingView(rootView, R.id.standard_fare_background);
    }
    ConstraintLayout standardFareContainer = rootView.findViewById(R.id.standard_fare_container);
    if (standardFareContainer == null) {
      throw missingView(rootView, R.id.standard_fare_container);
    }
    CytavexTextView standartFareInfo1 = rootView.findViewById(R.id.standart_fare_info1);
    if (standartFareInfo1 == null) {
      throw missingView(rootView, R.id.standart_fare_info1);
    }
    CytavexTextView standartFareInfo2 = rootView.findViewById(R.id.standart_fare_info2);
    if (standartFareInfo2 == null) {
      throw missingView(rootView, R.id.standart_fare_info2);
    }
    View viewDividerStandart = rootView.findViewById(R.id.view_divider_standart);
    if (viewDividerStandart == null) {
      throw missingView(rootView, R.id.view_divider_standart);
    }
    // The ConstraintLayout cast comes after all seven lookups, so a root of another class fails
    // here with ClassCastException rather than the missing-view message.
    return new StandardFareBinding((ConstraintLayout) rootView, badgeHeaderView, priceInfo, standardFareBackground, standardFareContainer, standartFareInfo1, standartFareInfo2, viewDividerStandart);
  }

  /**
   * Call sites throw the returned exception, so the compiler sees each null branch end. The
   * message carries the package:id/name string from getResourceName.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
