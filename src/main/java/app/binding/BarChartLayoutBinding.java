/*
 * Binds a bar chart screen whose root is a RelativeLayout. bind takes an already inflated view and
 * looks up each required child beneath that root. It binds the included day selection layout into
 * its own JourneyListDaySelectionBinding, and only then passes everything to the constructor. A
 * missing view ends the lookup with a NullPointerException naming the resource id, so a caller
 * gets either a complete binding or none. The fields are final and set once, so the binding
 * reflects the hierarchy as it was when bind ran.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BarChartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart barChartId;

  @NonNull
  public final CytavexTextView directionTitleTextViewId;

  /**
   * Not a view but the binding of the included layout, built inside bind from the three buttons
   * found beneath it.
   */
  @NonNull
  public final JourneyListDaySelectionBinding flightDaySelectionLayout;

  @NonNull
  public final LinearLayout topLayoutId;

  public BarChartLayoutBinding(@NonNull RelativeLayout rootView, @NonNull BarChart barChartId,
      @NonNull CytavexTextView directionTitleTextViewId,
      @NonNull JourneyListDaySelectionBinding flightDaySelectionLayout,
      @NonNull LinearLayout topLayoutId) {
    this.rootView = rootView;
    this.barChartId = barChartId;
    this.directionTitleTextViewId = directionTitleTextViewId;
    this.flightDaySelectionLayout = flightDaySelectionLayout;
    this.topLayoutId = topLayoutId;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is cast to RelativeLayout only after every lookup succeeds, so a root of another type
   * fails with ClassCastException at the constructor call rather than with the missing-view
   * message.
   */
  @NonNull
  public static BarChartLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; for example, if the title text view is absent, id equals
    // R.id.directionTitleTextViewId when the block exits.
    missingId: {
      id = R.id.barChartId;
      BarChart barChartId = ViewBindings.findChildViewById(rootView, id);
      if (barChartId == null) {
        break missingId;
      }

      id = R.id.directionTitleTextViewId;
      CytavexTextView directionTitleTextViewId = ViewBindings.findChildViewById(rootView, id);
      if (directionTitleTextViewId == null) {
        break missingId;
      }

      id = R.id.flightDaySelectionLayout;
      // Kept as a plain View because it is the root of the included layout, whose children are
      // searched next.
      View flightDaySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightDaySelectionLayout == null) {
        break missingId;
      }

      // The included day selection layout is bound in place; a view missing there
      // is reported through the included layout's resources.
      int childId = R.id.date_change_button;
      // Nested block with its own id variable, so a failure inside the included layout is reported
      // apart from failures in the outer layout.
      missingChildId: {
        CytavexButton firstButton = ViewBindings.findChildViewById(flightDaySelectionLayout, childId);
        if (firstButton == null) {
          break missingChildId;
        }
        // The included root is cast here and then handed to the child binding twice, once as its
        // root and once as a named layout field.
        LinearLayout daySelectionRoot = (LinearLayout) flightDaySelectionLayout;

        childId = R.id.next_day_button;
        CytavexButton secondButton = ViewBindings.findChildViewById(flightDaySelectionLayout, childId);
        if (secondButton == null) {
          break missingChildId;
        }

        childId = R.id.previous_day_button;
        CytavexButton thirdButton = ViewBindings.findChildViewById(flightDaySelectionLayout, childId);
        if (thirdButton == null) {
          break missingChildId;
        }

        JourneyListDaySelectionBinding binding_flightDaySelectionLayout =
            new JourneyListDaySelectionBinding(daySelectionRoot, firstButton, daySelectionRoot,
                secondButton, thirdButton);

        // This outer lookup sits inside the inner block but breaks to the outer label, so its
        // failure is reported with the outer root's resources and id.
        id = R.id.topLayoutId;
        LinearLayout topLayoutId = ViewBindings.findChildViewById(rootView, id);
        if (topLayoutId == null) {
          break missingId;
        }

        return new BarChartLayoutBinding((RelativeLayout) rootView, barChartId,
            directionTitleTextViewId, binding_flightDaySelectionLayout, topLayoutId);
      }
      // Reached only from the inner block; childId holds the last button id tried, for example
      // R.id.next_day_button when the second button is missing.
      String missingChild = flightDaySelectionLayout.getResources().getResourceName(childId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingChild));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
