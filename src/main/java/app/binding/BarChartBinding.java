/*
 * Wraps a ConstraintLayout root and a BarChart, both set once in the constructor; the chart is a
 * public field and the root is reached through getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;

public final class BarChartBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final BarChart barChart;

  public BarChartBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart) {
    this.rootView = rootView;
    this.barChart = barChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
