/*
 * Holds typed references to the views of the date_selection layout: a LinearLayout root with two
 * CytavexButton views and a LinearLayout inside it. The one-argument inflate passes a null parent
 * and false to the three-argument form. That form inflates the layout, may add it to the parent,
 * and hands the result to bind. bind can also be called directly on a view inflated elsewhere.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;

public final class DateSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexButton departureDateChangeButton;

  @NonNull
  public final LinearLayout journeyListDaySelectionLayout;

  @NonNull
  public final CytavexButton returnDateChangeButton;

  public DateSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexButton departureDateChangeButton,
      @NonNull LinearLayout journeyListDaySelectionLayout,
      @NonNull CytavexButton returnDateChangeButton) {
    this.rootView = rootView;
    this.departureDateChangeButton = departureDateChangeButton;
    this.journeyListDaySelectionLayout = journeyListDaySelectionLayout;
    this.returnDateChangeButton = returnDateChangeButton;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DateSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DateSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is always false, so the inflater
    // returns the new root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.date_selection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException; the one-argument inflate passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static DateSelectionBinding bind(View rootView) {
    CytavexButton departureDateChangeButton = rootView.findViewById(R.id.departure_date_change_button);
    if (departureDateChangeButton == null) {
      throw missingView(rootView, R.id.departure_date_change_button);
    }
    LinearLayout journeyListDaySelectionLayout = rootView.findViewById(R.id.journeyListDaySelectionLayout);
    if (journeyListDaySelectionLayout == null) {
      throw missingView(rootView, R.id.journeyListDaySelectionLayout);
    }
    CytavexButton returnDateChangeButton = rootView.findViewById(R.id.return_date_change_button);
    if (returnDateChangeButton == null) {
      throw missingView(rootView, R.id.return_date_change_button);
    }
    // The cast runs only after all three lookups succeed, so a root that is not a LinearLayout
    // throws ClassCastException instead of the missing-view error.
    return new DateSelectionBinding((LinearLayout) rootView, departureDateChangeButton, journeyListDaySelectionLayout, returnDateChangeButton);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
